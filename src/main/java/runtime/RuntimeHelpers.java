package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Themes' name for Kotlin's null-safe equality (Intrinsics.areEqual). */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
