package app;

import android.content.Context;

import com.google.gson.Gson;

import converter.GsonConverterFactory;
import app.database.DaoAdapters;
import selleria.animation.live.lockscreen.livewallpaper.database.AppDatabase;
import http.HttpClient;
import http.HttpClientBuilder;
import http.HttpUrl;
import http.HttpUrlFactory;
import inject.Provider;
import modules.AppModule;
import roomdb.RoomBuilder;
import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.r0_2;
import retrofit2.r_2;
import retrofit2.x0_2;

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
                    r0_2 platform = r0_2.c;

                    ArrayList converterFactories = new ArrayList();
                    ArrayList callAdapterFactories = new ArrayList();

                    char[] hexDigits = HttpUrl.hexDigits;
                    // The base URL must end with "/"; the check below compares the last path
                    // segment with an empty string.
                    String url = "https://content-api.example/";
                    HttpUrl baseUrl = HttpUrlFactory.parse(url);
                    List pathSegments = baseUrl.pathSegments;
                    if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
                        Gson gson = new Gson();
                        converterFactories.add(new GsonConverterFactory(gson));

                        HttpClient callFactory = new HttpClient(new HttpClientBuilder());
                        Executor callbackExecutor = platform.a();

                        ArrayList callbackAdapterFactories = new ArrayList(callAdapterFactories);

                        r_2 callbackAdapterFactory = new r_2(callbackExecutor);

                        boolean isAndroid = platform.a;

                        List callAdapterFactoriesList;
                        if (isAndroid) {
                            // On Android, the default adapter factory goes first, then the one
                            // bound to the callback executor.
                            callAdapterFactoriesList = Arrays.asList(new retrofit2.i_2[]{retrofit2.n_2.a, callbackAdapterFactory});
                        } else {
                            callAdapterFactoriesList = Collections.singletonList(callbackAdapterFactory);
                        }
                        callbackAdapterFactories.addAll(callAdapterFactoriesList);

                        // Capacity counts the built-in factory, the Gson factory and the optional
                        // factory: 1 + 1 + 1 = 3 on Android.
                        int totalConverters = 1 + converterFactories.size() + (isAndroid ? 1 : 0);

                        ArrayList allConverterFactories = new ArrayList(totalConverters);

                        retrofit2.g_2 builtInFactories = new retrofit2.g_2();
                        builtInFactories.a = true;
                        // Built-in converters go first so they take priority over Gson for the
                        // types they handle.
                        allConverterFactories.add(builtInFactories);

                        allConverterFactories.addAll(converterFactories);

                        List optionalFactories;
                        if (isAndroid) {
                            optionalFactories = Collections.singletonList(retrofit2.e0.a);
                        } else {
                            optionalFactories = Collections.emptyList();
                        }
                        allConverterFactories.addAll(optionalFactories);

                        // Lists are frozen so the Retrofit instance cannot be changed after it is
                        // built.
                        List unmodConverters = Collections.unmodifiableList(allConverterFactories);
                        List unmodCallAdapters = Collections.unmodifiableList(callbackAdapterFactories);

                        x0_2 retrofit = new x0_2(callFactory, baseUrl, unmodConverters, unmodCallAdapters, callbackExecutor);

                        return retrofit;
                    }
                    throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                }
                throw new AssertionError(this.index);
            } else {
                SingletonComponentImpl component = this.appComponent;

                AppModule module = component.appModule;
                Context contextValue = component.contextModule.context;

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
                            RoomBuilder builder = com.bumptech.glide.d_2.V(context, AppDatabase.class, "fingerprint.db");

                            builder.allowMainThreadQueries = true;
                            builder.multiInstanceInvalidation = false;
                            // A version mismatch wipes and recreates the database, so stored rows
                            // are lost on an incompatible upgrade.
                            builder.fallbackToDestructiveMigration = true;
                            AppDatabase.instance = (AppDatabase) builder.build();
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

            DaoAdapters daoAdapters = appDatabase.daoAdapters();
            if (daoAdapters == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            } else {
                return daoAdapters;
            }
        }
    }
}
