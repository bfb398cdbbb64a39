/*
 * Keeps a process-wide registry of fake responses with one mutable map per request method type,
 * each keyed by endpoint string, and offers ways to add, remove and clear entries.
 * getFakeResponseModel reads a JSON asset through FakeResponseJson, parses it into a typed model,
 * and returns an object that takes its endpoint and delay from the loaded file but serializes the
 * model on demand. The methodType and responseCode extensions fall back to UNSPECIFIED and 200 for
 * responses that lack those interfaces.
 */
package ru.torbetra.foundation.solution.network

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import ru.torbetra.foundation.solution.network.FakeResponseMethodType.UNSPECIFIED
import java.io.FileNotFoundException
import java.time.Duration

/**
 * Map разделенный по типу метода
 */
val fakeActionsByMethod = FakeResponseMethodType
    .entries
    .associateWith { mutableMapOf<String, FakeResponse>() }

/**
 * {GSON} singletone
 */
@PublishedApi
internal val gson: Gson by lazy {
    // Boolean::class.java resolves to the primitive boolean class, so this adapter handles
    // primitive boolean fields.
    GsonBuilder()
        .registerTypeAdapter(Boolean::class.java, BooleanDeserializer())
        .create()
}

/**
 * Добавить фейковый ответ
 */
fun addFakeResponse(fakeResponse: FakeResponse) {
    // The endpoint string is the exact key, so the same url under different method types is stored
    // in separate maps.
    val endpoint = fakeResponse.endpoint
    FakeInterceptorLogger.log("Add fake response for url $endpoint", fakeResponse)
    // Получаем список для указаного метода запроса
    val mapByMethod = fakeActionsByMethod[fakeResponse.methodType]!!
    // Проверяем наличие ответов на указанный url
    val actionEndpoint = mapByMethod[endpoint]
    // A duplicate is only logged; the assignment below replaces it, so the last added response
    // wins.
    if (actionEndpoint != null) {
        FakeInterceptorLogger.log("Fake response already exist for url $endpoint", actionEndpoint)
    }
    // добавляем ответ
    mapByMethod[endpoint] = fakeResponse
}

/**
 * Очистить все фейковые ответы
 */
fun clearFakes() {
    // Only the contents are cleared; every per-method map stays in place, so the `!!` lookup in
    // addFakeResponse keeps working.
    fakeActionsByMethod.values.forEach { map -> map.clear() }
}

/**
 * Фейковый ответ с моделью данных, прочитанной из json-файла в assets
 * */
@Throws(FileNotFoundException::class)
inline fun <reified T> getFakeResponseModel(
    fromJsonFilename: String,
    forEndpoint: String,
    context: Context,
    delayDuration: Duration = Duration.ZERO,
    methodType: FakeResponseMethodType = UNSPECIFIED,
    responseCode: Int = HTTP_SUCCESS_RESPONSE_CODE,
    noinline customFromJson: ((String) -> T)? = null,
    noinline customToJson: ((T) -> String)? = null,
): FakeResponseModel<T> {
    // Throws FileNotFoundException here if the asset cannot be read, before any parsing happens.
    val json = FakeResponseJson(
        fromJsonFilename,
        forEndpoint,
        context,
        delayDuration,
        methodType,
        responseCode
    )
    // Gson runs when customFromJson is absent or returns null; the reified T keeps generic
    // arguments such as List<Item> in the TypeToken.
    val model: T = customFromJson?.invoke(json.responseJson()) ?: gson.fromJson(
        json.responseJson(),
        object : TypeToken<T>() {}.type
    )
    val modelMethodType = methodType
    val modelResponseCode = responseCode
    // Properties of FakeResponse not overridden below come from json, but responseJson is
    // overridden, so file fields unknown to T do not reach the output.
    return object : FakeResponseModel<T>, FakeResponse by json, FakeResponseWithMethodType,
        FakeResponseWithCode {
        /**
         * Repeats the values already given to json, so these casts and the extension properties
         * agree.
         */
        override val methodType: FakeResponseMethodType = modelMethodType
        override val responseCode: Int = modelResponseCode
        override val dataModel: T = model
        override fun responseJson(): String {
            // Serializes again on every call rather than returning the file text.
            return customToJson?.invoke(model) ?: gson.toJson(model)
        }
    }
}

/**
 * Тип метода запроса из фейковой модели
 */
val FakeResponse.methodType: FakeResponseMethodType
    get() = (this as? FakeResponseWithMethodType)?.methodType ?: UNSPECIFIED

/**
 * Код ответа из фейковой модели
 */
val FakeResponse.responseCode: Int
    get() = (this as? FakeResponseWithCode)?.responseCode ?: HTTP_SUCCESS_RESPONSE_CODE

/**
 * Удалить все фейки для url
 */
fun removeAllFakeResponsesFor(endpoint: String): List<FakeResponse> =
    fakeActionsByMethod.values.mapNotNull { map -> map.remove(endpoint) }

/**
 * Removes only the UNSPECIFIED entry; entries stored under GET or other methods remain, unlike
 * removeAllFakeResponsesFor.
 */
fun removeFakeResponse(endpoint: String): FakeResponse? = removeFakeResponse(
    endpoint = endpoint,
    methodType = UNSPECIFIED
)

/**
 * Удалить фейковый ответ для url и типа метода
 */
fun removeFakeResponse(endpoint: String, methodType: FakeResponseMethodType): FakeResponse? =
    fakeActionsByMethod[methodType]?.remove(endpoint)
