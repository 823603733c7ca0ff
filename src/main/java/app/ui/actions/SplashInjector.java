package app.ui.actions;

/**
 * Empty interface with no members.
 */
public interface SplashInjector {}
