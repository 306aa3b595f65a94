/*
 * Holds the state for the project picture screen: the app name read once from resources, which the
 * loader uses to build its folder filter, a LiveData that carries Resource states, and an
 * exception handler bound to this view model.
 */
package ui.myprojects;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.renrenex.layout.collagemaker.grid.R;

import app.collage.ScopeExceptionHandler;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for managing and exposing local project pictures.
 */
public final class MyProjectsViewModel extends AndroidViewModel {

    public final String appName;

    /**
     * Starts with no value, so observers receive nothing until the first post.
     */
    public final MutableLiveData items;

    public final ScopeExceptionHandler exceptionHandler;

    public MyProjectsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        String name = application.getResources().getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
        appName = name;
        items = new MutableLiveData();
        exceptionHandler = new ScopeExceptionHandler(this);
    }
}
