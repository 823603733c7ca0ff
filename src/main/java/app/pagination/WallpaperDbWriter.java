package app.pagination;

import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseWallpaper;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel;

import app.database.DaoAdapters;

import androidx.room.RoomDatabase;

/**
 * Applies one database write for a wallpaper: operation 0 inserts, 1 updates, and any other value
 * deletes. This mapping differs from the animation and theme tasks.
 */
public final class WallpaperDbWriter implements Runnable {
    public final int operation;
    public final WallpapersViewModel viewModel;
    public final DatabaseWallpaper wallpaper;

    public WallpaperDbWriter(WallpapersViewModel viewModel, DatabaseWallpaper wallpaper, int operation) {
        this.operation = operation;
        this.viewModel = viewModel;
        this.wallpaper = wallpaper;
    }

    @Override
    public final void run() {
        int operation = this.operation;
        DatabaseWallpaper wallpaper = this.wallpaper;
        WallpapersViewModel viewModel = this.viewModel;
        switch (operation) {
            case 0:
                DaoAdapters daoAdapters = viewModel.database;
                RoomDatabase db = daoAdapters.database;
                // Must run off the main thread.
                db.assertNotMainThread();
                db.beginTransaction();
                try {
                    daoAdapters.insertWallpaper.insert(wallpaper);
                    db.setTransactionSuccessful();
                    return;
                } finally {
                    // The transaction ends even on the early return. It commits only if
                    // setTransactionSuccessful ran, so a failing DAO call rolls the write back.
                    db.endTransaction();
                }
            case 1:
                DaoAdapters daoAdapters2 = viewModel.database;
                RoomDatabase db2 = daoAdapters2.database;
                db2.assertNotMainThread();
                db2.beginTransaction();
                try {
                    daoAdapters2.updateWallpaper.handle(wallpaper);
                    db2.setTransactionSuccessful();
                    return;
                } finally {
                    db2.endTransaction();
                }
            default:
                DaoAdapters daoAdapters3 = viewModel.database;
                RoomDatabase db3 = daoAdapters3.database;
                db3.assertNotMainThread();
                db3.beginTransaction();
                try {
                    daoAdapters3.deleteWallpaper.handle(wallpaper);
                    db3.setTransactionSuccessful();
                    return;
                } finally {
                    db3.endTransaction();
                }
        }
    }
}
