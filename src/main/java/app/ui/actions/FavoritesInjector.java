package app.ui.actions;

/**
 * Marker interface with no members.
 */
public interface FavoritesInjector {
}
