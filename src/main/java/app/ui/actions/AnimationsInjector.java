package app.ui.actions;

/**
 * Injector of the Animations activity; the activity has no injected fields, so it declares no members.
 */
public interface AnimationsInjector {
}
