package app.support2;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.g_2;
import androidx.core.view.ViewCompat;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.data.k_2;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;

import crashlog.BreadcrumbTask;
import crashlog.CrashReporter;
import crashlog.ReportController;
import crashlog.ReporterCore;

import assembly.ComponentGraph;
import assembly.ComponentScheduler;
import assembly.ComponentStore;

import viewaction.ViewAction;

import menu.BuilderCallback;
import menu.MenuModel;
import menu.PresenterCallback;

import swipe.DismissListener;

import provision.Dependency;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Queue;

import holders.ValueBundle;

import loaders.AssetFetcherSource;
import loaders.AssetLoader;
import loaders.ContentUriLoader;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.ResourceUriLoader;
import loaders.UriFetcherSource;

import app.BaseApplication;
import app.SingletonComponentImpl;

import org.json.JSONException;
import org.json.JSONObject;

import pager.PagerHolder;

import ranking.RankedItem;

import selection.TraitReader;

import clips.LegacyContentBuilder;
import clips.ModernContentBuilder;
import common.SharedUtil;
import compat.ContextHelper;
import contextmodule.AppContextModule;
import delegate.MultiHolder;
import delegate.WindowDelegate;
import di.ComponentBuilder;
import eventbus.ReceiverRegistry;
import eventlog.EventLogger;
import factories.InstanceFactory;
import fonts.FontQuery;
import inputcontent.PlatformInputContent;
import menus.ToolbarMenuRelay;
import modules.AppModule;
import nativeads.NativeAdMapper;
import pool.PooledEntry;
import profiling.InstallCallbacks;
import profiling.InstallResultCallback;
import results.ActivityOutcome;
import results.ResultCallback;
import strings.StringConcat;
import timing.TimeSource;
import videoads.VideoAdMapper;
import viewjson.ViewJson;
import viewtree.ChildVisitor;
import viewtree.ViewInspector;
import viewwalk.TreeWalker;

/**
 * One class serves many unrelated callbacks. Each constructor fixes kind, and target holds the
 * object that the kind's methods cast it to. Calling a method whose cast does not match target's
 * type throws ClassCastException.
 */
public final class ConfigurableHandler implements PresenterCallback, BuilderCallback, TraitReader, InstallResultCallback, ViewAction, ResultCallback, InstanceFactory, LoaderFactory, AssetFetcherSource, UriFetcherSource, MediaViewListener, PAGNativeAdInteractionListener, ReceiverRegistry, EventLogger, SuccessContinuation, ViewInspector {
    public final int kind;
    public Object target;

    public ConfigurableHandler() {
        kind = 8;
        target = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.d_2() : new androidx.emoji2.text.c_2();
    }

    public ConfigurableHandler(ClipData clip, int role) {
        kind = 6;
        target = Build.VERSION.SDK_INT >= 31 ?
                new ModernContentBuilder(clip, role) :
                new LegacyContentBuilder(clip, role);
    }

    public ConfigurableHandler(Uri uri, ClipDescription description, Uri linkUri) {
        kind = 7;
        target = Build.VERSION.SDK_INT >= 25 ?
                new PlatformInputContent(uri, description, linkUri) :
                new MultiHolder(uri, description, linkUri, 5, 0);
    }

    public FontQuery createFontRequest(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        final String providerPackage = providerInfo.authority;
        final String query = providerInfo.packageName;
        // The package name is used both to look up signatures and as the query. The authority goes
        // into the first FontQuery argument. All signatures together form one certificate set.
        final Signature[] signatures = ((
                (AppModule) target
        ).getSignatures(packageManager, query));
        List<byte[]> signature = new ArrayList<>();
        for (Signature s : signatures) {
            signature.add(s.toByteArray());
        }
        List<List<byte[]>> cerificates = Collections.singletonList(signature);
        return new FontQuery(
                providerPackage,
                cerificates,
                query,
                "emojicompat-emoji-font"
        );
    }

    @Override
    public Task then(Object unused) {
        return Tasks.forResult(true);
    }

    public ConfigurableHandler(Object any, int tag) {
        this.kind = tag;
        this.target = any;
    }

    /**
     * The URL must start with "data:image", and the header before the first comma must end with
     * ";base64". For example, "data:image/png;base64,AAAA" decodes "AAAA". Malformed base64 makes
     * Base64.decode throw IllegalArgumentException.
     */
    public static ByteArrayInputStream decodeDataUrl(String url) {
        if (!url.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }

        int commaIndex = url.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!url.substring(0, commaIndex).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }

