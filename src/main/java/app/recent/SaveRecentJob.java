/*
 * Coroutine body that writes one RecentItem through the repository DAO's insert and completes with
 * Unit. create builds a fresh copy bound to a new continuation, and invoke runs that copy
 * immediately.
 */
package app.recent;

import com.renrenex.layout.collagemaker.grid.roomDb.dataClasses.RecentItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Records a picked photo as recent; a row of the same path is replaced.
 */
public final class SaveRecentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentItemRepository repository;
    public final RecentItem item;

    public SaveRecentJob(RecentItemRepository repository, RecentItem item, Continuation completion) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, completion);
        this.repository = repository;
        this.item = item;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new SaveRecentJob(repository, item, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke never runs this instance itself; the copy from create starts invokeSuspend with
        // Unit as its result.
        return ((SaveRecentJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in as the result is rethrown before the insert.
        kotlin.ResultKt.throwOnFailure(result);
        repository.dao.insert(item);
        return Unit.INSTANCE;
    }
}
