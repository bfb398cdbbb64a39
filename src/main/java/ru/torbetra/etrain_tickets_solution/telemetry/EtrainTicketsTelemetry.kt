/*
 * Reports counters and error logs for the NFC and QR scan ticket flows through TelemetryHelper.
 * Each flow has one metric name, and each call sends the step enum's value with an extra string
 * that holds either an error message or an activation flag. The QR activation, camera and analyzer
 * error methods both count the failure step and send an ERROR log under a fixed message. Confirm
 * errors are only logged. A missing Throwable message becomes an empty string.
 */
package ru.torbetra.etrain_tickets_solution.telemetry

import javax.inject.Inject
import ru.torbetra.etrain_foundation.SolutionScope
import ru.torbetra.etrain_foundation.telemetry.TelemetryHelper
import ru.torbetra.foundation.telemetry.LogLevel

private const val NFC_METRIC_NAME = "etrain_user_nfc_flow"

const val LOG_MESSAGE = "etrain_user_nfc_flow_activate_server"

private const val QR_METRIC_NAME = "etrain_user_qr_scan_flow"
private const val QR_ACTIVATION_ERROR_LOG_MESSAGE = "etrain_user_qr_scan_flow_activate_error"
private const val QR_ACTIVATION_CONFIRM_ERROR_LOG_MESSAGE =
    "etrain_user_qr_scan_flow_activate_confirm_error"
private const val QR_CAMERA_INIT_ERROR_LOG_MESSAGE =
    "etrain_user_qr_scan_flow_camera_init_error"
private const val QR_ANALYZER_ERROR_LOG_MESSAGE = "etrain_user_qr_scan_flow_analyzer_error"

/**
 * The instance is provided through injection, one per SolutionScope.
 */
@SolutionScope
class EtrainTicketsTelemetry @Inject constructor() {

    /**
     * Увеличиваем метрику шагов NFC-флоу
     */
    fun trackNfcFlow(step: NfcFlowStepType, error: String = "") {
        TelemetryHelper.sendMetricCounter(NFC_METRIC_NAME, step.value, error)
    }

    /**
     * Метрика для экрана сканирования qr
     */

    fun trackQrScanFlow(step: QrScanFlowStepType, error: String = "") {
        TelemetryHelper.sendMetricCounter(QR_METRIC_NAME, step.value, error)
    }

    /**
     * This overload sends "isActivation=true" or "isActivation=false" in the extra string instead
     * of an error.
     */
    fun trackQrScanFlow(step: QrScanFlowStepType, isActivation: Boolean) {
        TelemetryHelper.sendMetricCounter(
            QR_METRIC_NAME,
            step.value,
            "isActivation=$isActivation"
        )
    }

    /**
     * Ошибки активации qr
     */

    fun trackQrActivationError(error: Throwable) {
        trackQrScanFlow(QrScanFlowStepType.ACTIVATION_ERROR, error.message.orEmpty())
        logError(QR_ACTIVATION_ERROR_LOG_MESSAGE, error.message.orEmpty())
    }

    /**
     * Only an ERROR log is sent here; no counter is incremented for this case.
     */
    fun trackQrActivationConfirmError(error: Throwable) {
        logError(QR_ACTIVATION_CONFIRM_ERROR_LOG_MESSAGE, error.message.orEmpty())
    }

    /**
     * Ошибки камеры и анализатора при сканировании qr
     */

    fun trackQrCameraInitializationError(error: Throwable? = null) {
        // The camera error is counted even when no Throwable is passed, with an empty message, but
        // the log is sent only when error is non-null.
        trackQrScanFlow(QrScanFlowStepType.CAMERA_ERROR, error?.message.orEmpty())
        error?.let {
            logError(QR_CAMERA_INIT_ERROR_LOG_MESSAGE, it.message.orEmpty())
        }
    }

    fun trackQrAnalyzerError(error: Throwable) {
        trackQrScanFlow(QrScanFlowStepType.ANALYZER_ERROR, error.message.orEmpty())
        logError(QR_ANALYZER_ERROR_LOG_MESSAGE, error.message.orEmpty())
    }

    /**
     * Логирование ошибок
     */
    fun logError(message: String, error: String) {
        TelemetryHelper.sendLog(message, LogLevel.ERROR, error)
    }
}
