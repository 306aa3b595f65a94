package collage.editor;

import app.collage.adapters.ColorAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily builds one of the controller's two item adapters. Kind 0 gives an adapter on
 * colorListener, any other kind one on gradientListener; both pass 1 as the second argument.
 */
public final class AdapterSupplier extends Lambda implements Function0 {
    public final int kind;
    public final BackgroundToolsController owner;

    public AdapterSupplier(final BackgroundToolsController owner, final int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final BackgroundToolsController owner = this.owner;
        final int kind = this.kind;

        // Only the inner switch decides the result: both outer branches return the same thing for
        // the same kind.
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        return new ColorAdapter(owner.colorListener, 1);
                    default:
                        return new ColorAdapter(owner.gradientListener, 1);
                }
            default:
                switch (kind) {
                    case 0:
                        return new ColorAdapter(owner.colorListener, 1);
                    default:
                        return new ColorAdapter(owner.gradientListener, 1);
                }
        }
    }
}
