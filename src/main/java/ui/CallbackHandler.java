package ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;
import app.ads.InterstitialGate;

import app.ui.actions.PreviewFinisher;
import app.ui.actions.ClickHandler;

import app.adapters.AnimationsAdapter;
import app.adapters.AutoWallpaperAdapter;
import app.adapters.RecentAnimationsAdapter;
import app.adapters.ThemesAdapter;
import app.adapters.SavedThemesAdapter;
import app.adapters.WallpapersAdapter;
import app.adapters.SavedWallpapersAdapter;

import app.nativead.NativeAdRenderer;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.CancellationTokenSource;

import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.Feedback;
import selleria.animation.live.lockscreen.livewallpaper.activities.Languages;
import selleria.animation.live.lockscreen.livewallpaper.activities.MainActivity;
import selleria.animation.live.lockscreen.livewallpaper.activities.PreviewActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.AbstractCollection;

import kotlin.Unit;

import retrofit2.Call;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.ranges.IntRange;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// One lambda class shared by many call sites; caseId selects the behaviour and captured holds its receiver.
public final class CallbackHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in every method below. The captured object must have the type that case
     * casts to, or a ClassCastException follows.
     */
    public final int caseId;
    public final Object captured;

    public CallbackHandler(Object obj, int i) {
        // Arity one: every use takes a single argument through invoke.
        super(1);
        this.caseId = i;
        this.captured = obj;
    }

    public final void handleBack(OnBackPressedCallback callback) {
        int i = this.caseId;
        Object obj = this.captured;
        switch (i) {
            case 6:
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                Feedback feedback = (Feedback) obj;
                ContextExtensions.getAnalyticsLogger(feedback).logEvent("Feedback.kt", "feedback_back_clicked");
                feedback.finish();
                break;
            case 7:
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                Languages languages = (Languages) obj;
                // Back is ignored while the screen was opened from splash, so it stays open.
                if (!Intrinsics.areEqual((String) languages.from.getValue(), "splash")) {
                    ContextExtensions.getAnalyticsLogger(languages).logEvent("Languages.kt", "languages_back_clicked");
                    languages.finish();
                }
                break;
            case 8:
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                MainActivity mainActivity = (MainActivity) obj;
                ContextExtensions.getAnalyticsLogger(mainActivity).logEvent("MainActivity.kt", "main_back_clicked");
                // Inflated with no parent; the root then becomes the sheet content.
                View view = mainActivity.getLayoutInflater().inflate(R.layout.exit_dialog, null, false);
                // missingId follows each lookup, so the exception names the first view that is
                // absent.
                int missingId = R.id.adContainerBottom;
                FrameLayout adContainerBottom = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adContainerBottom);
                if (adContainerBottom != null) {
                    missingId = R.id.adContainerTop;
                    FrameLayout adContainerTop = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adContainerTop);
                    if (adContainerTop != null) {
                        missingId = R.id.btnExit;
                        AppCompatButton btnExit = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnExit);
                        if (btnExit != null) {
                            LinearLayout root = (LinearLayout) view;
                            BottomSheetDialog dialog = new BottomSheetDialog(mainActivity);
                            dialog.setContentView(root);
                            btnExit.setOnClickListener(new ClickHandler(0, mainActivity, dialog));
                            // Both ad slots are hidden when no exit ad is loaded, the user is
                            // premium, or the device is offline.
                            if (MainActivity.exitNativeAd == null || ContextExtensions.getBillingManager(mainActivity).isPremium() || !ContextExtensions.isNetworkAvailable(mainActivity)) {
                                adContainerTop.setVisibility(View.GONE);
                                adContainerBottom.setVisibility(View.GONE);
                            } else if (Intrinsics.areEqual((String) mainActivity.exitAdPosition.getValue(), "top")) {
                                adContainerBottom.setVisibility(View.GONE);
                                String design = (String) mainActivity.nativeExitDesign.getValue();
                                Intrinsics.checkNotNullExpressionValue(design, "nativeExitDesign");
                                NativeAd exitAd = MainActivity.exitNativeAd;
                                // The static field is read again here, so it is checked again.
                                Intrinsics.checkNotNull(exitAd);
                                NativeAdRenderer.bindNativeAd(design, exitAd, adContainerTop, (String) mainActivity.exitAdButtonColor.getValue(), (String) mainActivity.exitAdTextColor.getValue(), (Boolean) mainActivity.exitAdButtonRound.getValue());
                            } else {
                                adContainerTop.setVisibility(View.GONE);
                                String design = (String) mainActivity.nativeExitDesign.getValue();
                                Intrinsics.checkNotNullExpressionValue(design, "nativeExitDesign");
                                NativeAd exitAd = MainActivity.exitNativeAd;
                                Intrinsics.checkNotNull(exitAd);
                                NativeAdRenderer.bindNativeAd(design, exitAd, adContainerBottom, (String) mainActivity.exitAdButtonColor.getValue(), (String) mainActivity.exitAdTextColor.getValue(), (Boolean) mainActivity.exitAdButtonRound.getValue());
                            }
                            // The break here is the only way past the exception below.
                            dialog.show();
                            break;
                        }
                    }
                }
                // Reached only when one of the three required views was not found.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                PreviewActivity previewActivity = (PreviewActivity) obj;
                ContextExtensions.getAnalyticsLogger(previewActivity).logEvent("PreviewActivity.kt", "preview_back_clicked");
                // A pending review request takes the first back press instead of the default path.
                if (previewActivity.reviewRequested) {
                    previewActivity.reviewRequested = false;
                    previewActivity.requestInAppReview();
                } else {
                    InterstitialGate.run(previewActivity, new PreviewFinisher(previewActivity, 1));
                }
                break;
        }
    }

    /**
     * A null ad leaves the adapter's current ad in place.
     */
    public final void assignAd(NativeAd nativeAd) {
        int i = this.caseId;
        Object obj = this.captured;
        switch (i) {
            case 10:
                if (nativeAd != null) {
                    ((AnimationsAdapter) obj).setNativeAd(nativeAd);
                    break;
                }
                break;
            case 11:
                if (nativeAd != null) {
                    ((AutoWallpaperAdapter) obj).setNativeAd(nativeAd);
                    break;
                }
                break;
            case 12:
                if (nativeAd != null) {
                    ((RecentAnimationsAdapter) obj).setNativeAd(nativeAd);
                    break;
                }
                break;
            case 13:
                if (nativeAd != null) {
                    ((SavedThemesAdapter) obj).setNativeAd(nativeAd);
                    break;
                }
                break;
            case 14:
                if (nativeAd != null) {
                    ((SavedWallpapersAdapter) obj).setNativeAd(nativeAd);
                    break;
                }
                break;
            case 15:
                if (nativeAd != null) {
                    ((ThemesAdapter) obj).setNativeAd(nativeAd);
                    break;
                }
                break;
            default:
                if (nativeAd != null) {
                    ((WallpapersAdapter) obj).setNativeAd(nativeAd);
                    break;
                }
                break;
        }
    }

    public final void onError(Throwable error) {
        switch (this.caseId) {
            case 22:
                ((Call) this.captured).cancel();
                break;
            default:
                ((CancellationTokenSource) this.captured).cancel();
                break;
        }
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        Object obj2 = this.captured;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 6:
                handleBack((OnBackPressedCallback) obj);
                return unit;
            case 7:
                handleBack((OnBackPressedCallback) obj);
                return unit;
            case 8:
                handleBack((OnBackPressedCallback) obj);
                return unit;
            case 9:
                handleBack((OnBackPressedCallback) obj);
                return unit;
            case 10:
                assignAd((NativeAd) obj);
                return unit;
            case 11:
                assignAd((NativeAd) obj);
                return unit;
            case 12:
                assignAd((NativeAd) obj);
                return unit;
            case 13:
                assignAd((NativeAd) obj);
                return unit;
            case 14:
                assignAd((NativeAd) obj);
                return unit;
            case 15:
                assignAd((NativeAd) obj);
                return unit;
            case 16:
                assignAd((NativeAd) obj);
                return unit;
            case 17:
                // A collection that contains itself prints "(this Collection)" instead of
                // recursing.
                return obj == ((AbstractCollection) obj2) ? "(this Collection)" : String.valueOf(obj);
            case 19:
                Intrinsics.checkNotNullParameter(obj, "it");
                // The argument is checked for null, then ignored.
                return ((Function0) obj2).invoke();
            case 20:
                IntRange range = (IntRange) obj;
                Intrinsics.checkNotNullParameter(range, "it");
                // Cuts the captured text over the given range.
                return StringsKt.substring((CharSequence) obj2, range);
            case 22:
                onError((Throwable) obj);
                return unit;
            case 23:
                onError((Throwable) obj);
                return unit;
            default:
                // The other cases were library lambdas (now in CallbackHandlerLibraryKinds, out of the
                // compile); the libraries use their own, so none of them is built with this class.
                throw new UnsupportedOperationException("CallbackHandler kind " + i);
        }
    }
}
