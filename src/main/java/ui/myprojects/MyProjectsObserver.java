package ui.myprojects;

import android.widget.FrameLayout;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.myProjects.FragmentMyProject;

import launcher.CoroutineLauncher;

import checks.ParamChecks;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.databinding2.BaseMyProjectBinding;

import viewhelpers.PreDrawHelper;

import ui.adapters.ProjectAdapter;

import recycler.ListItemAdapter;

import scope.SettingsBindingBase;
import scope.PictureItemBindingBase;

import kotlin.Unit;

import dispatch.MainDispatcherHolder;

import ads.AdLoadState;

import contexts.ScopeFactory;

import lambdas.DeferredAction;

import resource.Resource;

import schedulers.SchedulerDispatcher;

/**
 * One class serves two callbacks, chosen by caseIndex. 0 takes a permission result as a Boolean.
 * Any other value takes a Resource holding the project list.
 */
public final class MyProjectsObserver extends Lambda implements Function1 {
    public final int caseIndex;
    public final FragmentMyProject project;

    public MyProjectsObserver(FragmentMyProject project, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.project = project;
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        FragmentMyProject fragmentMyProject = project;
        switch (this.caseIndex) {
            case 0:
                Boolean bool = (Boolean) p;
                // Unboxing throws NullPointerException if the value is null. A denial shows a
                // toast and pops the back stack instead of loading.
                if (!bool.booleanValue()) {
                    // Handle the case when permission is denied
                    int i = FragmentMyProject.COMPANION_INDEX;
                    fragmentMyProject.showToast(R.string.permission_denied);
                    fragmentMyProject.navigateBackFrom(R.id.fragmentMyProject);
                    return unit;
                }
                int i2 = FragmentMyProject.COMPANION_INDEX;
                MyProjectsViewModel myProjectsViewModel = (MyProjectsViewModel) fragmentMyProject.viewModel.getValue();
                SchedulerDispatcher schedulerDispatcher = SettingsBindingBase.scheduler;
                PictureItemBindingBase mainDispatcher = MainDispatcherHolder.dispatcher;
                // The result is discarded. This line only throws if the main dispatcher holder is
                // unset.
                mainDispatcher.getClass();
                // The load runs in a scope that combines the main dispatcher with the view model's
                // projectStore.
                CoroutineLauncher.launch(ScopeFactory.createScope(ScopeFactory.plus(mainDispatcher, myProjectsViewModel.projectStore)), null,
                        new LoadProjectsTask(myProjectsViewModel, null), 3);
                return unit;
            default:
                Resource state = (Resource) p;
                // Branches on the enum ordinal, so reordering the status constants changes which
                // branch runs. Ordinals above 3 do nothing.
                switch (state.status.ordinal()) {
                    // The list is submitted even when the fragment is not added; only the
                    // progress-bar update is skipped. state.data must not be null, or isEmpty
                    // throws.
                    case 0:
                        if (fragmentMyProject.isAdded()) {
                            ((BaseMyProjectBinding) fragmentMyProject.getBinding()).progressBar.setVisibility(8);
                        }
                        ListItemAdapter adapter = (ProjectAdapter) fragmentMyProject.adapter.getValue();
                        List list = state.data;
                        adapter.submitList(list);
                        // An empty list shows the empty animation and hides the container.
                        if (list.isEmpty()) {
                            ((BaseMyProjectBinding) fragmentMyProject.getBinding()).emptyAnimation.setVisibility(0);
                            ((BaseMyProjectBinding) fragmentMyProject.getBinding()).container.setVisibility(8);
                            break;
                        }
                        ((BaseMyProjectBinding) fragmentMyProject.getBinding()).emptyAnimation.setVisibility(8);
                        AdLoadState adLoadState = fragmentMyProject.getAdLoadState();
                        FrameLayout frameLayout = ((BaseMyProjectBinding) fragmentMyProject.getBinding()).container;
                        ParamChecks.checkNotNullExpressionValue("flAdContainerMyProject", frameLayout);
                        // Work with the ad load state is deferred through runOnPreDraw on the
                        // container. It is not done inline.
                        PreDrawHelper.runOnPreDraw(frameLayout, new DeferredAction(frameLayout, adLoadState, fragmentMyProject, 26, 0));
                        break;
                    case 1:
                        if (!fragmentMyProject.isAdded()) break;
                        ((BaseMyProjectBinding) fragmentMyProject.getBinding()).progressBar.setVisibility(8);
                        break;
                    case 2:
                        ((BaseMyProjectBinding) fragmentMyProject.getBinding()).progressBar.setVisibility(0);
                        break;
                    case 3:
                        if (!fragmentMyProject.isAdded()) break;
                        ((BaseMyProjectBinding) fragmentMyProject.getBinding()).progressBar.setVisibility(8);
                        break;
                }
                return unit;
        }
    }
}
