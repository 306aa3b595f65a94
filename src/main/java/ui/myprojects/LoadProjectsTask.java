/*
 * A coroutine body. On first entry it creates an empty list and switches to the IO dispatcher,
 * where LocalPictureLoader fills that list for the view model. When it resumes, it posts the
 * filled list to the view model's items. The label field is the resume point: 0 means first entry,
 * 1 means after the IO step, and any other value means the coroutine was resumed before being
 * started.
 */
package ui.myprojects;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import resource.Resource;

import states.LoadStatus;

/**
 * Lists the saved collages off the main thread, then hands the whole list on as SUCCESS.
 */
public final class LoadProjectsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyProjectsViewModel viewModel;
    public ArrayList pictures;
    public int label;

    public LoadProjectsTask(MyProjectsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    /**
     * The value argument is ignored, and each launch gets a fresh instance starting at label 0
     * with a list of its own.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadProjectsTask(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadProjectsTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If withContext finishes without suspending, control breaks straight out to the post.
        // Otherwise COROUTINE_SUSPENDED is returned, and the coroutine machinery re-enters at case
        // 1.
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                pictures = new ArrayList();
                label = 1;
                if (BuildersKt.withContext(Dispatchers.getIO(), new LocalPictureLoader(viewModel, pictures, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Posted like the loader's LOADING, so it arrives after it.
        viewModel.items.postValue(new Resource(LoadStatus.SUCCESS, pictures));
        return Unit.INSTANCE;
    }
}
