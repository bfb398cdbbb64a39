/*
 * Writes SDK messages to the Android log when AdsSdkInitializer has logging switched on, appending
 * an optional throwable's stack trace to the text.
 */
package ru.elsator;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class AdLogger {
    /**
     * Выводит переданное сообщение, если переданный уровень корректен и логгирование включено
     */
    public static void log(int logLevel, String message, Throwable th) {
        // Levels below Log.INFO, such as VERBOSE and DEBUG, are dropped, and so is everything
        // while loggingEnabled is false.
        if (logLevel >= Log.INFO && AdsSdkInitializer.loggingEnabled) {
            // With no message text, the stack trace alone becomes the message; with neither text
            // nor throwable, message stays null and nothing is printed.
            if (message == null || message.length() == 0) {
                String stackTrace;
                if (th == null) {
                    stackTrace = null;
                } else {
                    StringWriter stringWriter = new StringWriter(256);
                    PrintWriter printWriter = new PrintWriter(stringWriter);
                    th.printStackTrace(printWriter);
                    printWriter.flush();
                    stackTrace = stringWriter.toString();
                }
                message = stackTrace;
            } else if (th != null) {
                StringWriter stringWriter = new StringWriter(256);
                PrintWriter printWriter = new PrintWriter(stringWriter);
                th.printStackTrace(printWriter);
                printWriter.flush();
                message = message + "\n" + stringWriter;
            }
            if (message != null) {
                // The message is written under the tag ElsatorAds at the caller's level.
                Log.println(logLevel, "ElsatorAds", message);
            }
        }
    }
}
