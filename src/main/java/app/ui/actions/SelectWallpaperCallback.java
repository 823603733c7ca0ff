package app.ui.actions;

import selleria.animation.live.lockscreen.livewallpaper.activities.SelectWallpaper;
import selleria.animation.live.lockscreen.livewallpaper.utils.ApplicationClass;

import androidx.activity.f0_2;

import app.adapters.SelectWallpaperAdapter;

import checks.Intrinsics;
import extensions.Analytics;
import core.Unit;

import java.util.ArrayList;
import java.util.List;

import functions.Callback1;
import lambdas.KotlinLambda;

/**
 * Variant 0 fills the wallpaper list from a result list; any other variant handles the back press.
 */
public final class SelectWallpaperCallback extends KotlinLambda implements Callback1 {
    public final int variant;
    public final SelectWallpaper wallpaperScreen;

    public SelectWallpaperCallback(SelectWallpaper selectWallpaper, int i) {
        super(1);
        this.variant = i;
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
                int requestCode = SelectWallpaper.requestCode;
                // The spinner is hidden even for a null result, which leaves the adapter's old
                // items.
                selectWallpaper.binding().progressBar.setVisibility(8);
                if (list != null) {
                    SelectWallpaperAdapter selectWallpaperAdapter = (SelectWallpaperAdapter) selectWallpaper.adapter.getValue();
                    selectWallpaperAdapter.getClass();
                    ArrayList arrayList = selectWallpaperAdapter.items;
                    // Items are replaced in place, so the adapter keeps the same list instance.
                    arrayList.clear();
                    arrayList.addAll(list);
                    selectWallpaperAdapter.refresh();
                    break;
                }
                break;
            default:
                f0_2 addCallback = (f0_2) obj;
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                Analytics.events(selectWallpaper).log("SelectWallpaper.kt", "select_wallpaper_back_clicked");
                int adCounter = ApplicationClass.adCounter;
                // Leaving goes through o_2.l with a finisher instead of finishing straight away.
                androidx.work.o_2.l(selectWallpaper, new WallpaperFinisher(selectWallpaper, 1));
                break;
        }
        return unit;
    }
}
