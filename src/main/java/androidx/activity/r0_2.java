package androidx.activity;

import android.content.res.Resources;

public final class r0_2 extends zb.j_2 implements yb.c_2 {
    /**
     * This shared instance has arity 1, because invoke takes one argument, the Resources to test.
     */
    public static final r0_2 a = new r0_2(1);

    @Override
    public final Object invoke(Object obj) {
        Resources resources = (Resources) obj;
        ia.b_2.s(resources, "resources");
        // true when the night bits of uiMode say night mode is on
        return Boolean.valueOf((resources.getConfiguration().uiMode & 48) == 32);
    }

    public r0_2(int arity) {
        super(arity);
    }
}
