/*
 * Writes messages under one tag to the Android log, and also appends them to a file on shared
 * storage when WRITE_TO_PUBLIC_LOG is set. That flag starts false and nothing here changes it. The
 * class also works as an uncaught exception handler that logs the stack trace. It offers a simple
 * profiler that stores start times in a static map keyed by section name.
 */
package ru.torbetra.etrains.util;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class Debugger implements Thread.UncaughtExceptionHandler {
    public final static String LOG_TAG = "tutu";

    private static boolean WRITE_TO_PUBLIC_LOG = false;
    /**
     * Shared static map. Calling startProfile again with the same name overwrites its start time.
     */
    public final static HashMap<String, Date> profileSections = new HashMap<String, Date>();

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Only logs the throwable; it does not rethrow it or pass it to another handler.
        exception(e);
    }

    public static void exception(Throwable e) {
        e(Log.getStackTraceString(e));
    }

    public static void e(String message) {
        Log.e(LOG_TAG, message);
        if (WRITE_TO_PUBLIC_LOG) {
            saveToFile(message);
        }
    }

    public static void w(String message) {
        Log.w(LOG_TAG, message);
        if (WRITE_TO_PUBLIC_LOG) {
            saveToFile(message);
        }
    }

    public static void i(String message) {
        Log.i(LOG_TAG, message);
        if (WRITE_TO_PUBLIC_LOG) {
            saveToFile(message);
        }
    }

    public static void d(String message) {
        Log.d(LOG_TAG, message);
        if (WRITE_TO_PUBLIC_LOG) {
            saveToFile(message);
        }
    }

    public static void d(int value) {
        Log.d(LOG_TAG, String.valueOf(value));
        if (WRITE_TO_PUBLIC_LOG) {
            saveToFile(String.valueOf(value));
        }
    }

    public static void d(long value) {
        Log.d(LOG_TAG, String.valueOf(value));
        if (WRITE_TO_PUBLIC_LOG) {
            saveToFile(String.valueOf(value));
        }
    }

    public static void startProfile(String sectionName) {
        profileSections.put(sectionName, new Date());
    }

    public static void endProfile(String sectionName) {
        if (profileSections.containsKey(sectionName)) {
            Date date = new Date();
            // Entries are never removed, so a section can be ended more than once, each time
            // measured from the same start. A section started 1.25 seconds earlier logs "name
            // [1.250s]", using the decimal mark of the default locale.
            double interval = (date.getTime() - profileSections.get(sectionName).getTime()) * 1.0 / 1000;
            Debugger.d(String.format(Locale.getDefault(), "%s [%.3fs]", sectionName, interval));
        } else {
            Debugger.w("Profiler section not started: " + sectionName);
        }
    }

    private static void saveToFile(String message) {
        try {
            boolean mExternalStorageAvailable;
            String state = Environment.getExternalStorageState();

            // A file is written only when external storage is mounted with write access. Otherwise
            // the message goes only to the Android log.
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                mExternalStorageAvailable = true;
            } else {
                mExternalStorageAvailable = false;
            }
            if (mExternalStorageAvailable) {
                // Writes to Logs/ru.torbetra.etrains/debug.log in the public storage directory. The
                // file is opened in append mode and closed for each message. Failures are only
                // logged, so logging never throws to the caller.
                File mydir = new File(Environment.getExternalStoragePublicDirectory("Logs"), "ru.torbetra.etrains");
                mydir.mkdirs();
                File cacheFile = new File(mydir, "debug.log");
                if (!cacheFile.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    cacheFile.createNewFile();
                }
                if (cacheFile != null) {
                    FileWriter fw = new FileWriter(cacheFile, true);
                    fw.append(message + "\n");
                    fw.close();
                }
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "saveLogToFile failed", e);
        }
    }

}
