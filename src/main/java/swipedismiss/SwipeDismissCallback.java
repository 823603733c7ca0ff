package swipedismiss;

import snackbar.DismissTarget;
import snackbar.SnackbarManager;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.x0_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import draghelper.DragCallback;

import dismiss.DismissListener;

/**
 * Drag callback that lets a view move only horizontally from where it was captured, fades it with
 * distance, and on release either settles it back or slides it off for dismissal.
 */
public final class SwipeDismissCallback extends DragCallback {
    public final SwipeDismissBehavior behavior;
    public int activePointerId;
    public int originalLeft;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        // -1 means no pointer holds the view; tryCaptureView accepts any pointer while this is -1,
        // and onViewReleased resets it.
        activePointerId = -1;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        int isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL ? 1 : 0;
        int swipeDirection = behavior.swipeDirection;
        int minBound;
        int maxBound;
        // swipeDirection 0 allows movement only toward the end side (right in LTR, left in RTL), 1
        // only toward the start side, and any other value both ways. Each range reaches one view
        // width from originalLeft; e.g. originalLeft 0, width 300, direction 0 in LTR clamps left
        // to 0..300.
        if (swipeDirection == 0) {
            if (isRtl != 0) {
                minBound = originalLeft - view.getWidth();
                maxBound = originalLeft;
            } else {
                minBound = originalLeft;
                maxBound = view.getWidth() + originalLeft;
            }
        } else if (swipeDirection == 1) {
            if (isRtl != 0) {
                minBound = originalLeft;
                maxBound = view.getWidth() + originalLeft;
            } else {
                minBound = originalLeft - view.getWidth();
                maxBound = originalLeft;
            }
        } else {
            minBound = originalLeft - view.getWidth();
            maxBound = view.getWidth() + originalLeft;
        }
        return Math.min(Math.max(minBound, left), maxBound);
    }

    @Override
    public final int clampViewPositionVertical(View view, int top) {
        // Vertical drag is locked to the current top.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override
    public final void onViewCaptured(int pointerId, View view) {
        activePointerId = pointerId;
        // Every clamp, fade and dismiss decision measures from this left, so it must be recorded
        // before the drag moves the view.
        originalLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipe = behavior;
            // The flag is true only for the duration of the parent call.
            swipe.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipe.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        DismissListener listener = behavior.listener;
        if (listener == null) {
            return;
        }
        // Keep the snackbar timeout paused while the view is in state 1 or 2, and restore it once
        // the state returns to 0.
        if (state == 0) {
            SnackbarManager.getInstance().restoreTimeout(((DismissTarget) listener.target).callback);
        } else if (state == 1 || state == 2) {
            SnackbarManager.getInstance().pauseTimeout(((DismissTarget) listener.target).callback);
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int dx) {
        float width = view.getWidth();
        SwipeDismissBehavior swipe = behavior;
        float fadeStart = width * swipe.alphaStartSwipeDistance;
        float fadeEnd = view.getWidth() * swipe.alphaEndSwipeDistance;
        // Example: width 300, alphaStartSwipeDistance 0.1, alphaEndSwipeDistance 0.6 gives full
        // opacity up to 30px, fully transparent from 180px, and alpha 0.5 at 105px.
        float distance = Math.abs(left - originalLeft);
        if (distance <= fadeStart) {
            view.setAlpha(1.0F);
        } else if (distance >= fadeEnd) {
            view.setAlpha(0.0F);
        } else {
            float fraction = ((distance - fadeStart) / (fadeEnd - fadeStart));
            view.setAlpha(Math.min(Math.max(0.0F, 1.0F - fraction), 1.0F));
        }
    }

    @Override
    public final void onViewReleased(View view, float xvel, float yvel) {
        boolean dismiss;
        int targetLeft;
        activePointerId = -1;
        int width = view.getWidth();
        SwipeDismissBehavior swipe = behavior;
        boolean directionValidated = false;
        // A nonzero fling decides by direction alone: swipeDirection 2 dismisses any fling, and
        // unknown values never dismiss. With zero velocity the view is dismissed when |offset| >=
        // round(width * dragDismissThreshold), whatever swipeDirection is.
        if (xvel != 0.0F) {
            int isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL ? 1 : 0;
            int swipeDirection = swipe.swipeDirection;
            if (swipeDirection == 2) {
                dismiss = true;
            } else if (swipeDirection == 0) {
                if (isRtl != 0) {
                    dismiss = xvel < 0.0F;
                } else {
                    dismiss = xvel > 0.0F;
                }
            } else if (swipeDirection == 1) {
                if (isRtl != 0) {
                    dismiss = xvel > 0.0F;
                } else {
                    dismiss = xvel < 0.0F;
                }
            } else {
                dismiss = false;
            }
        } else {
            int offset = view.getLeft() - originalLeft;
            int threshold = Math.round(view.getWidth() * swipe.dragDismissThreshold);
            if (Math.abs(offset) >= threshold) {
                directionValidated = true;
            }
            dismiss = directionValidated;
        }
        if (dismiss) {
            // Slide off to the left on a leftward fling or when the view sits left of its origin,
            // otherwise to the right. A kept view goes back to originalLeft.
            if (xvel < 0.0F) {
                targetLeft = originalLeft - width;
            } else if (view.getLeft() < originalLeft) {
                targetLeft = originalLeft - width;
            } else {
                targetLeft = originalLeft + width;
            }
        } else {
            targetLeft = originalLeft;
        }
        // When settling still has distance to cover, the rest continues on later animation frames.
        // Otherwise the view is already at its target and a dismissal is reported at once.
        if (swipe.viewDragHelper.settleCapturedViewAt(targetLeft, view.getTop())) {
            ViewCompat.postOnAnimation(view, new x0_2(swipe, view, dismiss));
        } else if (dismiss) {
            DismissListener listener = swipe.listener;
            if (listener != null) {
                listener.onDismiss(view);
            }
        }
    }

    @Override
    public final boolean tryCaptureView(int pointerId, View view) {
        int captured = activePointerId;
        return (captured == -1 || captured == pointerId) && behavior.canSwipeDismissView(view);
    }
}
