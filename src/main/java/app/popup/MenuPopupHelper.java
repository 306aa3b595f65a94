/*
 * Owns one menu popup for a MenuBuilder and anchor view. getPopup() builds it lazily: a
 * CascadingMenuPopup when the display's smaller side reaches
 * abc_cascading_menus_min_smallest_width, otherwise a StandardMenuPopup. It then copies in the
 * menu, dismiss listener, anchor, callback, icon flag and gravity. showAt() places the popup and
 * sets its epicenter, and dismiss() drops the popup so the next getPopup() builds a fresh one.
 */
package app.popup;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.renrenex.layout.collagemaker.grid.R;

import java.util.WeakHashMap;

import o0.v0_2;

public class MenuPopupHelper {

  public final Context context;
  public final MenuBuilder menu;
  public final boolean overflowOnly;
  public final int popupStyleAttr;
  public final int popupStyleRes;
  public View anchorView;
  public MenuPopup popup;
  public PopupWindow.OnDismissListener dismissListener;
  public MenuPresenterCallback callback;

  /**
   * Gravity.START, resolved against the anchor's layout direction in showAt.
   */
  public int gravity = 8388611;

  /**
   * Handed to each popup at creation; it is the helper's own listener, separate from
   * dismissListener.
   */
  public final InternalDismissListener internalDismissListener = new InternalDismissListener(this);
  public boolean forceShowIcon;

  public MenuPopupHelper(Context context, MenuBuilder menu, View anchorView, boolean overflowOnly) {
    // Uses the overflow menu style attribute with no explicit style resource.
    this(R.attr.actionOverflowMenuStyle, 0, context, anchorView, menu, overflowOnly);
  }

  public MenuPopupHelper(
      int popupStyleAttr,
      int popupStyleRes,
      Context context,
      View anchorView,
      MenuBuilder menu,
      boolean overflowOnly) {
    this.context = context;
    this.menu = menu;
    this.anchorView = anchorView;
    this.overflowOnly = overflowOnly;
    this.popupStyleAttr = popupStyleAttr;
    this.popupStyleRes = popupStyleRes;
  }

  public final MenuPopup getPopup() {
    if (popup == null) {
      Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
      Point point = new Point();
      DisplayHelper.a(display, point);
      // Smaller side, so rotation does not change the choice: 1080x1920 gives 1080 either way.
      int min = Math.min(point.x, point.y);
      int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);
      MenuPopup popup;
      
      if (min >= dimensionPixelSize) {
        popup = new CascadingMenuPopup(context,
            anchorView, popupStyleAttr, popupStyleRes, overflowOnly);
      } else {
        popup = new StandardMenuPopup(popupStyleAttr,
            popupStyleRes, context, anchorView, menu, overflowOnly);
      }
      // These values are copied only when the popup is built; changing callback, gravity,
      // forceShowIcon or anchorView afterwards has no effect until dismiss() clears the popup.
      popup.l(menu);
      popup.r(internalDismissListener);
      popup.n(anchorView);
      popup.d(callback);
      popup.o(forceShowIcon);
      popup.p(gravity);
      this.popup = popup;
    }
    return this.popup;
  }

  public final boolean isShowing() {
    ShowableListMenu p = popup;
    return p != null && p.b();
  }

  public void dismiss() {
    // Clearing the field forces getPopup() to rebuild, picking up current field values.
    popup = null;
    PopupWindow.OnDismissListener listener = dismissListener;
    if (listener != null) listener.onDismiss();
  }

  public final void showAt(int x, int y, boolean useOffsets, boolean useGravity) {
    MenuPopup p = getPopup();
    p.s(useGravity);
    if (useOffsets) {
      int g = gravity;
      View anchor = anchorView;
      WeakHashMap viewMap = v0_2.a;
      // The second argument is the anchor's layout direction, and & 7 keeps the horizontal bits.
      // If they resolve to RIGHT (5), as START does in a right-to-left layout, x moves left by the
      // anchor's width.
      if ((Gravity.getAbsoluteGravity(g, o0.e0_2.d(anchor)) & 7) == 5) {
        x -= anchorView.getWidth();
      }
  
      p.q(x);
      p.t(y);
      // Half of 48dp in pixels: at density 3.0, d = 72. For x=100, y=200 that gives the epicenter
      // Rect(28, 128, 172, 272).
      int d = (int)(context.getResources().getDisplayMetrics().density * 48.0F / 2.0F);
      p.v = new Rect(x - d, y - d, x + d, y + d);
    }
    p.a();
  }
}
