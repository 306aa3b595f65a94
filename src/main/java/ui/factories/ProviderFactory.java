/*
 * Hands out a new ProvidedObject on each invoke. The DEFAULT and ALTERNATE constants differ only
 * in their mode number. Every branch of the switch builds the same thing, so both constants give
 * identical results.
 */
package ui.factories;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import providers.ProvidedObject;

public final class ProviderFactory extends Lambda implements Function0 {
    public static final ProviderFactory ALTERNATE;
    public static final ProviderFactory DEFAULT;
    public final int mode;
    
    static {
        // Built once at class load; the shared constants hold no state beyond the mode.
        DEFAULT = new ProviderFactory(0);
        ALTERNATE = new ProviderFactory(1);
    }
    
    public ProviderFactory(final int mode) {
        this.mode = mode;
        super(0);
    }
    
    @Override
    public final Object invoke() {
        // Modes 0, 1 and any other value reach a branch that returns a new ProvidedObject.
        switch (this.mode) {
            default: {
                switch (this.mode) {
                    default: {
                        return new ProvidedObject();
                    }
                    case 1: {
                        return new ProvidedObject();
                    }
                }
            }
            case 0: {
                switch (this.mode) {
                    default: {
                        return new ProvidedObject();
                    }
                    case 1: {
                        return new ProvidedObject();
                    }
                }
            }
        }
    }
}
