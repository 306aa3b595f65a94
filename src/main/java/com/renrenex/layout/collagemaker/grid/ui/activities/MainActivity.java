/*
 * Main screen activity: it shows the shared container layout, gets a CollageStateHolder view model
 * lazily through ViewModelLazy, and watches the device image store while it is alive. onCreate
 * registers a content observer on external images that runs a TaskDispatcher bound to this
 * activity on each change. onDestroy unregisters that same observer through the resolver the
 * observer keeps.
 */
package com.renrenex.layout.collagemaker.grid.ui.activities;

import android.content.ContentResolver;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.lifecycle.ViewModelLazy;

import app.collage.CollageStateHolder;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.activities.base.BaseActivity;

import app.databinding.ContainerBindingBase;

import kotlin.jvm.JvmClassMappingKt;

import media.MediaContentObserver;

import producers.ViewModelProducer;

import app.startup.TaskLambda;

import app.state.TaskDispatcher;

public final class MainActivity extends BaseActivity<ContainerBindingBase> {
    public final ViewModelLazy viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(CollageStateHolder.class), new ViewModelProducer(this, 1), new ViewModelProducer(this, 0), new TaskLambda(null, 2, this));
    public MediaContentObserver mediaContentObserver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies to views inflated from then
        // on.
        setTheme(R.style.Theme_RenreNexMaker);
        super.onCreate(savedInstanceState);
        setContentView(((ContainerBindingBase) binding.getValue()).getRoot());
        ContentResolver contentResolver = getContentResolver();
        // TaskDispatcher code 11, bound to this activity, is the callback the observer receives.
        TaskDispatcher onMediaChanged = new TaskDispatcher(11, this);
        MediaContentObserver observer = new MediaContentObserver(contentResolver, onMediaChanged);
        this.mediaContentObserver = observer;
        // Passing true also reports changes to descendant URIs, such as single image rows under
        // the collection.
        contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        MediaContentObserver observer = this.mediaContentObserver;
        // Relies on onCreate having run, because that is the only place the field is set.
        observer.contentResolver.unregisterContentObserver(observer);
    }
}
