/*
 * Turns a flow of pager requests into a flow of pager states, loading pages from a caller-supplied
 * source. Each request is converted to a source request using the current state and page size.
 * transformLatest cancels any load still running when a newer request arrives. Source results and
 * delayed loading signals are merged into one stream and folded into a single mutable state, which
 * is emitted after every item.
 */
package ru.torbetra.feed.hotels.core.domain.pagination

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

import ru.torbetra.foundation.utils.Either

/**
 * Загружает страницы, в соответствии с [PagerRequest]
 */
public fun <Key : Any, DataType : Any, Error> Flow<PagerRequest>.page(
    config: PagingConfig = PagingConfig.DEFAULT,
    reloadOnStart: Boolean = false,
    pageSource: (PageSourceRequest<Key>) -> Flow<Either<Either<Page<Key, DataType>, Error>, Unit>>
): Flow<PagerState<Key, DataType, Error>> = flow {

    // Shared between mapNotNull and collect: each request is converted using the state the
    // collector last wrote, so it depends on what has already been loaded.
    var pagerState: PagerState<Key, DataType, Error> = PagerState.Initial
    emit(pagerState)

    val requests = this@page
        .onStart { if (reloadOnStart) emit(PagerRequest.Reload) }
        .mapNotNull { it.toPageSourceRequest(pagerState, config.pageSize) }
        .transformLatest { request ->
            var responseIsNotEmitted = true
            emitAll(
                merge(
                    flow {
                        // The request state is emitted only if the source has produced nothing
                        // within 250 ms, so fast responses skip the intermediate loading state;
                        // a reload's state still comes just before its first response, so that
                        // page replaces the items shown instead of being appended to them.
                        delay(250)
                        if (responseIsNotEmitted) {
                            emit(Either.Right(request))
                        }
                    },
                    pageSource(request)
                        .map { Either.Left(it) }
                        .transform {
                            if (responseIsNotEmitted && request is PageSourceRequest.Reload) emit(Either.Right(request))
                            // Clearing the flag on the first response stops the timer flow from
                            // emitting a stale loading state after data has arrived.
                            responseIsNotEmitted = false
                            emit(it)
                        }
                )
            )
        }

    requests
        .collect {
            // Outer Left is source output and outer Right is a request that has started. Inside
            // the output, Right means the source asked for a reload, while Left holds either a
            // page or an error.
            pagerState = when (it) {
                is Either.Left -> when (val response = it.value) {
                    is Either.Left -> {
                        when (val page = response.value) {
                            is Either.Left -> pagerState.updateWithPage(page.value)
                            is Either.Right -> pagerState.updateWithError(page.value)
                        }
                    }
                    is Either.Right -> PagerState.Reloading
                }
                is Either.Right -> pagerState.updateWithRequest(it.value)
            }
            // One state is emitted per merged item, even when it equals the previous state.
            emit(pagerState)
        }
}
