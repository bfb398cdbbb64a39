/*
 * Sends analytics events in two ways: from an action, category and parameters, or from a Uri
 * together with an action. Each way has a variant that takes an extra parameter map.
 */
package ru.telvolin.analytics.sdk2;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public interface EventSender {

    void sendEvent(
            @NonNull String from,
            @NonNull String action,
            @Nullable String category,
            @Nullable HashMap<String, Object> params);

    void sendEventWithParams(
            @NonNull String action,
            @NonNull String category,
            @Nullable HashMap<String, Object> params);

    void sendUriWithParams(String action, Uri url, HashMap<String, Object> params);

    void sendUri(String action, Uri url);
}
