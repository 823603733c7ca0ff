package app.ui.actions;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.WallpapersAdapter;
import app.binding.ActivityWallpapersBinding;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.jvm.functions.Function0;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.Wallpapers;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

// Supplies one of the lazily computed values of the Wallpapers screen, chosen by index.
public final class WallpapersProvider extends Lambda implements Function0 {
    public final int index;
    public final Wallpapers wallpapers;

    /**
     * super(0) declares arity 0, which matches Function0's invoke taking no arguments.
     */
    public WallpapersProvider(Wallpapers wallpapers, int index) {
        super(0);
        this.index = index;
        this.wallpapers = wallpapers;
    }

    /**
     * Each call computes its value anew, with nothing cached here. Indexes 0 to 11 map to the
     * cases below, and any other index returns the native visibility flag.
     */
    @Override
    public final Object invoke() {
        int i = this.index;
        Wallpapers wallpapers = this.wallpapers;
        switch (i) {
            // Each call builds a new adapter, so two calls give two distinct adapters over the
            // same view model and screen.
            case 0:
                WallpapersViewModel viewModel = wallpapers.getViewModel();
                // The adapter is given both the screen's view model and the screen itself.
                Object adapter = new WallpapersAdapter(viewModel, wallpapers);
                return adapter;
            case 1:

                // Every string value read from remote config is trimmed and returned as a String,
                // so callers never see the raw value.
                Object bannerDesign = StringsKt.trim(ContextExtensions.getRemoteConfig(wallpapers).getString("wallpapers_banner_design")).toString();
                return bannerDesign;
            case 2:

                // A value made only of spaces comes back as an empty id after trimming.
                Object bannerId = StringsKt.trim(ContextExtensions.getRemoteConfig(wallpapers).getString("wallpapers_banner_id")).toString();
                return bannerId;
            case 3:

                // The primitive boolean is boxed to Boolean because invoke returns Object, so
                // callers cast the result to Boolean.
                Object bannerVisible = ContextExtensions.getRemoteConfig(wallpapers).getBoolean("wallpapers_banner_visibility");
                return bannerVisible;
            case 4:
                // The layout is inflated with no parent and is not attached, so the returned
                // binding's root still has to be placed by whoever uses it.
                View view = wallpapers.getLayoutInflater().inflate(R.layout.activity_wallpapers, null, false);
                // The views are looked up one after another. The first null ends the chain while
                // id still holds that view's id, which the exception below then names.
                int id = R.id.bannerContainer;
                // The lookup searches the root's children, so each id must belong to a view inside
                // the layout rather than to the root itself.
                FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (bannerContainer != null) {
                    id = R.id.btnRetryInternet;
                    AppCompatButton btnRetryInternet = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                    if (btnRetryInternet != null) {
                        id = R.id.clNoInternet;
                        ConstraintLayout clNoInternet = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (clNoInternet != null) {
                            id = R.id.clToolbar;
                            ConstraintLayout clToolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (clToolbar != null) {
                                id = R.id.ivBack;
                                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (ivBack != null) {
                                    id = R.id.ivNoInternet;
                                    ImageView ivNoInternet = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (ivNoInternet != null) {
                                        id = R.id.nativeContainerBottom;
                                        FrameLayout nativeContainerBottom = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                        if (nativeContainerBottom != null) {
                                            id = R.id.progressBar;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                            if (progressBar != null) {
                                                id = R.id.rvWallpapers;
                                                RecyclerView rvWallpapers = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                if (rvWallpapers != null) {
                                                    id = R.id.tvNoInternet;
                                                    TextView tvNoInternet = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvNoInternet != null) {
                                                        // Reached only when all ten lookups found a view.
                                                        // The inflated root is cast to ConstraintLayout for
                                                        // the binding.
                                                        Object binding = new ActivityWallpapersBinding((ConstraintLayout) view, bannerContainer, btnRetryInternet, clNoInternet, ivBack, nativeContainerBottom, progressBar, rvWallpapers);
                                                        return binding;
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
                // Thrown only after a lookup returned null. getResourceName turns the numeric id
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            case 5:
                // The long config value is narrowed to int, so only the low 32 bits survive:
                // 4294967299 becomes 3.
                Object nativeAfterPosition = Integer.valueOf((int) ContextExtensions.getRemoteConfig(wallpapers).getLong("wallpapers_native_after_position"));
                return nativeAfterPosition;
            case 6:

                Object nativeButtonColor = StringsKt.trim(ContextExtensions.getRemoteConfig(wallpapers).getString("wallpapers_native_button_color")).toString();
                return nativeButtonColor;
            case 7:

                Object nativeButtonRound = ContextExtensions.getRemoteConfig(wallpapers).getBoolean("wallpapers_native_button_round");
                return nativeButtonRound;
            case 8:

                Object nativeButtonTextColor = StringsKt.trim(ContextExtensions.getRemoteConfig(wallpapers).getString("wallpapers_native_button_text_color")).toString();
                return nativeButtonTextColor;
            case 9:

                Object nativeDesign = StringsKt.trim(ContextExtensions.getRemoteConfig(wallpapers).getString("wallpapers_native_design")).toString();
                return nativeDesign;
            case 10:

                Object nativeId = StringsKt.trim(ContextExtensions.getRemoteConfig(wallpapers).getString("wallpapers_native_id")).toString();
                return nativeId;
            case 11:

                Object nativePosition = StringsKt.trim(ContextExtensions.getRemoteConfig(wallpapers).getString("wallpapers_native_position")).toString();
                return nativePosition;
            // Any index outside 0 to 11 lands here as well.
            default:

                Object nativeVisible = ContextExtensions.getRemoteConfig(wallpapers).getBoolean("wallpapers_native_visibility");
                return nativeVisible;
        }
    }
}
