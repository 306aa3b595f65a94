/*
 * Kotlin coroutine body, in Java form, that deletes each given path from the recent table through
 * the repository's DAO and completes with Unit. create builds a fresh copy bound to a new
 * continuation, and invoke runs that copy at once.
 */
package app.recent;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Takes the given paths off the recent list, one row each.
 */
public final class DeleteRecentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentItemRepository repository;
    public final List<String> paths;

    public DeleteRecentJob(RecentItemRepository repository, List<String> paths, Continuation completion) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, completion);
        this.repository = repository;
        this.paths = paths;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new DeleteRecentJob(repository, paths, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeleteRecentJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in as the result is rethrown before any row is touched.
        kotlin.ResultKt.throwOnFailure(result);
        // An empty list deletes nothing; a duplicate path gets a second delete call. If one delete
        // throws, the paths after it stay.
        for (String path : paths) {
            repository.dao.delete(path);
        }
        return Unit.INSTANCE;
    }
}
