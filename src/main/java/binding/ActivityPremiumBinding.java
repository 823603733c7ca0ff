package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for activity_premium, whose root is the ScrollView itself (PremiumViewFactory builds it).
 */
public final class ActivityPremiumBinding implements ViewBinding {
  public final ScrollView rootView;
  public final MaterialButton btnUpgradePro;
  public final ImageView ivCross;
  public final LinearLayout layMonth;
  public final LinearLayout layYear;
  public final ImageView monthlyRadioButton;
  public final ScrollView scrollView;
  public final TextView tvContinueWithAds;
  public final TextView tvDetails;
  public final TextView tvHeading;
  public final TextView tvMPerMonth;
  public final TextView tvMonth;
  public final TextView tvPercentOff;
  public final TextView tvPrice;
  public final TextView tvPrice2;
  public final TextView tvYEveryYear;
  public final TextView tvYPerMonth;
  public final TextView tvYear;
  public final ImageView yearlyRadioButton;

  /**
   * All nineteen arguments are stored as given. Swapping two of the same type, such as tvPrice and
   * tvPrice2, still compiles but binds the wrong view.
   */
  public ActivityPremiumBinding(ScrollView rootView, MaterialButton btnUpgradePro,
      ImageView ivCross, LinearLayout layMonth, LinearLayout layYear,
      ImageView monthlyRadioButton, ScrollView scrollView,
      TextView tvContinueWithAds, TextView tvDetails, TextView tvHeading,
      TextView tvMPerMonth, TextView tvMonth, TextView tvPercentOff,
      TextView tvPrice, TextView tvPrice2, TextView tvYEveryYear,
      TextView tvYPerMonth, TextView tvYear, ImageView yearlyRadioButton) {
    this.rootView = rootView;
    this.btnUpgradePro = btnUpgradePro;
    this.ivCross = ivCross;
    this.layMonth = layMonth;
    this.layYear = layYear;
    this.monthlyRadioButton = monthlyRadioButton;
    this.scrollView = scrollView;
    this.tvContinueWithAds = tvContinueWithAds;
    this.tvDetails = tvDetails;
    this.tvHeading = tvHeading;
    this.tvMPerMonth = tvMPerMonth;
    this.tvMonth = tvMonth;
    this.tvPercentOff = tvPercentOff;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvYEveryYear = tvYEveryYear;
    this.tvYPerMonth = tvYPerMonth;
    this.tvYear = tvYear;
    this.yearlyRadioButton = yearlyRadioButton;
  }

  /**
   * This covariant override returns ScrollView instead of View, so callers get the concrete type
   * without a cast.
   */
  @Override
  public ScrollView getRoot() {
    return rootView;
  }
}
