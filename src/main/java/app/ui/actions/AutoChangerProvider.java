package app.ui.actions;

import android.content.SharedPreferences;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.angads25.toggle.widget.LabeledSwitch;

import app.adapters.AutoWallpaperAdapter;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.binding.HomeScreenBinding;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.AutoWallpaperChanger;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel;

import java.io.File;

/**
 * Lazy value provider for AutoWallpaperChanger. The kind picks what invoke returns: remote
 * settings, preferences, an editor, the view binding, the download folder or the adapter.
 */
public final class AutoChangerProvider extends Lambda implements Function0 {

    public final int kind;
    public final AutoWallpaperChanger changer;

    @Override
    public final Object invoke() {
        // Cases are grouped by return type. Readers of the string and boolean settings switch on
        // the same kind again, so a kind sent to one of them has to have a matching case there, or
        // it falls into that method's default.
        switch (this.kind) {
            case 14: {
                return this.readStringSetting();
            }
            case 16: {
                return this.readBooleanSetting();
            }
            case 15: {
                return this.readStringSetting();
            }
            case 11: {
                return this.readBooleanSetting();
            }
            case 12: {
                return this.readStringSetting();
            }
            case 13: {
                return this.readStringSetting();
            }
            case 10: {
                return this.readStringSetting();
            }
            case 9: {
                // The remote value is a long and is cut down to int.
                return (int) ContextExtensions.getRemoteConfig(this.changer).getLong("auto_changer_native_after_position");
            }
            case 8: {
                return this.readStringSetting();
            }
            case 7: {
                return this.changer.getSharedPreferences("fingerprint", 0);
            }
            case 6: {
                return this.changer.getPrefs().edit();
            }
            case 5: {
                // Inflates the screen and binds its views, failing on the first missing one
                View view = this.changer.getLayoutInflater().inflate(R.layout.activity_auto_wallpaper_changer, null, false);
                int id = R.id.bannerContainer;
                FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bannerContainer);
                if (bannerContainer != null) {
                    id = R.id.btnRetryInternet;
                    AppCompatButton btnRetryInternet = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnRetryInternet);
                    if (btnRetryInternet != null) {
                        id = R.id.changerSwitch;
                        LabeledSwitch changerSwitch = (LabeledSwitch) ViewBindings.findChildViewById(view, R.id.changerSwitch);
                        if (changerSwitch != null) {
                            id = R.id.clNoInternet;
                            ConstraintLayout clNoInternet = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clNoInternet);
                            if (clNoInternet != null) {
                                id = R.id.clTime;
                                ConstraintLayout clTime = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clTime);
                                if (clTime != null) {
                                    id = R.id.clToolbar;
                                    ConstraintLayout clToolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clToolbar);
                                    if (clToolbar != null) {
                                        id = R.id.ivBack;
                                        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                                        if (ivBack != null) {
                                            id = R.id.ivNext;
                                            // Some views are only checked to exist and are not
                                            // passed to the binding.
                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivNext) != null) {
                                                id = R.id.ivNoInternet;
                                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivNoInternet) != null) {
                                                    id = R.id.ivTime;
                                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivTime) != null) {
                                                        id = R.id.nativeContainerBottom;
                                                        FrameLayout nativeContainerBottom = (FrameLayout) ViewBindings.findChildViewById(view, R.id.nativeContainerBottom);
                                                        if (nativeContainerBottom != null) {
                                                            id = R.id.progressBar;
                                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                                                            if (progressBar != null) {
                                                                id = R.id.rvWallpapers;
                                                                RecyclerView rvWallpapers = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvWallpapers);
                                                                if (rvWallpapers != null) {
                                                                    id = R.id.tvNoInternet;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvNoInternet) != null) {
                                                                        id = R.id.tvSelect;
                                                                        TextView tvSelect = (TextView) ViewBindings.findChildViewById(view, R.id.tvSelect);
                                                                        if (tvSelect != null) {
                                                                            id = R.id.tvSelectedTime;
                                                                            TextView tvSelectedTime = (TextView) ViewBindings.findChildViewById(view, R.id.tvSelectedTime);
                                                                            if (tvSelectedTime != null) {
                                                                                id = R.id.tvTime;
                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tvTime) != null) {
                                                                                    id = R.id.tvTitle;
                                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                                                                                        // The inflated root must be a ConstraintLayout,
                                                                                        // otherwise this cast fails.
                                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                                        return new HomeScreenBinding(root, bannerContainer, btnRetryInternet, changerSwitch,
                                                                                                clNoInternet, clTime, clToolbar, ivBack,
                                                                                                nativeContainerBottom, progressBar, rvWallpapers, tvSelect, tvSelectedTime);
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
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This point is reached only when some lookup returned null.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
            case 4: {
                return this.readBooleanSetting();
            }
            case 3: {
                return this.readStringSetting();
            }
            case 2: {
                return this.readStringSetting();
            }
            case 1: {
                // Files go into a folder with a fixed name inside the app's external Downloads
                // directory.
                return new File(this.changer.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Auto Changer Wallpaper");
            }
            case 0: {
                WallpapersViewModel wallpapersViewModel = (WallpapersViewModel) this.changer.wallpapersViewModel.getValue();
                SharedPreferences sharedPreferences = this.changer.getPrefs();
                SharedPreferences.Editor editor = this.changer.getPrefsEditor();
                AutoWallpaperChanger context = this.changer;
                // The same activity is passed twice, once as the context and once as the changer.
                AutoWallpaperChanger changer = this.changer;
                return new AutoWallpaperAdapter(wallpapersViewModel, sharedPreferences, editor, context, changer);
            }
            default: {
                // Kinds that are not listed (17 and up, or negative) return the AutoChanger
                // preferences file.
                return this.changer.getSharedPreferences("AutoChanger", 0);
            }
        }
    }

    public final Boolean readBooleanSetting() {
        switch (this.kind) {
            case 4:
                return ContextExtensions.getRemoteConfig(this.changer).getBoolean("auto_changer_banner_visibility");
            case 11:
                return ContextExtensions.getRemoteConfig(this.changer).getBoolean("auto_changer_native_button_round");
            default:
                // Kind 16 and any kind not listed read the native visibility flag.
                return ContextExtensions.getRemoteConfig(this.changer).getBoolean("auto_changer_native_visibility");
        }
    }

    public final String readStringSetting() {
        switch (this.kind) {
            case 2: {
                // Each remote string is trimmed before it is returned.
                return StringsKt.trim(ContextExtensions.getRemoteConfig(this.changer).getString("auto_changer_banner_design")).toString();
            }
            case 3: {
                return StringsKt.trim(ContextExtensions.getRemoteConfig(this.changer).getString("auto_changer_banner_id")).toString();
            }
            case 8: {
                // Kind 8 reads the intent extra "from", which is null when the extra is missing.
                // This is different from the remote settings.
                return this.changer.getIntent().getStringExtra("from");
            }
            case 10: {
                return StringsKt.trim(ContextExtensions.getRemoteConfig(this.changer).getString("auto_changer_native_button_color")).toString();
            }
            case 14: {
                return StringsKt.trim(ContextExtensions.getRemoteConfig(this.changer).getString("auto_changer_native_id")).toString();
            }
            case 13: {
                return StringsKt.trim(ContextExtensions.getRemoteConfig(this.changer).getString("auto_changer_native_design")).toString();
            }
            case 12: {
                return StringsKt.trim(ContextExtensions.getRemoteConfig(this.changer).getString("auto_changer_native_button_text_color")).toString();
            }
            default: {
                // Kind 15 and any kind not listed read the native position setting.
                return StringsKt.trim(ContextExtensions.getRemoteConfig(this.changer).getString("auto_changer_native_position")).toString();
            }
        }
    }

    public AutoChangerProvider(AutoWallpaperChanger changer, int kind) {
        super(0);
        this.kind = kind;
        this.changer = changer;
    }
}
