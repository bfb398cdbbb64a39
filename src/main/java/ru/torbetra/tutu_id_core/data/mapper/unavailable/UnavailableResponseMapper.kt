/*
 * Contract for turning a Retrofit response into a success or error value; it may throw
 * IOException.
 */
package ru.torbetra.tutu_id_core.data.mapper.unavailable

import java.io.IOException

import retrofit2.Response

import ru.torbetra.foundation.utils.Either

interface UnavailableResponseMapper<R, Success, Error> {
    @Throws(IOException::class)
    fun map(response: Response<R>): Either<Success, Error>
}
