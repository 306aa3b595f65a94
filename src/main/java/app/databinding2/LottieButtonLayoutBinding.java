package app.databinding2;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

import widgets.ToolbarAction;

/**
 * Base binding pairing a Lottie animation with a button and two ToolbarAction views. The primary
 * and secondary actions share a type, so constructor order must be kept.
 */
public abstract class LottieButtonLayoutBinding extends ViewDataBinding {
  public final LottieAnimationView animation;

  public final MaterialButton actionButton;

  public final ToolbarAction primaryAction;

  public final ToolbarAction secondaryAction;

  public LottieButtonLayoutBinding(View _root,
      LottieAnimationView animation, MaterialButton actionButton, ToolbarAction primaryAction,
      ToolbarAction secondaryAction) {
    super(null, _root, 0);
    this.animation = animation;
    this.actionButton = actionButton;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
  }
}
