package app.collage.frames;

import android.view.GestureDetector;

import kotlin.jvm.functions.Function2;

import td.y_2;

import kotlin.Unit;

import dd.g_2;

/**
 * Coroutine body that installs a new gesture detector on the view.
 */
public final class GestureSetupCoroutine extends g_2 implements Function2
{
    public final FrameImageView view;
    
    public GestureSetupCoroutine(final FrameImageView view, final bd.e_2 continuation) {
        this.view = view;
        super(2, continuation);
    }
    
    @Override
    public final bd.e_2 a(final Object o, final bd.e_2 continuation) {
        return new GestureSetupCoroutine(this.view, continuation);
    }
    
    @Override
    public final Object g(final Object obj, final Object obj2) {
        // Builds a new instance for this call and runs its body at once.
        final GestureSetupCoroutine coroutine = (GestureSetupCoroutine) this.a((y_2) obj, (bd.e_2) obj2);
        final Unit unit = Unit.INSTANCE;
        coroutine.n(unit);
        return unit;
    }
    
    @Override
    public final Object n(final Object o) {
        final cd.a_2 coroutine_SUSPENDED = cd.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);
        final FrameImageView view = this.view;
        // Replaces any earlier detector. The listener holds the view so it can handle double taps
        // and long presses.
        view.gestureDetector = new GestureDetector(view.getContext(), new PhotoGestureListener(view));
        return Unit.INSTANCE;
    }
}
