package app.ui.actions;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import selleria.animation.live.lockscreen.livewallpaper.activities.IntroScreenActivity;
import selleria.animation.live.lockscreen.livewallpaper.activities.MainActivity;

/**
 * type 0 drives the Next / Let's go button; any other type drives the Skip button.
 */
public final class IntroClickListener implements View.OnClickListener {
    public final int type;
    public final IntroScreenActivity activity;

    public IntroClickListener(IntroScreenActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        IntroScreenActivity introScreenActivity;
        Intent intent;
        switch (type) {
            case 0:
                introScreenActivity = activity;
                // Page index 2 counts as the last page. From there or beyond, the click leaves the
                // intro instead of advancing.
                if (introScreenActivity.getBinding().viewPager.getCurrentItem() >= 2) {
                    ContextExtensions.getAnalyticsLogger(introScreenActivity).logEvent("IntroScreenActivity.kt", "intro_lets_go_clicked");
                    intent = new Intent(introScreenActivity, MainActivity.class);
                    introScreenActivity.startActivity(intent);
                    // finish() closes the intro, so Back from MainActivity does not return to it.
                    introScreenActivity.finish();
                    return;
                } else {
                    ContextExtensions.getAnalyticsLogger(introScreenActivity).logEvent("IntroScreenActivity.kt", "intro_next_clicked");
                    ViewPager2 viewPager = introScreenActivity.getBinding().viewPager;
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    return;
                }
            default:
                introScreenActivity = activity;
                ContextExtensions.getAnalyticsLogger(introScreenActivity).logEvent("IntroScreenActivity.kt", "intro_skip_clicked");
                intent = new Intent(introScreenActivity, MainActivity.class);
                introScreenActivity.startActivity(intent);
                introScreenActivity.finish();
                return;
        }
    }
}
