package app.database;

import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseAnimation;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseTheme;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseWallpaper;

import j2.d_2;
import j2.x;

import n2.g_2;

/**
 * Variants 0-2 delete by id and 3-5 update the matching table; each bind method serves one delete
 * variant and one update variant.
 */
public final class EntityDeleteUpdateAdapter extends d_2 {
    // 0-2 delete by id (theme, wallpaper, animation), 3-5 update the same tables
    public final int variant;


    public EntityDeleteUpdateAdapter(x database, int type) {
        super(database, 0);
        this.variant = type;
    }

    @Override
    public final String m() {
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
    public final void s(g_2 statement, Object object) {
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
    public final void bindAnimation(g_2 statement, DatabaseAnimation databaseAnimation) {
        switch (this.variant) {
            case 2: {
                statement.e(1, databaseAnimation.getId());
                return;
            }
            default: {
                statement.e(1, databaseAnimation.getAnimationId());
                if (databaseAnimation.getAnimationUrl() == null) {
                    statement.k(2);
                } else {
                    statement.b(2, databaseAnimation.getAnimationUrl());
                }
                statement.e(3, databaseAnimation.isRecent() ? 1L : 0L);
                statement.e(4, databaseAnimation.getRecentDate());
                statement.e(5, databaseAnimation.isFavorite() ? 1L : 0L);
                statement.e(6, databaseAnimation.getFavoriteDate());
                statement.e(7, databaseAnimation.getId());
                // Parameter 8 fills the WHERE clause, so the row keeps its id; an id with no
                // existing row updates nothing.
                statement.e(8, databaseAnimation.getId());
            }
        }
    }

    /**
     * Variant 0 binds only the id for the delete; all other variants bind the nine update
     * parameters, with the id as both the new value and the match.
     */
    public final void bindTheme(g_2 statement, DatabaseTheme databaseTheme) {
        switch (this.variant) {
            case 0: {
                statement.e(1, databaseTheme.getId());
                return;
            }
            default: {
                statement.e(1, databaseTheme.getThemeId());
                if (databaseTheme.getWallpaperUrl() == null) {
                    statement.k(2);
                } else {
                    statement.b(2, databaseTheme.getWallpaperUrl());
                }
                if (databaseTheme.getAnimationUrl() == null) {
                    statement.k(3);
                } else {
                    statement.b(3, databaseTheme.getAnimationUrl());
                }
                statement.e(4, databaseTheme.isRecent() ? 1L : 0L);
                statement.e(5, databaseTheme.getRecentDate());
                statement.e(6, databaseTheme.isFavorite() ? 1L : 0L);
                statement.e(7, databaseTheme.getFavoriteDate());
                statement.e(8, databaseTheme.getId());
                // Parameter 9 is the WHERE id for the theme update, which has one more column than
                // the other tables.
                statement.e(9, databaseTheme.getId());
            }
        }
    }

    /**
     * Variant 1 binds only the id for the delete; others bind the eight wallpaper update
     * parameters.
     */
    public final void bindWallpaper(g_2 statement, DatabaseWallpaper databaseWallpaper) {
        switch (this.variant) {
            case 1: {
                statement.e(1, databaseWallpaper.getId());
                return;
            }
            default: {
                statement.e(1, databaseWallpaper.getWallpaperId());
                if (databaseWallpaper.getWallpaperUrl() == null) {
                    statement.k(2);
                } else {
                    statement.b(2, databaseWallpaper.getWallpaperUrl());
                }
                statement.e(3, databaseWallpaper.isRecent() ? 1L : 0L);
                statement.e(4, databaseWallpaper.getRecentDate());
                statement.e(5, databaseWallpaper.isFavorite() ? 1L : 0L);
                statement.e(6, databaseWallpaper.getFavoriteDate());
                statement.e(7, databaseWallpaper.getId());
                statement.e(8, databaseWallpaper.getId());
            }
        }
    }
}
