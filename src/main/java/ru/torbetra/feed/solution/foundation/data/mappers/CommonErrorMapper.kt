/*
 * Declares the contract for reducing any throwable to a CommonError value.
 */
package ru.torbetra.feed.solution.foundation.data.mappers

import ru.torbetra.feed.solution.foundation.domain.models.CommonError

public interface CommonErrorMapper {

    public fun map(throwable: Throwable): CommonError
}
