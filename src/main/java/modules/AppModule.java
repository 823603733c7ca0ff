package modules;

/**
 * The app's module: the singleton component builds the database, DAOs and Retrofit in its
 * providers and only checks that this instance exists.
 */
public final class AppModule {
}
