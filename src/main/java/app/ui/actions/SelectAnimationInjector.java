package app.ui.actions;

/**
 * Injector of the SelectAnimation activity; the activity has no injected fields, so it declares no members.
 */
public interface SelectAnimationInjector {
}
