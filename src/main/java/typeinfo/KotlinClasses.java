package typeinfo;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Themes' name for Reflection.getOrCreateKotlinClass: the Kotlin class of a Java class. */
public final class KotlinClasses {
    private KotlinClasses() {
    }

    public static KClass getOrCreate(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
