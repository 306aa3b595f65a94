/*
 * Pairs an exit dialog with the home fragment in two final fields that are set once in the
 * constructor and never reassigned.
 */
package app.home;

import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogExit;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.FragmentHome;

public final class ExitDialogHolder {
    public final DialogExit exitDialog;
    public final FragmentHome fragment;
    public ExitDialogHolder(DialogExit dialogExit, FragmentHome fragmentHome) {
        this.exitDialog = dialogExit;
        this.fragment = fragmentHome;
    }
}
