/*
 * Joins an optional message and an optional throwable's printed stack trace into one string. It
 * returns null when there is nothing to print or when formatting fails.
 */
package ru.telvolin.analytics.sdk2;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class ExceptionFormatter {

    public static String formatWithStackTrace(final String s, final Throwable t) {
        // A null throwable with a null or empty message yields null. Any other mix produces text.
        if (t == null && (s == null || s.length() == 0)) {
            return null;
        }
        final StringWriter stringWriter = new StringWriter();
        if (!(s == null || s.length() == 0)) {
            // The message goes in with no separator, so "failed" plus an
            // IllegalStateException("x") gives "failedjava.lang.IllegalStateException: x" followed
            // by the frames.
            stringWriter.append((CharSequence)s);
        }
        final PrintWriter printWriter = new PrintWriter(stringWriter);
        String result;
        try {
            if (t != null) {
                t.printStackTrace(printWriter);
            }
            printWriter.flush();
            final StringBuffer buffer = stringWriter.getBuffer();
            result = (buffer != null) ? buffer.toString() : null;
        } catch (Throwable e) {
            // any failure while formatting yields no text
            result = null;
        }
        // Closing the PrintWriter also closes the StringWriter, which does not affect the string
        // already taken.
        printWriter.close();
        return result;
    }
}
