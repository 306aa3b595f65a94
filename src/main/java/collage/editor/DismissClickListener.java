package collage.editor;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.CollageLayoutBinding;

/**
 * Close and done handler for FilterToolsController. Mode 0 re-highlights the committed
 * filterId, while other modes commit selectedId into the view model. Both then empty the
 * footer, hide it and run host.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final int mode;
    public final FilterToolsController owner;

    public DismissClickListener(final FilterToolsController owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        final FilterToolsController owner = this.owner;

        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Restores the committed frame's highlight; a filterId of -1 clears the foreground.
                owner.highlightItem(owner.viewModel.filterId);
                final CollageLayoutBinding binding = owner.binding;
                binding.flToolsCollage.removeAllViews();
                binding.flToolsCollage.setVisibility(View.GONE);
                owner.host.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                final int selectedId = owner.selectedId;
                owner.viewModel.filterId = selectedId;
                final CollageLayoutBinding doneBinding = owner.binding;
                doneBinding.flToolsCollage.removeAllViews();
                doneBinding.flToolsCollage.setVisibility(View.GONE);
                owner.host.invoke();
        }
    }
}
