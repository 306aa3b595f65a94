/*
 * One Function1 class serves two FragmentMyProject callbacks, chosen by caseIndex. Index 0 handles
 * a permission result: denial shows a toast and navigates back, and a grant starts
 * LoadProjectsTask. Any other index handles a Resource state from the view model and switches on
 * the ordinal of its status to update the progress bar, the list, the empty animation and the ad
 * container.
 */
package ui.myprojects;

import android.view.View;
import android.widget.FrameLayout;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.myProjects.FragmentMyProject;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import androidx.core.view.OneShotPreDrawListener;

import ui.adapters.ProjectAdapter;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import ads.AdLoadState;

import lambdas.DeferredAction;

import resource.Resource;

public final class MyProjectsObserver extends Lambda implements Function1 {
    public final int caseIndex;
    public final FragmentMyProject fragment;

    public MyProjectsObserver(FragmentMyProject fragment, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                // Unboxing throws NullPointerException if the value is null.
                Boolean granted = (Boolean) value;
                if (!granted.booleanValue()) {
                    // Handle the case when permission is denied
                    fragment.showToast(R.string.permission_denied);
                    fragment.navigateBackFrom(R.id.fragmentMyProject);
                    return unit;
                }
                MyProjectsViewModel myProjectsViewModel = (MyProjectsViewModel) fragment.sharedViewModel.getValue();
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                mainDispatcher.getClass();
                // The load runs in a scope that combines the main dispatcher with the view model's
                // exceptionHandler.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(myProjectsViewModel.exceptionHandler)), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new LoadProjectsTask(myProjectsViewModel, null));
                return unit;
            default:
                Resource state = (Resource) value;
                switch (state.status.ordinal()) {
                    case 0:
                        if (fragment.isAdded()) {
                            // The progress bar is hidden only while the fragment is attached; the
                            // list is submitted either way.
                            fragment.getBinding().progressBar.setVisibility(View.GONE);
                        }
                        ListAdapter adapter = (ProjectAdapter) fragment.projectAdapter.getValue();
                        List list = state.data;
                        adapter.submitList(list);
                        // With an empty list the empty animation is shown and the ad container is
                        // hidden, and the ad step below is skipped.
                        if (list.isEmpty()) {
                            fragment.getBinding().emptyAnimation.setVisibility(View.VISIBLE);
                            fragment.getBinding().container.setVisibility(View.GONE);
                            break;
                        }
                        fragment.getBinding().emptyAnimation.setVisibility(View.GONE);
                        AdLoadState adLoadState = fragment.getAdLoadState();
                        FrameLayout adContainer = fragment.getBinding().container;
                        Intrinsics.checkNotNullExpressionValue(adContainer, "flAdContainerMyProject");
                        // OneShotPreDrawListener runs the action once, just before the container's
                        // next draw, and then removes itself, so the action runs after layout.
                        OneShotPreDrawListener.add(adContainer, new DeferredAction(adContainer, adLoadState, fragment, 26, 0));
                        break;
                    case 1:
                        // Ordinals 1 and 3 only hide the progress bar, and only while the fragment
                        // is attached.
                        if (!fragment.isAdded()) break;
                        fragment.getBinding().progressBar.setVisibility(View.GONE);
                        break;
                    case 2:
                        // Unlike the other branches, this one reaches the binding without an
                        // isAdded check.
                        fragment.getBinding().progressBar.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        if (!fragment.isAdded()) break;
                        fragment.getBinding().progressBar.setVisibility(View.GONE);
                        break;
                }
                return unit;
        }
    }
}
