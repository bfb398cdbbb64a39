/*
 * Abstracts copying Uri content into temporary files and resolving MIME types and their
 * extensions.
 */
package ru.torbetra.foundation.solution.manager

import android.net.Uri
import java.io.File

interface FileManager {

    fun createTempFile(uri: Uri): File?

    fun getExtensionFromMimeType(mimeType: String): String?

    fun getMimeType(uri: Uri): String?
}
