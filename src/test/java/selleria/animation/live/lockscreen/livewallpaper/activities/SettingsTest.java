package selleria.animation.live.lockscreen.livewallpaper.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import app.binding.SettingsListBinding;
import binding.ActivityFeedbackBinding;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.FreshProcess;

/**
 * Each test drives real screens under Robolectric and checks what they start, show or store.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before
    public void freshProcess() {
        // Runs before every test so no test depends on what an earlier one left behind.
        FreshProcess.reset();
    }


    private static <T extends Activity> T start(Class<T> type) {
        // setup() runs create, start, resume and visible, so views and click listeners are
        // attached before the test clicks.
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /**
     * Turns a started intent into one comparable line: target short class name (or action and
     * data), the "from" extra, then the trimmed EXTRA_TEXT, e.g. ".activities.Languages settings
     * null".
     */
    private static String describe(Intent intent) {
        // A chooser is unwrapped so share rows compare the inner SEND intent.
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        String to = intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getAction() + " " + intent.getData();
        // String.valueOf turns a missing text into "null", which is what the table expects.
        return to + " " + intent.getStringExtra("from") + " " + String.valueOf(intent.getStringExtra(Intent.EXTRA_TEXT)).trim();
    }

    /** Clicks view and returns what it started, or after the rate dialog's star and Rate button. */
    private static String click(Settings settings, View view, int star) {
        view.performClick();
        // A star of 0 means the click opens no rate dialog.
        if (star != 0) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(star).performClick();
            dialog.findViewById(R.id.btnRateUs).performClick();
        }
        // getNextStartedActivity consumes the intent, so each row sees only what its own click
        // started, or null if nothing started.
        Intent next = shadowOf(settings).getNextStartedActivity();
        return next == null ? null : describe(next);
    }

    @Test
    public void eachRowStartsWhatItsLabelNames() {
        Settings settings = start(Settings.class);
        SettingsListBinding b = settings.getBinding();
        String link = "https://play.google.com/store/apps/details?id=" + settings.getPackageName();
        // Each row holds the view to click, the rate dialog's star id (0 for none) and the
        // expected describe() line. The second star leads to Feedback, the fifth to the market
        // page.
        Object[][] rows = {
                {b.premiumButton, 0, ".activities.Premium null null"},
                {b.languageButton, 0, ".activities.Languages settings null"},
                {b.feedbackButton, 0, ".activities.Feedback null null"},
                {b.rateButton, R.id.iv2, ".activities.Feedback null null"},
                {b.rateButton, R.id.iv5, "android.intent.action.VIEW market://details?id=" + settings.getPackageName() + " null null"},
                {b.shareButton, 0, "android.intent.action.SEND null null " + settings.getString(R.string.i_recommend_you_this_application_for_best_fingerprint_animations) + link},
                {b.privacyButton, 0, "android.intent.action.VIEW https://docs.example/privacy-policy/pub null null"},
                {b.autoChangerButton, 0, ".activities.AutoWallpaperChanger settings null"},
        };
        for (Object[] row : rows) {
            assertEquals(row[2], click(settings, (View) row[0], (Integer) row[1]));
        }
        // Checked last, because finishing the screen would end the row clicks.
        b.backButton.performClick();
        assertTrue(settings.isFinishing());
    }

    /** Robolectric 4.18's own WallpaperManager shadow needs SDK 36 classes; this one holds the live wallpaper. */
    @Implements(WallpaperManager.class)
    public static class LiveWallpaperShadow {
        /**
         * Static because Robolectric creates the shadow instances, so a test can reach the value
         * only through the class.
         */
        static WallpaperInfo info;

        @Implementation
        protected static WallpaperManager getInstance(Context context) {
            // Every call gets a new instance, but all of them read and clear the one static info.
            return Shadow.newInstanceOf(WallpaperManager.class);
        }

        @Implementation
        protected WallpaperInfo getWallpaperInfo() {
            return info;
        }

        @Implementation
        protected void clear() {
            // After clear() getWallpaperInfo returns null, and the test then expects the status to
            // read Off.
            info = null;
        }
    }

    @Test
    @Config(shadows = LiveWallpaperShadow.class)
    public void removeWallpaperClearsTheSavedPairAndSaysOff() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File wallpaper = new File(app.getFilesDir(), "w.png");
        File animation = new File(app.getFilesDir(), "a.gif");
        // The files must exist, or the later check that removal deletes them would prove nothing.
        assertTrue(wallpaper.createNewFile() && animation.createNewFile());
        SharedPreferences prefs = app.getSharedPreferences("fingerprint", 0);
        prefs.edit().putString("wallpaper", wallpaper.getPath()).putString("animation", animation.getPath()).apply();
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        // WallpaperInfo.getPackageName reads mService.serviceInfo.packageName, so this makes the
        // live wallpaper count as this app's own.
        service.serviceInfo.packageName = app.getPackageName();
        LiveWallpaperShadow.info = Shadow.newInstanceOf(WallpaperInfo.class);
        // newInstanceOf skips the constructor, which would parse the service's wallpaper metadata,
        // so mService is set directly.
        ReflectionHelpers.setField(LiveWallpaperShadow.info, "mService", service);

        Settings settings = start(Settings.class);
        // Runs work posted during start so the status text is final before it is read.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        TextView status = settings.getBinding().wallpaperStatus;
        assertEquals(settings.getString(R.string.on), status.getText().toString());
        settings.getBinding().removeWallpaperButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();

        assertNull(prefs.getString("wallpaper", null));
        assertNull(prefs.getString("animation", null));
        assertFalse(wallpaper.exists() || animation.exists());
        assertEquals(settings.getString(R.string.off), status.getText().toString());
    }

    @Test
    public void feedbackRefusesAnEmptyFormAndSendsAFilledOne() {
        Feedback feedback = start(Feedback.class);
        ActivityFeedbackBinding b = feedback.getBinding();
        b.btnSubmit.performClick();
        // An empty form must start nothing and only show the toast.
        assertNull(shadowOf(feedback).getNextStartedActivity());
        assertEquals(feedback.getString(R.string.select_a_reason_or_write_your_feedback), ShadowToast.getTextOfLatestToast());

        b.cb1.setChecked(true);
        b.cb4.setChecked(true);
        b.etFeedback.setText("Colours fade");
        b.btnSubmit.performClick();
        // The email goes out wrapped in a chooser, and the SENDTO intent is its EXTRA_INTENT.
        Intent email = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        String text = email.getStringExtra(Intent.EXTRA_TEXT);
        for (String part : new String[]{b.cb1.getText().toString(), b.cb4.getText().toString(), "Colours fade"}) {
            assertTrue(text, text.contains(part));
        }
        // Only checked reasons belong in the text.
        assertFalse(text.contains(b.cb2.getText()));
    }
}
