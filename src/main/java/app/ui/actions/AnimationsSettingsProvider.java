package app.ui.actions;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapters.AnimationsAdapter;
import app.binding.AnimationsBinding;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.text.StringsKt;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.Animations;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.AnimationsViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves as many zero-argument suppliers. The `kind` given at construction picks the
 * value invoke returns, so each call site must pass the kind matching the value it expects.
 */
public final class AnimationsSettingsProvider extends Lambda implements Function0 {
    public final int kind;
    public final Animations animations;

    public AnimationsSettingsProvider(Animations animations, int kind) {
        super(0);
        this.kind = kind;
        this.animations = animations;
    }

    /**
     * Kind 3 reads the banner visibility flag and kind 7 the native button rounding flag. Every
     * other kind falls through to the native visibility flag, including kinds 0, 4 and anything
     * above 11.
     */
    public final Boolean readVisibilityFlag() {
        int kind = this.kind;
        Animations animations = this.animations;
        switch (kind) {
            case 3:
                return ContextExtensions.getRemoteConfig(animations).getBoolean("animations_banner_visibility");
            case 7:
                return ContextExtensions.getRemoteConfig(animations).getBoolean("animations_native_button_round");
            default:
                return ContextExtensions.getRemoteConfig(animations).getBoolean("animations_native_visibility");
        }
    }

    /**
     * The stored string is trimmed before it is returned. Kinds not listed here, 11 among them,
     * fall to the native position key.
     */
    public final String readSettingText() {
        int kind = this.kind;
        Animations animations = this.animations;
        switch (kind) {
            case 1:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(animations).getString("animations_banner_design")).toString();
            case 2:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(animations).getString("animations_banner_id")).toString();
            case 6:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(animations).getString("animations_native_button_color")).toString();
            case 8:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(animations).getString("animations_native_button_text_color")).toString();
            case 9:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(animations).getString("animations_native_design")).toString();
            case 10:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(animations).getString("animations_native_id")).toString();
            default:
                return StringsKt.trim(ContextExtensions.getRemoteConfig(animations).getString("animations_native_position")).toString();
        }
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Animations animations = this.animations;
        // Return type depends on kind. Kind 0 gives an adapter, 4 a binding, 5 a boxed Integer,
        // and 3, 7 and kinds above 11 a Boolean. The remaining kinds give a trimmed String.
        // Callers cast the result, so a wrong kind fails at the cast.
        switch (kind) {
            case 0:
                AnimationsViewModel model = animations.getViewModel();
                return new AnimationsAdapter(model, animations);
            case 1:
                return readSettingText();
            case 2:
                return readSettingText();
            case 3:
                return readVisibilityFlag();
            case 4:
                // The layout is inflated with no parent and not attached. The binding's root is
                // the inflated view itself, so the layout's root must be a ConstraintLayout.
                View view = animations.getLayoutInflater().inflate(R.layout.activity_animations, null, false);
                // `id` is updated before each lookup, so on failure it names the first view that
                // was not found.
                int id = R.id.bannerContainer;
                FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bannerContainer);
                if (bannerContainer != null) {
                    id = R.id.btnRetryInternet;
                    AppCompatButton retryButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnRetryInternet);
                    if (retryButton != null) {
                        id = R.id.clNoInternet;
                        ConstraintLayout noInternetLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clNoInternet);
                        if (noInternetLayout != null) {
                            id = R.id.clToolbar;
                            // The toolbar, no-internet image and no-internet text are required to
                            // exist but are not kept in the binding.
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clToolbar) != null) {
                                id = R.id.ivBack;
                                ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                                if (backButton != null) {
                                    id = R.id.ivNoInternet;
                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivNoInternet) != null) {
                                        id = R.id.nativeContainerBottom;
                                        FrameLayout nativeContainerBottom = (FrameLayout) ViewBindings.findChildViewById(view, R.id.nativeContainerBottom);
                                        if (nativeContainerBottom != null) {
                                            id = R.id.progressBar;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                                            if (progressBar != null) {
                                                id = R.id.rvAnimations;
                                                RecyclerView animationsList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvAnimations);
                                                if (animationsList != null) {
                                                    id = R.id.tvNoInternet;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvNoInternet) != null) {
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        return new AnimationsBinding(root, bannerContainer, retryButton, noInternetLayout, backButton, nativeContainerBottom, progressBar, animationsList);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null. The view's resource
                // name goes into the message.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                throw new NullPointerException(message);
            case 5:
                // Read as a number rather than a string, and returned boxed.
                return (int) ContextExtensions.getRemoteConfig(animations).getLong("animations_native_after_position");
            case 6:
                return readSettingText();
            case 7:
                return readVisibilityFlag();
            case 8:
                return readSettingText();
            case 9:
                return readSettingText();
            case 10:
                return readSettingText();
            case 11:
                return readSettingText();
            default:
                return readVisibilityFlag();
        }
    }
}
