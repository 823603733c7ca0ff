package app.ui.actions;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless one-argument callbacks that take their argument and return the unit value without
 * acting on it. Kinds 2 and 4 expect an OnBackPressedCallback, and all other kinds expect a NativeAd.
 */
public final class AdLoadCallback extends Lambda implements Function1 {
    /**
     * Shared instances hold no state, so they can be reused anywhere instead of constructing new
     * ones.
     */
    public static final AdLoadCallback ignoreAdDefault = new AdLoadCallback(0);
    public static final AdLoadCallback ignoreAdSecond = new AdLoadCallback(1);
    public static final AdLoadCallback ignoreAdThird = new AdLoadCallback(2);
    public static final AdLoadCallback ignoreAdFourth = new AdLoadCallback(3);
    public static final AdLoadCallback ignoreAdFifth = new AdLoadCallback(4);
    public static final AdLoadCallback ignoreAdSixth = new AdLoadCallback(5);
    public static final AdLoadCallback ignoreAdSeventh = new AdLoadCallback(6);
    public static final AdLoadCallback ignoreAdEighth = new AdLoadCallback(7);
    public static final AdLoadCallback ignoreAdNinth = new AdLoadCallback(8);
    public static final AdLoadCallback ignoreAdTenth = new AdLoadCallback(9);
    public final int kind;

    public AdLoadCallback(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        // Every kind returns this same value.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException when a non-null argument is not a NativeAd.
                // Null passes through.
                NativeAd ad = (NativeAd) o;
                return unit;
            }
            case 1: {
                NativeAd ad = (NativeAd) o;
                return unit;
            }
            case 2: {
                androidx.activity.OnBackPressedCallback callback = (androidx.activity.OnBackPressedCallback) o;
                // Both inner branches make the same call, so the result never depends on this
                // inner switch.
                switch (kind) {
                    case 2:
                        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                        break;
                }
                return unit;
            }
            case 3: {
                NativeAd ad = (NativeAd) o;
                return unit;
            }
            case 4: {
                androidx.activity.OnBackPressedCallback callback = (androidx.activity.OnBackPressedCallback) o;
                switch (kind) {
                    case 2:
                        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                        break;
                }
                return unit;
            }
            case 5: {
                NativeAd ad = (NativeAd) o;
                return unit;
            }
            case 6: {
                NativeAd ad = (NativeAd) o;
                return unit;
            }
            case 7: {
                NativeAd ad = (NativeAd) o;
                return unit;
            }
            case 8: {
                NativeAd ad = (NativeAd) o;
                return unit;
            }
            default: {
                NativeAd ad = (NativeAd) o;
                return unit;
            }
        }
    }
}
