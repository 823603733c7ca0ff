package selleria.animation.live.lockscreen.livewallpaper.database;

import app.database.DaoAdapters;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Volatile, so a write from one thread is seen by readers on others.
     */
    public static volatile AppDatabase instance;
    public static final Object lock = new Object();

    public abstract DaoAdapters getDao();
}
