/*
 * When run, this coroutine body builds a GestureDetector for a FrameImageView and stores it in
 * that view's gestureDetector field. The detector uses a PhotoGestureListener, which sends taps
 * and long presses back to the same view. invoke makes a fresh copy through create and runs
 * invokeSuspend once. The body has no suspension point, so it finishes within that call.
 */
package app.collage.frames;

import android.view.GestureDetector;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class GestureSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final FrameImageView view;
    
    public GestureSetupCoroutine(final FrameImageView view, final Continuation continuation) {
        this.view = view;
        super(2, continuation);
    }
    
    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // Each start gets its own instance bound to the same view; the incoming value is ignored.
        return new GestureSetupCoroutine(this.view, continuation);
    }
    
    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        final GestureSetupCoroutine coroutine = (GestureSetupCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows if the resumption value carries a failure, before the view is touched.
        kotlin.ResultKt.throwOnFailure(result);
        final FrameImageView view = this.view;
        view.gestureDetector = new GestureDetector(view.getContext(), new PhotoGestureListener(view));
        return Unit.INSTANCE;
    }
}
