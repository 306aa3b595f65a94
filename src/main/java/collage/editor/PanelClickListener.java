package collage.editor;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.collage.adapters.CollageLayoutAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.CollageLayoutBinding;
import tasks.FunctionRunnable;

/**
 * Click handler for LayoutToolsController. Mode 0 finishes the panel, and any other mode only
 * hides the tools.
 */
public final class PanelClickListener implements View.OnClickListener {
    public final int mode;
    public final LayoutToolsController owner;

    public PanelClickListener(final LayoutToolsController owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        final LayoutToolsController owner = this.owner;

        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // onDone runs before the footer is emptied and hidden, and before the
                // layout adapter is cleared.
                owner.onDone.invoke();
                final CollageLayoutBinding mainBinding = owner.mainBinding;
                mainBinding.flToolsCollage.removeAllViews();
                mainBinding.flToolsCollage.setVisibility(View.GONE);
                ((CollageLayoutAdapter) owner.gridAdapterLazy.getValue()).submitList(null);
                // The stack check in LoaderTask mode 2 runs 400 ms later on the main looper, after
                // the panel is gone.
                new Handler(Looper.getMainLooper()).postDelayed(new FunctionRunnable(new LoaderTask(owner, 2), 0), 400L);
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.hideTools();
        }
    }
}
