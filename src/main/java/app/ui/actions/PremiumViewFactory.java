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

import app.pagination.Analytics;
import binding.ActivityPremiumBinding;

import functions.UnitCallback;
import kotlin.reflect.m_2;
import lambdas.KotlinLambda;

/**
 * Zero-argument lambda for the premium screen. Index 0 inflates activity_premium and binds its
 * views. Any other index returns the remote config value for premium_interstitial_visibility.
 */
public final class PremiumViewFactory extends KotlinLambda implements UnitCallback {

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
                // id always holds the view being checked. When an m_2.j call returns null, the
                // nesting falls through with id still naming that view, and the exception below
                // reports it.
                int id = R.id.btnUpgradePro;
                // Checks run in this fixed order, so when several views are missing only the first
                // one in this order is reported.
                MaterialButton btnUpgradePro = (MaterialButton) m_2.j(R.id.btnUpgradePro, view);
                // clPlans, ivNoAdvertisement, ivTop, ivUnlimitedAnim, ivUnlockTheme,
                // ivUnlockWallpaper, layDetails, radioGroup, tvEnjoy, tvFeatures,
                // tvFingerprintPro, tvMEveryYear and tvPlans are not passed to the binding. Their
                // absence still stops the build with the exception.
                if (btnUpgradePro != null) {
                    id = R.id.clPlans;
                    ConstraintLayout clPlans = (ConstraintLayout) m_2.j(R.id.clPlans, view);
                    if (clPlans != null) {
                        id = R.id.ivCross;
                        ImageView ivCross = (ImageView) m_2.j(R.id.ivCross, view);
                        if (ivCross != null) {
                            id = R.id.ivNoAdvertisement;
                            ImageView ivNoAdvertisement = (ImageView) m_2.j(R.id.ivNoAdvertisement, view);
                            if (ivNoAdvertisement != null) {
                                id = R.id.ivTop;
                                ImageView ivTop = (ImageView) m_2.j(R.id.ivTop, view);
                                if (ivTop != null) {
                                    id = R.id.ivUnlimitedAnim;
                                    ImageView ivUnlimitedAnim = (ImageView) m_2.j(R.id.ivUnlimitedAnim, view);
                                    if (ivUnlimitedAnim != null) {
                                        id = R.id.ivUnlockTheme;
                                        ImageView ivUnlockTheme = (ImageView) m_2.j(R.id.ivUnlockTheme, view);
                                        if (ivUnlockTheme != null) {
                                            id = R.id.ivUnlockWallpaper;
                                            ImageView ivUnlockWallpaper = (ImageView) m_2.j(R.id.ivUnlockWallpaper, view);
                                            if (ivUnlockWallpaper != null) {
                                                id = R.id.layDetails;
                                                LinearLayout layDetails = (LinearLayout) m_2.j(R.id.layDetails, view);
                                                if (layDetails != null) {
                                                    id = R.id.layMonth;
                                                    LinearLayout layMonth = (LinearLayout) m_2.j(R.id.layMonth, view);
                                                    if (layMonth != null) {
                                                        id = R.id.layYear;
                                                        LinearLayout layYear = (LinearLayout) m_2.j(R.id.layYear, view);
                                                        if (layYear != null) {
                                                            id = R.id.monthlyRadioButton;
                                                            ImageView monthlyRadioButton = (ImageView) m_2.j(R.id.monthlyRadioButton, view);
                                                            if (monthlyRadioButton != null) {
                                                                id = R.id.radioGroup;
                                                                RadioGroup radioGroup = (RadioGroup) m_2.j(R.id.radioGroup, view);
                                                                if (radioGroup != null) {
                                                                    // The root itself is the ScrollView and is cast
                                                                    // without a check. If the layout's root is some
                                                                    // other type, this throws ClassCastException instead
                                                                    // of the missing-view exception.
                                                                    ScrollView scrollView = (ScrollView) view;
                                                                    id = R.id.tvContinueWithAds;
                                                                    TextView tvContinueWithAds = (TextView) m_2.j(R.id.tvContinueWithAds, view);
                                                                    if (tvContinueWithAds != null) {
                                                                        id = R.id.tvDetails;
                                                                        TextView tvDetails = (TextView) m_2.j(R.id.tvDetails, view);
                                                                        if (tvDetails != null) {
                                                                            id = R.id.tvEnjoy;
                                                                            TextView tvEnjoy = (TextView) m_2.j(R.id.tvEnjoy, view);
                                                                            if (tvEnjoy != null) {
                                                                                id = R.id.tvFeatures;
                                                                                TextView tvFeatures = (TextView) m_2.j(R.id.tvFeatures, view);
                                                                                if (tvFeatures != null) {
                                                                                    id = R.id.tvFingerprintPro;
                                                                                    TextView tvFingerprintPro = (TextView) m_2.j(R.id.tvFingerprintPro, view);
                                                                                    if (tvFingerprintPro != null) {
                                                                                        id = R.id.tvHeading;
                                                                                        TextView tvHeading = (TextView) m_2.j(R.id.tvHeading, view);
                                                                                        if (tvHeading != null) {
                                                                                            id = R.id.tvMEveryYear;
                                                                                            TextView tvMEveryYear = (TextView) m_2.j(R.id.tvMEveryYear, view);
                                                                                            if (tvMEveryYear != null) {
                                                                                                id = R.id.tvMPerMonth;
                                                                                                TextView tvMPerMonth = (TextView) m_2.j(R.id.tvMPerMonth, view);
                                                                                                if (tvMPerMonth != null) {
                                                                                                    id = R.id.tvMonth;
                                                                                                    TextView tvMonth = (TextView) m_2.j(R.id.tvMonth, view);
                                                                                                    if (tvMonth != null) {
                                                                                                        id = R.id.tvPercentOff;
                                                                                                        TextView tvPercentOff = (TextView) m_2.j(R.id.tvPercentOff, view);
                                                                                                        if (tvPercentOff != null) {
                                                                                                            id = R.id.tvPlans;
                                                                                                            TextView tvPlans = (TextView) m_2.j(R.id.tvPlans, view);
                                                                                                            if (tvPlans != null) {
                                                                                                                id = R.id.tvPrice;
                                                                                                                TextView tvPrice = (TextView) m_2.j(R.id.tvPrice, view);
                                                                                                                if (tvPrice != null) {
                                                                                                                    id = R.id.tvPrice2;
                                                                                                                    TextView tvPrice2 = (TextView) m_2.j(R.id.tvPrice2, view);
                                                                                                                    if (tvPrice2 != null) {
                                                                                                                        id = R.id.tvYEveryYear;
                                                                                                                        TextView tvYEveryYear = (TextView) m_2.j(R.id.tvYEveryYear, view);
                                                                                                                        if (tvYEveryYear != null) {
                                                                                                                            id = R.id.tvYPerMonth;
                                                                                                                            TextView tvYPerMonth = (TextView) m_2.j(R.id.tvYPerMonth, view);
                                                                                                                            if (tvYPerMonth != null) {
                                                                                                                                id = R.id.tvYear;
                                                                                                                                TextView tvYear = (TextView) m_2.j(R.id.tvYear, view);
                                                                                                                                if (tvYear != null) {
                                                                                                                                    id = R.id.yearlyRadioButton;
                                                                                                                                    ImageView yearlyRadioButton = (ImageView) m_2.j(R.id.yearlyRadioButton, view);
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
                // The value is returned as a plain Object, and reading it as a flag is left to the
                // caller.
                return Analytics.getRemoteConfig(this.activity).getValue("premium_interstitial_visibility");
        }
    }
}
