/*
 * The steps of the QR scan flow; each value is the string EtrainTicketsTelemetry sends as the
 * counter step.
 */
package ru.torbetra.etrain_tickets_solution.telemetry

enum class QrScanFlowStepType(val value: String) {
    SCREEN_SHOWN("screen_shown"),

    VALIDATION_SUCCESS("validation_success"),
    VALIDATION_ERROR("validation_error"),

    ACTIVATION_ERROR("activation_error"),

    CAMERA_ERROR("camera_error"),
    ANALYZER_ERROR("analyzer_error")
}
