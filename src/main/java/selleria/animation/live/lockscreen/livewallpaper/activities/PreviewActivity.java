package selleria.animation.live.lockscreen.livewallpaper.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import api.Hosts;
import app.binding.PreviewBinding;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.LazyKt;
import app.ui.actions.PreviewClickListener;
import app.ui.actions.PreviewDownloadTask;
import app.ui.actions.PreviewImageLoader;
import app.ui.actions.PreviewSizeSeekListener;
import app.ui.actions.PreviewValueProvider;
import app.ui.actions.PreviewYAxisSeekListener;
import app.ui.actions.WallpaperDownloadTask;
import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Animation;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Wallpaper;
import ui.CallbackHandler;

/**
 * Preview of a wallpaper with an animation over it: downloads the pair when opened (and again when
 * the wallpaper or animation is changed), lets the user size and place the animation, and sets it
 * as the live wallpaper.
 */
public final class PreviewActivity extends AppCompatActivity {
    /**
     * This is static, so it survives recreation of the activity. onCreate clears it when it starts
     * the download.
     */
    public static boolean isFirstLaunch;
    public static boolean openedFromRecent;
    public static boolean isActive;

    public Wallpaper wallpaper;
    public Animation animation;
    public BottomSheetDialog downloadDialog;
    public int downloadType;
    public int progressDivisor = 2;
    public boolean reviewRequested;
    public SharedPreferences preferences;

    public final Lazy autoChangerEditor = LazyKt.lazy(new PreviewValueProvider(this, 0));
    public final Lazy wallpaperDir = LazyKt.lazy(new PreviewValueProvider(this, 1));
    public final Lazy autoChangerPrefs = LazyKt.lazy(new PreviewValueProvider(this, 2));
    public final Lazy binding = LazyKt.lazy(new PreviewValueProvider(this, 3));
    public final Lazy editorLazy = LazyKt.lazy(new PreviewValueProvider(this, 4));
    public final Lazy animationView = LazyKt.lazy(new PreviewValueProvider(this, 5));
    public final Lazy fingerprintPrefs = LazyKt.lazy(new PreviewValueProvider(this, 6));

