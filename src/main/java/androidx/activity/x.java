package androidx.activity;

import android.os.Build;
import android.view.View;
import android.view.Window;

import g1.l2_2;
import g1.m2_2;
import g1.n2_2;

/**
 * v_2 picks this class on API 26 and 27.
 */
public class x extends f7.b_2 {
    @Override
    public void e0(s0_2 statusBarStyle, s0_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        y6.e_2 insetsController;
        ia.b_2.s(statusBarStyle, "statusBarStyle");
        ia.b_2.s(navigationBarStyle, "navigationBarStyle");
        ia.b_2.s(window, "window");
        ia.b_2.s(view, "view");
        kotlin.reflect.m_2.x(window, false);
        window.setStatusBarColor(statusBarIsDark ? statusBarStyle.b : statusBarStyle.a);
        // Unlike w_2, the navigation bar colour also follows its dark flag.
        window.setNavigationBarColor(navigationBarIsDark ? navigationBarStyle.b : navigationBarStyle.a);
        e9.c_2 viewWrapper = new e9.c_2(view);
        // The controller is chosen by API level; from API 30 the window is also attached to it.
        if (Build.VERSION.SDK_INT >= 30) {
            n2_2 api30InsetsController = new n2_2(window.getInsetsController(), viewWrapper);
            api30InsetsController.d = window;
            insetsController = api30InsetsController;
        } else if (Build.VERSION.SDK_INT >= 26) {
            insetsController = new m2_2(window, viewWrapper);
        } else {
            insetsController = new l2_2(window, viewWrapper);
        }
        // Each bar's flag is inverted, so true is passed only for a bar in light mode.
        insetsController.H(!statusBarIsDark);
        insetsController.G(!navigationBarIsDark);
    }
}
