/*
 * Contract for an object that builds views for a MenuBuilder and reports to a callback. It also
 * handles submenu selection, menu closing and action-view expansion.
 */
package app.popup;

import android.content.Context;

public interface MenuPresenter {

  void initForMenu(Context context, MenuBuilder menu);

  void updateMenuView();

  void setCallback(MenuPresenterCallback cb);

  boolean onSubMenuSelected(SubMenuBuilder subMenu);

  void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

  boolean flagActionItems();

  boolean expandItemActionView(MenuItemImpl item);

  boolean collapseItemActionView(MenuItemImpl item);
}
