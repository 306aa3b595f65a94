package app.recent;

import com.renrenex.layout.collagemaker.grid.roomDb.dataClasses.RecentItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Records a picked photo as recent; a row of the same path is replaced.
 */
public final class SaveRecentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentItemRepository repository;
    public final RecentItem item;

    public SaveRecentJob(RecentItemRepository repository, RecentItem item, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.item = item;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SaveRecentJob(repository, item, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveRecentJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        repository.dao.insert(item);
        return Unit.INSTANCE;
    }
}
