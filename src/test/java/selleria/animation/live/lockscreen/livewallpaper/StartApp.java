package selleria.animation.live.lockscreen.livewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app under Robolectric as the manifest declares it (the Application, then the launcher
 * activity) and prints what each screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application started: " + app.getClass().getName());
        // Limited to the app's package so only its own launcher activity resolves. A manifest
        // without one gives null, and the next line throws.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        System.out.println("Next screen: " + info.activityInfo.name);
        // The first run, as a user goes: Splash's start button, a language and Done, the intro's
        // Next, Next and Let's go, then the main menu. The walk stops where a screen is not built
        // yet (a file still in list 1 of app/pom.xml).
        try {
            // A screen that is not built yet ends the run early, and the test still passes.
            Class.forName(info.activityInfo.name);
        } catch (ClassNotFoundException notBuilt) {
            System.out.println("(" + info.activityInfo.name + " is not built yet)");
            return;
        }
        Activity screen = open(launcher.setClassName(app, info.activityInfo.name));
        // Ten virtual seconds let delayed tasks on the first screen run before its button is
        // tapped.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        print(screen);
        screen = tap(screen, "btnContinue");
        // Interstitial hosts may chain one to another; each started activity is followed until a
        // real screen shows.
        while (screen.getClass().getSimpleName().equals("InterstitialBackgroundActivity")) {
            screen = follow(screen);
        }
        RecyclerView languages = screen.findViewById(id("rvLanguages"));
        languages.findViewHolderForAdapterPosition(0).itemView.performClick();
        screen = tap(screen, "tvDone");
        for (int page = 0; page < 3; page++) {
            Activity intro = screen;
            // A tap that starts no activity leaves the intro open, and only its new page is
            // printed. A tap that leaves the intro was already printed by open.
            screen = tap(intro, "tvinside");
            if (screen == intro) {
                print(screen);
            }
        }
    }

    private static int id(String name) {
        Application app = RuntimeEnvironment.getApplication();
        // getIdentifier returns 0 for an unknown name; findViewById then gives null and the click
        // throws.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /** Taps the view and returns the screen that is showing afterwards. */
    private static Activity tap(Activity screen, String view) throws Exception {
        System.out.println("Tap " + view);
        screen.findViewById(id(view)).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // peek leaves the intent queued, so follow still receives it.
        return shadowOf(screen).peekNextStartedActivity() == null ? screen : follow(screen);
    }

    private static Activity follow(Activity from) throws Exception {
        return open(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        // Only explicit intents work here; an intent without a component throws.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        print(screen);
        return screen;
    }

    /** Prints the screen's name and every shown text: buttons in brackets, list rows one a line. */
    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + " (" + screen.getTitle() + ")");
        print(screen.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // Hidden and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString();
            // Text that can be tapped, whether a Button or any view with a listener, is printed in
            // brackets.
            System.out.println(indent + (view instanceof Button || view.hasOnClickListeners() ? "[" + text + "]" : text));
        } else if (view.getClass().getSimpleName().equals("LabeledSwitch")) {
            System.out.println(indent + "(switch)");
        }
        if (view instanceof ViewGroup) {
            // Each RecyclerView level adds "- ", so rows of nested lists get a deeper prefix.
            String inner = view instanceof RecyclerView ? indent + "- " : indent;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), inner);
            }
        }
    }
}
