package json;

/**
 * Base for elements whose toString is whatever describe returns.
 */
public abstract class NamedValue extends JsonElement {
    public abstract String describe();

    @Override
    public String toString() {
        return describe();
    }
}
