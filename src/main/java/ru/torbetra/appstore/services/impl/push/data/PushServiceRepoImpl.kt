/*
 * Passes a push message status report straight to PushApiService and returns its Single of the raw
 * response body. A null messageCenterId is passed through unchanged.
 */
package ru.torbetra.appstore.services.impl.push.data

import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody
import ru.torbetra.appstore.services.impl.push.data.api.PushApiService
import ru.torbetra.appstore.services.impl.push.domain.repo.PushServiceRepo

internal class PushServiceRepoImpl @Inject constructor(
    private val pushApiService: PushApiService
) : PushServiceRepo {

    override fun sendStatus(messageId: String, messageCenterId: String?, status: String): Single<ResponseBody> {
        return pushApiService.sendStatus(messageId = messageId, messageCenterId = messageCenterId, status = status)
    }
}
