package app.ui.actions;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.viewbinding.ViewBindings;

import app.binding.OnboardingBinding;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.IntroScreenActivity;

/**
 * One class serves several lazy values of the intro screen, picked by kind; each kind yields a
 * different type, so callers must cast to what their kind returns.
 */
public final class IntroScreenSupplier extends Lambda
                                   implements Function0 {
    public final IntroScreenActivity activity;
    public final int kind;

    public IntroScreenSupplier(IntroScreenActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kinds 1, 3 and 4 map to their own remote-config keys; every other kind, including 5, reads
     * "intro_native_id". The value is trimmed, so surrounding whitespace in the config never
     * reaches callers.
     */
    public final String resolveConfigString() {
        int kind = this.kind;
        Object value;
        if (kind != 1) {
            if (kind != 3) {
                if (kind != 4) {
                    value = StringsKt.trim(ContextExtensions.getRemoteConfig(this.activity).getString("intro_native_id")).toString();
                    return (String)value;
                } else {
                    return StringsKt.trim(ContextExtensions.getRemoteConfig(this.activity).getString("intro_native_design")).toString();
                }
            } else {
                return StringsKt.trim(ContextExtensions.getRemoteConfig(this.activity).getString("intro_native_button_text_color")).toString();
            }
        } else {
            return StringsKt.trim(ContextExtensions.getRemoteConfig(this.activity).getString("intro_native_button_color")).toString();
        }
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0: {
                // Inflated with no parent and without attaching, so the root layout params are not
                // applied until the binding root is added to a window.
                View view = this.activity.getLayoutInflater().inflate(R.layout.activity_intro_screen, null, false);
                // id of the first view that could not be found
                int missingId = R.id.adContainer;
                // Views are looked up in this fixed order, and missingId is moved forward before
                // each lookup so the exception names the first view that is absent.
                FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adContainer);
                if (adContainer != null) {
                    missingId = R.id.dots_indicator;
                    DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(view, R.id.dots_indicator);
                    if (dotsIndicator != null) {
                        missingId = R.id.screen_viewpager;
                        ViewPager2 screenPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.screen_viewpager);
                        if (screenPager != null) {
                            missingId = R.id.tv_skip;
                            TextView skipText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_skip);
                            if (skipText != null) {
                                missingId = R.id.tvinside;
                                TextView insideText = (TextView) ViewBindings.findChildViewById(view, R.id.tvinside);
                                if (insideText != null) {
                                    return new OnboardingBinding((ConstraintLayout)view, adContainer, dotsIndicator, screenPager, skipText, insideText);
                                }
                            }
                        }
                    }
                }
                // Only reached when a required view is missing; the layout and this list of ids
                // must be kept in step.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1:
                result = this.resolveConfigString();
                break;
            case 2:
                // Kind 2 returns a Boolean rather than a String.
                result = ContextExtensions.getRemoteConfig(this.activity).getBoolean("intro_native_button_round");
                break;
            case 3:
                result = this.resolveConfigString();
                break;
            case 4:
                result = this.resolveConfigString();
                break;
            case 5:
                result = this.resolveConfigString();
                break;
            default:
                // Any kind above 5 falls through to the visibility flag, so an unknown kind yields
                // a Boolean instead of failing.
                result = ContextExtensions.getRemoteConfig(this.activity).getBoolean("intro_native_visibility");
        }

        return result;
    }
}
