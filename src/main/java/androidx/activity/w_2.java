package androidx.activity;

import android.os.Build;
import android.view.View;
import android.view.Window;

import g1.l2_2;
import g1.m2_2;
import g1.n2_2;

/**
 * v_2 picks this implementation only below API 26.
 */
public final class w_2 extends f7.b_2 {
    @Override
    public void e0(s0_2 statusBarStyle, s0_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        y6.e_2 insetsController;
        ia.b_2.s(statusBarStyle, "statusBarStyle");
        ia.b_2.s(navigationBarStyle, "navigationBarStyle");
        ia.b_2.s(window, "window");
        ia.b_2.s(view, "view");
        kotlin.reflect.m_2.x(window, false);
        // A dark bar gets the style's b colour and a light bar its a colour.
        window.setStatusBarColor(statusBarIsDark ? statusBarStyle.b : statusBarStyle.a);
        window.setNavigationBarColor(navigationBarStyle.b);
        e9.c_2 viewWrapper = new e9.c_2(view);
        if (Build.VERSION.SDK_INT >= 30) {
            n2_2 api30InsetsController = new n2_2(window.getInsetsController(), viewWrapper);
            api30InsetsController.d = window;
            insetsController = api30InsetsController;
        } else {
            insetsController = Build.VERSION.SDK_INT >= 26 ? new m2_2(window, viewWrapper) : new l2_2(window, viewWrapper);
        }
        // H gets true only in light mode. Unlike x, there is no G call, so the navigation bar
        // setting is left as it is.
        insetsController.H(!statusBarIsDark);
    }
}
