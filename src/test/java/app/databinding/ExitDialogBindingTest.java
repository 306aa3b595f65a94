/*
 * Inflates the exit dialog's layout under the app theme and checks that ExitDialogBinding wires to
 * it. Each binding field must be the very view that findViewById returns for its id. The ad frame,
 * which has no id, is found through its parent relation instead. The test also checks that the
 * root carries the binding as a tag and that pending bindings clear once executed.
 */
package app.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.renrenex.layout.collagemaker.grid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExitDialogBindingTest {

    @Test
    public void bindingFindsItsViewsByIdAndByTag() {
        // The application context is wrapped in the app's theme so the layout inflates with that
        // theme's attributes.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_RenreNexMaker);
        // A null parent with attachToRoot false makes the returned view the layout's own top view.
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_exit, null, false);

        ExitDialogBinding binding = new ExitDialogBinding(root);

        assertSame(root, binding.getRoot());
        // The binding stores itself on its root under R.id.dataBinding, so it can be found again
        // from the view.
        assertSame(binding, root.getTag(R.id.dataBinding));
        assertSame(root.findViewById(R.id.ifv_close_Dialog_Exit), binding.closeImage);
        assertSame(root.findViewById(R.id.mb_exit_Exit), binding.exitButton);
        assertSame(root.findViewById(R.id.mb_go_premium_Exit), binding.premiumButton);
        assertSame(root.findViewById(R.id.mb_rate_us_Exit), binding.rateUsButton);
        assertSame(root.findViewById(R.id.tv_timer_Exit), binding.timerText);
        // The ad frame has no id: it is found by its binding_1 tag, which the binding then clears.
        assertSame(root.findViewById(R.id.inc_native_loading_Dialog_Exit).getParent(), binding.frameContainer);
        assertNull(binding.frameContainer.getTag());

        // A fresh binding reports pending work until executePendingBindings runs it.
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }
}
