package androidx.activity;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class v_2 {
    /**
     * This is the light-mode navigation scrim: white at alpha 230 of 255, about 90% opaque.
     */
    public static final int a = Color.argb(230, 255, 255, 255);
    /**
     * This is the dark-mode navigation scrim: grey 27,27,27 at alpha 128 of 255, about half
     * opaque.
     */
    public static final int b = Color.argb(128, 27, 27, 27);

    // Lays the activity's window out edge to edge and styles its system bars.
    public static void a(s_2 componentActivity) {
        int defaultScrim = s0_2.c;
        yb.c_2 darkModeCheck = r0_2.a;
        // The status bar gets colour 0, fully transparent, in both modes.
        s0_2 statusBarStyle = new s0_2(0, 0, darkModeCheck);
        s0_2 navigationBarStyle = new s0_2(v_2.a, b, darkModeCheck);
        ia.b_2.s(componentActivity, "<this>");
        View decorView = componentActivity.getWindow().getDecorView();
        ia.b_2.r(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        ia.b_2.r(resources, "view.resources");
        // Both checks read the same decor view resources, so the two dark flags are always equal
        // here.
        boolean statusBarIsDark = ((Boolean) darkModeCheck.invoke(resources)).booleanValue();
        Resources navigationResources = decorView.getResources();
        ia.b_2.r(navigationResources, "view.resources");
        boolean navigationBarIsDark = ((Boolean) darkModeCheck.invoke(navigationResources)).booleanValue();
        // The implementation is chosen by API level: 30, 29, 28, 26, otherwise w_2.
        f7.b_2 edgeToEdgeImpl = Build.VERSION.SDK_INT >= 30 ? new b0_2() : Build.VERSION.SDK_INT >= 29 ? new a0_2() : Build.VERSION.SDK_INT >= 28 ? new z_2() : Build.VERSION.SDK_INT >= 26 ? new x() : new w_2();
        Window window = componentActivity.getWindow();
        ia.b_2.r(window, "window");
        edgeToEdgeImpl.e0(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark);
        Window setupWindow = componentActivity.getWindow();
        ia.b_2.r(setupWindow, "window");
        edgeToEdgeImpl.L(setupWindow);
    }
}
