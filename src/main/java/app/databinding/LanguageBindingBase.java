/*
 * Base binding for the language screen that exposes the ad container, next button and list as
 * final fields, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class LanguageBindingBase extends ViewDataBinding {
    public final FrameLayout flAdContainerAppLanguage;
    public final MaterialButton mbNextAppLanguage;
    public final RecyclerView recyclerView;

    public LanguageBindingBase(View root, FrameLayout frameLayout,
        MaterialButton button, RecyclerView recyclerView) {
        // Passes no binding component and zero observed local fields, since the screen binds no
        // observable variables.
        super(null, root, 0);
        this.flAdContainerAppLanguage = frameLayout;
        this.mbNextAppLanguage = button;
        this.recyclerView = recyclerView;
    }
}
