package app.ui.actions;

import android.view.View;

import selleria.animation.live.lockscreen.livewallpaper.activities.Animations;

import androidx.activity.OnBackPressedCallback;

import app.adapters.AnimationsAdapter;

import kotlin.jvm.internal.Intrinsics;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.Lazy;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Variant 0 handles back presses; any other variant takes a loaded animation list and feeds the
 * adapter.
 */
public final class AnimationsCallbacks extends Lambda implements Function1 {
    public final int variant;
    public final Animations animations;

    public AnimationsCallbacks(Animations animations, int variant) {
        super(1);
        this.variant = variant;
        this.animations = animations;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        Animations animations = this.animations;
        switch (i) {
            case 0:
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                app.ads.InterstitialGate.run(animations, new AnimationsFinisher(animations, 1));
                ContextExtensions.getAnalyticsLogger(animations).log("Animations.kt", "back_animations");
                break;
            default:
                List list = (List) obj;
                animations.getBinding().progressBar.setVisibility(View.GONE);
                Intrinsics.checkNotNullExpressionValue(list, "it");
                ArrayList animationList = new ArrayList(list);
                // Inserts a native ad placeholder at the configured slot.
                if (ContextExtensions.isNetworkAvailable(animations) && !ContextExtensions.getBillingManager(animations).isPurchased() && ((Boolean) animations.nativeEnabled.getValue()).booleanValue() && Intrinsics.areEqual((String) animations.nativePosition.getValue(), "scroll") && !animationList.isEmpty()) {
                    // Slot 0 inserts at the front; 3 inserts at index 3 and any other value at 6,
                    // falling back to the front on shorter lists, e.g. 4 items with slot 6 put the
                    // ad first.
                    if (!(((Number) animations.nativeAfterPosition.getValue()).intValue() == 0)) {
                        if (((Number) animations.nativeAfterPosition.getValue()).intValue() == 3) {
                            if (animationList.size() < 3) {
                                // The placeholder is the Integer 0, set among the animation items.
                                animationList.add(0, 0);
                            } else {
                                animationList.add(3, 0);
                            }
                        } else if (animationList.size() < 6) {
                            animationList.add(0, 0);
                        } else {
                            animationList.add(6, 0);
                        }
                    } else {
                        animationList.add(0, 0);
                    }
                }
                // A non-null next page adds a "footer" item and passes false to updateItems; a
                // null one passes true.
                String nextPage = animations.getViewModel().nextPageUrl;
                Lazy adapterLazy = animations.adapter;
                if (nextPage != null) {
                    animationList.add("footer");
                    ((AnimationsAdapter) adapterLazy.getValue()).updateItems(animationList, false);
                    return unit;
                } else {
                    ((AnimationsAdapter) adapterLazy.getValue()).updateItems(animationList, true);
                    break;
                }
        }
        return unit;
    }
}
