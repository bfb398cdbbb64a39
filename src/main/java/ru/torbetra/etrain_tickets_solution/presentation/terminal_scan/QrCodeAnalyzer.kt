package ru.torbetra.etrain_tickets_solution.presentation.terminal_scan

import androidx.camera.core.ImageProxy

/**
 * Looks for the terminal's QR code in a camera frame.
 */
interface QrCodeAnalyzer {
    fun analyzeImage(
        imageProxy: ImageProxy,
        onSuccessValidation: (String) -> Unit,
        onError: (Throwable) -> Unit,
    )
}
