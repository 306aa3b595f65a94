/*
 * Shows the user's saved projects as a grid in a RecyclerView. setupViews attaches a lazily built
 * ProjectAdapter, a GridSpacingItemDecoration and a toolbar navigation listener. observeData
 * registers one MyProjectsObserver through registerCallback and feeds a second one, via a
 * FunctionObserver, the items LiveData of a MyProjectsViewModel owned by the activity. onDestroy
 * logs the screen name before the base class tears down.
 */
package com.renrenex.layout.collagemaker.grid.ui.fragments.home.myProjects;

import kotlin.LazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import ui.adapters.ProjectAdapter;

import analytics.AnalyticsTracker;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment;

import common.FragmentClickListener;

import app.databinding.BaseMyProjectBinding;

import ui.decoration.GridSpacingItemDecoration;

import kotlin.Lazy;

import ui.myprojects.FragmentHolder;
import ui.myprojects.MyProjectsObserver;
import ui.myprojects.MyProjectsViewModel;

import observers.FunctionObserver;

import app.state.TaskDispatcher;


public final class FragmentMyProject extends BaseFragment<BaseMyProjectBinding> {
    /**
     * Kotlin's lazy builds the adapter on the first getValue, which setupViews triggers, and then
     * returns that same instance on every later call, including for a re-created view.
     */
    public final Lazy projectAdapter = LazyKt.lazy(new TaskDispatcher(20, this));
    public final FragmentHolder fragmentHolder = new FragmentHolder(this);
    /**
     * The activity's instance, so the list outlives this screen's view.
     */
    public final Lazy sharedViewModel = LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(MyProjectsViewModel.class));

    public FragmentMyProject() {
        super(R.layout.fragment_my_project);
    }

    @Override
    public final void onDestroy() {
        ((AnalyticsTracker) getAdLoadState().tracker.getValue()).logScreen("myProject");
        super.onDestroy();
    }

    @Override
    public final void observeData() {
        // The two MyProjectsObserver instances differ only in mode: 0 goes to registerCallback, 1
        // follows the projects data bound to getViewLifecycleOwner().
        registerCallback(new MyProjectsObserver(this, 0));
        // The activity-scoped view model keeps the same items LiveData across this fragment's view
        // re-creations.
        LiveData projects = ((MyProjectsViewModel) sharedViewModel.getValue()).items;
        // getViewLifecycleOwner throws if the view does not exist, so observeData must run only
        // while the fragment has a view.
        LifecycleOwner owner = getViewLifecycleOwner();
        MyProjectsObserver observer = new MyProjectsObserver(this, 1);
        // Because the owner is the view lifecycle, the observer is removed when the view is
        // destroyed, so re-creating the view does not stack duplicate observers on the same
        // LiveData.
        projects.observe(owner, new FunctionObserver(5, observer));
    }

    @Override
    public final void setupViews() {
        getBinding().recyclerView.addItemDecoration(new GridSpacingItemDecoration(24, 2));
        // Both the decoration and the adapter go onto the binding's RecyclerView, so getBinding
        // must already be valid here.
        getBinding().recyclerView.setAdapter((ProjectAdapter) this.projectAdapter.getValue());
        getBinding().toolbar.setNavigationOnClickListener(new FragmentClickListener(10, this));
    }
}
