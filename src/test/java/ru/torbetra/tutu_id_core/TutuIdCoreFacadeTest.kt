/*
 * Runs the sign-in core facade, as the real network factory builds it, against the server object,
 * which issues codes, maps tokens to accounts, revokes tokens and forgets clients. networkApi and
 * facade are lazy, so the connectivity setup and the build run on first use inside each test. Most
 * tests register or log in through the facade, change the server's state, and check that the core
 * recovers or shares the result. One test drives ContactCodeFlowInteractorImpl directly with a
 * scripted repo and counts how often it restarts the flow. The test bodies use runBlocking because
 * the facade's methods suspend.
 */
package ru.torbetra.tutu_id_core

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.provider.DispatchersProviderImpl
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.utils.Either
import ru.torbetra.network.api.NetworkApi
import ru.torbetra.network.impl.NetworkApiDependencies
import ru.torbetra.network.impl.NetworkApiFactory
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig
import ru.torbetra.tutu_id_core.domain.interactor.ContactCodeFlowInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoForAccountTypeInteractor
import ru.torbetra.tutu_id_core.domain.model.Contact
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthCompleteResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess
import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileAuthResult
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordAuthResult
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordAuthResultError
import ru.torbetra.tutu_id_core.domain.model.ErrorData
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithFlowType
import ru.torbetra.tutu_id_core.domain.model.LegalPolicyAlias
import ru.torbetra.tutu_id_core.domain.model.LogoutAuthResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthConfirmationResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthStartResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.repo.ContactCodeFlowRepo
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import standin.TutuIdStandin

