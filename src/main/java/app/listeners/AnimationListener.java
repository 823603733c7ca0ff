package app.listeners;

/**
 * Marks the screen that hosts a SelectAnimationAdapter (SelectAnimation); it declares no
 * callbacks.
 */
public interface AnimationListener {
}
