package runnables;

import app.bindings.RecyclerBinding;

import collage.editor.LayoutToolsController;

import com.renrenex.layout.collagemaker.grid.helpers.models.CollageItem;

/**
 * Runs once the layout list is committed: scrolls it to the layout of the collage on top of the
 * item stack (position 0 when that item is null). kind tells the merged call sites apart.
 */
public final class ListCommitCallback implements Runnable {
    public final RecyclerBinding binding;
    public final int kind;
    public final LayoutToolsController controller;

    public ListCommitCallback(RecyclerBinding binding, int kind, LayoutToolsController controller) {
        this.binding = binding;
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        CollageItem item = (CollageItem) controller.collageViewModel.collageItemStack.peek();
        binding.recyclerView.scrollToPosition(item != null ? item.itemPosition : 0);
    }
}
