package ui.myprojects;

import android.widget.FrameLayout;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.myProjects.FragmentMyProject;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.databinding.BaseMyProjectBinding;

import androidx.core.view.OneShotPreDrawListener;

import ui.adapters.ProjectAdapter;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import ads.AdLoadState;

import lambdas.DeferredAction;

import resource.Resource;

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
                    int i = FragmentMyProject.STABLE;
                    fragmentMyProject.showToast(R.string.permission_denied);
                    fragmentMyProject.navigateBackFrom(R.id.fragmentMyProject);
                    return unit;
                }
                int i2 = FragmentMyProject.STABLE;
                MyProjectsViewModel myProjectsViewModel = (MyProjectsViewModel) fragmentMyProject.sharedViewModel.getValue();
                CoroutineDispatcher schedulerDispatcher = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                // The result is discarded. This line only throws if the main dispatcher holder is
                // unset.
                mainDispatcher.getClass();
                // The load runs in a scope that combines the main dispatcher with the view model's
                // projectStore.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(myProjectsViewModel.projectStore)), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new LoadProjectsTask(myProjectsViewModel, null));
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
                        ListAdapter adapter = (ProjectAdapter) fragmentMyProject.projectAdapter.getValue();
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
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "flAdContainerMyProject");
                        // Work with the ad load state is deferred through runOnPreDraw on the
                        // container. It is not done inline.
                        OneShotPreDrawListener.add(frameLayout, new DeferredAction(frameLayout, adLoadState, fragmentMyProject, 26, 0));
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
