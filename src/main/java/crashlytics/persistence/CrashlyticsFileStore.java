package crashlytics.persistence;

import settings.SettingsProvider;

import android.util.Log;

import app.dispatch.SortComparator;

import support.FileFilter;
import support.Subscriber;

import model.CrashEvent;

import serialization.EventSerializer;

import strings.NameFormatter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Persists crash events as UTF-8 text files in per-session directories and lists the pending
 * report files.
 */
public final class CrashlyticsFileStore {
    public static final Charset UTF8;
    public static final int maxCompleteSessions = 15;
    public static final EventSerializer serializer;
    public static final SortComparator fileNameComparator;
    public static final FileFilter sessionFilter;
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final ReportDirectories fileStore;
    public final SettingsProvider settingsProvider;
    public final Subscriber eventLogger;

    static {
        UTF8 = Charset.forName("UTF-8");
        serializer = new EventSerializer();
        fileNameComparator = new SortComparator(5);
        sessionFilter = new FileFilter(3);
    }

    public CrashlyticsFileStore(ReportDirectories fileStore, SettingsProvider settingsProvider, Subscriber eventLogger) {
        this.fileStore = fileStore;
        this.settingsProvider = settingsProvider;
        this.eventLogger = eventLogger;
    }

    public static void deleteFiles(List files) {
        Iterator iterator = files.iterator();
        while (iterator.hasNext()) {
            ((File) iterator.next()).delete();
        }
    }

    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try (FileInputStream input = new FileInputStream(file)) {
            while (true) {
                int bytesRead = input.read(buffer);
                // The whole file is decoded in one go, so a multibyte character split across two
                // 8192-byte reads still decodes correctly.
                if (bytesRead <= 0) {
                    return new String(output.toByteArray(), UTF8);
                }
                output.write(buffer, 0, bytesRead);
            }
        }
    }

    public static void writeFile(File file, String text) throws IOException {
        try (OutputStreamWriter output = new OutputStreamWriter(new FileOutputStream(file), UTF8)) {
            output.write(text);
        }
    }

    /**
     * Priority and regular reports are sorted together; native reports are sorted on their own and
     * always come after them.
     */
    public final ArrayList listSortedFiles() {
        ArrayList files = new ArrayList();
        ReportDirectories store = fileStore;
        files.addAll(ReportDirectories.toList(((File) store.priorityReportsDir).listFiles()));
        files.addAll(ReportDirectories.toList(((File) store.reportsDir).listFiles()));
        SortComparator comparator = fileNameComparator;
        Collections.sort(files, comparator);
        List nativeFiles = ReportDirectories.toList(((File) store.nativeReportsDir).listFiles());
        Collections.sort(nativeFiles, comparator);
        files.addAll(nativeFiles);
        return files;
    }

    public final void persistEvent(CrashEvent event, String sessionId, boolean isHighPriority) {
        ReportDirectories store = fileStore;
        int maxEvents = settingsProvider.getSettings().sessionData.maxEvents;
        String serialized = EventSerializer.encoder.encode(event);
        Object[] args = new Object[1];
        // The counter is per instance and starts at 0, so numbering restarts with each new store.
        args[0] = eventCounter.getAndIncrement();
        // The counter is zero-padded to 10 digits (42 becomes 0000000042). High-priority events
        // get a trailing "_".
        String fileName = NameFormatter.concat("event", String.format(Locale.US, "%010d", args), isHighPriority ? "_" : "");
        try {
            writeFile(store.getSessionFile(sessionId, fileName), serialized);
        } catch (IOException ex) {
            // A failed write is only logged; the trimming below still runs.
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, ex);
        }
        FileFilter filter = new FileFilter(2);
        File sessionDir = new File((File) store.sessionsDir, sessionId);
        // Create the directory so it can be listed even if the write above failed.
        sessionDir.mkdirs();
        List files = ReportDirectories.toList(sessionDir.listFiles(filter));
        Collections.sort(files, new SortComparator(4));
        int count = files.size();
        // Delete event files from the front of the sorted list until at most maxEvents remain
        Iterator iterator = files.iterator();
        while (iterator.hasNext()) {
            // With maxEvents of 0 or less, every listed event file is deleted.
            if (count <= maxEvents) {
                break;
            }
            ReportDirectories.deleteRecursively((File) iterator.next());
            count--;
        }
    }
}
