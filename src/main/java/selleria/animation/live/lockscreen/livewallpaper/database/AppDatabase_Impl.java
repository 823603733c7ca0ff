package selleria.animation.live.lockscreen.livewallpaper.database;

import schema.SchemaDelegate;

import android.content.Context;

import app.database.DaoAdapters;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

    public volatile DaoAdapters dao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new SchemaDelegate(this, 1, 1), "b3faa55901c758c64cb85f114e451375", "047c314b0187ef20a0121dc710e83f55");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration helperConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, openCallback, false, false);
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap result = new HashMap(0);
        final HashMap _extrasMap = new HashMap(0);
        // Change tracking covers only these three tables. Both maps start empty.
        return new InvalidationTracker(this, result, _extrasMap, "DatabaseThemes", "DatabaseWallpapers", "DatabaseAnimations");
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final Map typeConverters = new HashMap();
        // The DAO is registered with no type converters.
        typeConverters.put(DaoAdapters.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No automatic migrations are declared, so this list is always empty.
        return new ArrayList(0);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet(0);
    }

    @Override
    public final DaoAdapters getDao() {
        // The unlocked read of the volatile field skips locking once the DAO exists.
        if (dao != null) {
            return dao;
        } else {
            synchronized (this) {
                // Re-checked under the lock so that racing threads still build only one
                // DaoAdapters.
                if (dao == null) {
                    dao = new DaoAdapters(this);
                }
                return dao;
            }
        }
    }

    @Override
    public final void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        for (String table : new String[]{"DatabaseThemes", "DatabaseWallpapers", "DatabaseAnimations"}) {
            db.execSQL("DELETE FROM `" + table + "`");
        }
    }

    /**
     * Called by the schema delegate when the database opens, so the tracker watches it.
     */
    public final void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    public static final int version = 0;
}
