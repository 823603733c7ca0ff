package ui;

/**
 * Holds a registry and a slot number, both set by subclass constructors.
 */
public abstract class BaseState {
    public Registry state;
    public int slot;
}
