/*
 * Base for the feedback form binding: keeps the text input, nine checkboxes and toolbar as public
 * final fields for screen code to read and change directly, with no observable data registered
 * with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FeedbackLayoutBinding extends ViewDataBinding {
  public final TextInputEditText inputField;

  public final MaterialCheckBox checkboxOne;

  public final MaterialCheckBox checkboxTwo;

  public final MaterialCheckBox checkboxThree;

  public final MaterialCheckBox checkboxFour;

  public final MaterialCheckBox checkboxFive;

  public final MaterialCheckBox checkboxSix;

  public final MaterialCheckBox checkboxSeven;

  public final MaterialCheckBox checkboxEight;

  public final MaterialCheckBox checkboxNine;

  public final MaterialToolbar toolbar;

  /**
   * Checkbox parameters are ordered alphabetically by name (Eight, Five, Four, Nine, One, Seven,
   * Six, Three, Two), unlike the fields. All share one type, so a caller passing them in numeric
   * order still compiles but would store the first box's view in checkboxEight.
   */
  public FeedbackLayoutBinding(View _root,
      TextInputEditText inputField, MaterialCheckBox checkboxEight, MaterialCheckBox checkboxFive,
      MaterialCheckBox checkboxFour, MaterialCheckBox checkboxNine,
      MaterialCheckBox checkboxOne, MaterialCheckBox checkboxSeven,
      MaterialCheckBox checkboxSix, MaterialCheckBox checkboxThree,
      MaterialCheckBox checkboxTwo, MaterialToolbar toolbar) {
    super(null, _root, 0);
    this.inputField = inputField;
    this.checkboxOne = checkboxOne;
    this.checkboxTwo = checkboxTwo;
    this.checkboxThree = checkboxThree;
    this.checkboxFour = checkboxFour;
    this.checkboxFive = checkboxFive;
    this.checkboxSix = checkboxSix;
    this.checkboxSeven = checkboxSeven;
    this.checkboxEight = checkboxEight;
    this.checkboxNine = checkboxNine;
    this.toolbar = toolbar;
  }
}
