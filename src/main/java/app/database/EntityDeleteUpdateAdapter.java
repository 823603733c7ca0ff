package app.database;

import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseAnimation;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseTheme;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseWallpaper;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Variants 0-2 delete by id and 3-5 update the matching table; each bind method serves one delete
 * variant and one update variant.
 */
public final class EntityDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0-2 delete by id (theme, wallpaper, animation), 3-5 update the same tables
    public final int variant;


    public EntityDeleteUpdateAdapter(RoomDatabase database, int type) {
        super(database);
        this.variant = type;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0: {
                return "DELETE FROM `DatabaseThemes` WHERE `id` = ?";
            }
            case 1: {
                return "DELETE FROM `DatabaseWallpapers` WHERE `id` = ?";
            }
            case 2: {
                return "DELETE FROM `DatabaseAnimations` WHERE `id` = ?";
            }
            case 3: {
                // The last placeholder is the WHERE id, so an update binds the id twice: once as
                // the new value and once to find the row.
                return "UPDATE OR ABORT `DatabaseThemes` SET `themeId` = ?,`wallpaperUrl` = ?,`animationUrl` = ?,`isRecent` = ?,`recentDate` = ?,`isFavorite` = ?,`favoriteDate` = ?,`id` = ? WHERE `id` = ?";
            }
            case 4: {
                return "UPDATE OR ABORT `DatabaseWallpapers` SET `wallpaperId` = ?,`wallpaperUrl` = ?,`isRecent` = ?,`recentDate` = ?,`isFavorite` = ?,`favoriteDate` = ?,`id` = ? WHERE `id` = ?";
            }
            default: {
                return "UPDATE OR ABORT `DatabaseAnimations` SET `animationId` = ?,`animationUrl` = ?,`isRecent` = ?,`recentDate` = ?,`isFavorite` = ?,`favoriteDate` = ?,`id` = ? WHERE `id` = ?";
            }
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        // The cast follows the variant, so passing an entity of another table to this adapter
        // throws a ClassCastException.
        switch (this.variant) {
            case 0: {
                this.bindTheme(statement, (DatabaseTheme)object);
                return;
            }
            case 1: {
                this.bindWallpaper(statement, (DatabaseWallpaper)object);
                return;
            }
            case 2: {
                this.bindAnimation(statement, (DatabaseAnimation)object);
                return;
            }
            case 3: {
                this.bindTheme(statement, (DatabaseTheme)object);
                return;
            }
            case 4: {
                this.bindWallpaper(statement, (DatabaseWallpaper)object);
                return;
            }
            default: {
                this.bindAnimation(statement, (DatabaseAnimation)object);
            }
        }
    }

    /**
     * Only variant 2 binds just the id; every other variant that reaches here is treated as the
     * animation update and binds all eight parameters.
     */
    public final void bindAnimation(SupportSQLiteStatement statement, DatabaseAnimation databaseAnimation) {
        switch (this.variant) {
            case 2: {
                statement.bindLong(1, databaseAnimation.getId());
                return;
            }
            default: {
                statement.bindLong(1, databaseAnimation.getAnimationId());
                if (databaseAnimation.getAnimationUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, databaseAnimation.getAnimationUrl());
                }
                statement.bindLong(3, databaseAnimation.isRecent() ? 1L : 0L);
                statement.bindLong(4, databaseAnimation.getRecentDate());
                statement.bindLong(5, databaseAnimation.isFavorite() ? 1L : 0L);
                statement.bindLong(6, databaseAnimation.getFavoriteDate());
                statement.bindLong(7, databaseAnimation.getId());
                // Parameter 8 fills the WHERE clause, so the row keeps its id; an id with no
                // existing row updates nothing.
                statement.bindLong(8, databaseAnimation.getId());
            }
        }
    }

    /**
     * Variant 0 binds only the id for the delete; all other variants bind the nine update
     * parameters, with the id as both the new value and the match.
     */
    public final void bindTheme(SupportSQLiteStatement statement, DatabaseTheme databaseTheme) {
        switch (this.variant) {
            case 0: {
                statement.bindLong(1, databaseTheme.getId());
                return;
            }
            default: {
                statement.bindLong(1, databaseTheme.getThemeId());
                if (databaseTheme.getWallpaperUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, databaseTheme.getWallpaperUrl());
                }
                if (databaseTheme.getAnimationUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, databaseTheme.getAnimationUrl());
                }
                statement.bindLong(4, databaseTheme.isRecent() ? 1L : 0L);
                statement.bindLong(5, databaseTheme.getRecentDate());
                statement.bindLong(6, databaseTheme.isFavorite() ? 1L : 0L);
                statement.bindLong(7, databaseTheme.getFavoriteDate());
                statement.bindLong(8, databaseTheme.getId());
                // Parameter 9 is the WHERE id for the theme update, which has one more column than
                // the other tables.
                statement.bindLong(9, databaseTheme.getId());
            }
        }
    }

    /**
     * Variant 1 binds only the id for the delete; others bind the eight wallpaper update
     * parameters.
     */
    public final void bindWallpaper(SupportSQLiteStatement statement, DatabaseWallpaper databaseWallpaper) {
        switch (this.variant) {
            case 1: {
                statement.bindLong(1, databaseWallpaper.getId());
                return;
            }
            default: {
                statement.bindLong(1, databaseWallpaper.getWallpaperId());
                if (databaseWallpaper.getWallpaperUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, databaseWallpaper.getWallpaperUrl());
                }
                statement.bindLong(3, databaseWallpaper.isRecent() ? 1L : 0L);
                statement.bindLong(4, databaseWallpaper.getRecentDate());
                statement.bindLong(5, databaseWallpaper.isFavorite() ? 1L : 0L);
                statement.bindLong(6, databaseWallpaper.getFavoriteDate());
                statement.bindLong(7, databaseWallpaper.getId());
                statement.bindLong(8, databaseWallpaper.getId());
            }
        }
    }
}
