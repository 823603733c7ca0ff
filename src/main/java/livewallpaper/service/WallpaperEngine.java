package livewallpaper.service;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.bumptech.glide.gifdecoder.GifDecoder;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import selleria.animation.live.lockscreen.livewallpaper.services.CustomWallpaperService;

/**
 * The live wallpaper engine: draws the saved wallpaper (or the auto-changer slideshow) with the
 * saved GIF animation over it, at the size and position saved by the preview screen.
 */
public final class WallpaperEngine extends WallpaperService.Engine {

    public final CustomWallpaperService service;
    public final ArrayList<Bitmap> frames = new ArrayList<>();
    public int frameIndex;
    public volatile Bitmap currentBitmap;
    public int frameDelay = 30000;
    public boolean isVisible;
    public volatile boolean hasAnimation;
    public volatile GifDecoder gifLoader;
    /**
     * Both handlers use the main looper, so the two runnables never run at the same time as each
     * other or as the engine callbacks.
     */
    public final Handler animationHandler = new Handler(Looper.getMainLooper());
    public final WallpaperRenderer animationRunnable = new WallpaperRenderer(this, 0);
    public final Handler renderHandler = new Handler(Looper.getMainLooper());
    public final WallpaperRenderer renderRunnable = new WallpaperRenderer(this, 1);
    public final Lazy autoChangerDirectory;
    private final Lazy autoChangerPrefs;
    private final Lazy fingerprintPrefs;
    // SharedPreferences holds its listeners weakly, so the engine keeps them.
    private final PreferenceChangeListener fingerprintListener = new PreferenceChangeListener(this, 0);
    private final PreferenceChangeListener autoChangerListener = new PreferenceChangeListener(this, 1);

    public WallpaperEngine(CustomWallpaperService service) {
        // Engine is an inner class of WallpaperService, so its superclass constructor needs the
        // enclosing service instance.
        service.super();
        this.service = service;
        // The three lazies open their resources on first use, not while the engine is being built.
        autoChangerDirectory = LazyKt.lazy(new ResourceSupplier(service, 0));
        autoChangerPrefs = LazyKt.lazy(new ResourceSupplier(service, 1));
        fingerprintPrefs = LazyKt.lazy(new ResourceSupplier(service, 2));
    }

    public SharedPreferences autoChangerPrefs() {
        return (SharedPreferences) autoChangerPrefs.getValue();
    }

    public SharedPreferences fingerprintPrefs() {
        return (SharedPreferences) fingerprintPrefs.getValue();
    }

    /** Reloads the wallpaper or the slideshow frames at the surface size. */
    public void refresh() {
        // Dispatchers.Main dispatches rather than running inline, so the setup task starts on the
        // main thread after the current callback returns.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new WallpaperSetupTask(this, service, null));
    }

    /** Draws one animation frame with the saved size and position (centred by default). */
    public static void drawFrame(WallpaperEngine engine, Canvas canvas, Bitmap frame) {
        SharedPreferences prefs = engine.fingerprintPrefs();
        // With nothing saved, the frame keeps its own size and is centred. A 1080-wide canvas with
        // a 400-wide frame gives x = 340. The default x and y use the saved size, not the frame's
        // size.
        int width = prefs.getInt("animationWidth", frame.getWidth());
        int height = prefs.getInt("animationHeight", frame.getHeight());
        int x = prefs.getInt("animationXAxis", (canvas.getWidth() - width) / 2);
        int y = prefs.getInt("animationYAxis", (canvas.getHeight() - height) / 2);
        // A saved width or height of 0 or less makes createScaledBitmap throw.
        canvas.drawBitmap(Bitmap.createScaledBitmap(frame, width, height, true), x, y, null);
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        // The engine runs: the saved animation plays, also after the process restarts.
        CustomWallpaperService.isRunning = true;
        // Listeners are registered here and removed in onDestroy, so only a live engine reacts to
        // preference changes.
        fingerprintPrefs().registerOnSharedPreferenceChangeListener(fingerprintListener);
        autoChangerPrefs().registerOnSharedPreferenceChangeListener(autoChangerListener);
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);
        // Loads the animation and the wallpaper at the new surface size.
        renderHandler.post(new ServiceRunnable(this, 0));
        renderHandler.post(new ServiceRunnable(this, 1));
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        isVisible = visible;
        // Clearing first means toggling visibility never leaves a second copy of either runnable
        // queued.
        stop();
        if (visible) {
            renderHandler.post(renderRunnable);
            // The slideshow starts only when the auto-changer is on and at least one frame is
            // loaded. Otherwise only the render runnable is posted.
            if (autoChangerPrefs().getBoolean("AutoWallpaperChanger", false) && !frames.isEmpty()) {
                animationHandler.post(animationRunnable);
            }
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        isVisible = false;
        // Queued draws are removed before super, so none of them runs against a destroyed surface.
        stop();
        super.onSurfaceDestroyed(holder);
    }

    @Override
    public void onDestroy() {
        isVisible = false;
        stop();
        // Unregisters the same instances that onCreate registered, because a new instance would
        // not match.
        fingerprintPrefs().unregisterOnSharedPreferenceChangeListener(fingerprintListener);
        autoChangerPrefs().unregisterOnSharedPreferenceChangeListener(autoChangerListener);
        super.onDestroy();
    }

    private void stop() {
        animationHandler.removeCallbacks(animationRunnable);
        renderHandler.removeCallbacks(renderRunnable);
    }
}
