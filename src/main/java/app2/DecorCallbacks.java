package app2;

import android.view.View;
import android.view.Window;

import androidx.core.view.ViewCompat;

import geometry.InsetValues;

import insets.DismissListener;

import menus.MenuCallback;
import menus.MenuModel;

import viewsupport.InsetsImpl;
import viewsupport.InsetsListener;
import viewsupport.InsetsSnapshot;

/**
 * Routes menu and window-inset callbacks to the shared WindowDelegate, which owns the panels and
 * the window state.
 */
public final class DecorCallbacks implements InsetsListener, MenuCallback {
    public final WindowDelegate host;

    public DecorCallbacks(WindowDelegate host) {
        this.host = host;
    }

    @Override
    public final void onMenuClosed(MenuModel menu, boolean toggleMenuMode) {
        WindowDelegate host = this.host;

        // A closed sub-menu is handled as a close of the panel that holds its root menu.
        MenuModel root = menu.getRootMenu();

        boolean isSub = root != menu;

        // A sub-menu is looked up through the panel of its root menu.
        if (isSub) {
            menu = root;
        }

        PanelState panel = null;
        PanelState[] panels = host.panels;
        int count = panels != null ? panels.length : 0;

        // An absent panel array gives a count of zero, so nothing is closed.
        for (int i = 0; i < count; i++) {
            panel = panels[i];

            if (panel != null && panel.menu == menu) {
                break;
            }

            // Reset so that a loop ending with no match leaves panel null, not the last slot.
            panel = null;
        }

        if (panel != null) {
            if (isSub) {
                // Sub-menus report the close with the root menu and then always close the panel
                // with true, ignoring toggleMenuMode.
                host.dispatchPanelClosed(panel.featureId, panel, root);

                host.closePanel(panel, true);
            } else {
                host.closePanel(panel, toggleMenuMode);
            }
        }
    }

    @Override
    public final InsetsSnapshot onApplyWindowInsets(View v, InsetsSnapshot insets) {
        int top = insets.getTopInset();

        WindowDelegate host = this.host;
        // The host may change only the top inset; left, right and bottom are copied unchanged into
        // the rebuilt insets.
        int newTop = host.adjustTopInset(insets, null);

        // Rebuild the insets only when the top inset was adjusted.
        if (top != newTop) {
            int left = insets.getLeftInset();
            int right = insets.getRightInset();
            int bottom = insets.getBottomInset();

            DismissListener builder = new DismissListener(insets);

            InsetValues insetsValues = InsetValues.of(left, newTop, right, bottom);

            InsetsImpl impl = (InsetsImpl) builder.impl;

            impl.setInsets(insetsValues);

            insets = builder.build();
        }

        // Whether or not they were rebuilt, the insets still go through the view's default
        // handling.
        return ViewCompat.onApplyWindowInsets(v, insets);
    }

    @Override
    public final boolean onSubMenuOpened(MenuModel rootMenu) {
        WindowDelegate host = this.host;
        // Only acts when given a root menu, an action bar is present, a window callback exists and
        // the host is not destroyed. It returns true in every case.
        if (rootMenu == rootMenu.getRootMenu()) {
            if (host.hasActionBar) {
                Window.Callback windowCallback = host.window.getCallback();
                if (windowCallback != null && !host.destroyed) {
                    windowCallback.onMenuOpened(108, rootMenu);
                }
            }
        }
        return true;
    }
}
