/*
 * Builds a TaskDispatcher for a dependency container by looking up an Executor under one of four
 * qualifier keys and wrapping it with PlatformSupport.asDispatcher. The integer variant picks the
 * qualifier: 0 for IoExecutor, 1 for CpuExecutor, 2 for NetworkExecutor, and any other value for
 * MainExecutor. Four shared instances cover those variants. create, the ComponentCreator entry
 * point, hands every variant to createExecutor.
 */
package app.di.executors;

import kotlin.jvm.internal.Intrinsics;

import components.ComponentCreator;
import components.QualifiedKey;

import containers.DependencyContainer;

import coroutines.TaskDispatcher;

import java.util.concurrent.Executor;

import platform.PlatformSupport;

import qualifiers.CpuExecutor;
import qualifiers.IoExecutor;
import qualifiers.MainExecutor;
import qualifiers.NetworkExecutor;

public final class ExecutorFactory implements ComponentCreator {
    public static final ExecutorFactory ioFactory = new ExecutorFactory(0);
    public static final ExecutorFactory cpuFactory = new ExecutorFactory(1);
    public static final ExecutorFactory networkFactory = new ExecutorFactory(2);
    public static final ExecutorFactory mainFactory = new ExecutorFactory(3);
    /**
     * Values outside 0 to 2 fall through to the main-thread executor, so a factory built with,
     * say, 7 behaves like mainFactory.
     */
    public final int variant;

    public ExecutorFactory(int variant) {
        this.variant = variant;
    }

    /**
     * Each container lookup is checked for null before the cast, so a container with no binding
     * for the chosen qualifier fails here instead of passing null to asDispatcher.
     */
    public final TaskDispatcher createExecutor(DependencyContainer container) {
        Executor executor = null;
        switch (this.variant) {
            case 0:
                Object ioExecutor = container.get(QualifiedKey.of(IoExecutor.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(ioExecutor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                executor = (Executor) ioExecutor;
                break;
            case 1:
                Object cpuExecutor = container.get(QualifiedKey.of(CpuExecutor.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(cpuExecutor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                executor = (Executor) cpuExecutor;
                break;
            case 2:
                Object networkExecutor = container.get(QualifiedKey.of(NetworkExecutor.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(networkExecutor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                executor = (Executor) networkExecutor;
                break;
            default:
                Object mainExecutor = container.get(QualifiedKey.of(MainExecutor.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(mainExecutor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                executor = (Executor) mainExecutor;
                break;
        }
        return PlatformSupport.asDispatcher(executor);
    }

    @Override
    public final Object create(DependencyContainer container) {
        TaskDispatcher dispatcher;
        // All four branches make the same call. createExecutor does its own switch on variant, so
        // the result still differs per variant.
        switch (this.variant) {
            case 0:
                dispatcher = createExecutor(container);
                break;
            case 1:
                dispatcher = createExecutor(container);
                break;
            case 2:
                dispatcher = createExecutor(container);
                break;
            default:
                dispatcher = createExecutor(container);
                break;
        }
        return dispatcher;
    }
}
