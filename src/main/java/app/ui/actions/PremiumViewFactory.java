package app.ui.actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.Premium;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import binding.ActivityPremiumBinding;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument lambda for the premium screen. Index 0 inflates activity_premium and binds its
 * views. Any other index returns the remote config value for premium_interstitial_visibility.
 */
public final class PremiumViewFactory extends Lambda implements Function0 {

    public final int index;
    public final Premium activity;

    public PremiumViewFactory(Premium premium, int index) {
        // The 0 passed up matches invoke taking no arguments.
        super(0);
        this.index = index;
        this.activity = premium;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Inflated with no parent and not attached, so the root has no layout params until
                // the activity sets it as its content.
                View view = this.activity.getLayoutInflater().inflate(R.layout.activity_premium, null, false);
                // id always holds the view being checked. When a lookup returns null, the
                // nesting falls through with id still naming that view, and the exception below
                // reports it.
                int id = R.id.btnUpgradePro;
                // Checks run in this fixed order, so when several views are missing only the first
                // one in this order is reported.
                MaterialButton btnUpgradePro = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnUpgradePro);
                // clPlans, ivNoAdvertisement, ivTop, ivUnlimitedAnim, ivUnlockTheme,
                // ivUnlockWallpaper, layDetails, radioGroup, tvEnjoy, tvFeatures,
                // tvFingerprintPro, tvMEveryYear and tvPlans are not passed to the binding. Their
                // absence still stops the build with the exception.
                if (btnUpgradePro != null) {
                    id = R.id.clPlans;
                    ConstraintLayout clPlans = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clPlans);
                    if (clPlans != null) {
                        id = R.id.ivCross;
                        ImageView ivCross = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCross);
                        if (ivCross != null) {
                            id = R.id.ivNoAdvertisement;
                            ImageView ivNoAdvertisement = (ImageView) ViewBindings.findChildViewById(view, R.id.ivNoAdvertisement);
                            if (ivNoAdvertisement != null) {
                                id = R.id.ivTop;
                                ImageView ivTop = (ImageView) ViewBindings.findChildViewById(view, R.id.ivTop);
                                if (ivTop != null) {
                                    id = R.id.ivUnlimitedAnim;
                                    ImageView ivUnlimitedAnim = (ImageView) ViewBindings.findChildViewById(view, R.id.ivUnlimitedAnim);
                                    if (ivUnlimitedAnim != null) {
                                        id = R.id.ivUnlockTheme;
                                        ImageView ivUnlockTheme = (ImageView) ViewBindings.findChildViewById(view, R.id.ivUnlockTheme);
                                        if (ivUnlockTheme != null) {
                                            id = R.id.ivUnlockWallpaper;
                                            ImageView ivUnlockWallpaper = (ImageView) ViewBindings.findChildViewById(view, R.id.ivUnlockWallpaper);
                                            if (ivUnlockWallpaper != null) {
                                                id = R.id.layDetails;
                                                LinearLayout layDetails = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layDetails);
                                                if (layDetails != null) {
                                                    id = R.id.layMonth;
                                                    LinearLayout layMonth = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layMonth);
                                                    if (layMonth != null) {
                                                        id = R.id.layYear;
                                                        LinearLayout layYear = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layYear);
                                                        if (layYear != null) {
                                                            id = R.id.monthlyRadioButton;
                                                            ImageView monthlyRadioButton = (ImageView) ViewBindings.findChildViewById(view, R.id.monthlyRadioButton);
                                                            if (monthlyRadioButton != null) {
                                                                id = R.id.radioGroup;
                                                                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.radioGroup);
                                                                if (radioGroup != null) {
                                                                    // The root itself is the ScrollView and is cast
                                                                    // without a check. If the layout's root is some
                                                                    // other type, this throws ClassCastException instead
                                                                    // of the missing-view exception.
                                                                    ScrollView scrollView = (ScrollView) view;
                                                                    id = R.id.tvContinueWithAds;
                                                                    TextView tvContinueWithAds = (TextView) ViewBindings.findChildViewById(view, R.id.tvContinueWithAds);
                                                                    if (tvContinueWithAds != null) {
                                                                        id = R.id.tvDetails;
                                                                        TextView tvDetails = (TextView) ViewBindings.findChildViewById(view, R.id.tvDetails);
                                                                        if (tvDetails != null) {
                                                                            id = R.id.tvEnjoy;
                                                                            TextView tvEnjoy = (TextView) ViewBindings.findChildViewById(view, R.id.tvEnjoy);
                                                                            if (tvEnjoy != null) {
                                                                                id = R.id.tvFeatures;
                                                                                TextView tvFeatures = (TextView) ViewBindings.findChildViewById(view, R.id.tvFeatures);
                                                                                if (tvFeatures != null) {
                                                                                    id = R.id.tvFingerprintPro;
                                                                                    TextView tvFingerprintPro = (TextView) ViewBindings.findChildViewById(view, R.id.tvFingerprintPro);
                                                                                    if (tvFingerprintPro != null) {
                                                                                        id = R.id.tvHeading;
                                                                                        TextView tvHeading = (TextView) ViewBindings.findChildViewById(view, R.id.tvHeading);
                                                                                        if (tvHeading != null) {
                                                                                            id = R.id.tvMEveryYear;
                                                                                            TextView tvMEveryYear = (TextView) ViewBindings.findChildViewById(view, R.id.tvMEveryYear);
                                                                                            if (tvMEveryYear != null) {
                                                                                                id = R.id.tvMPerMonth;
                                                                                                TextView tvMPerMonth = (TextView) ViewBindings.findChildViewById(view, R.id.tvMPerMonth);
                                                                                                if (tvMPerMonth != null) {
                                                                                                    id = R.id.tvMonth;
                                                                                                    TextView tvMonth = (TextView) ViewBindings.findChildViewById(view, R.id.tvMonth);
                                                                                                    if (tvMonth != null) {
                                                                                                        id = R.id.tvPercentOff;
                                                                                                        TextView tvPercentOff = (TextView) ViewBindings.findChildViewById(view, R.id.tvPercentOff);
                                                                                                        if (tvPercentOff != null) {
                                                                                                            id = R.id.tvPlans;
                                                                                                            TextView tvPlans = (TextView) ViewBindings.findChildViewById(view, R.id.tvPlans);
                                                                                                            if (tvPlans != null) {
                                                                                                                id = R.id.tvPrice;
                                                                                                                TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tvPrice);
                                                                                                                if (tvPrice != null) {
                                                                                                                    id = R.id.tvPrice2;
                                                                                                                    TextView tvPrice2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvPrice2);
                                                                                                                    if (tvPrice2 != null) {
                                                                                                                        id = R.id.tvYEveryYear;
                                                                                                                        TextView tvYEveryYear = (TextView) ViewBindings.findChildViewById(view, R.id.tvYEveryYear);
                                                                                                                        if (tvYEveryYear != null) {
                                                                                                                            id = R.id.tvYPerMonth;
                                                                                                                            TextView tvYPerMonth = (TextView) ViewBindings.findChildViewById(view, R.id.tvYPerMonth);
                                                                                                                            if (tvYPerMonth != null) {
                                                                                                                                id = R.id.tvYear;
                                                                                                                                TextView tvYear = (TextView) ViewBindings.findChildViewById(view, R.id.tvYear);
                                                                                                                                if (tvYear != null) {
                                                                                                                                    id = R.id.yearlyRadioButton;
                                                                                                                                    ImageView yearlyRadioButton = (ImageView) ViewBindings.findChildViewById(view, R.id.yearlyRadioButton);
                                                                                                                                    if (yearlyRadioButton != null) {
                                                                                                                                        // The root is passed twice, once as the binding root
                                                                                                                                        // and once as the scrollView field that
                                                                                                                                        // PremiumRunnable scrolls. Arguments must follow the
                                                                                                                                        // constructor's order exactly, because many are
                                                                                                                                        // TextViews or ImageViews and a swap still compiles.
                                                                                                                                        return new ActivityPremiumBinding(scrollView, btnUpgradePro, ivCross, layMonth, layYear, monthlyRadioButton, scrollView, tvContinueWithAds, tvDetails, tvHeading, tvMPerMonth, tvMonth, tvPercentOff, tvPrice, tvPrice2, tvYEveryYear, tvYPerMonth, tvYear, yearlyRadioButton);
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
                // Reached only when some check above failed. getResourceName gives the
                // package:type/entry form of that id, which lets the message name the exact view.
                String missingId = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            default:
                // Read as a flag: PremiumClickListener casts the value to Boolean.
                return ContextExtensions.getRemoteConfig(this.activity).getBoolean("premium_interstitial_visibility");
        }
    }
}
