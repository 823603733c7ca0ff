package selleria.animation.live.lockscreen.livewallpaper.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.LanguagesAdapter;
import app.binding.LanguagesBinding;
import app.nativead.NativeAdRenderer;
import app.pagination.Analytics;
import app.ui.actions.AdLoadCallback;
import app.ui.actions.LanguagesClickListener;
import app.ui.actions.LanguagesSupplier;
import app.ui.actions.LanguageListProvider;

import delegates.LazyValue;
import ui.CallbackHandler;

/**
 * Language picker, opened by the splash screen (from=splash) and by Settings (from=settings). Done
 * saves the choice; the first run then goes on to the intro, later runs to the main screen.
 */
public final class Languages extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;

    public final LazyValue prefsEditor;

    public final LazyValue prefs;

    public final LazyValue binding;

    public final LazyValue editor;

    public final LazyValue from;

    /**
     * The same value as from: the screen that opened this one.
     */
    public final LazyValue adSource;

    public final LazyValue adapter;

    public final LazyValue nativeButtonColor;

    public final LazyValue nativeButtonRound;

    public final LazyValue nativeButtonTextColor;

    public final LazyValue nativeDesign;

    public final LazyValue nativeId;

    public final LazyValue nativeEnabled;

    public final LazyValue languagePrefs;

    public final LazyValue languageList;

    public int initialLanguageIndex;

    public Languages() {
        this.prefsEditor = Analytics.lazy(new LanguagesSupplier(this, 0));
        this.prefs = Analytics.lazy(new LanguagesSupplier(this, 1));
        this.binding = Analytics.lazy(new LanguagesSupplier(this, 2));
        this.editor = Analytics.lazy(new LanguagesSupplier(this, 3));
        this.from = Analytics.lazy(new LanguagesSupplier(this, 4));
        this.adSource = this.from;
        this.adapter = Analytics.lazy(new LanguagesSupplier(this, 5));
        this.nativeButtonColor = Analytics.lazy(new LanguagesSupplier(this, 6));
        this.nativeButtonRound = Analytics.lazy(new LanguagesSupplier(this, 7));
        this.nativeButtonTextColor = Analytics.lazy(new LanguagesSupplier(this, 8));
        this.nativeDesign = Analytics.lazy(new LanguagesSupplier(this, 9));
        this.nativeId = Analytics.lazy(new LanguagesSupplier(this, 10));
        this.nativeEnabled = Analytics.lazy(new LanguagesSupplier(this, 11));
        this.languagePrefs = Analytics.lazy(new LanguagesSupplier(this, 12));
        this.languageList = Analytics.lazy(LanguageListProvider.INSTANCE);
    }

    public final LanguagesBinding getBinding() {
        return (LanguagesBinding) this.binding.getValue();
    }

    public final SharedPreferences getLanguagePrefs() {
        return (SharedPreferences) this.languagePrefs.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        Analytics.getTracker(this).logEvent("Languages.kt", "languages_activity_opened");
        this.initialLanguageIndex = getLanguagePrefs().getInt("languageIndex", 0);
        getBinding().rvLanguages.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvLanguages.setAdapter((LanguagesAdapter) this.adapter.getValue());
        getBinding().ivBack.setOnClickListener(new LanguagesClickListener(this, 0));
        getBinding().tvDone.setOnClickListener(new LanguagesClickListener(this, 1));
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new CallbackHandler(this, 7));
        if (Analytics.getBilling(this).isPremium() || !Analytics.isOnline(this) || !((Boolean) this.nativeEnabled.getValue())) {
            getBinding().adContainer.setVisibility(8);
        } else {
            NativeAdRenderer.loadShimmer(getBinding().adContainer, (String) this.nativeId.getValue(), (String) this.nativeDesign.getValue(), (String) this.nativeButtonColor.getValue(), (String) this.nativeButtonTextColor.getValue(), "languages", (Boolean) this.nativeButtonRound.getValue(), AdLoadCallback.ignoreAdDefault);
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(Analytics.applyLocale(base));
    }

    // Caps the font scale at 0.9 so large system fonts do not break the layout
    @Override
    public final Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale > 0.9F) {
            configuration.fontScale = 0.9F;
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
            resources.updateConfiguration(configuration, displayMetrics);
        }
        return resources;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Analytics.getTracker(this).logEvent("Languages.kt", "languages_activity_destroyed");
    }
}
