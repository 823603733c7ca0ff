package androidx.activity;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class r0_2 extends Lambda implements Function1 {
    /**
     * This shared instance has arity 1, because invoke takes one argument, the Resources to test.
     */
    public static final r0_2 a = new r0_2(1);

    @Override
    public final Object invoke(Object obj) {
        Resources resources = (Resources) obj;
        Intrinsics.checkNotNullParameter(resources, "resources");
        // true when the night bits of uiMode say night mode is on
        return Boolean.valueOf((resources.getConfiguration().uiMode & 48) == 32);
    }

    public r0_2(int arity) {
        super(arity);
    }
}
