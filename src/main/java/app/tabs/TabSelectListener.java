package app.tabs;

import com.google.android.material.tabs.TabLayout;

import collage.editor.BackgroundToolsController;
import collage.editor.LayoutToolsController;

/**
 * Tab strip of a tool panel. Kind 1 is the background panel (its tab is the view model's
 * backgroundTabIndex), kind 2 the layout panel (layoutTabIndex); a newly selected tab is stored and
 * the panel shown again with that tab's content.
 */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object owner;

    public TabSelectListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        if (kind == 2) {
            LayoutToolsController controller = (LayoutToolsController) owner;
            controller.collageViewModel.layoutTabIndex = tab.getPosition();
            controller.showTools();
        } else {
            BackgroundToolsController controller = (BackgroundToolsController) owner;
            controller.viewModel.backgroundTabIndex = tab.getPosition();
            controller.show();
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
