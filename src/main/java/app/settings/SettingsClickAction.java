/*
 * Runs one settings-screen action picked by the type code given at construction. The actions are
 * navigating to the premium, subscribed, language or feedback screens, opening subscriptions
 * through StoreLinks, opening the privacy link, sharing the store link, or showing a rating
 * dialog. Being a Function0, it can be passed to the throttled click helpers. invoke delegates to
 * handleClick and returns Unit. The browser and share launches catch ActivityNotFoundException and
 * report it to Crashlytics rather than crashing.
 */
package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogRating;
import com.renrenex.layout.collagemaker.grid.ui.fragments.settings.FragmentSettings;

import app.home.RatingCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SettingsClickAction extends Lambda implements Function0 {
    /**
     * 0 premium or subscribed, 1 language, 2 subscriptions, 3 privacy link, 4 share, 5 feedback;
     * any other value shows the rating dialog.
     */
    public final int type;
    public final FragmentSettings fragment;

    public SettingsClickAction(FragmentSettings settings, int type) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.type = type;
        this.fragment = settings;
    }

    public final void handleClick() {
        switch (this.type) {
            case 0: {
                boolean z = this.fragment.getAdLoadState().getPrefs().isAdsEnabled();
                // The purchase state decides the screen. When isAdsEnabled is false, the else
                // branch always runs.
                if (z) {
                    // Ads enabled leads to the premium screen; ads disabled leads to the
                    // subscribed screen.
                    this.fragment.navigate(R.id.fragmentSettings, R.id.action_fragmentSettings_to_fragmentPremium);
                } else if (!z) {
                    this.fragment.navigate(R.id.fragmentSettings, R.id.action_fragmentSettings_to_fragmentSubscribed);
                }
                return;
            }
            case 1:
                this.fragment.navigate(R.id.fragmentSettings, R.id.action_fragmentSettings_to_fragmentInAppLanguage);
                return;
            case 2:
                StoreLinks.openSubscriptions(this.fragment);
                return;
            case 3: {
                // getContext is null once the fragment is detached; the tap then does nothing.
                Context context = this.fragment.getContext();
                if (context != null) {
                    try {
                        String privacyLink = context.getResources().getString(R.string.privacy_link);
                        // Only a string that URLUtil accepts as a URL is launched; anything else
                        // shows the invalid-link toast and fires no intent.
                        if (URLUtil.isValidUrl(privacyLink)) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(privacyLink));
                            // Throws ActivityNotFoundException when no installed app handles VIEW
                            // for this URI; that case is caught below.
                            context.startActivity(intent);
                        } else {
                            String message = context.getResources().getString(R.string.invalid_link);
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (ActivityNotFoundException e) {
                        // Recorded as a non-fatal report; the user sees no message.
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                return;
            }
            case 4: {
                Context context = this.fragment.getContext();
                if (context != null) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.SUBJECT", context.getResources().getString(R.string.app_name));
                        StringBuilder sb = new StringBuilder();
                        // The shared text is the store listing URL for this app's own package
                        // name, with getPackageName() appended after id=.
                        sb.append("https://play.google.com/store/apps/details?id=");
                        String packageName = context.getPackageName();
                        sb.append(packageName);
                        intent.putExtra("android.intent.extra.TEXT", sb.toString());
                        // The plain text type lets any app that accepts text to send offer to
                        // handle the share.
                        intent.setType("text/plain");
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                return;
            }
            case 5:
                this.fragment.navigate(R.id.fragmentSettings, R.id.action_fragmentSettings_to_fragmentFeedback);
                return;
            default: {
                FragmentSettings settings = this.fragment;
                final DialogRating dialogRating = new DialogRating();
                // The callback is given both the fragment and the dialog before the dialog is
                // shown.
                dialogRating.ratingListener = new RatingCallback(settings, dialogRating);
                try {
                    // If show throws, the exception is ignored and no dialog appears.
                    dialogRating.show(settings.getChildFragmentManager(), "dialog_rating");
                } catch (Exception unused) {
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        // Every branch calls handleClick, which does its own dispatch on type, then returns Unit.
        switch (this.type) {
            case 0:
                handleClick();
                return result;
            case 1:
                handleClick();
                return result;
            case 2:
                handleClick();
                return result;
            case 3:
                handleClick();
                return result;
            case 4:
                handleClick();
                return result;
            case 5:
                handleClick();
                return result;
            default:
                handleClick();
                return result;
        }
    }
}
