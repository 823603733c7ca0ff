package selleria.animation.live.lockscreen.livewallpaper.database;

import schema.SchemaDelegate;

import android.content.Context;

import app.database.DaoAdapters;

import runtime.Intrinsics;

import persistence.DatabaseConfig;
import persistence.OpenCallback;
import persistence.TableTracker;

import openhelper.OpenHelper;
import openhelper.OpenHelperConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

    public volatile DaoAdapters dao;

    @Override
    public final OpenHelper createOpenHelper(DatabaseConfig config) {
        OpenCallback openCallback = new OpenCallback(config, new SchemaDelegate(this, 1, 1), "b3faa55901c758c64cb85f114e451375", "047c314b0187ef20a0121dc710e83f55");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        OpenHelperConfig helperConfig = new OpenHelperConfig(context, config.name, openCallback, false);
        return config.helperFactory.create(helperConfig);
    }

    @Override
    public final TableTracker createTableTracker() {
        final HashMap result = new HashMap(0);
        final HashMap _extrasMap = new HashMap(0);
        // Change tracking covers only these three tables. Both maps start empty.
        return new TableTracker(this, result, _extrasMap, "DatabaseThemes", "DatabaseWallpapers", "DatabaseAnimations");
    }

    @Override
    public final Map getTypeConverters() {
        final Map _result = new HashMap();
        // The DAO is registered with no type converters.
        _result.put(DaoAdapters.class, Collections.emptyList());
        return _result;
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        // No automatic migrations are declared, so this list is always empty.
        return new ArrayList(0);
    }

    @Override
    public final Set getAutoMigrationSpecs() {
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

    public static final int version = 0;
}
