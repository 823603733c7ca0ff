package app.dispatch;

import checks.Checks;

import crashlytics.persistence.CrashlyticsFileStore;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

import report.KeyedEntry;
import report.KeyedEntryImpl;

/**
 * One comparator class whose ordering is chosen by order. Each order expects its own element type.
 */
public final class SortComparator implements Comparator {
    public final int order;

    public SortComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object a, Object b) {
        int order = this.order;
        int clr = 0;
        switch (order) {
            case 0:
                Source source = (Source) a;
                Source source1 = (Source) b;

                source.getClass();
                source1.getClass();
                source.getClass();
                source1.getClass();

                return Checks.compare(clr, clr);
            case 1:
                // Length decides first, so {1} sorts before {0, 0}. Equal lengths compare signed
                // bytes, so -1 sorts before 1.
                byte[] array1 = (byte[]) a;
                byte[] array2 = (byte[]) b;

                if (array1.length == array2.length) {
                    for (int i = 0; i < array1.length; i++) {
                        byte b1 = array1[i];
                        byte b2 = array2[i];

                        if (b1 != b2) {
                            return b1 - b2;
                        }
                    }

                    return clr;
                }

                return array1.length - array2.length;
            case 2:
                File file = (File) a;
                File file1 = (File) b;

                // Arguments are swapped, so the most recently modified file comes first.
                return Long.compare(file1.lastModified(), file.lastModified());
            case 3:
                KeyedEntry entry = (KeyedEntry) a;
                KeyedEntry entry1 = (KeyedEntry) b;

                String first = ((KeyedEntryImpl) entry).key;
                String second = ((KeyedEntryImpl) entry1).key;

                // Natural string order of keys. A null key throws NullPointerException.
                return first.compareTo(second);
            case 4:
                File file2 = (File) a;
                File file3 = (File) b;

                Charset charset1 = CrashlyticsFileStore.UTF8;

                // Compare only the fixed-length leading part of the names.
                String firstName = file2.getName();
                int maxCompleteSessions1 = CrashlyticsFileStore.maxCompleteSessions;
                // A name shorter than maxCompleteSessions throws StringIndexOutOfBoundsException.
                String start1 = firstName.substring(0, maxCompleteSessions1);

                String secondName = file3.getName();
                String start2 = secondName.substring(0, maxCompleteSessions1);

                return start1.compareTo(start2);
            default:
                File file4 = (File) a;
                File file5 = (File) b;

                Charset charset2 = CrashlyticsFileStore.UTF8;

                // Reverse name order: "b" sorts before "a".
                String first2 = file5.getName();
                String second2 = file4.getName();

                return first2.compareTo(second2);
        }
    }
}
