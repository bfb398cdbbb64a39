/*
 * Maps NoInternetException to NO_INTERNET and every other throwable to UNKNOWN, with the same
 * mapping as commonErrorHandler in the fetcher.
 */
package ru.torbetra.feed.solution.foundation.data.mappers

import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.solution.network.exception.NoInternetException

public class CommonErrorMapperImpl : CommonErrorMapper {

    override fun map(throwable: Throwable): CommonError = when (throwable) {
        is NoInternetException -> CommonError.NO_INTERNET
        else -> CommonError.UNKNOWN
    }
}
