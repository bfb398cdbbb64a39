/*
 * Swallows WebView console messages: returning true marks each one as handled, so WebView does not
 * log it.
 */
package ru.elsator;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class SilentWebChromeClient extends WebChromeClient {
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return true;
    }
}
