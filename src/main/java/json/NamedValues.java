package json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime so the names can be read reflectively.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface NamedValues {
    public abstract String[] names();
}
