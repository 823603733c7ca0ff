package app.ui.actions;

import android.view.View;

import selleria.animation.live.lockscreen.livewallpaper.activities.SelectWallpaper;

import androidx.activity.OnBackPressedCallback;

import app.adapters.SelectWallpaperAdapter;

import kotlin.jvm.internal.Intrinsics;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Variant 0 fills the wallpaper list from a result list; any other variant handles the back press.
 */
public final class SelectWallpaperCallback extends Lambda implements Function1 {
    public final int variant;
    public final SelectWallpaper wallpaperScreen;

    public SelectWallpaperCallback(SelectWallpaper selectWallpaper, int variant) {
        super(1);
        this.variant = variant;
        this.wallpaperScreen = selectWallpaper;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        SelectWallpaper selectWallpaper = this.wallpaperScreen;
        switch (i) {
            case 0:
                List list = (List) obj;
                // The spinner is hidden even for a null result, which leaves the adapter's old
                // items.
                selectWallpaper.getBinding().progressBar.setVisibility(View.GONE);
                if (list != null) {
                    SelectWallpaperAdapter selectWallpaperAdapter = (SelectWallpaperAdapter) selectWallpaper.wallpapersAdapter.getValue();
                    selectWallpaperAdapter.getClass();
                    ArrayList arrayList = selectWallpaperAdapter.items;
                    // Items are replaced in place, so the adapter keeps the same list instance.
                    arrayList.clear();
                    arrayList.addAll(list);
                    selectWallpaperAdapter.notifyDataSetChanged();
                    break;
                }
                break;
            default:
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                ContextExtensions.getAnalyticsLogger(selectWallpaper).log("SelectWallpaper.kt", "select_wallpaper_back_clicked");
                // Leaving goes through InterstitialGate.run with a finisher instead of finishing straight away.
                app.ads.InterstitialGate.run(selectWallpaper, new SelectWallpaperFinisher(selectWallpaper, 1));
                break;
        }
        return unit;
    }
}
