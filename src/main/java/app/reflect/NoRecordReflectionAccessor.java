/*
 * Reports that no class is a record and answers every other record query with
 * UnsupportedOperationException.
 */
package app.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import platform.PlatformSupport;

public final class NoRecordReflectionAccessor extends PlatformSupport {
    /**
     * A caller that checks isRecord first gets false for every class, so it has no reason to call
     * the three methods below, which throw unconditionally.
     */
    @Override
    public final boolean isRecord(Class cls) {
        return false;
    }

    @Override
    public final Method getAccessor(Class cls, Field field) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final Constructor getCanonicalRecordConstructor(Class cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final String[] getRecordComponentNames(Class cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }
}
