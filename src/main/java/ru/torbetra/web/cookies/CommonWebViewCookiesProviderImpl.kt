package ru.torbetra.web.cookies

import javax.inject.Inject

import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.commontools.api.app.ApplicationInfoProvider.Application
import ru.torbetra.foundation.web.cookies.CommonWebViewCookiesProvider
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.network.api.auth.AuthService

class CommonWebViewCookiesProviderImpl @Inject constructor(
    private val authService: AuthService,
    private val userUuidCache: UserUuidCache,
    private val appInfoProvider: ApplicationInfoProvider,
) : CommonWebViewCookiesProvider {

    private companion object {

        /** Ключ cookie со значением tutuid access token */
        private const val COOKIE_TUTUID_TOKEN_NAME = "tutuid_access_token"

        /** Ключ cookie со значением идентификатора установки приложения */
        private const val COOKIE_INSTALLATION_ID_NAME = "X-Installation-Id"

        /** Ключ cookie со значением идентификатора сессии */
        private const val COOKIE_SESSION_ID_NAME = "SESSIONID"

        /** Ключ cookie со значением, говорящим о том, что запрос был отправлен из приложения */
        private const val COOKIE_IS_APP_NAME = "is_app"

        /** Ключ cookie со значением платформы приложения */
        private const val COOKIE_TUTU_PLATFORM = "tutu_platform"

        /**
         * Ключ cookie, отмечающий отправку запроса из web-view приложения,
         * принимаемые значения - "1" или отсутствие cookie
         */
        private const val COOKIE_TUTU_PTT_WEB_VIEW = "tutu_ptt_web_view"

        /** Ключ cookie со значением версии приложения ПТТ */
        private const val COOKIE_PTT_APP_VERSION = "tutu_ptt_version"
    }

    override fun provide(): Map<String, String> =
        buildMap {
            putAll(buildIdentifierCookies())
            putAll(buildApplicationCookies())
        }

    /**
     * Возвращает набор cookie, отвечающие за передачу на сервер
     * различных идентификаторов.
     */
    private fun buildIdentifierCookies(): Map<String, String> =
        mapOf(
            COOKIE_TUTUID_TOKEN_NAME to
                authService.getTutuIdAccessTokenSync(),
            COOKIE_INSTALLATION_ID_NAME to
                authService.installationToken,
            COOKIE_SESSION_ID_NAME to
                userUuidCache.userUuid.getOrEmpty(),
            COOKIE_IS_APP_NAME to
                "true",
        )

    /**
     * Возвращает cookie, отвечающие за различные
     * данные по приложению
     * (платформа, версия).
     */
    private fun buildApplicationCookies(): Map<String, String> {
        val platform = when (appInfoProvider.application) {
            Application.PTT -> "ptt_android"
            Application.TRAIN -> "train_android"
            Application.BUS -> "bus_android"
            Application.AVIA -> "avia_android"
            Application.ETRAINS -> "etrains_android"
            Application.TOURS -> null
        }

        if (platform == null) return emptyMap()

        return buildMap {
            put(COOKIE_TUTU_PLATFORM, platform)

            if (appInfoProvider.isPtt) {
                put(COOKIE_TUTU_PTT_WEB_VIEW, "1")
                put(COOKIE_PTT_APP_VERSION, appInfoProvider.applicationVersion)
            }
        }
    }
}
