package app.pagination;

import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseTheme;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.ThemesViewModel;

import app.database.DaoAdapters;

import androidx.room.RoomDatabase;

/**
 * Applies one database write for a theme: operation 0 inserts, 1 deletes, and any other value
 * updates. This mapping differs from the animation and wallpaper tasks.
 */
public final class ThemeDbWriter implements Runnable {
    public final int operation;
    public final ThemesViewModel viewModel;
    public final DatabaseTheme theme;

    /**
     * The operation follows the theme mapping, not the animation one, so passing 0 here inserts.
     */
    public ThemeDbWriter(ThemesViewModel viewModel, DatabaseTheme theme, int operation) {
        this.operation = operation;
        this.viewModel = viewModel;
        this.theme = theme;
    }

    @Override
    public final void run() {
        int operation = this.operation;
        DatabaseTheme theme = this.theme;
        ThemesViewModel viewModel = this.viewModel;
        // No case has a break. Only the return inside each try stops case 0 from falling into the
        // delete and update branches.
        switch (operation) {
            case 0:
                DaoAdapters daoAdapters = viewModel.database;
                RoomDatabase db = daoAdapters.database;
                // Must run off the main thread.
                db.assertNotMainThread();
                db.beginTransaction();
                try {
                    daoAdapters.insertTheme.insert(theme);
                    db.setTransactionSuccessful();
                    return;
                } finally {
                    // The transaction ends even on the early return. It commits only if
                    // setTransactionSuccessful ran, so a failing DAO call rolls the write back.
                    db.endTransaction();
                }
            // Delete repeats the insert steps: the off-main-thread check, its own transaction, and
            // a commit only once the handler returns.
            case 1:
                DaoAdapters daoAdapters2 = viewModel.database;
                RoomDatabase db2 = daoAdapters2.database;
                db2.assertNotMainThread();
                db2.beginTransaction();
                try {
                    daoAdapters2.deleteTheme.handle(theme);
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
                    // As with the other cases, an exception from the handler skips
                    // setTransactionSuccessful, so the update rolls back.
                    daoAdapters3.updateTheme.handle(theme);
                    db3.setTransactionSuccessful();
                    return;
                } finally {
                    db3.endTransaction();
                }
        }
    }
}
