package schema;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import selleria.animation.live.lockscreen.livewallpaper.database.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, drops and validates the three tables of AppDatabase; the identity hash is kept by
 * RoomOpenHelper.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    // Each row: the table name, then name and type of each column. Every column is NOT NULL and
    // the last one, id, is the autoincrement key.
    private static final String[][] TABLES = {
            {"DatabaseThemes", "themeId", "INTEGER", "wallpaperUrl", "TEXT", "animationUrl", "TEXT", "isRecent", "INTEGER", "recentDate", "INTEGER", "isFavorite", "INTEGER", "favoriteDate", "INTEGER", "id", "INTEGER"},
            {"DatabaseWallpapers", "wallpaperId", "INTEGER", "wallpaperUrl", "TEXT", "isRecent", "INTEGER", "recentDate", "INTEGER", "isFavorite", "INTEGER", "favoriteDate", "INTEGER", "id", "INTEGER"},
            {"DatabaseAnimations", "animationId", "INTEGER", "animationUrl", "TEXT", "isRecent", "INTEGER", "recentDate", "INTEGER", "isFavorite", "INTEGER", "favoriteDate", "INTEGER", "id", "INTEGER"}};

    public final AppDatabase_Impl database;

    /**
     * The third argument names the schema; the app has one.
     */
    public SchemaDelegate(AppDatabase_Impl database, int version, int schema) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run on a database that already holds some of the tables.
        for (String[] table : TABLES) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(table[0]).append("` (");
            for (int i = 1; i < table.length; i += 2) {
                // This is true only for the last pair. DatabaseWallpapers has 15 entries, so that
                // pair is i = 13, the id column.
                boolean key = i + 2 == table.length;
                // Every other column ends with a comma, and the key column closes the list, so id
                // must stay the last pair of each row.
                sql.append('`').append(table[i]).append("` ").append(table[i + 1]).append(key ? " PRIMARY KEY AUTOINCREMENT NOT NULL)" : " NOT NULL, ");
            }
            db.execSQL(sql.toString());
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String[] table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpen(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (String[] table : TABLES) {
            HashMap<String, TableInfo.Column> columns = new HashMap<>();
            for (int i = 1; i < table.length; i += 2) {
                // Arguments are name, type, not null, key position, default and origin. Key
                // position is 1 for id and 0 for all other columns, matching the SQL built above.
                columns.put(table[i], new TableInfo.Column(table[i], table[i + 1], true, i + 2 == table.length ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
            }
            // With an empty foreign-key set, a table found with any foreign key fails validation.
            TableInfo expected = new TableInfo(table[0], columns, new HashSet<>(), new HashSet<>());
            TableInfo found = TableInfo.read(db, table[0]);
            // Validation stops at the first mismatch, so the message names only that table.
            if (!expected.equals(found)) {
                return new RoomOpenHelper.ValidationResult(false, table[0] + "(" + table[0] + ").\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
