package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import callbacks.SectionClickHandler;

/**
 * Base for indexed list items. Holds itemIndex, imageId and the click handler, and each subclass
 * picks the dirty bits its setters raise.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    public Integer itemIndex;
    public Integer imageId;
    public SectionClickHandler clickHandler;

    public ItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setClickHandler(SectionClickHandler sectionClickHandler);

    public abstract void setItemIndex(Integer num);
}
