package collage.editor;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.CollageLayoutBinding;

/**
 * Close and done handler for ToolbarController. Mode 0 re-highlights the committed frameId, while
 * other modes commit selectedId into the view model. Both then empty the footer, hide it (8 is
 * GONE) and run host.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final int mode;
    public final ToolbarController owner;

    public DismissClickListener(final ToolbarController owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        final ToolbarController owner = this.owner;

        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Restores the committed frame's highlight; a frameId of -1 clears the foreground.
                owner.highlightItem(owner.viewModel.filterId);
                final CollageLayoutBinding binding = owner.binding;
                binding.flToolsCollage.removeAllViews();
                binding.flToolsCollage.setVisibility(8);
                owner.host.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                final int selectedId = owner.selectedId;
                owner.viewModel.filterId = selectedId;
                final CollageLayoutBinding binding2 = owner.binding;
                binding2.flToolsCollage.removeAllViews();
                binding2.flToolsCollage.setVisibility(8);
                owner.host.invoke();
        }
    }
}
