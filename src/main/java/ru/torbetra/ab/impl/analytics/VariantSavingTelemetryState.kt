package ru.torbetra.ab.impl.analytics

/**
 * States of the variant saving process, reported as the "state" label of the variant saving metric.
 */
enum class VariantSavingTelemetryState(val value: String) {
    /**
     * Each value is a "state" label of the metric, so renaming one splits its series.
     */
    WORK_ENQUEUED("work_enqueued"),

    WORK_STARTED("work_started"),

    /**
     * Same as [WORK_STARTED], but already done
     */
    WORK_STARTED_BUT_VARIANT_ALREADY_SAVED("work_started_but_variant_already_saved"),

    API_REQUEST_SUCCEEDED("api_request_succeeded"),

    /**
     * Label is "api_request_failed_retry", not the constant's name.
     */
    API_REQUEST_RETRY("api_request_failed_retry"),

    /**
     * Terminal failure; no further retry is expected.
     */
    API_REQUEST_FAILED("api_request_failed_final"),
}
