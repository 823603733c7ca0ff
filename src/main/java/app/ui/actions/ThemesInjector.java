package app.ui.actions;

/**
 * Marker interface with no members; implementing it adds no behaviour.
 */
public interface ThemesInjector {}
