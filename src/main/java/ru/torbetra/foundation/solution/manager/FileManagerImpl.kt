package ru.torbetra.foundation.solution.manager

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject

class FileManagerImpl @Inject constructor(
    val context: Context
) : FileManager {

    /**
     * Copies the uri content into a new cacheDir file whose suffix comes from the MIME type, e.g.
     * image/png gives ".png". Null, as the interface promises, when the uri has no path segment, its
     * MIME type is unknown or the resolver gives no stream.
     */
    override fun createTempFile(uri: Uri): File? {
        val mimeType = getMimeType(uri)
        val extension = mimeType?.let { getExtensionFromMimeType(it) }
        // Gives null before any file is created when the MIME type is unknown or maps to no extension.
        if (uri.lastPathSegment == null || extension == null) {
            return null
        }
        val file = File.createTempFile("tmp", ".$extension", context.cacheDir)
        try {
            context.contentResolver.openInputStream(uri)?.use { input ->
                copyStreamToFile(input, file)
            } ?: run {
                // The resolver gave no stream: the empty file goes and null is given.
                file.delete()
                return null
            }
        } catch (e: Exception) {
            file.delete()
            throw e
        }

        // The caller owns the returned file; nothing here deletes it.
        return file
    }

    override fun getExtensionFromMimeType(mimeType: String): String? {
        val mime = MimeTypeMap.getSingleton()
        return mime.getExtensionFromMimeType(mimeType)
    }

    override fun getMimeType(uri: Uri): String? {
        val cr = context.contentResolver
        return cr.getType(uri)
    }

    private fun copyStreamToFile(inputStream: InputStream, outputFile: File) {
        FileOutputStream(outputFile).use { output ->
            inputStream.copyTo(output)
        }
    }
}
