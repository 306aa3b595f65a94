package app.recent;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Takes the given paths off the recent list, one row each.
 */
public final class SaveRecentBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentItemRepository repository;
    public final List<String> paths;

    public SaveRecentBlock(RecentItemRepository repository, List<String> paths, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.paths = paths;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SaveRecentBlock(repository, paths, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveRecentBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        for (String path : paths) {
            repository.dao.delete(path);
        }
        return Unit.INSTANCE;
    }
}
