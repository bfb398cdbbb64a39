/*
 * Keeps a JSON cookie string from a web page in an encrypted cache file and reads it back as a
 * map. The page calls setCookies, which launches a write on the feature scope, while getCookies
 * suspends until it has read and decoded the file. Both do their file work on the IO dispatcher
 * under one shared mutex, so this class never reads and writes the file at once. A timeout, a
 * thrown error or an unusable encrypted file gives an empty map on read or a skipped write.
 */
package ru.torbetra.web.cookies

import android.content.Context
import android.webkit.JavascriptInterface
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKeys
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import ru.torbetra.web.FeatureCoroutineScope
import timber.log.Timber

internal class AssistantCookiesHandler @Inject constructor(
    appContext: Context,
    internal val json: Json,
    private val coroutineScope: FeatureCoroutineScope
) {

    internal val mutex = Mutex()
    internal val file = File(appContext.applicationContext.cacheDir, FILE_NAME)

    @Suppress("TooGenericExceptionCaught")
    internal val encryptedFile by lazy {
        try {
            EncryptedFile.Builder(
                file,
                appContext,
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
            ).build()
        } catch (e: Exception) {
            null
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun <T> ioLock(action: () -> T): T? {
        return withContext(Dispatchers.IO) {
            mutex.withLock {
                try {
                    action.invoke()
                } catch (throwable: Throwable) {
                    Timber.e(throwable, "Failed to read/write cookies")
                    null
                }
            }
        }
    }

    internal fun overwriteContent(encrypted: EncryptedFile, newContent: String) {
        encrypted.openFileOutput().bufferedWriter().use { writer ->
            writer.write(newContent)
            writer.flush()
        }
    }

    internal fun readAsString(encrypted: EncryptedFile): String {
        return encrypted.openFileInput().bufferedReader().use { reader ->
            reader.readText()
        }
    }

    suspend fun getCookies(): Map<String, Any> {
        val cookies =
            withTimeoutOrNull(timeMillis = COOKIES_READ_TIMEOUT_MS) {
                ioLock {
                    // A missing file throws inside ioLock and becomes null. An empty file, or JSON
                    // that is not an object (an array, say), also becomes null. For example,
                    // {"id":42,"x":null} maps to "id" -> "42" and "x" -> "null".
                    encryptedFile
                        ?.let { readAsString(encrypted = it) }
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { json.decodeFromString(JsonElement.serializer(), it) }
                        ?.let { it as? JsonObject }
                        ?.entries
                        ?.associate { (key, value) ->
                            // Примитивы отдаём строкой, остальное — как JSON-элемент
                            if (value is JsonPrimitive) {
                                key to value.jsonPrimitive.content
                            } else {
                                key to value
                            }
                        }
                }
            }

        // A timeout and a failed read both arrive here as null.
        return cookies.orEmpty()
    }

    @JavascriptInterface
    fun setCookies(json: String): Job {
        return coroutineScope.launch {
            withTimeoutOrNull(timeMillis = COOKIES_READ_TIMEOUT_MS) {
                ioLock {
                    // EncryptedFile will not open output over an existing file, so the old file is
                    // removed first. If the write then fails, the earlier cookies are lost.
                    file.delete()
                    encryptedFile?.let {
                        overwriteContent(it, newContent = json)
                    }
                }
            }
        }
    }

    private companion object {
        const val FILE_NAME = "assistant_cookies"

        const val COOKIES_READ_TIMEOUT_MS = 3000L
    }
}
