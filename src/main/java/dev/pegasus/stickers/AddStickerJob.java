/*
 * Runs StickerView.addSticker as a Kotlin coroutine body. create copies the captured view, sticker
 * and position onto a new continuation, invoke builds that copy and starts it, and invokeSuspend
 * adds the sticker in one step with no suspension point.
 */
package dev.pegasus.stickers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine body that adds a sticker to a laid-out view at the given position (1 = centre). */
public final class AddStickerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StickerView view;
    public final StickerItem sticker;
    public final int position;

    public AddStickerJob(StickerView view, StickerItem sticker, int position, Continuation continuation) {
        // Arity 2 matches the Function2 interface: the scope and the completion passed to invoke.
        super(2, continuation);
        this.view = view;
        this.sticker = sticker;
        this.position = position;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AddStickerJob(view, sticker, position, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AddStickerJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws if result carries a failure, so the sticker is added only on a successful start.
        kotlin.ResultKt.throwOnFailure(result);
        view.addSticker(sticker, position);
        return Unit.INSTANCE;
    }
}
