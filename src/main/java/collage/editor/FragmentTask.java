/*
 * Wraps one of four small actions as a Function0, chosen by mode. Mode 0 scrolls a
 * RecyclerBinding's list to a position, mode 1 inflates a data-binding layout, mode 2 pops the
 * navigation back stack, and any other mode opens the gallery from FragmentHome. The int argument
 * means a position, a layout id, a destination id or a gallery argument, depending on the mode.
 */
package collage.editor;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import app.bindings.RecyclerBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.renrenex.layout.collagemaker.grid.ui.activities.base.BaseActivity;
import com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseNavFragment;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.FragmentHome;

public final class FragmentTask extends Lambda implements Function0 {

    public final int mode;
    public final int argument;
    public final Object target;

    /**
     * Fixes mode 0, so invoke() scrolls the list to argument.
     */
    public FragmentTask(final int argument, final RecyclerBinding target) {
        super(0);
        this.mode = 0;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Has no case for mode 1; invoke() handles that mode itself and never calls run() for it.
     */
    public final void run() {
        switch (this.mode) {
            case 0:
                // -1 is treated as "no position", and no scroll happens.
                if (this.argument != -1) {
                    ((RecyclerBinding) this.target).recyclerView.scrollToPosition(this.argument);
                }
                return;
            case 2:
                final BaseNavFragment baseNavFragment = (BaseNavFragment) this.target;
                // Pops only while the fragment is attached and argument is still its current
                // destination. This stops a late call from popping a screen the user has already
                // left.
                if (baseNavFragment.isAdded() && BaseNavFragment.isCurrentDestination(baseNavFragment, this.argument)) {
                    NavHostFragment.findNavController(baseNavFragment).popBackStack();
                }
                return;
            default:
                FragmentHome.navigateToGallery((FragmentHome) this.target, this.argument);
        }
    }

    /**
     * target must match mode (RecyclerBinding, BaseActivity, BaseNavFragment or FragmentHome), or
     * run/invoke throws ClassCastException.
     */
    public FragmentTask(final Object target, final int argument, final int mode) {
        super(0);
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.run();
                return Unit.INSTANCE;
            case 1:
                // Returns the inflated binding, not Unit. argument is the layout resource id, and
                // the view is created with no parent and is not attached.
                return DataBindingUtil.inflate(((BaseActivity) this.target).getLayoutInflater(), this.argument, null, false);
            case 2:
                this.run();
                return Unit.INSTANCE;
            default:
                this.run();
                return Unit.INSTANCE;
        }
    }
}
