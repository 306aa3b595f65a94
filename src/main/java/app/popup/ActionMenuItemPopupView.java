/*
 * z1_2 receives the popup through two methods: b() walks the view's H callback to its
 * MenuPopupHelper and returns that helper's popup, while c() first has the item invoker run the
 * view's item, then reports whether that popup is showing.
 */
package app.popup;

import androidx.appcompat.view.menu.ActionMenuItemView;

import j.z1_2;

/**
 * Supplies the popup of an {@link ActionMenuItemView} to {@link z1_2}.
 */
public final class ActionMenuItemPopupView extends z1_2 {

  public final ActionMenuItemView itemView;

  public ActionMenuItemPopupView(ActionMenuItemView itemView) {
    super(itemView);
    this.itemView = itemView;
  }

  @Override
  public final ShowableListMenu b() {
    MenuPopupHelper mHelper = null;
    PopupCallback mActionMenuItemView = itemView.H;
    
    if (mActionMenuItemView != null) {
      mHelper = ((j.i_2) mActionMenuItemView).a.O;
    }
    // Null when the view has no callback or the callback holds no helper; otherwise getPopup()
    // builds the popup on first use.
    return (mHelper != null) ? mHelper.getPopup() : null;
  }

  @Override
  public final boolean c() {
    ActionMenuItemView view = itemView;
    ItemInvoker invoc = view.F;
  
    // Invocation must succeed first; if the invoker is missing or refuses, no popup lookup happens
    // and the result is false.
    if (invoc != null && invoc.d(view.C)) {
      ShowableListMenu p = b();
      return p != null && p.b();
    }
    return false;
  }
}
