/*
 * Declares the operations a host uses to drive an action-bar style toolbar without knowing its
 * concrete view. They cover title, icon, custom view and display options; navigation mode; and the
 * menu with its presenter and menu callbacks. They also cover showing and hiding the overflow
 * menu, expanding and collapsing the action view, and animateToVisibility, which takes a target
 * visibility and a duration and returns an animateVisibility.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public interface ToolbarDecor {
    void collapseActionView();

    boolean canShowOverflowMenu();

    void dismissPopupMenus();

    void expandActionView();

    animateVisibility animateToVisibility(int visibility, long duration);

    Context getContext();

    int getDisplayOptions();

    boolean isOverflowMenuShowing();

    Menu getMenu();

    int getNavigationMode();

    ViewGroup getViewGroup();

    void hideOverflowMenu();

    boolean hasEmbeddedTabs();

    boolean hasExpandedMenu();

    boolean isMenuPending();

    boolean isMenuVisible();

    void setCollapsible(boolean collapsible);

    void setCustomView(View view);

    void setDisplayOptions(int options);

    void setIcon(int resId);

    void setIcon(Drawable drawable);

    void setMenu(Menu menu, MenuViewPresenter.Callback presenterCallback);

    void setMenuCallbacks(MenuViewPresenter.Callback presenterCallback, MenuModel.Callback menuCallback);

    void setMenuDelegate(MenuDelegate delegate);

    void setNavigationMode(int mode);

    void setTitle(int resId);

    void setTitle(CharSequence charSequence);

    void setWindowCallback(Window.Callback callback);

    void showOverflowMenu();
}
