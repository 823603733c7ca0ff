package extensions;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * Themes' name for activity-ktx's OnBackPressedDispatcher.addCallback with its defaults: the
 * callback starts enabled; the last argument is the Kotlin default mask of the call (3: owner and
 * enabled left to their defaults).
 */
public final class OnBackPressedHelper {
    private OnBackPressedHelper() {
    }

    public static OnBackPressedCallback addCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner,
            Function1<? super OnBackPressedCallback, kotlin.Unit> onBackPressed, int defaults) {
        return OnBackPressedDispatcherKt.addCallback(dispatcher, owner, true, onBackPressed);
    }
}
