/*
 * Holds shared constants: event and request type strings, two endpoint paths, retry, batch,
 * attempt and buffer limits, a database name and a key name.
 */
package ru.torbetra.analytics.impl.userway;

public final class ProjectDefault {

    public static final String EVENT_TYPE = "action";
    public static final String REQUEST_TYPE = "event";
    public static final String DEFAULT_SEND_EVENTS_PATH = "/sendEvent";
    public static final String DEFAULT_SEND_CLIENT_INFO_PATH = "/sendClientInfo";
    /**
     * Evaluates to 120000; the product is computed in int and widened to long, and it fits without
     * overflow.
     */
    public static final long DEFAULT_RETRY_TIME = 2 * 60 * 1000;
    public static final int DEFAULT_PACKAGE_SIZE = 5;
    public static final int DEFAULT_TRY_LIMIT = 2;
    public static final int DEFAULT_EVENT_BUFFER_LIMIT = 1;

    public static final String DATA_BASE_NAME = "metrica-data-base";
    public static final String LAST_ACTUAL_TUTUID_ACCESS_TOKEN = "last_actual_tutuid_access_token";

}
