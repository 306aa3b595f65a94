package util;

/**
 * The steps of the models' generated hashCode and toString: fold one string into a running hash,
 * append a last int field and the closing text.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** (hash + the string's hash, 0 for null) * multiplier. */
    public static int combine(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String appendField(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
