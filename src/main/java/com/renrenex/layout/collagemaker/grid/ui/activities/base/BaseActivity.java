package com.renrenex.layout.collagemaker.grid.ui.activities.base;

import kotlin.LazyKt;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;


import collage.editor.FragmentTask;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.activities.MainActivity;

import compat.CompatActivity;
import compat.CompatContextListener;
import compat.CompatStateProvider;

import kotlin.Lazy;

/**
 * Base for activities whose content view comes from a data binding that is built on first read.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends CompatActivity {
    public final Lazy binding;

    public BaseActivity() {
        // Registers the compat state provider and context listener before the binding is set up.
        MainActivity activity;
        savedStateController.registry.registerProvider("androidx:appcompat", new CompatStateProvider(activity = (MainActivity) this));
        addContextListener(new CompatContextListener(activity));
        // Only built here; it is first read in onCreate, after super.onCreate.
        binding = LazyKt.lazy(new FragmentTask(this, R.layout.activity_main, 1));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come after super.onCreate so the activity is set up before content is attached.
        setContentView(((ViewDataBinding) binding.getValue()).getRoot());
    }
}
