package app.random;

import apirandom.ApiRandomProvider;

import platform.BuildInfo;

/**
 * The provider is chosen once, during class initialization, and stays fixed for the life of the
 * process.
 */
public abstract class RandomProviders {
    public static final RandomHelper helper = new RandomHelper();
    public static final RandomProvider provider;

    static {
        // The stored provider is used only when the SDK level is known and below 34.
        Integer level = BuildInfo.SDK_INT;
        provider = level != null && level.intValue() < 34 ? new ThreadRandomProvider() : new ApiRandomProvider();
    }
}
