package selleria.animation.live.lockscreen.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.TimeUnit;

import app.AdState;
import selleria.animation.live.lockscreen.livewallpaper.activities.Animations;
import selleria.animation.live.lockscreen.livewallpaper.activities.AutoWallpaperChanger;
import selleria.animation.live.lockscreen.livewallpaper.activities.Favorites;
import selleria.animation.live.lockscreen.livewallpaper.activities.InterstitialBackgroundActivity;
import selleria.animation.live.lockscreen.livewallpaper.activities.IntroScreenActivity;
import selleria.animation.live.lockscreen.livewallpaper.activities.Languages;
import selleria.animation.live.lockscreen.livewallpaper.activities.MainActivity;
import selleria.animation.live.lockscreen.livewallpaper.activities.Premium;
import selleria.animation.live.lockscreen.livewallpaper.activities.Recent;
import selleria.animation.live.lockscreen.livewallpaper.activities.Settings;
import selleria.animation.live.lockscreen.livewallpaper.activities.Splash;
import selleria.animation.live.lockscreen.livewallpaper.activities.Themes;
import selleria.animation.live.lockscreen.livewallpaper.activities.Wallpapers;

/** The start flow: Splash, Languages, Intro and the main menu, as a user goes through them. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    @Before
    public void freshProcess() {
        FreshProcess.reset();
    }


    @After
    public void reset() {
        // Cleared after every test so that no-fill does not carry over into the next one.
        System.clearProperty("ads.nofill");
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent next(Activity from, Class<?> expected) {
        // getNextStartedActivity consumes the intent, and a second call returns the following one.
        // Null here throws, which fails the test.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Splash offline: the 6 s timer shows the start button, which opens Languages. */
    private static Intent splashToLanguages() {
        Splash splash = start(Splash.class, new Intent());
        // Seven seconds passes the 6 s timer with margin.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, splash.getBinding().startButton.getVisibility());
        splash.getBinding().startButton.performClick();
        Intent intent = next(splash, Languages.class);
        assertEquals("splash", intent.getStringExtra("from"));
        return intent;
    }

    private static Languages pick(Intent intent, int position) {
        Languages languages = start(Languages.class, intent);
        RecyclerView list = languages.getBinding().rvLanguages;
        // Without an explicit measure and layout no rows exist. The 5000 px height keeps positions
        // up to 19 on screen, so their holders are not null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        languages.getBinding().tvDone.performClick();
        return languages;
    }

    @Test
    public void firstStartWalksThroughLanguagesAndIntroToMainInTheChosenLanguage() {
        // Row 7 is expected to be French; reordering the language list moves this index.
        Languages languages = pick(splashToLanguages(), 7);
        IntroScreenActivity intro = start(IntroScreenActivity.class, next(languages, IntroScreenActivity.class));
        assertEquals("fr", intro.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(3, intro.getBinding().viewPager.getAdapter().getItemCount());
        intro.getBinding().nextText.performClick();
        assertEquals(1, intro.getBinding().viewPager.getCurrentItem());
        intro.getBinding().skipText.performClick();
        MainActivity main = start(MainActivity.class, next(intro, MainActivity.class));
        assertEquals(View.VISIBLE, main.getBinding().btnThemes.getVisibility());
    }

    @Test
    public void laterStartsSkipTheIntro() {
        // Both passes run in one test and share stored preferences, so only the first run is
        // treated as the first start.
        next(pick(splashToLanguages(), 0), IntroScreenActivity.class);
        next(pick(splashToLanguages(), 0), MainActivity.class);
    }

    @Test
    public void aNewLanguageFromSettingsRestartsTheAppInIt() {
        // Row 19 is expected to be Spanish, and arriving from settings restarts instead of going
        // on to the intro.
        Languages languages = pick(new Intent().putExtra("from", "settings"), 19);
        Intent restart = next(languages, Splash.class);
        // Exact equality: any extra flag on the restart intent fails this.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        Splash splash = start(Splash.class, restart);
        assertEquals("es", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void mainMenuButtonsOpenTheirScreensAndBackOffersExit() {
        MainActivity main = start(MainActivity.class, new Intent());
        // Throws away whatever Main started during setup, so each next() in the loop sees that
        // button's intent.
        shadowOf(main).getNextStartedActivity();
        Object[][] buttons = {
            {main.getBinding().btnAutoChanger, AutoWallpaperChanger.class}, {main.getBinding().btnThemes, Themes.class},
            {main.getBinding().btnAnimations, Animations.class}, {main.getBinding().btnWallpapers, Wallpapers.class},
            {main.getBinding().btnFavorites, Favorites.class}, {main.getBinding().btnRecent, Recent.class},
            {main.getBinding().btnSettings, Settings.class}, {main.getBinding().btnPremium, Premium.class}};
        for (Object[] button : buttons) {
            ((View) button[0]).performClick();
            next(main, (Class<?>) button[1]);
        }
        // Back does not finish at once; it shows a dialog whose exit button does.
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnExit).performClick();
        assertTrue(main.isFinishing());
    }

    private static void online() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Gives the active network internet capability, so the splash takes the online path with
        // an interstitial.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @Test
    public void splashInterstitialLeadsToLanguagesWhetherItLoadsOrNot() {
        online();
        Splash splash = start(Splash.class, new Intent());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        splash.getBinding().startButton.performClick();
        InterstitialBackgroundActivity host = start(InterstitialBackgroundActivity.class, next(splash, InterstitialBackgroundActivity.class));
        ShadowLooper.idleMainLooper();
        assertEquals("splash", next(host, Languages.class).getStringExtra("from"));

        // With no fill and no ad held, Splash goes straight to Languages and no host activity is
        // started.
        System.setProperty("ads.nofill", "true");
        // The first half may have left a loaded ad, which would take the show path again.
        AdState.interstitialAd = null;
        Splash failed = start(Splash.class, new Intent());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("splash", next(failed, Languages.class).getStringExtra("from"));
    }
}
