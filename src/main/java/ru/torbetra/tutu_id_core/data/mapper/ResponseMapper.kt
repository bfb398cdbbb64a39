/*
 * Declares turning a Retrofit Response into an Either, with success on Left and error on Right.
 */
package ru.torbetra.tutu_id_core.data.mapper

import retrofit2.Response

import ru.torbetra.foundation.utils.Either

interface ResponseMapper<R : Any, Success : Any, Error : Any>{
    fun map(response: Response<R>): Either<Success, Error>
}