/** The sign-in core as the app's network module builds it, against the sign-in stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class TutuIdCoreFacadeTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * The test's handle on the server, used to read codes and token owners and to revoke tokens or
     * forget clients.
     */
    private val server = TutuIdStandin.get()
    /**
     * Lazy, so the network and its internet capability are set up only by the first test code that
     * needs them.
     */
    private val networkApi: NetworkApi by lazy { buildNetworkApi() }
    /**
     * Taken from the same network API that authService uses, so both see one sign-in state.
     */
    private val facade: TutuIdCoreFacade by lazy { networkApi.tutuIdCoreApi.tutuIdCoreFacade }

    /**
     * Marks the active network as having internet, then builds the module from fixed fakes: ru-RU
     * locale, user uuid "user-uuid-1" and version "9.9.9".
     */
    private fun buildNetworkApi(): NetworkApi {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        return NetworkApiFactory.build(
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
    }

    /**
     * Eight characters of a random UUID keep the addresses of different registrations apart.
     */
    private fun newEmail() = "user-${UUID.randomUUID().toString().take(8)}@mail.example"

    /** Registration by e-mail and code, as the start-by-code and enter-code screens run it. */
    private suspend fun registerByCode(email: String) {
        // The server has a code for the address only after the start succeeds; the !! below fails
        // the test when it has none.
        assertTrue(facade.startByCode(email, tutuIdFlowType = TutuIdFlowType.COMMON) is ContactCodeAuthStartResult.Success)
        val code = server.codeFor(email)!!
        // The code is completed with the common agreement; the result is printed in the assertion
        // message if it fails.
        val result = facade.completeByCode(code, agreements = setOf(LegalPolicyAlias.COMMON_AGREEMENT))
        assertTrue(result.toString(), result is ContactCodeAuthCompleteResult.Success)
    }

    @Test
    fun anonymousSessionGetsATokenOfTheDeviceKey() = runBlocking {
        // No one has signed in; the cast throws if the facade answers with anything but Success.
        val token = (facade.getAccessToken() as TokenAuthResult.Success).accessToken

        // An account with no e-mail is the anonymous session's account.
        val account = server.accountOfToken(token)!!
        assertNull(account.email)
        assertFalse(facade.isLogined())
        // The synchronous getter returns the same token the suspend call loaded.
        assertEquals(token, facade.getAccessTokenSync())
    }

    @Test
    fun networkRefreshesATokenTheServerDropped() = runBlocking {
        val auth = networkApi.authService
        val email = newEmail()
        registerByCode(email)
        // After registration the auth service's token belongs to the account whose e-mail is
        // checked next.
        val token = auth.getTutuIdAccessTokenOrLoadByLegacyAuthToken()
        assertEquals(email, auth.getUserEmailTutuIdOrEmpty())

        // The server drops the token, so the next refresh cannot keep it.
        server.revoke(token)
        val refreshed = (auth.refreshTutuIdAccessToken() as TokenAuthResult.Success).accessToken

        assertTrue(refreshed != token)
        assertNotNull(server.accountOfToken(refreshed))
        // After the refresh, the synchronous getter returns the new token, not the revoked one.
        assertEquals(refreshed, auth.getTutuIdAccessTokenSync())
    }

    @Test
    fun signingInToAnotherAccountSharesTheNewOne() = runBlocking {
        registerByCode(newEmail())
        val email = newEmail()
        registerByCode(email)

        // The query's first row is expected to hold, in column 0, text that contains the e-mail
        // registered last, not the one before it.
        val uri = Uri.parse("content://${context.packageName}.tutuid.shared_storage.provider/AccountInfoContentProviderDto/get_non_marked_as_deleted")
        // use closes the cursor; the result of moveToFirst is not checked, so an empty cursor
        // fails in getString.
        val shared = context.contentResolver.query(uri, null, null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
        assertTrue(shared, shared.contains(email))
    }

    /** A new contact whose code request the server keeps answering with a lost session: the retries end. */
    @Test
    fun startByCodeStopsRetryingWhenTheSessionKeepsGettingLost() = runBlocking {
        // Counts startFlow calls; check throws after ten of them, so a loop that never stops fails
        // the test instead of hanging it.
        var starts = 0
        // The lost-session error that getCode returns on every call.
        val lost = ContactCodeStartFlowError.Common(ErrorData.DEFAULT_SESSION_NOT_FOUND, ContactCodeStartFlowErrorType.SESSION_NOT_FOUND)
        val repo = object : ContactCodeFlowRepo {
            override var contact: Contact? = null
            override var sessionId: String? = null
            // Each start succeeds with a new session id: "s1", then "s2", and so on.
            override suspend fun startFlow(contact: String, tutuIdFlowType: TutuIdFlowType) =
                Either.Left<ContactCodeStartSuccess, ContactCodeStartFlowError>(ContactCodeStartSuccess(NonEmptyString.unsafeCreate("s${++starts}")))
                    .also { check(starts <= 10) { "retries never end" } }
            override suspend fun getCode(contact: String, sessionId: String, localeTag: String?) =
                Either.Right<GetCodeWithFlowType, ContactCodeStartFlowError>(lost)
            // Throws if reached; the flow under test is expected to stop before completion.
            override suspend fun completeFlow(code: String, clientId: String, agreements: List<String>?, localeTag: String?) = TODO()
        }
        // One proxy implements both interfaces and throws on every call, so any use of them on
        // this path fails the test.
        val unused = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserInfoForAccountTypeInteractor::class.java,
            CurrentAccountCredentialRepo::class.java)) { _, _, _ -> throw UnsupportedOperationException() }
        val interactor = ContactCodeFlowInteractorImpl(repo, unused as UserInfoForAccountTypeInteractor,
            unused as CurrentAccountCredentialRepo, TutuIdCoreConfig(requestRepeatQuantity = 2))

        val result = interactor.startFlow(NonEmptyString.unsafeCreate(newEmail()), null, TutuIdFlowType.COMMON)

        assertEquals(Either.Right<ContactCodeStartSuccess, ContactCodeStartFlowError>(lost), result)
        // Three starts: the first plus two repeats. After that the interactor gives back the last
        // lost-session error unchanged.
        assertEquals(3, starts)
    }

    @Test
    fun codeSignInAfterTheServerForgotTheClientConfirmsTheNewCode() = runBlocking {
        registerByCode(newEmail())
        val email = newEmail()
        assertTrue(facade.startByCode(email, tutuIdFlowType = TutuIdFlowType.COMMON) is ContactCodeAuthStartResult.Success)
        // The server forgets its clients between sending the code and receiving it.
        server.forgetClients()

        val result = facade.completeByCode(server.codeFor(email)!!, agreements = setOf(LegalPolicyAlias.COMMON_AGREEMENT))

        assertTrue(result.toString(), result is ContactCodeAuthCompleteResult.Success)
        // The facade's token must map to the account of the new e-mail, not the one registered
        // first.
        assertEquals(email, server.accountOfToken(facade.getAccessTokenSync())!!.email)
    }

    @Test
    fun passwordLoginAfterTheServerForgotTheClientSignsInToTheGivenAccount() = runBlocking {
        val first = newEmail()
        server.addAccount(first, "secret-one")
        // The first account signs in before the server forgets its clients.
        assertTrue(facade.loginByEmailPassword(first, "secret-one") is EmailPasswordAuthResult.Success)
        val second = newEmail()
        server.addAccount(second, "secret-two")
        // The server forgets its clients after the first login and before the second.
        server.forgetClients()

        val result = facade.loginByEmailPassword(second, "secret-two")

        assertTrue(result.toString(), result is EmailPasswordAuthResult.Success)
        // The token after the second login must belong to the second account, not the first.
        assertEquals(second, server.accountOfToken(facade.getAccessTokenSync())!!.email)
    }
}
