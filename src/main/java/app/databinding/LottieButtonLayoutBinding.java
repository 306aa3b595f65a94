package app.databinding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Base binding pairing a Lottie animation with a button and two ViewStub proxies, the new and the
 * old home content. Both stubs share a type, so constructor order must be kept.
 */
public abstract class LottieButtonLayoutBinding extends ViewDataBinding {
  public final LottieAnimationView animation;

  public final MaterialButton actionButton;

  public final ViewStubProxy newStub;

  public final ViewStubProxy oldStub;

  public LottieButtonLayoutBinding(View _root,
      LottieAnimationView animation, MaterialButton actionButton, ViewStubProxy newStub,
      ViewStubProxy oldStub) {
    super(null, _root, 0);
    this.animation = animation;
    this.actionButton = actionButton;
    this.newStub = newStub;
    this.oldStub = oldStub;
  }
}
