/*
 * Builds one of three sticker-tool components for a lazy holder, chosen by index. Index 0 gives a
 * color adapter wired to the owner's toolListener, 1 gives a font adapter wired to
 * stickerEventListener, and any other index gives a style applier built on the owner's app
 * context.
 */
package collage.editor;

import android.content.Context;

import app.styles.CollageStyleApplier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.collage.adapters.ColorAdapter;
import app.collage.adapters.FontAdapter;

public final class ComponentFactory extends Lambda implements Function0 {
    public final int index;
    public final StickerToolsController owner;

    public ComponentFactory(StickerToolsController owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new ColorAdapter(owner.toolListener, 1);
            case 1:
                return new FontAdapter(owner.stickerEventListener);
            default:
                // The owner's appContext must be non-null here; the check throws before the
                // applier is built.
                Context globalContext = owner.appContext;
                Intrinsics.checkNotNullExpressionValue(globalContext, "access$getGlobalContext$p(...)");
                return new CollageStyleApplier(globalContext);
        }
    }
}
