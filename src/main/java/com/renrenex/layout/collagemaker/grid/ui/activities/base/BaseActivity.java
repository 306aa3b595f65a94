/*
 * Base for activities whose content view comes from a data-binding object built lazily from
 * activity_main by a FragmentTask. onCreate evaluates the binding and sets its root as the content
 * view.
 */
package com.renrenex.layout.collagemaker.grid.ui.activities.base;

import kotlin.LazyKt;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;


import collage.editor.FragmentTask;

import com.renrenex.layout.collagemaker.grid.R;

import kotlin.Lazy;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {
    public final Lazy binding;

    public BaseActivity() {
        // Created in the constructor, but the layout is inflated only on first access in onCreate,
        // after the activity has a context.
        binding = LazyKt.lazy(new FragmentTask(this, R.layout.activity_main, 1));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((ViewDataBinding) binding.getValue()).getRoot());
    }
}
