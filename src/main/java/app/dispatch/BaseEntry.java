package app.dispatch;

/**
 * Abstract type with no members of its own.
 */
public abstract class BaseEntry extends BaseState {
}
