package app2;

import android.view.MenuItem;
import android.widget.PopupWindow;

import androidx.core.view.ViewCompat;

import actionmode.ModeCallback;
import actionmode.ModeHandle;

import callbacks.WrappedModeCallback;

import menus.MenuModel;

import viewsupport.ViewAnimator;

/**
 * Passes action-mode callbacks through to the wrapped callback and keeps the host's context view,
 * popup and insets in step with the mode.
 */
public final class ActionModeCallbackWrapper implements ModeCallback {
    public final ModeCallback callback;
    public final WindowDelegate host;

    public ActionModeCallbackWrapper(WindowDelegate host, WrappedModeCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final boolean onActionItemClicked(ModeHandle mode, MenuItem item) {
        return callback.onActionItemClicked(mode, item);
    }

    @Override
    public final boolean onCreateActionMode(ModeHandle mode, MenuModel menu) {
        WindowDelegate host = this.host;

        // Insets are requested before the wrapped callback builds the mode.
        ViewCompat.requestApplyInsets(host.subDecor);

        return callback.onCreateActionMode(mode, menu);
    }

    @Override
    public final void onDestroyActionMode(ModeHandle mode) {
        // The wrapped callback sees the destroy first. The host is torn down afterwards.
        callback.onDestroyActionMode(mode);
        WindowDelegate host = this.host;

        PopupWindow popupWindow = host.actionModePopup;
        if (popupWindow != null) {
            // A pending show of the popup is removed so it cannot appear after the mode has ended.
            host.window.getDecorView().removeCallbacks(host.showPopupRunnable);
        }

        if (host.contextView != null) {
            ViewAnimator current = host.fadeAnimator;

            if (current != null) {
                // A running fade is cancelled before a new one replaces it in fadeAnimator.
                current.cancel();
            }

            // Fade the context view out; the listener hides it when done.
            ViewAnimator animator = ViewCompat.animate(host.contextView);
            animator.alpha(0.0F);
            host.fadeAnimator = animator;

            // Kind 2 selects the teardown branch of AnimationListener, which hides the view and
            // kills the mode when the fade ends.
            animator.setListener(new AnimationListener(this, 2));
        }

        ActionModeListener listener = host.modeListener;
        if (listener != null) {
            listener.onActionModeFinished();
        }

        // Cleared before insets are requested and the host refreshes, so both see no active mode.
        host.actionMode = null;

        ViewCompat.requestApplyInsets(host.subDecor);

        host.refreshAfterActionMode();
    }

    @Override
    public final boolean onPrepareActionMode(ModeHandle mode, MenuModel menu) {
        return callback.onPrepareActionMode(mode, menu);
    }
}
