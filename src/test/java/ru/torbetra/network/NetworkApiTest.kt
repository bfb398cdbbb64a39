/*
 * Builds the network module from fixed fake dependencies under Robolectric and checks its OkHttp
 * clients and its legacy Rx token helpers. Each test gets a fresh NetworkApi from networkApi();
 * the OkHttp tests first give the active network internet through connectNetwork(), then append an
 * interceptor that records or answers the request, so nothing goes to a real server. The legacy
 * tests pass the Rx helpers an AuthService that delegates to the real one but overrides refresh
 * and logout, plus an install-token service that emits nothing. The overridden logout sets the
 * loggedOut field, which the assertions then read.
 */
package ru.torbetra.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import io.reactivex.Observable
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.commontools.api.system.SystemEnvironment
import ru.torbetra.etrains.AppTestRunner
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.foundation.solution.provider.DispatchersProviderImpl
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.network.api.NetworkApi
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.legacy.model.ErrorResponse
import ru.torbetra.network.api.token.InstallTokenService
import ru.torbetra.network.api.token.InstallationTokenResponse
import ru.torbetra.network.impl.NetworkApiDependencies
import ru.torbetra.network.impl.NetworkApiFactory
import ru.torbetra.network.legacy.ServerResponse
import ru.torbetra.network.legacy.token.errorResumeFunctionSimple
import ru.torbetra.network.legacy.token.handleTokenErrors
import ru.torbetra.tutu_id_core.domain.model.LogoutAuthResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class NetworkApiTest {

    /**
     * The Robolectric application; the network factory, the connectivity shadow and every
     * package-name lookup use this one instance.
     */
    private val context: Application = RuntimeEnvironment.getApplication()

    /**
     * Builds a new NetworkApi on every call from fixed answers: analytics that drop every event, a
     * main foreground process, the ru-RU locale, user uuid "user-uuid-1" and version "9.9.9" with
     * code 999. The header test reads these values back, so changing one here changes its
     * expectations.
     */
    private fun networkApi(): NetworkApi = NetworkApiFactory.build(
        NetworkApiDependencies(
            context = context,
            analytics = object : Analytics {
                override fun send(event: String, type: EventType, params: Map<String, Any>) = Unit
                override fun sendEvent(event: String, type: EventType, params: Map<String, AnalyticsParam>) = Unit
            },
            dispatchersProvider = DispatchersProviderImpl(),
            systemEnvironment = object : SystemEnvironment {
                override val processName = context.packageName
                override val isMainProcess = true
                override val isForegroundProcess = true
            },
            appCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
            localeProvider = object : LocaleProvider {
                // Only the language part of this locale, "ru", is expected in the localization
                // header.
                override val locale: Locale = Locale("ru", "RU")
            },
            userUuidProvider = object : NetworkApiDependencies.UserUuidProvider {
                override fun provide() = "user-uuid-1"
            },
            applicationInfoProvider = object : ApplicationInfoProvider {
                override val application = ApplicationInfoProvider.Application.ETRAINS
                override val applicationId = context.packageName
                override val applicationVersion = "9.9.9"
                override val versionCode = 999
            },
            abCampaignsStatusProvider = object : NetworkApiDependencies.AbCampaignsStatusProvider {
                override fun provide(): Boolean? = true
            },
        )
    )

    /**
     * Puts the INTERNET capability on the active network through the ConnectivityManager shadow.
     * Without it the default client throws NoInternetException before sending, as the offline test
     * shows.
     */
    private fun connectNetwork() {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
    }

    @Test
    fun defaultClientSendsTheAppHeaders() {
        connectNetwork()
        val api = networkApi()
        // Set before the request is made, because the test expects exactly this value in the
        // X-Installation-Id header.
        api.authService.setNewInstallationToken("install-token-1")
        var sent: Request? = null
        // The interceptor added in this block sees the request after the default client has added
        // its headers, and it answers 200 itself, so the call never leaves the process.
        val client = api.okHttpClientFactory.fromExisting(api.okHttpClientFactory.defaultClient()) {
            addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody()).build()
            }
        }

        // execute() runs the interceptors on this thread, so sent is filled when it returns;
        // close() releases the response body.
        client.newCall(Request.Builder().url(api.serverConfig.currentGeneralUrl + "ping").build()).execute().close()

        val request = sent!!
        assertEquals("etrains", request.header("Tutu-Application-Code"))
        assertEquals("9.9.9", request.header("Tutu-Application-Version"))
        assertEquals("install-token-1", request.header("X-Installation-Id"))
        assertEquals("user-uuid-1", request.header("user-uuid"))
        assertEquals("ru", request.header("localization"))
    }

    @Test
    fun aRetryingClientHandsBackTheLastFailedResponse() {
        connectNetwork()
        val api = networkApi()
        var attempts = 0
        // The retry interceptor sits before the answering interceptor, so every attempt reaches it
        // and gets 503. With one retry there are two attempts, and the test expects the second 503
        // back as a response, not as an exception.
        val client = api.okHttpClientFactory.fromExisting(api.okHttpClientFactory.defaultClient()) { scope ->
            with(scope) { withRetryInterceptor(1) }.addInterceptor { chain ->
                attempts++
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(503).message("Unavailable")
                    .body("{}".toResponseBody()).build()
            }
        }

        // use closes the response once its code has been read.
        val code = client.newCall(Request.Builder().url(api.serverConfig.currentGeneralUrl + "ping").build()).execute().use { it.code }

        assertEquals(503, code)
        assertEquals(2, attempts)
    }

    @Test
    fun withoutInternetTheDefaultClientFailsBeforeSending() {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A capabilities object without INTERNET marks the active network as offline.
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val api = networkApi()
        var sent: Request? = null
        val client = api.okHttpClientFactory.fromExisting(api.okHttpClientFactory.defaultClient()) {
            // Throws if it is ever reached; the assertNull below confirms that it never ran.
            addInterceptor { chain -> sent = chain.request(); throw AssertionError("sent while offline") }
        }

        val call = client.newCall(Request.Builder().url(api.serverConfig.currentGeneralUrl + "ping").build())

        assertThrows(NoInternetException::class.java) { call.execute() }
        assertNull(sent)
    }

    /**
     * Set only by the logout override in authWhoseRefresh. JUnit creates a new instance for each
     * test, so every test starts with false.
     */
    private var loggedOut = false

    /**
     * Every AuthService member except these two goes to a freshly built network API's auth
     * service; refresh returns the given result, and logout succeeds and records the call.
     */
    private fun authWhoseRefresh(result: TokenAuthResult): AuthService = object : AuthService by networkApi().authService {
        override suspend fun refreshTutuIdAccessToken() = result
        override suspend fun logoutFromTutuId(): LogoutAuthResult = LogoutAuthResult.Success.also { loggedOut = true }
    }

    /**
     * Both requests complete without emitting anything, so neither Rx version ever yields an
     * installation token.
     */
    private val installTokenService = object : InstallTokenService {
        override fun requestInstallationToken() = rx.Observable.empty<InstallationTokenResponse>()
        override fun requestInstallationTokenRx2() = Observable.empty<InstallationTokenResponse>()
    }

    @Test
    fun aLegacyRequestWhoseTokenCannotBeRefreshedLogsOutAndIsSentAgain() {
        // errorResumeFunctionSimple returns a function from an error to an Observable. On the
        // default token error, with a refresh that fails with NoInternet, the test expects a
        // logout and then the source again, which emits "sent again".
        val resume = Observable.just("sent again")
            .errorResumeFunctionSimple(installTokenService, authWhoseRefresh(TokenAuthResultError.NoInternet))

        assertEquals(listOf("sent again"), resume(ErrorResponse.DEFAULT_AUTHORIZATION_TOKEN_ERROR).toList().blockingGet())
        assertTrue(loggedOut)
    }

    @Test
    fun aLegacyRequestAnsweredWithAnExpiredTokenOrA401IsSentAgain() {
        var calls = 0
        // The first subscription gets a response with no data and error "invalidAuthToken";
        // calls++ compares the old value, so every later subscription gets data "data".
        val request = Observable.fromCallable {
            if (calls++ == 0) ServerResponse<String, Any>(null, null, "invalidAuthToken", "", "") else ServerResponse<String, Any>("data", null, null, "", "")
        }
        // The refresh succeeds here, and the test expects only the second response's data, so the
        // first response, with its token error, is never emitted.
        val replies = request.handleTokenErrors(installTokenService, authWhoseRefresh(TokenAuthResult.Success("new-token")))
            .map { it.data }.toList().blockingGet()
        assertEquals(listOf("data"), replies)

        // A retrofit 401 error wrapped in HttpException, fed to the same resume function as an
        // error.
        val unauthorized = HttpException(retrofit2.Response.error<Any>(401, "{}".toResponseBody()))
        val resume = Observable.just("sent again")
            .errorResumeFunctionSimple(installTokenService, authWhoseRefresh(TokenAuthResult.Success("new-token")))
        assertEquals(listOf("sent again"), resume(unauthorized).toList().blockingGet())
        // loggedOut is never reset within this test, so this holds if either of the two flows
        // above logged out.
        assertTrue(loggedOut)
    }
}
