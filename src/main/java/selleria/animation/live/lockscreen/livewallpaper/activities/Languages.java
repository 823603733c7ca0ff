package selleria.animation.live.lockscreen.livewallpaper.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.LanguagesAdapter;
import app.binding.LanguagesBinding;
import app.nativead.NativeAdRenderer;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.LazyKt;
import app.ui.actions.AdLoadCallback;
import app.ui.actions.LanguagesClickListener;
import app.ui.actions.LanguagesSupplier;
import app.ui.actions.LanguageListProvider;

import kotlin.Lazy;
import ui.CallbackHandler;

/**
 * Language picker, opened by the splash screen (from=splash) and by Settings (from=settings). Done
 * saves the choice; the first run then goes on to the intro, later runs to the main screen.
 */
public final class Languages extends AppCompatActivity {
    public final Lazy prefsEditor;

    public final Lazy prefs;

    public final Lazy binding;

    public final Lazy editor;

    public final Lazy from;

    public final Lazy adapter;

    public final Lazy nativeButtonColor;

    public final Lazy nativeButtonRound;

    public final Lazy nativeButtonTextColor;

    public final Lazy nativeDesign;

    public final Lazy nativeId;

    public final Lazy nativeEnabled;

    public final Lazy languagePrefs;

    public final Lazy languageList;

    public int initialLanguageIndex;

    /**
     * Every value except languageList is built on first use from this activity. languageList comes
     * from a shared provider instance.
     */
    public Languages() {
        this.prefsEditor = LazyKt.lazy(new LanguagesSupplier(this, 0));
        this.prefs = LazyKt.lazy(new LanguagesSupplier(this, 1));
        this.binding = LazyKt.lazy(new LanguagesSupplier(this, 2));
        this.editor = LazyKt.lazy(new LanguagesSupplier(this, 3));
        this.from = LazyKt.lazy(new LanguagesSupplier(this, 4));
        this.adapter = LazyKt.lazy(new LanguagesSupplier(this, 5));
        this.nativeButtonColor = LazyKt.lazy(new LanguagesSupplier(this, 6));
        this.nativeButtonRound = LazyKt.lazy(new LanguagesSupplier(this, 7));
        this.nativeButtonTextColor = LazyKt.lazy(new LanguagesSupplier(this, 8));
        this.nativeDesign = LazyKt.lazy(new LanguagesSupplier(this, 9));
        this.nativeId = LazyKt.lazy(new LanguagesSupplier(this, 10));
        this.nativeEnabled = LazyKt.lazy(new LanguagesSupplier(this, 11));
        this.languagePrefs = LazyKt.lazy(new LanguagesSupplier(this, 12));
        this.languageList = LazyKt.lazy(LanguageListProvider.INSTANCE);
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
        ContextExtensions.getAnalyticsLogger(this).logEvent("Languages.kt", "languages_activity_opened");
        // This is the index the screen opened with, or 0 if no index was ever saved. It is read
        // only here, so later writes to the same key do not change it.
        this.initialLanguageIndex = getLanguagePrefs().getInt("languageIndex", 0);
        getBinding().rvLanguages.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvLanguages.setAdapter((LanguagesAdapter) this.adapter.getValue());
        getBinding().ivBack.setOnClickListener(new LanguagesClickListener(this, 0));
        getBinding().tvDone.setOnClickListener(new LanguagesClickListener(this, 1));
        // The callback is bound to this activity's lifecycle and registered enabled. System back
        // goes to the handler instead of finishing the screen, and the callback is dropped when
        // the activity is destroyed.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new CallbackHandler(this, 7));
        // The checks short-circuit: premium or offline users never read nativeEnabled. In those
        // cases the container is hidden so no blank area remains.
        if (ContextExtensions.getBillingManager(this).isPremium() || !ContextExtensions.isNetworkAvailable(this) || !((Boolean) this.nativeEnabled.getValue())) {
            getBinding().adContainer.setVisibility(View.GONE);
        } else {
            // The style values are fetched only on this branch, when an ad will load under the
            // "languages" placement.
            NativeAdRenderer.loadShimmer(getBinding().adContainer, (String) this.nativeId.getValue(), (String) this.nativeDesign.getValue(), (String) this.nativeButtonColor.getValue(), (String) this.nativeButtonTextColor.getValue(), "languages", (Boolean) this.nativeButtonRound.getValue(), AdLoadCallback.ignoreAdDefault);
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(ContextExtensions.applyLocale(base));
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
        ContextExtensions.getAnalyticsLogger(this).logEvent("Languages.kt", "languages_activity_destroyed");
    }
}
