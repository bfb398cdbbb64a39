/*
 * Builds and sends one event: it looks up ids from MegafonApi and BeelineApi, calls
 * RedirectWeboramaApi, then sends the caller's parameters plus a user id and an a.opt value
 * through WeboramaApi. Each id lookup catches its own errors and falls back to "0". An error from
 * the redirect or the event call, or an unsuccessful event response, fails the whole block. That
 * failure is logged with the caller's original parameters.
 */
package ru.torbetra.analytics.impl.funnel.weborama.data.repo

import javax.inject.Inject

import timber.log.Timber

import ru.torbetra.analytics.api.funnel.WeboramaRepo
import ru.torbetra.analytics.impl.funnel.weborama.data.api.BeelineApi
import ru.torbetra.analytics.impl.funnel.weborama.data.api.MegafonApi
import ru.torbetra.analytics.impl.funnel.weborama.data.api.RedirectWeboramaApi
import ru.torbetra.analytics.impl.funnel.weborama.data.api.WeboramaApi
import ru.torbetra.identifiers.api.user.UserUuid
import ru.torbetra.identifiers.api.user.UserUuidCache

internal class WeboramaRepoImpl @Inject constructor(
  private val megafonApi: MegafonApi,
  private val beelineApi: BeelineApi,
  private val redirectWeboramaApi: RedirectWeboramaApi,
  private val weboramaApi: WeboramaApi,
  private val userUuidCache: UserUuidCache,
) : WeboramaRepo {

  /**
   * The match is greedy, up to the last '&' in the URL, and find().value returns the whole match,
   * including the "a.ycp=" prefix.
   */
  private val beelineIdRegex = """a\.ycp=(.*)&""".toRegex()

  private fun StringBuilder.appendParams(params: Map<String, Any>) {
    appendLine("-----------------")
    appendLine("Params:")

    append(params.toList().joinToString(separator = "\n") { (key: String, value: Any) ->
      "$key : $value"
    })

    append("\n-----------------")
  }

  /**
   * Only Data with isAid == true yields the stored value; a null or false flag, or None, sends
   * ZERO_UUID.
   */
  private fun getAdvertisingId(): String {
    return when (val userUuid = userUuidCache.userUuid) {
      is UserUuid.Data -> {
        if (userUuid.isAid == true) {
          userUuid.value.value
        } else {
          ZERO_UUID
        }
      }
      is UserUuid.None -> ZERO_UUID
    }
  }

  /**
   * A thrown error or a URL with no match both end in DEFAULT_STABLE_ID.
   */
  private suspend fun getBeelineId() = runCatching {
    val response = beelineApi.get().raw()
    val url = response.request.url.toString()
    beelineIdRegex.find(url)?.value
  }.getOrNull() ?: DEFAULT_STABLE_ID

  private suspend fun getMegafonId(): String = runCatching {
    val megafonId = megafonApi.get().id

    // An empty id from a successful call also becomes DEFAULT_STABLE_ID, the same as a failure.
    megafonId.ifEmpty { DEFAULT_STABLE_ID }
  }.getOrDefault(DEFAULT_STABLE_ID)

  override suspend fun sendEvent(params: Map<String, Any>) {
    runCatching {
      val megafonId = getMegafonId()
      val beelineId = getBeelineId()

      redirectWeboramaApi.send()

      val builder = mutableMapOf<String, String>()

      // This is set before putAll, so a caller key "a.cid" replaces it, while a.opt is set
      // afterwards and always wins.
      builder[USER_ID_PARAM_KEY] = getAdvertisingId()

      builder.putAll(params.mapValues { it.value.toString() })

      // For example, ids "123" and "0" give "mf:123|bl:0".
      builder[OPTIONAL_PARAM_KEY] = "mf:${megafonId}|bl:${beelineId}"

      // A non-2xx response throws IllegalStateException, which routes to onFailure.
      check(weboramaApi.sendEvent(builder).isSuccessful)

      builder
    }.onSuccess { map ->
      Timber.d(StringBuilder("SendAnalyticEvent: Weborama").apply { appendParams(map) }.toString())
    }.onFailure {
      // This logs the caller's params, not the built map, because the map is never returned on
      // failure.
      Timber.d(StringBuilder("Can't send Weborama event").apply { appendParams(params) }.toString())
    }
  }

  private companion object {
    const val OPTIONAL_PARAM_KEY = "a.opt"
    const val USER_ID_PARAM_KEY = "a.cid"
    const val DEFAULT_STABLE_ID = "0"
    const val ZERO_UUID = "00000000-0000-0000-0000-000000000000"
  }
}
