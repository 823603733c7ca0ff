package di;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import modules.AppModule;

/**
 * Builder of the singleton component: the modules it is built with.
 */
public final class ComponentBuilder {
    public ApplicationContextModule contextModule;
    /**
     * Stays null until set. createComponent puts a default AppModule here when it is null.
     */
    public AppModule appModule;
}