        String base64Data = url.substring(commaIndex + 1);

        byte[] decodedBytes = Base64.decode(base64Data, Base64.DEFAULT);

        return new ByteArrayInputStream(decodedBytes);
    }

    public static String cacheFileName(String fullUrl, CacheFormat format, boolean isTemp) {
        String extension = format.extension;
        if (isTemp) {
            extension = StringConcat.pair(".temp", extension);
        }

        String cleanUrl = fullUrl.replaceAll("\\W+", "");
        int maxFileNameLength = 240 - extension.length() - 2;
        if (cleanUrl.length() > maxFileNameLength) {
            MessageDigest md;
            try {
                md = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                cleanUrl = cleanUrl.substring(0, maxFileNameLength);
                return StringConcat.triple("lottie_cache_", cleanUrl, extension);
            }

            byte[] digest = md.digest(cleanUrl.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            cleanUrl = sb.toString();
        }
        return StringConcat.triple("lottie_cache_", cleanUrl, extension);
    }

    /**
     * Builds {"name": event, "parameters": {...}} from the bundle. JSONObject.put with a null
     * value removes the key, so bundle entries holding null are left out.
     */
    public static String buildEventJson(Bundle bundle, String event) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject paramsJson = new JSONObject();
        for (String key : bundle.keySet()) {
            paramsJson.put(key, bundle.get(key));
        }
        json.put("name", event);
        json.put("parameters", paramsJson);
        return json.toString();
    }

    @Override
    public JSONObject getViewInfo(View view) {
        if (view == null) {
            return ViewJson.bounds(0, 0, 0, 0);
        }

        int width = view.getWidth();
        int height = view.getHeight();
        view.getLocationOnScreen(((int[]) target));
        int x = ((int[]) target)[0];
        int y = ((int[]) target)[1];

        return ViewJson.bounds(x, y, width, height);
    }

    @Override
    public void onDialogFinished(Object result) {
        ActivityOutcome r = ((ActivityOutcome) result);
        final Intent intent = r.data;
        final int responseCode = zzb.zze(intent, "ProxyBillingActivityV2").a;
        final ResultReceiver resultReceiver = ((ProxyBillingActivityV2) target).c;
        if (resultReceiver != null) {
            // The receiver gets the billing response code and the intent extras, or null extras
            // when there is no intent.
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        final int resultCode = r.resultCode;
        // -1 is Activity.RESULT_OK. Anything else, or a non-zero billing response code, is logged.
        // The activity is finished in every case.
        if (resultCode != -1 || responseCode != 0) {
            zzb.zzk("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode +
                    " and billing's responseCode: " + responseCode);
        }
        ((ProxyBillingActivityV2) target).finish();
    }

    @Override
    public void showMenu(MenuModel menu, boolean iconsVisible) {
        ((WindowDelegate) target).closeMenu(menu);
    }

    @Override
    public boolean dismissView(View view) {
        boolean r;
        // Kind 10 treats target as a PagerHolder and passes the index before the current item.
        // Every other kind treats target as a SwipeDismissBehavior.
        switch (kind) {
            case 10: {
                ViewPager2 viewPager = (ViewPager2) view;
                PagerHolder adapter = (PagerHolder) this.target;
                int item = viewPager.getCurrentItem() - 1;
                ViewPager2 pager = adapter.viewPager;
                if (pager.r) {
                    pager.b(item);
                }
                // Returns true whether or not the page call was made.
                return true;
            }
        }
        if (((SwipeDismissBehavior) target).v(view)) {
            boolean rtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
            int direction = ((SwipeDismissBehavior) target).e;
            // The view slides toward the start side when the direction is END_TO_START in LTR or
            // START_TO_END in RTL. Otherwise it slides right by its own width.
            boolean dismissFromStart = (direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && rtl)
                    || (direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !rtl);
            ViewCompat.offsetLeftAndRight(
                    view,
                    dismissFromStart
                            ? -view.getWidth() : view.getWidth()
            );
            view.setAlpha(0f);
            DismissListener dismissListener = ((SwipeDismissBehavior) this.target).b;
            if (dismissListener != null) {
                dismissListener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    public ConfigurableHandler(SwipeDismissBehavior swipeDismissBehavior) {
        kind = 23;
        // Clamping to [0, 1] leaves these as 0.1 and 0.6.
        swipeDismissBehavior.g = Math.min(Math.max(0f, 0.1f), 1f);
        swipeDismissBehavior.h = Math.min(Math.max(0f, 0.6f), 1f);
        swipeDismissBehavior.e = SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END;
    }

    /**
     * Tag 18 gives an empty deque and 27 gives the int[2] used by getViewInfo. Tag 24 leaves
     * target null, and 29 gives an insertion-ordered set. Any other tag gets an AppModule built
     * with 0 on API 28+ and 1 below.
     */
    public ConfigurableHandler(int tag) {
        kind = tag;
        switch (tag) {
            case 18: {
                // reading the field makes sure SharedUtil is initialized
                char[] charTable = SharedUtil.charTable;
                target = new ArrayDeque<>(0);
                break;
            }
            case 27: {
                target = new int[2];
                break;
            }
            case 24: {
                break;
            }
            case 29: {
                target = new LinkedHashSet<>();
                break;
            }
            default: {
                target = Build.VERSION.SDK_INT >= 28 ?
                        new AppModule(0) :
                        new AppModule(1);
            }
        }
    }

    @Override
    public Loader createDataFetcher(LoaderRegistry multiFactory) {
        // Kind 14 wraps an AssetManager and 16 wraps Resources. Kind 16 also builds a nested
        // Uri-to-AssetFileDescriptor loader from the registry. All other kinds fall back to a
        // content-URI loader that uses this object as its source.
        switch (kind) {
            case 14: {
                return new AssetLoader(((AssetManager) target), this);
            }
            case 16: {
                return new ResourceUriLoader(((Resources) target), multiFactory.build(Uri.class, AssetFileDescriptor.class));
            }
        }
        return new ContentUriLoader(this);
    }

    /**
     * The marker file sits in the no-backup directory, which the platform does not back up.
     * Preferences that exist when the marker is absent therefore came from a restore. They are
     * cleared only when this call creates the marker and the preferences are non-empty. commit()
     * writes synchronously.
     */
    public ConfigurableHandler(Context context) {
        kind = 26;
        target = context.getSharedPreferences(
                "com.google.android.gms.appid",
                Context.MODE_PRIVATE
        );
        File fauxFile = new File(
                ContextHelper.getNoBackupFilesDir(context),
                "com.google.android.gms.appid-no-backup"
        );
        if (!fauxFile.exists()) {
            try {
                if (fauxFile.createNewFile()) {
                    boolean isEmpty;
                    synchronized (this) {
                        isEmpty = ((SharedPreferences) target).getAll().isEmpty();
                    }
                    if (!isEmpty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            ((SharedPreferences) target).edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // Failing to create the marker only logs at debug level, and construction still
                // succeeds.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    @Override
    public Object createComponents() {

        // target must be a ValueBundle whose seven slots follow the constructor's parameter order.
        var c = (ValueBundle) target;
        return new ComponentGraph(
                (Dependency) c.first, (Dependency) c.second, (Dependency) c.third, (Dependency) c.fourth,
                (ComponentStore) c.fifth,
                (ComponentScheduler) c.sixth,
                (TimeSource) c.seventh
        );
    }

    @Override
    public void onMenuChanged(MenuModel menu) {
        BuilderCallback menuHost = ((ActionMenuView) this.target).v;
        if (menuHost != null) {
            menuHost.onMenuChanged(menu);
        }
    }

    @Override
    public void setAnalyticsReceiver(CrashReporter analyticsReceiver) {
        target = analyticsReceiver;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", ((Throwable) null));
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        if (((ActionMenuView) this.target).A != null) {
            ToolbarMenuRelay relay = (ToolbarMenuRelay) ((ActionMenuView) this.target).A;
            // Consumes the item only when the toolbar handles it. Otherwise it returns false.
            if (((Toolbar) relay.toolbar).G.a(item)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void release() {
        InstallCallbacks.fallback.release();
    }

    @Override
    public void setResult(int code, Object data) {
        // The fallback is notified before the receiver's result code is set.
        InstallCallbacks.fallback.setResult(code, data);
        ((ProfileInstallReceiver) target).setResultCode(code);
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createUriFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.o_2(
                ((ContentResolver) target),
                uri,
                1
        );
    }

    @Override
    public int getPriority(Object s) {
        return ((RankedItem) s).priority;
    }

    @Override
    public k_2 createAssetFetcher(AssetManager assetManager, String assetPath) {
        return new k_2(assetManager, assetPath, 0);
    }

    @Override
    public boolean isEnabled(Object s) {
        return ((RankedItem) s).enabled;
    }


    @Override
    public void onAdClicked() {
        if (((NativeAdMapper) target).adCallback != null) {
            ((NativeAdMapper) target).adCallback.reportAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {

    }

    @Override
    public void onAdShowed() {
        if (((NativeAdMapper) target).adCallback != null) {
            ((NativeAdMapper) target).adCallback.reportAdImpression();
        }
    }

    @Override
    public void onComplete(MediaView mediaView) {
        if (((VideoAdMapper) target).adCallback != null) {
            ((VideoAdMapper) target).adCallback.onVideoComplete();
        }
    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {

    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {

    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {

    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {

    }

    @Override
    public void onPause(MediaView mediaView) {

    }

    @Override
    public void onPlay(MediaView mediaView) {

    }

    @Override
    public void onVolumeChange(MediaView mediaView, float v) {

    }

    @Override
    public boolean openOverflowMenu(MenuModel menu) {
        WindowDelegate decorToolbar = (WindowDelegate) this.target;
        Window.Callback callback = decorToolbar.window.getCallback();
        if (callback != null) {
            // Returns true even when the window has no callback.
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public void visitChildren(View view, JSONObject parentImpressionObj, ChildVisitor impressionVisitor, boolean visitNestedWebViews, boolean needsIsVisibleCheck) {
        // A view that is not a ViewGroup has no children, so nothing is visited.
        if (!(view instanceof ViewGroup)){
            return;
        }

        ViewGroup viewGroup = ((ViewGroup) view);

        // Children are grouped by getZ() and visited from lowest to highest z. Children with equal
        // z keep their index order. Without this flag they are visited in plain index order.
        if (visitNestedWebViews){
            HashMap<Float, ArrayList<View>> viewZList = new HashMap<>();
            for (int i = 0; i < viewGroup.getChildCount(); i++){
                View currentChild = viewGroup.getChildAt(i);
                ArrayList<View> zList = viewZList.get(currentChild.getZ());
                if (zList == null){
                    zList = new ArrayList<>();
                    viewZList.put(currentChild.getZ(), zList);
                }
                zList.add(currentChild);
            }

            ArrayList<Float> sortedKeys = new ArrayList<>(viewZList.keySet());
            Collections.sort(sortedKeys);

            for (float zValue: sortedKeys) {
                ArrayList<View> sameZList = viewZList.get(zValue);
                for (View child: sameZList){
                    ((TreeWalker) impressionVisitor).visit(child, this, parentImpressionObj, needsIsVisibleCheck);
                }
            }
        } else {
            for (int i = 0; i < viewGroup.getChildCount(); i++){
                View child = viewGroup.getChildAt(i);
                ((TreeWalker) impressionVisitor).visit(child, this, parentImpressionObj, needsIsVisibleCheck);
            }
        }
    }

    public File getNetworkCacheDir() {
        Context context = (Context) ((g_2) target).b;
        File cache = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file with the cache directory's name is deleted first, so mkdirs can create the
        // directory.
        if (cache.isFile()){
            cache.delete();
        }
        if (!cache.exists()){
            cache.mkdirs();
        }
        return cache;
    }

    /**
     * References are cleared before pooling so the pooled entry keeps nothing alive. Offers are
     * synchronized on this handler.
     */
    public synchronized void recycle(PooledEntry result) {
        result.payload = null;
        result.owner = null;
        ((Queue)target).offer(result);
    }

    /**
     * Writes to the ".temp" variant of the name. This method closes both streams, the caller's
     * input stream included, even when the copy fails.
     */
    public File writeCacheFile(String url, InputStream stream, CacheFormat format) throws IOException {
        String filename = cacheFileName(url, format, true);
        File file = new File(getNetworkCacheDir(), filename);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = stream.read(buffer)) != -1){
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            stream.close();
        }
        return file;
    }

    @Override
    public void logBreadcrumb(Bundle bundle, String event) {
        CrashReporter analytics = (CrashReporter) target;
        if (analytics != null) {
            try {
                String serializedEvent = "$A$:" + buildEventJson(bundle, event);
                ReporterCore core = (
                        analytics.core
                );
                long timeElapsed = System.currentTimeMillis() - core.startTime;
                ReportController controller = core.controller;
                BreadcrumbTask breadcrumb = new BreadcrumbTask(controller, timeElapsed, serializedEvent);
                controller.worker.submit(breadcrumb);
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", (Throwable) null);
            }
        }
    }

}
