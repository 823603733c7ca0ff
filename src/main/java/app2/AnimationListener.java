package app2;

import android.view.View;
import android.view.ViewParent;
import android.widget.PopupWindow;

import androidx.core.view.ViewCompat;

import viewsupport.AnimatorCallbacks;

/**
 * Runs one of three animation behaviours chosen by kind. The target must match it: 0 is a
 * PopupRunnable, 1 a WindowDelegate, any other value an ActionModeCallbackWrapper. Otherwise the
 * cast throws ClassCastException.
 */
public final class AnimationListener extends AnimatorCallbacks {
    public final int kind;
    public final Object target;

    public AnimationListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationStart() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                PopupRunnable popupRunnable = (PopupRunnable) target;
                popupRunnable.host.contextView.setVisibility(0);
                break;
            case 1:
                WindowDelegate windowDelegate = (WindowDelegate) target;
                windowDelegate.contextView.setVisibility(0);

                // Only kind 1 asks the parent to reapply insets once the context view's visibility
                // changes. Other kinds do nothing at start.
                ViewParent parent = windowDelegate.contextView.getParent();
                if (parent instanceof View) {
                    ViewCompat.requestApplyInsets((View) parent);
                }
                break;
        }
    }

    @Override
    public final void onAnimationEnd() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                PopupRunnable popupRunnable = (PopupRunnable) target;

                WindowDelegate delegate = popupRunnable.host;

                // Restore full alpha and drop the animator, so a later action-mode teardown does
                // not cancel an animation that has already finished.
                delegate.contextView.setAlpha(1.0F);
                delegate.fadeAnimator.setListener(null);
                delegate.fadeAnimator = null;
                break;
            case 1:
                WindowDelegate windowDelegate = (WindowDelegate) target;
                windowDelegate.contextView.setAlpha(1.0F);
                windowDelegate.fadeAnimator.setListener(null);
                windowDelegate.fadeAnimator = null;
                break;
            default:
                ActionModeCallbackWrapper actionModeCallbackWrapper = (ActionModeCallbackWrapper) target;

                WindowDelegate delegate1 = actionModeCallbackWrapper.host;

                delegate1.contextView.setVisibility(8);

                PopupWindow popupWindow = delegate1.actionModePopup;
                // With a popup the popup is dismissed. Otherwise the context view sits in the
                // layout, so its parent must reapply insets.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else {
                    ViewParent parent = delegate1.contextView.getParent();
                    if (parent instanceof View) {
                        ViewCompat.requestApplyInsets((View) parent);
                    }
                }

                delegate1.contextView.killMode();
                delegate1.fadeAnimator.setListener(null);
                delegate1.fadeAnimator = null;

                // Insets are reapplied on the sub-decor after the mode is killed, so the layout no
                // longer reserves room for it.
                ViewCompat.requestApplyInsets(delegate1.subDecor);
                break;
        }
    }
}
