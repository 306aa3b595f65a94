package jvm;

/**
 * A mutable int that a lambda and the code around it share.
 */
public final class IntHolder {
    public int value;
}
