package com.renrenex.layout.collagemaker.grid.ui.dialogs;

import kotlin.LazyKt;
import android.os.Handler;
import android.os.Looper;
import android.view.View;


import com.google.android.material.button.MaterialButton;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.dialogs.base.BaseDialog;
import com.renrenex.layout.collagemaker.grid.ui.dialogs.base.BackPressObserver;

import app.dialogs.actions.ExitCountDownTimer;
import app.dialogs.actions.ExitDialogAction;
import app.dialogs.actions.StateFactory;

import app.databinding.DialogBindingBase;

import app.home.ExitDialogHolder;

import app.listeners.ViewListeners;

import ads.AdLoadState;

import tasks.FunctionRunnable;

import util.DialogClickListener;

import jvm.IntHolder;

import kotlin.Lazy;

import app.dialog.BackPressCallback;

public final class DialogExit extends BaseDialog<DialogBindingBase> {
    /**
     * Where the dialog's companion object stood; ExitDialogAction runs cases in its scope. It holds
     * nothing.
     */
    public static final Object Companion = new Object();
    public static final int defaultValue = 0;
    public ExitDialogHolder exitListener;

    public final Lazy premiumManager = LazyKt.lazy(StateFactory.INSTANCE);


    /**
     * Tears down the ads registered under the "exit" key before Y is set.
     */
    @Override
    public final void onDestroy() {
        ((AdLoadState) premiumManager.getValue()).getNativeAdsConfig().onDestroy("exit");
        super.onDestroy();
    }

    @Override
    public final void setupViews() {
        Lazy premium = premiumManager;
        // The label follows the enabled state: go_premium when enabled, premium_details otherwise.
        boolean status = ((AdLoadState) premium.getValue()).getPrefs().isAdsEnabled();
        if (status) {
            DialogBindingBase binding = (DialogBindingBase) getBinding();
            String string = requireContext().getString(R.string.go_premium);
            binding.premiumButton.setText(string);
        }
        else if (!status) {
            DialogBindingBase binding2 = (DialogBindingBase) getBinding();
            String string2 = requireContext().getString(R.string.premium_details);
            binding2.premiumButton.setText(string2);
        }

        ExitDialogAction startAction = new ExitDialogAction(this, 0);
        // Even with zero delay, the action waits for a later main-looper pass and runs after
        // setupViews returns.
        new Handler(Looper.getMainLooper()).postDelayed(new FunctionRunnable(startAction, 0), 0L);


        ExitDialogAction exitBack = new ExitDialogAction(this,1);
        Handler handler = new Handler(Looper.getMainLooper());
        long longValue = 3000;
        // Action 1 runs 3000 ms later on the main looper.
        handler.postDelayed(new FunctionRunnable(exitBack, 0), longValue);

        // The state is read again here. When enabled, the exit button is hidden and a countdown
        // starts from 3. Otherwise back presses go to action 5, and the exit button and image are
        // shown while the timer is hidden.
        if (((AdLoadState) premium.getValue()).getPrefs().isAdsEnabled()) {
            ((DialogBindingBase) getBinding()).exitButton.setVisibility(View.GONE);
            IntHolder counter = new IntHolder();
            counter.value = 3;
            new ExitCountDownTimer(this, counter).start();
        } else {
            ExitDialogAction onBackPressedAction = new ExitDialogAction(this, 5);
            BackPressCallback backPressCallback = new BackPressCallback(onBackPressedAction);
            // Back presses are intercepted only in this branch.
            getLifecycle().addObserver(new BackPressObserver(this, backPressCallback));

            ((DialogBindingBase) getBinding()).exitButton.setVisibility(View.VISIBLE);
            ((DialogBindingBase) getBinding()).timerText.setVisibility(View.GONE);
            ((DialogBindingBase) getBinding()).closeImage.setVisibility(View.VISIBLE);
        }

        DialogClickListener clickListener = new DialogClickListener(5, this);
        ((DialogBindingBase) getBinding()).closeImage.setOnClickListener(clickListener);

        ExitDialogAction throttledClick = new ExitDialogAction(this, 2);
        MaterialButton mbRateUsExit = ((DialogBindingBase) getBinding()).rateUsButton;
        // Throttled listeners use action 2 for rate us, 3 for premium and 4 for exit. The number
        // given to ExitDialogAction chooses what runs.
        ViewListeners.setThrottledClick(mbRateUsExit, throttledClick);

        ExitDialogAction throttledClick2 = new ExitDialogAction(this, 3);
        MaterialButton mbGoPremiumExit = ((DialogBindingBase) getBinding()).premiumButton;
        ViewListeners.setThrottledClick(mbGoPremiumExit, throttledClick2);

        ExitDialogAction throttledClick3 = new ExitDialogAction(this, 4);
        MaterialButton mbExitExit = ((DialogBindingBase) getBinding()).exitButton;
        ViewListeners.setThrottledClick(mbExitExit, throttledClick3);

    }
}
