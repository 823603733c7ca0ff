package app.ui.actions;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import app.adapters.SelectAnimationAdapter;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;

import selleria.animation.live.lockscreen.livewallpaper.activities.SelectAnimation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

/**
 * One-argument callback for the animation picker. Type 0 handles back presses. Any other type
 * receives the loaded animation list.
 */
public final class SelectAnimationHandler extends Lambda implements Function1 {

    public final int type;
    public final SelectAnimation selectAnimation;

    public SelectAnimationHandler(SelectAnimation selectAnimation, int type) {
        super(1);
        this.type = type;
        this.selectAnimation = selectAnimation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        SelectAnimation selectAnimation = this.selectAnimation;
        switch (i) {
            case 0:
                OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                ContextExtensions.getAnalyticsLogger(selectAnimation).logEvent("SelectAnimation.kt", "select_animation_back_clicked");
                app.ads.InterstitialGate.run(selectAnimation, new SelectAnimationFinisher(selectAnimation, 1));
                return unit;
            default:
                List list = (List) obj;
                // The loading view is set to GONE before the null check, so a null result still
                // hides it.
                selectAnimation.getBinding().progressBar.setVisibility(View.GONE);
                if (list != null) {
                    SelectAnimationAdapter selectAnimationAdapter = (SelectAnimationAdapter) selectAnimation.animationsAdapter.getValue();
                    selectAnimationAdapter.getClass();
                    ArrayList arrayList = selectAnimationAdapter.animations;
                    // The adapter's list is replaced wholesale and the whole adapter is refreshed.
                    // A null result leaves the previous items in place.
                    arrayList.clear();
                    arrayList.addAll(list);
                    selectAnimationAdapter.notifyDataSetChanged();
                }
                return unit;
        }
    }
}
