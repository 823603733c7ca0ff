package app.ui.actions;

/**
 * Declares no members.
 */
public interface RecentInjector {
}
