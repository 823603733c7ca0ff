package app;

import android.content.Context;

import com.google.gson.Gson;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.database.DaoAdapters;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import selleria.animation.live.lockscreen.livewallpaper.database.AppDatabase;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import modules.AppModule;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Index-switched provider: 0 gives the DAO adapters, 1 gives the Room database, 2 gives the
 * Retrofit instance. Any other index throws an AssertionError.
 */
public final class SingletonProvider implements Provider {

    public final int index;
    public final SingletonComponentImpl appComponent;

    public SingletonProvider(SingletonComponentImpl appComponent, int i) {
        this.appComponent = appComponent;

        this.index = i;
    }

    @Override
    public final Object get() {
        int i = this.index;

        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    SingletonComponentImpl component = this.appComponent;
                    component.appModule.getClass();
                    // The base URL must end with "/" (Retrofit's build checks it).
                    String url = api.Hosts.url("https://content-api.example/");
                    return new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create(new Gson())).build();
                }
                throw new AssertionError(this.index);
            } else {
                SingletonComponentImpl component = this.appComponent;

                AppModule module = component.appModule;
                Context contextValue = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);

                // Without a context, the database cannot be built and the provider contract
                // forbids returning null.
                if (contextValue != null) {
                    AppDatabase instance = null;
                    module.getClass();

                    instance = AppDatabase.instance;
                    // Double-checked singleton: the lock is taken only on first creation, and the
                    // instance is shared with any other path that reads AppDatabase.instance.
                    if (AppDatabase.instance == null) {
                        synchronized (AppDatabase.lock) {
                            // The application context avoids holding on to an activity for the
                            // life of the database.
                            Context context = contextValue.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(context, "context.applicationContext");
                            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "fingerprint.db");

                            builder.allowMainThreadQueries();
                            // A version mismatch wipes and recreates the database, so stored rows
                            // are lost on an incompatible upgrade.
                            builder.fallbackToDestructiveMigration();
                            AppDatabase.instance = builder.build();
                            instance = AppDatabase.instance;
                            Intrinsics.checkNotNull(instance);
                        }
                    } else {
                        instance = AppDatabase.instance;
                        Intrinsics.checkNotNull(instance);
                    }
                    return instance;
                } else {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
            }
        } else {
            SingletonComponentImpl component = this.appComponent;

            AppModule module = component.appModule;
            // The DAOs come from the cached database provider, so they share the one database
            // instance.
            AppDatabase appDatabase = (AppDatabase) component.databaseProvider.get();
            module.getClass();

            Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");

            DaoAdapters daoAdapters = appDatabase.getDao();
            if (daoAdapters == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            } else {
                return daoAdapters;
            }
        }
    }
}
