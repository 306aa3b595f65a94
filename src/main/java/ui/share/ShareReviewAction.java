/*
 * For types 0 to 5, invoke runs perform and returns Unit. Type 0 keeps a counter under
 * ratingPromptKey that decides when the in-app review is requested: a stored 0 starts
 * requestReviewFlow, whose result goes to ReviewCompleteListener type 0, and every call then adds
 * one. When the counter goes above 3 it is reset to 0, so the request repeats on a fixed cycle.
 */
package ui.share;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;


import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.share.FragmentShare;

import kotlin.Unit;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


import prefs.PrefsHolder;




/**
 * Function0 chosen by type: 0 runs the rating prompt counter, and 1 to 5 share with targets 0 to 4.
 * In invoke(), any type above 5 builds the object held by reviewManager.
 */
public final class ShareReviewAction extends Lambda implements Function0 {
    public final int type;
    public final FragmentShare fragment;
    public ShareReviewAction(FragmentShare fragment, int type) {
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Does the work for types 0 to 5; type 5 and any larger type fall to the default share target.
     */
    public final void perform() {
        switch (this.type) {
            case 0:
                FragmentShare owner = this.fragment;
                PrefsHolder prefs = owner.getAdLoadState().getPrefs();
                String key = prefs.ratingPromptKey;
                // A counter of 0 starts the request, and that includes a key that was never
                // written, because getInt then returns the default 0.
                if (prefs.preferences.getInt(key, 0) == 0) {
                    Task reviewTask = ((ReviewManager) owner.reviewManager.getValue()).requestReviewFlow();
                    reviewTask.addOnCompleteListener(new ReviewCompleteListener(owner, 0));
                    PrefsHolder counterHolder = owner.getAdLoadState().getPrefs();
                    String counterKey = counterHolder.ratingPromptKey;
                    // The increment reads the stored value again instead of reusing the one just
                    // checked. Because apply updates the in-memory map at once, the reads stay
                    // consistent within a call.
                    int clickCount = counterHolder.preferences.getInt(counterKey, 0) + 1;
                    SharedPreferences.Editor edit = counterHolder.preferences.edit();
                    edit.putInt(counterHolder.ratingPromptKey, clickCount);
                    edit.apply();
                } else {
                    PrefsHolder counterHolder = owner.getAdLoadState().getPrefs();
                    String counterKey = counterHolder.ratingPromptKey;
                    int clickCount = counterHolder.preferences.getInt(counterKey, 0) + 1;
                    SharedPreferences.Editor edit = counterHolder.preferences.edit();
                    edit.putInt(counterHolder.ratingPromptKey, clickCount);
                    edit.apply();
                    PrefsHolder checkHolder = owner.getAdLoadState().getPrefs();
                    String checkKey = checkHolder.ratingPromptKey;
                    // Trace starting from 0: call 1 requests the review and stores 1, and calls 2
                    // and 3 store 2 and 3. Call 4 stores 4, which is above 3, so the counter is
                    // reset to 0. Call 5 requests the review again, so the request comes on every
                    // fourth call.
                    if (checkHolder.preferences.getInt(checkKey, 0) > 3) {
                        PrefsHolder resetHolder = owner.getAdLoadState().getPrefs();
                        SharedPreferences.Editor resetEditor = resetHolder.preferences.edit();
                        resetEditor.putInt(resetHolder.ratingPromptKey, 0);
                        resetEditor.apply();
                    }
                }
                return;
            case 1:
                FragmentShare.shareToApp(this.fragment, 0);
                return;
            case 2:
                FragmentShare.shareToApp(this.fragment, 1);
                return;
            case 3:
                FragmentShare.shareToApp(this.fragment, 2);
                return;
            case 4:
                FragmentShare.shareToApp(this.fragment, 3);
                return;
            default:
                // Type 5 and any larger type reach this line, but invoke only routes types up to 5
                // into perform.
                FragmentShare.shareToApp(this.fragment, 4);
        }
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                perform();
                return Unit.INSTANCE;
            case 1:
                perform();
                return Unit.INSTANCE;
            case 2:
                perform();
                return Unit.INSTANCE;
            case 3:
                perform();
                return Unit.INSTANCE;
            case 4:
                perform();
                return Unit.INSTANCE;
            case 5:
                perform();
                return Unit.INSTANCE;
            default:
                // This branch returns a ReviewManager instead of Unit. It is built from the
                // application context and falls back to the fragment's own context only when
                // getApplicationContext returns null.
                Context context = this.fragment.requireContext();
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                return ReviewManagerFactory.create(context);
        }
    }
}
