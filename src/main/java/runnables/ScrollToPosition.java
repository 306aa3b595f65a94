package runnables;

import app.bindings.RecyclerBinding;

import collage.editor.FragmentTask;

/**
 * Runs once a submitted list is committed: scrolls the list to the given position, -1 meaning
 * none (FragmentTask's scroll).
 */
public final class ScrollToPosition implements Runnable {
    public final int position;
    public final RecyclerBinding binding;

    public ScrollToPosition(int position, RecyclerBinding binding) {
        this.position = position;
        this.binding = binding;
    }

    @Override
    public final void run() {
        new FragmentTask(position, binding).invoke();
    }
}
