package ru.torbetra.etrain_tickets_solution.presentation.terminal_scan

import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage

/**
 * Runs the ML Kit scanner on a frame and hands on the first QR code's text. The frame is closed
 * when the scan ends, so the camera delivers the next one.
 */
class QrCodeAnalyzerImpl(
    private val client: BarcodeScanner,
) : QrCodeAnalyzer {

    @OptIn(ExperimentalGetImage::class)
    override fun analyzeImage(
        imageProxy: ImageProxy,
        onSuccessValidation: (String) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        val mediaImage = imageProxy.image
        if (mediaImage == null) {
            imageProxy.close()
            return
        }
        val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
        client.process(image)
            .addOnSuccessListener { barcodes ->
                barcodes.firstNotNullOfOrNull { it.rawValue }?.let(onSuccessValidation)
            }
            .addOnFailureListener { onError(it) }
            .addOnCompleteListener { imageProxy.close() }
    }
}
