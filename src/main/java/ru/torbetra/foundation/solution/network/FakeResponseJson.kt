package ru.torbetra.foundation.solution.network

import android.content.Context
import ru.torbetra.foundation.solution.network.FakeResponseMethodType.UNSPECIFIED
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.time.Duration

/**
 * FakeResponse со строкой json, которая должна быть возвращена вместо ответа на запрос выполняемый на сервер
 *
 * @property fromJsonFilename json с данными, который должен быть возвращен вместо ответа на запрос выполняемый на сервер
 * @property forEndpoint Url для замены ответа
 * @property delayDuration задержка перед результатом (не влияет на продолжительность сетевого запроса)
 * @property methodType тип метода запроса
 * @property responseCode код ответа от сервера
 */
class FakeResponseJson @Throws(FileNotFoundException::class) constructor(
    val fromJsonFilename: String,
    val forEndpoint: String,
    val context: Context,
    val delayDuration: Duration = Duration.ZERO,
) : FakeResponseFile,
    FakeResponseWithCode,
    FakeResponseWithMethodType {

    /**
     * Set only by the secondary constructor; the primary one keeps UNSPECIFIED and 200.
     */
    override var methodType: FakeResponseMethodType = UNSPECIFIED
        private set

    override var responseCode: Int = HTTP_SUCCESS_RESPONSE_CODE
        private set

    override val delay: Duration
        get() = delayDuration

    override val endpoint: String
        get() = forEndpoint

    override val filename: String
        get() = fromJsonFilename

    /**
     * Read once during construction; a missing or unreadable asset makes every constructor throw
     * FileNotFoundException.
     */
    private val jsonString = loadJSONFromAssets(context, fromJsonFilename) ?: throw FileNotFoundException("Файл не найден $fromJsonFilename")

    /**
     * delayDuration has no default here, so calls with three or four arguments resolve to the
     * primary constructor.
     */
    @Throws(FileNotFoundException::class)
    constructor(
        fromJsonFilename: String,
        forEndpoint: String,
        context: Context,
        delayDuration: Duration,
        methodType: FakeResponseMethodType = UNSPECIFIED,
        responseCode: Int = HTTP_SUCCESS_RESPONSE_CODE,
    ) : this(fromJsonFilename, forEndpoint, context, delayDuration) {
        // Runs after the primary constructor, so the file is already loaded at this point.
        this.methodType = methodType
        this.responseCode = responseCode
    }

    override fun responseJson(): String {
        return jsonString
    }

    private fun loadJSONFromAssets(context: Context, fileName: String): String? {
        return try {
            with(context.assets) {  // get file
                open(fileName).bufferedReader().use(BufferedReader::readText)
            }
        } catch (e: Exception) {
            // Any failure, not just a missing file, becomes null and so surfaces as
            // FileNotFoundException.
            e.printStackTrace()
            null
        }
    }
}
