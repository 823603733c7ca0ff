package app.ui.actions;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import app.binding.BottomSheetDialogBinding;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.AutoWallpaperChanger;
import selleria.animation.live.lockscreen.livewallpaper.activities.Feedback;
import selleria.animation.live.lockscreen.livewallpaper.activities.Languages;
import selleria.animation.live.lockscreen.livewallpaper.activities.Premium;
import selleria.animation.live.lockscreen.livewallpaper.activities.Settings;

/**
 * One listener class serves every Settings row, and index picks the action: 0 premium, 1 back, 2
 * languages, 3 feedback, 4 rate-us dialog, 5 share, 6 privacy policy, 7 auto wallpaper changer,
 * and any other value remove wallpaper.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final Settings settings;
    public final int index;

    public SettingsClickListener(Settings settings, int index) {
        this.index = index;
        this.settings = settings;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(settings, "this$0");
                // Each branch logs its event before acting, so the click is recorded even when the
                // action then fails or does nothing.
                ContextExtensions.getAnalyticsLogger(settings).logEvent("Settings.kt", "settings_premium_clicked");
                settings.startActivity(new Intent(settings, Premium.class));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(settings, "this$0");
                ContextExtensions.getAnalyticsLogger(settings).logEvent("Settings.kt", "settings_back_clicked");
                settings.finish();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(settings, "this$0");
                ContextExtensions.getAnalyticsLogger(settings).logEvent("Settings.kt", "settings_languages_clicked");
                settings.startActivity(new Intent(settings, Languages.class).putExtra("from", "settings"));
                break;
            case 3:
                Intrinsics.checkNotNullParameter(settings, "this$0");
                ContextExtensions.getAnalyticsLogger(settings).logEvent("Settings.kt", "settings_feedback_clicked");
                settings.startActivity(new Intent(settings, Feedback.class));
                break;
            case 4:
                Intrinsics.checkNotNullParameter(settings, "this$0");
                ContextExtensions.getAnalyticsLogger(settings).logEvent("Settings.kt", "settings_rate_us_clicked");
                View rateUsView = settings.getLayoutInflater().inflate(R.layout.rate_us_dialog, null, false);
                // id always holds the view currently being looked up, so the exception after the
                // nested checks names the first missing view. For example, a null iv3 reports iv3,
                // and iv4 and iv5 are never searched.
                int id = R.id.btnRateUs;
                AppCompatButton btnRateUs = (AppCompatButton) ViewBindings.findChildViewById(rateUsView, R.id.btnRateUs);
                if (btnRateUs != null) {
                    id = R.id.clstars;
                    ConstraintLayout clstars = (ConstraintLayout) ViewBindings.findChildViewById(rateUsView, R.id.clstars);
                    if (clstars != null) {
                        id = R.id.iv1;
                        ImageView iv1 = (ImageView) ViewBindings.findChildViewById(rateUsView, R.id.iv1);
                        if (iv1 != null) {
                            id = R.id.iv2;
                            ImageView iv2 = (ImageView) ViewBindings.findChildViewById(rateUsView, R.id.iv2);
                            if (iv2 != null) {
                                id = R.id.iv3;
                                ImageView iv3 = (ImageView) ViewBindings.findChildViewById(rateUsView, R.id.iv3);
                                if (iv3 != null) {
                                    id = R.id.iv4;
                                    ImageView iv4 = (ImageView) ViewBindings.findChildViewById(rateUsView, R.id.iv4);
                                    if (iv4 != null) {
                                        id = R.id.iv5;
                                        ImageView iv5 = (ImageView) ViewBindings.findChildViewById(rateUsView, R.id.iv5);
                                        if (iv5 != null) {
                                            id = R.id.tvDetail1;
                                            TextView tvDetail1 = (TextView) ViewBindings.findChildViewById(rateUsView, R.id.tvDetail1);
                                            if (tvDetail1 != null) {
                                                id = R.id.tvDetail2;
                                                TextView tvDetail2 = (TextView) ViewBindings.findChildViewById(rateUsView, R.id.tvDetail2);
                                                if (tvDetail2 != null) {
                                                    id = R.id.tvTitle;
                                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rateUsView, R.id.tvTitle);
                                                    if (tvTitle != null) {
                                                        // Assumes the dialog layout's root is a
                                                        // ConstraintLayout. Any other root throws
                                                        // ClassCastException.
                                                        ConstraintLayout rootView = (ConstraintLayout) rateUsView;
                                                        BottomSheetDialog dialog = new BottomSheetDialog(settings);
                                                        dialog.setContentView(rootView);
                                                        Ref.IntRef ratingData = new Ref.IntRef();
                                                        // This starting rating of 3 applies when the user
                                                        // presses the rate button without tapping a star.
                                                        ratingData.element = 3;
                                                        ImageView[] stars = {iv1, iv2, iv3, iv4, iv5};
                                                        for (int s = 0; s < 5; s++) {
                                                            // Each star gets its 0-based position (0 to 4), the
                                                            // whole star array and the shared rating holder.
                                                            stars[s].setOnClickListener(new StarRatingClickListener(ratingData, s, stars, settings));
                                                        }
                                                        btnRateUs.setOnClickListener(new ViewClickListener(settings, dialog, ratingData));
                                                        dialog.show();
                                                        // Returning here skips the throw below. The throw is
                                                        // reached only when a lookup came back null.
                                                        return;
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
                String missingId = rateUsView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            case 5:
                Intrinsics.checkNotNullParameter(settings, "this$0");
                ContextExtensions.getAnalyticsLogger(settings).logEvent("Settings.kt", "settings_share_clicked");
                // Any exception while building or launching the share chooser is swallowed. The
                // tap then does nothing and shows no message, unlike the privacy branch.
                try {
                    Intent share = new Intent("android.intent.action.SEND");
                    share.setType("text/plain");
                    share.putExtra("android.intent.extra.SUBJECT", "Fingerprint Animations");
                    String shareText = settings.getString(R.string.i_recommend_you_this_application_for_best_fingerprint_animations);
                    Intrinsics.checkNotNullExpressionValue(shareText, "getString(R.string.i_rec…t_fingerprint_animations)");
                    // The store link is built from the running package name, so it follows the
                    // installed application ID.
                    share.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent("\n            " + shareText + "https://play.google.com/store/apps/details?id=" + settings.getPackageName() + "\n            "));
                    settings.startActivity(Intent.createChooser(share, settings.getString(R.string.choose_one)));
                } catch (Exception e) {
                }
                break;
            case 6:
                Intrinsics.checkNotNullParameter(settings, "this$0");
                ContextExtensions.getAnalyticsLogger(settings).logEvent("Settings.kt", "settings_privacy_clicked");
                try {
                    settings.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://docs.example/privacy-policy/pub")));
                } catch (Exception e) {
                    // Reached when no installed app can open the link, or when launching fails for
                    // another reason.
                    Toast.makeText(settings, "No app found to handle this action!", Toast.LENGTH_SHORT).show();
                }
                break;
            case 7:
                Intrinsics.checkNotNullParameter(settings, "this$0");
                ContextExtensions.getAnalyticsLogger(settings).logEvent("Settings.kt", "settings_auto_changer_clicked");
                settings.startActivity(new Intent(settings, AutoWallpaperChanger.class).putExtra("from", "settings"));
                break;
            default:
                Intrinsics.checkNotNullParameter(settings, "this$0");
                ContextExtensions.getAnalyticsLogger(settings).logEvent("Settings.kt", "settings_remove_wallpaper_clicked");
                // The confirmation dialog appears only when a wallpaper is set. Otherwise a
                // message is anchored to messageAnchor and nothing is removed.
                if (ContextExtensions.isWallpaperSet(settings)) {
                    BottomSheetDialogBinding binding = BottomSheetDialogBinding.inflate(settings.getLayoutInflater());
                    BottomSheetDialog dialog = new BottomSheetDialog(settings);
                    dialog.setContentView(binding.root);
                    binding.tvTitle.setText(R.string.remove_wallpaper);
                    binding.tvDetail.setText(R.string.are_you_sure_you_want_to_remove_wallpaper);
                    Resources resources = settings.getResources();
                    Drawable drawableBg = ResourcesCompat.getDrawable(resources, R.drawable.bg_btn_gray, null);
                    AppCompatButton btnNegative = binding.btnNegative;
                    btnNegative.setBackground(drawableBg);
                    btnNegative.setText(R.string.cancel);
                    Drawable drawableBtn = ResourcesCompat.getDrawable(settings.getResources(), R.drawable.bg_btn, null);
                    AppCompatButton btnPositive = binding.btnPositive;
                    btnPositive.setBackground(drawableBtn);
                    btnPositive.getBackground().setTint(ResourcesCompat.getColor(settings.getResources(), R.color.redColor, null));
                    btnPositive.setText(R.string.remove);
                    // Both buttons use the same listener class and differ only in the index: 0 for
                    // cancel, 1 for remove.
                    btnNegative.setOnClickListener(new SettingsRemoveClickListener(settings, dialog, 0));
                    btnPositive.setOnClickListener(new SettingsRemoveClickListener(settings, dialog, 1));
                    dialog.show();
                } else {
                    Snackbar.make(settings.getBinding().rootView, settings.getString(R.string.no_wallpaper_found), Snackbar.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
