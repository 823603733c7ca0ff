package selleria.animation.live.lockscreen.livewallpaper.database;

import app.database.DaoAdapters;

import persistence.BaseDatabase;

public abstract class AppDatabase extends BaseDatabase {

    /**
     * Volatile, so a write from one thread is seen by readers on others.
     */
    public static volatile AppDatabase instance;
    public static final Object lock = new Object();

    public abstract DaoAdapters getDao();
}
