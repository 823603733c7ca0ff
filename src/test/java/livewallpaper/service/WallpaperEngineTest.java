package livewallpaper.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Environment;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.bumptech.glide.gifdecoder.GifDecoder;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import selleria.animation.live.lockscreen.livewallpaper.services.CustomWallpaperService;

@RunWith(RobolectricTestRunner.class)
public class WallpaperEngineTest {

    /**
     * Files.copy without REPLACE_EXISTING throws if the target exists. A missing resource yields a
     * null stream and fails the copy.
     */
    static File copy(String resource, File to) throws Exception {
        to.getParentFile().mkdirs();
        Files.copy(WallpaperEngineTest.class.getResourceAsStream("/preview/" + resource), to.toPath());
        return to;
    }

    @Test
    public void drawsWallpaperThenNextGifFrameAfterItsDelay() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // The animation is an 8x8 box at (10, 50), so it covers x 10..17 and y 50..57. Probe (12,
        // 52) falls inside it, and (2, 2) falls outside on the wallpaper.
        app.getSharedPreferences("fingerprint", 0).edit()
                .putString("wallpaper", copy("wallpaper.png", new File(dir, "1wallpaper.webp")).getPath())
                .putString("animation", copy("animation.gif", new File(dir, "1animation.gif")).getPath())
                .putInt("animationWidth", 8).putInt("animationHeight", 8)
                .putInt("animationXAxis", 10).putInt("animationYAxis", 50).commit();
        WallpaperEngine engine = (WallpaperEngine) Robolectric.setupService(CustomWallpaperService.class).onCreateEngine();
        SurfaceHolder holder = engine.getSurfaceHolder();
        // The frame matches the 40x80 bitmap below, so drawn pixels map one to one.
        holder.getSurfaceFrame().set(0, 0, 40, 80);
        // The surface's canvas draws into this bitmap; drawing is allowed as when the system attaches.
        Bitmap screen = Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888);
        Canvas canvas = holder.getSurface().lockCanvas(null);
        canvas.setBitmap(screen);
        holder.getSurface().unlockCanvasAndPost(canvas);
        // This writes a private framework field by reflection, so renaming it in a later SDK
        // breaks the test here.
        Field drawingAllowed = WallpaperService.Engine.class.getDeclaredField("mDrawingAllowed");
        drawingAllowed.setAccessible(true);
        drawingAllowed.setBoolean(engine, true);

        engine.onCreate(holder);
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 40, 80);
        engine.onVisibilityChanged(true);
        // Up to 500 rounds of 10 ms, about 5 s, for the decoder and the first bitmap. Both are
        // made off the main thread.
        for (int i = 0; i < 500 && (engine.gifLoader == null || engine.currentBitmap == null); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Color.rgb(0, 0xc0, 0), screen.getPixel(2, 2));
        int first = screen.getPixel(12, 52);
        // Which of the two colours comes first is not fixed; only that the probe is inside the
        // animation.
        assertTrue(first == Color.RED || first == Color.BLUE);
        // 100 ms assumes the GIF's frame delay is at most that, so exactly one advance is
        // expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotEquals(first, screen.getPixel(12, 52));

        // A frame whose drawing throws still hands the canvas back, so the next frame draws.
        GifDecoder decoder = engine.gifLoader;
        // Every call on the proxy throws, so each frame drawn in the next 200 ms fails.
        engine.gifLoader = (GifDecoder) Proxy.newProxyInstance(GifDecoder.class.getClassLoader(), new Class<?>[]{GifDecoder.class}, (proxy, method, args) -> {
            throw new IllegalStateException("broken frame");
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        engine.gifLoader = decoder;
        // Black is erased in first, so green at (2, 2) afterwards proves a redraw happened after
        // the failures.
        screen.eraseColor(Color.BLACK);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(Color.rgb(0, 0xc0, 0), screen.getPixel(2, 2));
    }
}
