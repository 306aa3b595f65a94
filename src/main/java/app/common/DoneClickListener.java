package app.common;

import android.view.View;
import android.widget.FrameLayout;

import collage.editor.BackgroundToolsController;

/**
 * Close and done buttons of the background panel (kind 3, the only kind): empties and hides the
 * tools frame, then runs the panel's host action. The background picked in the panel stays.
 */
public final class DoneClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public DoneClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        BackgroundToolsController controller = (BackgroundToolsController) owner;
        FrameLayout flToolsCollage = controller.binding.flToolsCollage;
        flToolsCollage.removeAllViews();
        flToolsCollage.setVisibility(View.GONE);
        controller.host.invoke();
    }
}
