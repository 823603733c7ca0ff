package androidx.activity;

import kotlin.jvm.functions.Function1;

// Colours for one system bar; the dark-mode detector passed in is not kept.
public final class s0_2 {
    public static final int c;
    /**
     * a is used in light mode and b in dark mode, as the edge-to-edge code picks b when the dark
     * flag is set.
     */
    public final int a;
    public final int b;

    static {
        c = 0;
    }

    public s0_2(int a, int b, Function1 darkModeCheck) {
        this.a = a;
        this.b = b;
    }
}
