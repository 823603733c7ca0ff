package app;

import api.DataApi;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import modules.AppModule;
import retrofit2.Retrofit;

/**
 * App-wide component; each provider is cached, so the database, DAOs and Retrofit are each built
 * once.
 */
public final class SingletonComponentImpl implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent, ApplicationInjector {
    public final SingletonComponentImpl self = this;
    public final ApplicationContextModule contextModule;
    public final AppModule appModule;
    public final Provider databaseProvider;
    public final Provider daoProvider;
    public final Provider retrofitProvider;

    public SingletonComponentImpl(AppModule appModule, ApplicationContextModule contextModule) {

        this.contextModule = contextModule;

        this.appModule = appModule;

        // Construction order does not matter; providers resolve lazily on first get.
        this.databaseProvider = DoubleCheck.provider(new SingletonProvider(this, 1));

        this.daoProvider = DoubleCheck.provider(new SingletonProvider(this, 0));

        this.retrofitProvider = DoubleCheck.provider(new SingletonProvider(this, 2));
    }

    /**
     * Builds the DataApi proxy from the cached Retrofit instance; each call creates a new proxy.
     */
    public static DataApi createDataApi(SingletonComponentImpl component) {
        Provider provider = component.retrofitProvider;
        Retrofit retrofit = (Retrofit) provider.get();
        component.appModule.getClass();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        DataApi proxy = retrofit.create(DataApi.class);
        Intrinsics.checkNotNullExpressionValue(proxy, "retrofit.create(DataApi::class.java)");
        return proxy;
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return () -> new ActivityRetainedImpl(self);
    }
}
