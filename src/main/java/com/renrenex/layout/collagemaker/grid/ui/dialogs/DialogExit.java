/*
 * Exit dialog whose content depends on whether ads are enabled in the AdLoadState preferences.
 * setupViews sets the premium button text, then posts one action to run at once and another to run
 * after three seconds. With ads on, it hides the exit button and starts a countdown from 3.
 * Otherwise it shows the exit button and close image, hides the timer and routes back presses to
 * an action. Finally it wires the close image and three buttons, each button to its own
 * ExitDialogAction code.
 */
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

import kotlin.jvm.internal.Ref.IntRef;

import kotlin.Lazy;

import app.dialog.BackPressCallback;

public final class DialogExit extends BaseDialog<DialogBindingBase> {
    public ExitDialogHolder exitListener;

    /**
     * Built once, on first use, from StateFactory.INSTANCE, and shared by setupViews and
     * onDestroy.
     */
    public final Lazy adLoadState = LazyKt.lazy(StateFactory.INSTANCE);


    /**
     * Tears down the ads registered under the "exit" key before the dialog is destroyed.
     */
    @Override
    public final void onDestroy() {
        ((AdLoadState) adLoadState.getValue()).getNativeAdsConfig().onDestroy("exit");
        super.onDestroy();
    }

    @Override
    public final void setupViews() {
        // true selects the go_premium text and false selects premium_details.
        boolean status = ((AdLoadState) adLoadState.getValue()).getPrefs().isAdsEnabled();
        if (status) {
            DialogBindingBase binding = getBinding();
            String goPremium = requireContext().getString(R.string.go_premium);
            binding.premiumButton.setText(goPremium);
        }
        else if (!status) {
            DialogBindingBase binding = getBinding();
            String premiumDetails = requireContext().getString(R.string.premium_details);
            binding.premiumButton.setText(premiumDetails);
        }

        ExitDialogAction startAction = new ExitDialogAction(this, 0);
        // A zero delay still defers the action until setupViews has returned and the main looper
        // runs it.
        new Handler(Looper.getMainLooper()).postDelayed(new FunctionRunnable(startAction, 0), 0L);


        ExitDialogAction exitBack = new ExitDialogAction(this,1);
        Handler handler = new Handler(Looper.getMainLooper());
        // Runs 3000 ms later on the main looper, alongside whichever branch below is taken.
        handler.postDelayed(new FunctionRunnable(exitBack, 0), 3000L);

        if (((AdLoadState) adLoadState.getValue()).getPrefs().isAdsEnabled()) {
            getBinding().exitButton.setVisibility(View.GONE);
            // The count starts at 3 and is held in an IntRef, so ExitCountDownTimer can change the
            // shared value as it ticks.
            IntRef counter = new IntRef();
            counter.element = 3;
            new ExitCountDownTimer(this, counter).start();
        } else {
            // Back presses run action code 5. The observer is added to this dialog's lifecycle, so
            // it receives lifecycle events from now on.
            ExitDialogAction onBackPressedAction = new ExitDialogAction(this, 5);
            BackPressCallback backPressCallback = new BackPressCallback(onBackPressedAction);
            getLifecycle().addObserver(new BackPressObserver(this, backPressCallback));

            getBinding().exitButton.setVisibility(View.VISIBLE);
            getBinding().timerText.setVisibility(View.GONE);
            getBinding().closeImage.setVisibility(View.VISIBLE);
        }

        // The close image uses DialogClickListener code 5, which is separate from the
        // ExitDialogAction codes.
        DialogClickListener clickListener = new DialogClickListener(5, this);
        getBinding().closeImage.setOnClickListener(clickListener);

        // Codes 2, 3 and 4 select the ExitDialogAction for the rate-us, premium and exit buttons
        // in turn, each attached through setThrottledClick.
        ExitDialogAction rateUsAction = new ExitDialogAction(this, 2);
        MaterialButton mbRateUsExit = getBinding().rateUsButton;
        ViewListeners.setThrottledClick(mbRateUsExit, rateUsAction);

        ExitDialogAction premiumAction = new ExitDialogAction(this, 3);
        MaterialButton mbGoPremiumExit = getBinding().premiumButton;
        ViewListeners.setThrottledClick(mbGoPremiumExit, premiumAction);

        ExitDialogAction exitAction = new ExitDialogAction(this, 4);
        MaterialButton mbExitExit = getBinding().exitButton;
        ViewListeners.setThrottledClick(mbExitExit, exitAction);

    }
}
