/*
 * Runs one of three tasks for LayoutToolsController, chosen by mode. Modes 0 and 1 build the
 * layout adapter and the page colour adapter, each bound to one of the owner's listeners. Any
 * other mode checks whether any of the view model's five edit stacks has grown past one entry and
 * launches TrimStacksJob with that flag. PanelClickListener schedules this last mode 400 ms after
 * the panel is finished.
 */
package collage.editor;

import app.collage.CollageViewModel;
import app.collage.TrimStacksJob;
import app.collage.adapters.ColorAdapter;
import app.collage.adapters.CollageLayoutAdapter;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LoaderTask extends Lambda implements Function0 {
    public final int mode;
    public final LayoutToolsController owner;

    public LoaderTask(final LayoutToolsController owner, final int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final int mode = this.mode;
        final LayoutToolsController owner = this.owner;

        switch (mode) {
            case 0:
                return new CollageLayoutAdapter(owner.layoutListener);
            case 1:
                return new ColorAdapter(owner.pageListener, 0);
            default:
                final CollageViewModel collageViewModel = owner.collageViewModel;
                // Starts false. It is wrapped in a BooleanRef so the launched job receives the
                // flag as an object.
                final BooleanRef hasEdits = new BooleanRef();
                // any stack holding more than its initial value means there is something to trim
                if (collageViewModel.ratioStack.size() > 1 || collageViewModel.collageItemStack.size() > 1 || collageViewModel.cornerStack.size() > 1 || collageViewModel.borderStack.size() > 1 || collageViewModel.spacingStack.size() > 1) {
                    // Example: ratioStack of size 3 with the other four stacks at size 1 sets the
                    // flag, because a single stack over one is enough.
                    hasEdits.element = true;
                }
                // The job runs in a scope created on the main dispatcher, so this call
                // returns before the job finishes.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrimStacksJob(collageViewModel, hasEdits, null));
                return Unit.INSTANCE;
        }
    }
}
