package collage.editor;

import app.collage.CollageViewModel;
import app.collage.TrimStacksJob;
import app.collage.adapters.CollageItemAdapter;
import app.collage.adapters.CollageLayoutAdapter;
import app.dispatch.SettingsBindingBase;
import kotlin.jvm.functions.Function0;
import app.jobs.JobLauncher;
import app.lambdas.BooleanRef;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.scopes.ScopeFactory;

/**
 * Mode 0 builds the layout adapter and mode 1 the page adapter. Any other mode checks the edit
 * stacks and launches TrimStacksJob.
 */
public final class LoaderTask extends Lambda implements Function0 {
    public final int mode;
    public final CollageToolsController2 owner;

    public LoaderTask(final CollageToolsController2 owner, final int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object create() {
        final int mode = this.mode;
        final CollageToolsController2 owner = this.owner;

        switch (mode) {
            case 0:
                return new CollageLayoutAdapter(owner.layoutListener);
            case 1:
                return new CollageItemAdapter(owner.pageListener, 0);
            default:
                final CollageViewModel collageViewModel = owner.collageViewModel;
                // Stays false when every stack holds at most one entry. The job is launched in
                // both cases and receives the flag.
                final BooleanRef booleanRef = new BooleanRef();
                // any stack holding more than its initial value means there is something to trim
                if (collageViewModel.ratioStack.size() > 1 || collageViewModel.layoutStack.size() > 1 || collageViewModel.cornerStack.size() > 1 || collageViewModel.borderStack.size() > 1 || collageViewModel.spacingStack.size() > 1) {
                    booleanRef.element = true;
                }
                // The job runs in a scope created on SettingsBindingBase.dispatcher, so this call
                // returns before the job finishes.
                JobLauncher.launch(ScopeFactory.create(SettingsBindingBase.dispatcher), null, new TrimStacksJob(collageViewModel, booleanRef, null), 3);
                return Unit.INSTANCE;
        }
    }
}
