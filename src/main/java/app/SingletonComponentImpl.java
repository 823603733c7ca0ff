package app;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;

import api.DataApi;
import appcontext.ContextModule;
import component.GeneratedMarker;
import inject.Provider;
import modules.AppModule;
import retrofit2.r0_2;
import retrofit2.w0_2;
import retrofit2.x0_2;
import runtime.Intrinsics;
import scope.CachedProvider;

/**
 * App-wide component; each provider is cached, so the database, DAOs and Retrofit are each built
 * once.
 */
public final class SingletonComponentImpl implements dagger.hilt.android.internal.managers.d_2, GeneratedMarker, ApplicationInjector {
    public final SingletonComponentImpl self = this;
    public final ContextModule contextModule;
    public final AppModule appModule;
    public final Provider databaseProvider;
    public final Provider daoProvider;
    public final Provider retrofitProvider;

    public SingletonComponentImpl(AppModule appModule, ContextModule contextModule) {

        this.contextModule = contextModule;

        this.appModule = appModule;

        // Construction order does not matter; providers resolve lazily on first get.
        this.databaseProvider = CachedProvider.wrap(new SingletonProvider(this, 1));

        this.daoProvider = CachedProvider.wrap(new SingletonProvider(this, 0));

        this.retrofitProvider = CachedProvider.wrap(new SingletonProvider(this, 2));
    }

    /**
     * Builds the DataApi proxy by hand from the cached Retrofit instance; each call creates a new
     * proxy.
     */
    public static DataApi createDataApi(SingletonComponentImpl component) {
        Provider provider = component.retrofitProvider;
        x0_2 retrofit = (x0_2) provider.get();
        component.appModule.getClass();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        if (DataApi.class.isInterface()) {
            ArrayDeque arrayDeque = new ArrayDeque(1);
            arrayDeque.add(DataApi.class);

            // Breadth-first walk over the interface and its super-interfaces; any generic type in
            // the chain is rejected.
            while (!arrayDeque.isEmpty()) {
                Class cls = (Class) arrayDeque.removeFirst();

                if (cls.getTypeParameters().length <= 0) {
                    Collections.addAll(arrayDeque, cls.getInterfaces());
                } else {
                    StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                    sb.append(cls.getName());
                    if (cls != DataApi.class) {
                        sb.append(" which is an interface of ");
                        sb.append(DataApi.class.getName());
                    }
                    throw new IllegalArgumentException(sb.toString());
                }
            }
            // With eager validation enabled, every service method is parsed now, so errors surface
            // at creation rather than on first call.
            if (retrofit.g) {
                r0_2 platform = r0_2.c;
                Method[] declaredMethods = DataApi.class.getDeclaredMethods();
                for (Method method : declaredMethods) {
                    // Default methods on Android and static methods are skipped because they are
                    // not HTTP calls.
                    if ((!platform.a || !method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                        retrofit.b(method);
                    }
                }
            }
            Object proxy = Proxy.newProxyInstance(
                    DataApi.class.getClassLoader(),
                    new Class[]{DataApi.class},
                    new w0_2(retrofit)
            );
            Intrinsics.checkNotNullExpressionValue(proxy, "retrofit.create(DataApi::class.java)");
            return (DataApi) proxy;
        } else {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
    }
}
