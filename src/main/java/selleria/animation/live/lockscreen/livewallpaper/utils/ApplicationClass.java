package selleria.animation.live.lockscreen.livewallpaper.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.adsManager.AppOpenManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.HashMap;

import app.DependencyProvider;
import app.BaseApplication;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ApplicationClass extends BaseApplication {
    public static int activityCount;
    public static final int DEFAULT_INT = 0;
    public static app.ads.InterstitialListener listener;
    public static boolean adShown;
    public static int adCount;
    public static boolean isFirstLaunch = true;
    public final Lazy analyticsLogger = LazyKt.lazy(new DependencyProvider(this, 0));
    public final Lazy billingManager = LazyKt.lazy(new DependencyProvider(this, 1));
    public FirebaseRemoteConfig remoteConfig;
    public AppOpenManager appOpenManager;

    @Override
    public final void onCreate() {
        super.onCreate();
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(config, "getInstance()");
        this.remoteConfig = config;
        // The settings update runs asynchronously, so onCreate does not wait for it.
        config.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setFetchTimeoutInSeconds(60L).setMinimumFetchIntervalInSeconds(1L).build());
        Context context = this;
        HashMap defaults = new HashMap();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                // Defaults come from a bundled XML resource of entry elements, each holding one
                // key and one value.
                XmlPullParser xml = resources.getXml(R.xml.remote_config_default);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // Event codes follow XmlPullParser: 1 is end of document, 2 start tag, 3 end tag,
                // 4 text.
                while (eventType != 1) {
                    if (eventType == 2) {
                        tagName = xml.getName();
                    } else if (eventType == 3) {
                        if (xml.getName().equals("entry")) {
                            // An entry missing its key or value is skipped with a warning; both
                            // are cleared after every entry so neither carries into the next.
                            if (key == null || value == null) {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            } else {
                                defaults.put(key, value);
                            }
                            key = null;
                            value = null;
                        }
                        // Cleared at every end tag, so whitespace between elements is not taken as
                        // a key or value.
                        tagName = null;
                    } else if (eventType == 4 && tagName != null) {
                        char tagType = '\uffff';
                        int hashCode = tagName.hashCode();
                        // The hash check only narrows the branch; the equals call decides, so a
                        // hash match alone sets nothing.
                        if (hashCode != 106079) {
                            if (hashCode == 111972721) {
                                if (tagName.equals("value")) {
                                    tagType = 1;
                                }
                            }
                        } else if (tagName.equals("key")) {
                            tagType = 0;
                        }
                        if (tagType != 0) {
                            if (tagType != 1) {
                                // Text inside any tag other than key or value is logged and
                                // ignored.
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                            } else {
                                value = xml.getText();
                            }
                        } else {
                            key = xml.getText();
                        }
                    }
                    eventType = xml.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // On a parse error, the entries read so far are still stored as defaults below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        // Stored asynchronously; onCreate does not wait for the result.
        config.setDefaultsAsync(defaults);
        // Applies to every later ad request in the process; the listed devices receive test ads.
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(CollectionsKt.listOf(new String[]{"6372ED93FDF10BF7CF6D86C6BACC4AFC", "00A2CAC4EABC485272EB9DDA3B328B25", "7F4D7409E2859D1644A2B60ABBDFF8B2"})).build();
        Intrinsics.checkNotNullExpressionValue(requestConfiguration, "Builder()\n              \u2026\n                .build()");
        MobileAds.setRequestConfiguration(requestConfiguration);
    }
}