    // The live wallpaper chooser; a set wallpaper earns one review request on the next back press.
    public final ActivityResultLauncher mediaLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> reviewRequested = result.getResultCode() == RESULT_OK);
    // SelectWallpaper for a result: the new wallpaper is downloaded alone.
    public final ActivityResultLauncher settingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    // Only a successful result that carries data replaces the wallpaper. A cancel
                    // or a result without data keeps the current one.
                    wallpaper = (Wallpaper) result.getData().getSerializableExtra("wallpaper");
                    getBinding().clMain.post(new PreviewImageLoader(this, 1));
                    download((scope, continuation) -> WallpaperDownloadTask.INSTANCE.download(this, (Continuation) continuation));
                }
            });
    // SelectAnimation for a result: the pair is downloaded again.
    public final ActivityResultLauncher notificationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    // The GIF is swapped right away, while the download of the pair runs in a
                    // coroutine.
                    animation = (Animation) result.getData().getSerializableExtra("animation");
                    showAnimation();
                    download((scope, continuation) -> PreviewDownloadTask.INSTANCE.download(this, (Continuation) continuation));
                }
            });
    // A gallery image becomes the wallpaper file.
    public final ActivityResultLauncher<PickVisualMediaRequest> filePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.PickVisualMedia(), this::useGalleryImage);

    public final PreviewBinding getBinding() {
        return (PreviewBinding) binding.getValue();
    }

    public final SharedPreferences.Editor getEditor() {
        return (SharedPreferences.Editor) editorLazy.getValue();
    }

    public final SharedPreferences prefs() {
        return (SharedPreferences) fingerprintPrefs.getValue();
    }

    public final ImageView getAnimationView() {
        return (ImageView) animationView.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        ContextExtensions.getAnalyticsLogger(this).logEvent("PreviewActivity.kt", "preview_activity_opened");
        // This is fetched once and kept in a field, so later reads skip the lazy.
        preferences = prefs();
        wallpaper = (Wallpaper) getIntent().getSerializableExtra("wallpaper");
        animation = (Animation) getIntent().getSerializableExtra("animation");
        // The view is inserted at child index 1, above the first child and below the later ones.
        // It starts at 0×0, so it takes no space until the seek bars size it.
        getBinding().root.addView(getAnimationView(), 1, new ConstraintLayout.LayoutParams(0, 0));
        getBinding().clMain.post(new PreviewImageLoader(this, 0));
        showAnimation();
        // This is posted so the root has been laid out and getWidth and getHeight return its real
        // size rather than 0.
        getBinding().root.post(this::setUpSeekBars);
        getBinding().ivBack.setOnClickListener(new PreviewClickListener(this, 0));
        getBinding().btnSave.setOnClickListener(new PreviewClickListener(this, 1));
        getBinding().clChangeWallpaper.setOnClickListener(new PreviewClickListener(this, 2));
        getBinding().clChangeAnimation.setOnClickListener(new PreviewClickListener(this, 3));
        getBinding().clSelectFromGallery.setOnClickListener(new PreviewClickListener(this, 4));
        // A checked box shows the preview alone; back or unchecking brings the settings back.
        getBinding().cbPreview.setOnCheckedChangeListener((button, checked) -> getBinding().clSetting.setVisibility(checked ? View.GONE : View.VISIBLE));
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new CallbackHandler(this, 9));
        // Downloaded once per opening, not again when the activity is recreated.
        if (isFirstLaunch) {
            isFirstLaunch = false;
            download((scope, continuation) -> PreviewDownloadTask.INSTANCE.download(this, (Continuation) continuation));
        }
    }

    private void download(Function2<Object, Object, Object> task) {
        // The task runs in the lifecycle scope, so the download is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }

    private void showAnimation() {
        // animation must already be set. onCreate reads it from the intent before the first call
        // here.
        Glide.with(this).asGif().load(Hosts.url("https://cdn.example/" + animation.getAnimation())).into(getAnimationView());
    }

    // The size bar scales a square of its percent of the width; the position bar places it at 50-100 %
    // of the height. Both start half way.
    private void setUpSeekBars() {
        int width = getBinding().root.getWidth();
        int height = getBinding().root.getHeight();
        Ref.IntRef yPercent = new Ref.IntRef();
        // The position starts at 75, which is the midpoint of the 50–100 % range: 50 + 50 × 50 /
        // 100 = 75.
        yPercent.element = 75;
        Ref.IntRef y = new Ref.IntRef();
        getBinding().seekbarSize.setOnSeekBarChangeListener(new PreviewSizeSeekListener(new Ref.IntRef(), new Ref.IntRef(), width, new Ref.IntRef(), y, height, yPercent, this));
        getBinding().seekbarPosition.setOnSeekBarChangeListener(new PreviewYAxisSeekListener(yPercent, y, height, this));
        // Progress is set after both listeners are attached. Moving from the default of 0 to 50
        // makes each listener fire once and place the animation.
        getBinding().seekbarSize.setProgress(50);
        getBinding().seekbarPosition.setProgress(50);
    }

    private void useGalleryImage(Uri uri) {
        // uri is null when the picker is closed without a choice, and nothing changes then.
        if (uri == null) {
            return;
        }
        // The name has a time prefix, so each pick creates a new file and never overwrites an
        // earlier one.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), System.currentTimeMillis() + "wallpaper.webp");
        // The app's external downloads directory may not exist yet.
        file.getParentFile().mkdirs();
        try (InputStream input = getContentResolver().openInputStream(uri); OutputStream output = new FileOutputStream(file)) {
            // The copy runs in 8 KB chunks. Both streams close when the try block exits, even on
            // failure.
            ByteStreamsKt.copyTo(input, output, 8192);
            getEditor().putString("wallpaper", file.getPath());
            Glide.with(this).load(file).into(getBinding().ivBackground);
        } catch (Exception e) {
            // A failed copy removes the partial file. The path is saved only after a complete
            // copy.
            file.delete();
        }
    }

    public final void requestInAppReview() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        // The flow is launched only when the request succeeds. Play may still decide not to show
        // the dialog.
        manager.requestReviewFlow().addOnSuccessListener(info -> manager.launchReviewFlow(this, info));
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
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
            resources.updateConfiguration(configuration, displayMetrics);
        }
        return resources;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ContextExtensions.getAnalyticsLogger(this).logEvent("PreviewActivity.kt", "preview_activity_destroyed");
    }
}
