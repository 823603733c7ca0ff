package app.database;

import androidx.room.RoomDatabase;

/**
 * Builds every insert, delete and update adapter on one database; the variant numbers passed here
 * must match the switch cases in each adapter class.
 */
public final class DaoAdapters {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertTheme;
    public final EntityInsertAdapter insertWallpaper;
    public final EntityInsertAdapter insertAnimation;
    public final EntityDeleteUpdateAdapter deleteTheme;
    public final EntityDeleteUpdateAdapter deleteWallpaper;
    public final EntityDeleteUpdateAdapter deleteAnimation;
    public final EntityDeleteUpdateAdapter updateTheme;
    public final EntityDeleteUpdateAdapter updateWallpaper;
    public final EntityDeleteUpdateAdapter updateAnimation;


    public DaoAdapters(RoomDatabase database) {
        this.database = database;
        this.insertTheme = new EntityInsertAdapter(database, 0);
        this.insertWallpaper = new EntityInsertAdapter(database, 1);
        // Any variant other than 0 or 1 selects animations, so 2 is just one such value.
        this.insertAnimation = new EntityInsertAdapter(database, 2);
        this.deleteTheme = new EntityDeleteUpdateAdapter(database, 0);
        this.deleteWallpaper = new EntityDeleteUpdateAdapter(database, 1);
        this.deleteAnimation = new EntityDeleteUpdateAdapter(database, 2);
        // Variants 3-5 are the updates; 0-2 would give deletes for the same tables.
        this.updateTheme = new EntityDeleteUpdateAdapter(database, 3);
        this.updateWallpaper = new EntityDeleteUpdateAdapter(database, 4);
        this.updateAnimation = new EntityDeleteUpdateAdapter(database, 5);
    }
}
