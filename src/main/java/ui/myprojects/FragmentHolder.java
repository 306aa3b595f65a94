package ui.myprojects;

import com.renrenex.layout.collagemaker.grid.ui.fragments.home.myProjects.FragmentMyProject;

/**
 * Holds a reference to a {@link FragmentMyProject}.
 */
public final class FragmentHolder {
    public final FragmentMyProject fragment;

    /**
     * Keeps the fragment given here; the final field is never reassigned.
     */
    public FragmentHolder(FragmentMyProject fragment) {
        this.fragment = fragment;
    }
}
