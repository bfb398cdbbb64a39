/*
 * Parses a JSON string into AppReviewConfig.Data with Gson and returns AppReviewConfig.Empty when
 * the string is blank, when parsing throws, or when parsing yields null.
 */
package ru.torbetra.etrains.data.mappers.review

import com.google.gson.Gson
import javax.inject.Inject
import ru.torbetra.etrains.data.remoteconfig.review.AppReviewConfig

class AppReviewConfigMapperImpl @Inject constructor(
    private val gson: Gson
) : AppReviewConfigMapper {

    override fun map(data: String): AppReviewConfig {
        return try {
            require(data.isNotBlank())
            gson.fromJson<AppReviewConfig.Data>(data, AppReviewConfig.Data::class.java)
                ?: AppReviewConfig.Empty
        } catch (e: Exception) {
            AppReviewConfig.Empty
        }
    }
}
