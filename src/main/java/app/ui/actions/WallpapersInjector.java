package app.ui.actions;

/**
 * Declares no members, so implementing it adds no behavior.
 */
public interface WallpapersInjector {
}
