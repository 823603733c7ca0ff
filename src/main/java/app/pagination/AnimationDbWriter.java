package app.pagination;

import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseAnimation;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.AnimationsViewModel;

import app.database.DaoAdapters;

import androidx.room.RoomDatabase;

/**
 * Applies one database write for an animation: operation 0 deletes, 1 updates, and any other value
 * inserts. This mapping differs from the theme and wallpaper tasks.
 */
public final class AnimationDbWriter implements Runnable {
    public final int operation;
    public final AnimationsViewModel viewModel;
    public final DatabaseAnimation animation;

    /**
     * The operation comes last. With this class 0 deletes, while with ThemeDbWriter 0 inserts.
     */
    public AnimationDbWriter(AnimationsViewModel viewModel, DatabaseAnimation animation, int operation) {
        this.operation = operation;
        this.viewModel = viewModel;
        this.animation = animation;
    }

    @Override
    public final void run() {
        int operation = this.operation;
        DatabaseAnimation animation = this.animation;
        AnimationsViewModel viewModel = this.viewModel;
        // No case has a break. Each case leaves through the return in its try block, which keeps
        // case 0 from also running the update and insert branches. The finally block still runs on
        // that return.
        switch (operation) {
            case 0:
                DaoAdapters daoAdapters = viewModel.database;
                RoomDatabase db = daoAdapters.database;
                // Must run off the main thread.
                db.assertNotMainThread();
                db.beginTransaction();
                try {
                    daoAdapters.deleteAnimation.handle(animation);
                    db.setTransactionSuccessful();
                    return;
                } finally {
                    // The finally block always ends the transaction, and the return inside try
                    // still reaches it. Changes commit only if setTransactionSuccessful was
                    // reached, so an exception from the handler rolls the write back.
                    db.endTransaction();
                }
            // Update repeats the delete steps: the off-main-thread check, its own transaction, and
            // a commit only once the handler returns.
            case 1:
                DaoAdapters daoAdapters2 = viewModel.database;
                RoomDatabase db2 = daoAdapters2.database;
                db2.assertNotMainThread();
                db2.beginTransaction();
                try {
                    daoAdapters2.updateAnimation.handle(animation);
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
                    // Insert goes through the insertion adapter rather than a handler. As with the
                    // others, it commits only if the call returns normally.
                    daoAdapters3.insertAnimation.insert(animation);
                    db3.setTransactionSuccessful();
                    return;
                } finally {
                    db3.endTransaction();
                }
        }
    }
}
