package app.versioning;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionRegistry {
    public final String libraryList;
    public final ComponentContainer registry;

    public LibraryVersionRegistry(Set<LibraryVersion> libraryVersions, ComponentContainer registry2) {
        this.libraryList = formatLibraries(libraryVersions);
        this.registry = registry2;
    }

    /**
     * Writes each entry as "name/version" with single spaces between and no trailing space. An
     * empty set gives "". Order follows the set's iterator: {a 1.0, b 2} can give "a/1.0 b/2".
     */
    public static String formatLibraries(Set<LibraryVersion> libraries) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = libraries.iterator();
        while (it.hasNext()) {
            LibraryVersion library = it.next();
            sb.append(library.libraryName);
            sb.append('/');
            sb.append(library.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    /**
     * The registry's delegate must be a Set, which the default kind of ComponentContainer
     * provides. With no registered entries only the fixed list is returned. Otherwise the
     * registered entries follow it after one space.
     */
    public final String describe() {
        ComponentContainer registry = this.registry;
        Set<LibraryVersion> libraryVersions;
        synchronized ((Set<LibraryVersion>) registry.delegate) {
            libraryVersions = Collections.unmodifiableSet((Set<LibraryVersion>) registry.delegate);
        }
        if (libraryVersions.isEmpty()) {
            return this.libraryList;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.libraryList);
        sb.append(' ');
        Set<LibraryVersion> current;
        synchronized ((Set<LibraryVersion>) registry.delegate) {
            current = Collections.unmodifiableSet((Set<LibraryVersion>) registry.delegate);
        }
        sb.append(formatLibraries(current));
        return sb.toString();
    }
}
