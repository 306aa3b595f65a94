package app.di;

import java.util.Collections;
import java.util.List;

import org.koin.core.module.Module;

/**
 * The Koin modules that MyApp starts with.
 */
public final class AppModules {
    public static final List<Module> modules = Collections.emptyList();

    private AppModules() {
    }
}
