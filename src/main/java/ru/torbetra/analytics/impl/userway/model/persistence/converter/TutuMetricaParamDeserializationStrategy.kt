package ru.torbetra.analytics.impl.userway.model.persistence.converter

import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam
import ru.torbetra.foundation.utils.Either

/**
 * One way to read a stored params string back into typed params: Left with the params, or Right
 * with the reason it could not.
 */
internal interface TutuMetricaParamDeserializationStrategy {

    fun deserialize(args: String): Either<Map<String, TutuMetricaParam>, Error>

    class Error(val throwable: Throwable, val message: String)
}
