/*
 * Runs every authentication command through one consumer coroutine, so commands execute strictly
 * one at a time and in the order they arrive. startCommand puts the command in commandQueue and,
 * still under enqueueMutex, sends a lambda with a CompletableDeferred through actionChannel. The
 * loop started in init takes one channel item, polls the matching command, runs it and completes
 * the deferred that the caller awaits. Failures at any stage become the command's error result
 * from AuthResultCommandErrorBuilder rather than exceptions. After a successful token refresh,
 * refresh commands already queued reuse the saved token instead of refreshing again.
 */
package ru.torbetra.tutu_id_core.command

import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentLinkedQueue
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.sync.Mutex
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.tutu_id_core.domain.delegate.TutuIdDelegateHolder
import ru.torbetra.tutu_id_core.domain.model.AuthResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeData
import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand
import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.DisableLoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.LoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.helpers.TutuIdCoreException
import timber.log.Timber

/**
 * The delegates used in proceedCommand come from the TutuIdDelegateHolder passed in, through
 * interface delegation. commandScope hosts the single consumer loop and is also the parent Job of
 * every result deferred.
 */
internal class CoreInteractorCommandManagerImpl @Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val tutuIdAccountManager: TutuIdAccountManager,
    private val dispatchersProvider: DispatchersProvider,
    private val commandScope: CoroutineScope,
    private val commandAuthErrorBuilder: AuthResultCommandErrorBuilder,
    tutuIdDelegateHolder: TutuIdDelegateHolder,
) : CoreInteractorCommandManager, TutuIdDelegateHolder by tutuIdDelegateHolder {

    /**
     * Holds commands in the same order as their actions in actionChannel. The loop polls one
     * command per channel item, so the two must stay aligned one to one.
     */
    private val commandQueue = ConcurrentLinkedQueue<CoreInteractorCommand<out AuthResult>>()
    /**
     * Each item pairs the action to run with the deferred the waiting caller awaits. The buffered
     * capacity lets send return without waiting for the loop unless the buffer is full.
     */
    private val actionChannel =
        Channel<Pair<suspend () -> AuthResult, CompletableDeferred<in AuthResult>>>(Channel.BUFFERED)

    // Keeps each command's offer and the send of its action together, so both stay in the same order
    private val enqueueMutex = Mutex()

    // Number of queued refresh commands that may reuse the freshly obtained token instead of refreshing again
    @Volatile
    private var refreshBlockingCounter: Int = 0

    init {
        // Commands are executed one by one in the order they were sent to the channel
        commandScope.launch {
            // The loop ends when actionChannel is closed or commandScope is cancelled.
            for ((eventStartFunction, resultCallback) in actionChannel) {
                // Offer and send happen together under enqueueMutex, so the polled command is the
                // one whose action was just received.
                val command: CoreInteractorCommand<out AuthResult>? = commandQueue.poll()
                val currentResult =
                    runCatching {
                        // Storages are synchronized before each command, so the command sees the
                        // state left by the previous one.
                        tutuIdAccountManager.synchronizeAllStoragesIfNeeded()
                        executeCurrentCommand(eventStartFunction, command)
                    }.getOrElse {
                        // If synchronization or the command throws, the builder turns the
                        // exception into the command's error result. If building that result fails
                        // too, the result is null.
                        runCatching { commandAuthErrorBuilder.build(command!!, it) }.getOrNull()
                    }
                currentResult?.let { handleCommandResult(it, command, resultCallback) }
            }
        }
    }

    /**
     * Cancelling the scope stops the consumer loop. Because each result deferred is a child of the
     * scope's Job, pending deferreds are cancelled as well. Closing the channel makes later sends
     * throw ClosedSendChannelException, which runInCommandsFlow handles.
     */
    override fun cancelCommandScope() {
        commandScope.cancel()
        actionChannel.close()
    }

    /**
     * The mutex locked here is released in runInCommandsFlow once the action is sent, or directly
     * in the else branch. This keeps one caller's queue entry and channel item from interleaving
     * with another caller's.
     */
    override suspend fun <T : AuthResult> startCommand(command: CoreInteractorCommand<T>): T {
        enqueueMutex.lock()
        return if (commandQueue.offer(command)) proceedCommand(command) else commandAuthErrorBuilder.build(command).also { enqueueMutex.unlock() }
    }

    /**
     * For RefreshToken the lambda built in proceedCommand is not run, and
     * replaceRefreshTokenFunctionIfNeeded chooses between reusing the token and refreshing. Every
     * other command runs its own action.
     */
    private suspend fun <T : AuthResult> executeCurrentCommand(
        eventStartFunction: suspend () -> AuthResult,
        command: CoreInteractorCommand<T>?,
    ): AuthResult =
        if (command is CoreInteractorCommand.RefreshToken) {
            replaceRefreshTokenFunctionIfNeeded()
        } else {
            eventStartFunction()
        }

    private fun <T : AuthResult> handleCommandResult(
        currentResult: T,
        command: CoreInteractorCommand<out AuthResult>?,
        resultCallback: CompletableDeferred<in AuthResult>,
    ) {
        if (command is CoreInteractorCommand.RefreshToken) {
            handleRefreshTokenResult(currentResult, resultCallback)
        } else {
            resultCallback.complete(currentResult)
        }
    }

    private fun <T : AuthResult> handleRefreshTokenResult(
        currentResult: T,
        resultCallback: CompletableDeferred<in AuthResult>,
    ) {
        if (currentResult is TokenAuthResult.Success) {
            // Counts the refresh commands still in the queue, which were sent while this refresh
            // ran. Example: refreshes A, B and C are queued, and A succeeds with B and C waiting.
            // The counter becomes 2, so B and C both reuse the saved token. A failed refresh
            // leaves the counter unchanged.
            refreshBlockingCounter = commandQueue.count { it is CoreInteractorCommand.RefreshToken }
        }
        resultCallback.complete(currentResult)
    }

    /**
     * Only builds the lambda for the command. The lambda runs later on the consumer loop while
     * this caller waits for the result in runInCommandsFlow.
     */
    private suspend fun <T : AuthResult> proceedCommand(
        command: CoreInteractorCommand<T>,
    ): T = runInCommandsFlow(command) {
        when (command) {
            is CoreInteractorCommand.GetAccessTokenByReferenceToken -> loginByReferenceTokenDelegate.loginByReferenceToken(command.referenceToken)

            CoreInteractorCommand.GetAccessToken -> tokenFlowDelegate.getSavedOrLoadAccessToken()

            CoreInteractorCommand.GetAvailableAuthTypes -> availableSocialAuthTypesInteractor.getAvailableSocialAuthTypes()

            is CoreInteractorCommand.CompleteByContactCode -> runCompleteByCode(command)

            CoreInteractorCommand.GetCredentialData -> getCredentialData()

            is CoreInteractorCommand.GetUserInfo -> userInfoInteractor.getCurrentUserInfo(command.updateFromNetwork)

            is CoreInteractorCommand.LoginByAnotherTutuApp -> runLoginByAnotherTutuApp(command)

            is CoreInteractorCommand.LoginByEmailPassword -> runLoginByEmailPassword(command)

            CoreInteractorCommand.Logout -> logoutFlowDelegate.logout()

            // The loop does not invoke this action. For RefreshToken, executeCurrentCommand calls
            // replaceRefreshTokenFunctionIfNeeded instead, which makes the same refreshToken call
            // when no reuse is pending.
            CoreInteractorCommand.RefreshToken -> tokenFlowDelegate.refreshToken()

            is CoreInteractorCommand.StartByContactCode -> runStartByCode(command)

            is CoreInteractorCommand.SocialLogin.Google -> socialFlowDelegate.socialLoginGoogle(command.authorizationCode)

            CoreInteractorCommand.StartLoginVkId -> socialFlowDelegate.startLoginVkId()

            is CoreInteractorCommand.SocialLogin.Vk -> socialFlowDelegate.completeLoginVk(command.vkIdLoginData)

            is CoreInteractorCommand.SocialLogin.Ok -> socialFlowDelegate.completeLoginOk(command.vkIdLoginData)

            is CoreInteractorCommand.StartResetPassword -> runStartResetPassword(command)

            is CoreInteractorCommand.ConfirmResetPassword -> runConfirmResetPassword(command)

            is CoreInteractorCommand.CompleteResetPassword -> runCompleteResetPassword(command)

            is CoreInteractorCommand.DisableLoginByAnotherTutuApp -> runDisableLoginByAnotherTutuApp()

            is CoreInteractorCommand.StartEmailPhoneAdd -> runStartEmailPhoneAdd(command)

            is CoreInteractorCommand.CompleteEmailPhoneAdd -> runCompleteEmailPhoneAdd(command)

            is CoreInteractorCommand.StartUpgradeSecurityLevel -> upgradeSecurityLevelFlowDelegate.start(
                command.localeTag?.value,
                command.tutuIdFlowType
            )
            is CoreInteractorCommand.CompleteUpgradeSecurityLevel -> runCompleteUpgradeSecurityLevel(command)

            CoreInteractorCommand.GetDelegationLinkToProfile -> delegationLinkToProfileInteractor.getDelegationLinkToProfile()

            CoreInteractorCommand.GetPhoneConfirmationStatus -> phoneConfirmationStatusRepo.getPhoneConfirmationStatus()
        }
    }

    /**
     * The counter is read and changed only on the consumer loop, one command at a time. Example:
     * with the counter at 1, the next refresh lowers it to 0 and returns the saved or loaded
     * access token. The refresh after that calls refreshToken.
     */
    private suspend fun replaceRefreshTokenFunctionIfNeeded(): AuthResult {
        if (refreshBlockingCounter > 0) {
            refreshBlockingCounter--
            return tokenFlowDelegate.getSavedOrLoadAccessToken()
        }
        return tokenFlowDelegate.refreshToken()
    }

    private suspend fun runCompleteUpgradeSecurityLevel(
        command: CoreInteractorCommand.CompleteUpgradeSecurityLevel,
    ): AuthResult =
        upgradeSecurityLevelFlowDelegate.complete(
            command.code,
            command.localeTag?.value
        )

    private suspend fun runStartEmailPhoneAdd(
        command: CoreInteractorCommand.StartEmailPhoneAdd,
    ): AuthResult =
        emailPhoneAddFlowDelegate.start(
            command.contact,
            command.sessionId?.value,
            command.localeTag?.value,
            command.tutuIdFlowType
        )

    private suspend fun runCompleteEmailPhoneAdd(
        command: CoreInteractorCommand.CompleteEmailPhoneAdd,
    ): AuthResult =
        emailPhoneAddFlowDelegate.complete(command.code, command.localeTag?.value)

    private suspend fun runLoginByAnotherTutuApp(
        command: CoreInteractorCommand.LoginByAnotherTutuApp,
    ): LoginByAnotherTutuAppResult = loginByTutuAppFlowDelegate.loginByApp(command.appType)

    private suspend fun runDisableLoginByAnotherTutuApp():
            DisableLoginByAnotherTutuAppResult = loginByTutuAppFlowDelegate.disableLoginByAnotherTutuApp()

    private suspend fun runCompleteResetPassword(command: CoreInteractorCommand.CompleteResetPassword): AuthResult {
        return resetPasswordFlowDelegate.completeFlow(command.newPassword)
    }

    private suspend fun runConfirmResetPassword(command: CoreInteractorCommand.ConfirmResetPassword): AuthResult {
        return resetPasswordFlowDelegate.confirmFlow(command.code)
    }

    private suspend fun runStartResetPassword(command: CoreInteractorCommand.StartResetPassword): AuthResult {
        return resetPasswordFlowDelegate.startFlow(command.email, command.localeTag)
    }

    private suspend fun runLoginByEmailPassword(
        command: CoreInteractorCommand.LoginByEmailPassword
    ): AuthResult {
        return emailPasswordFlowDelegate.loginWithPassword(command.email, command.password)
    }

    private suspend fun runStartByCode(command: CoreInteractorCommand.StartByContactCode): AuthResult {
        return contactCodeFlowDelegate.start(
            ContactCodeData.Start(
                contact = command.contact,
                localeTag = command.localeTag,
                tutuIdFlowType = command.tutuIdFlowType,
            )
        )
    }

    private suspend fun runCompleteByCode(command: CoreInteractorCommand.CompleteByContactCode): AuthResult {
        return contactCodeFlowDelegate.complete(
            ContactCodeData.Complete(
                code = command.code,
                localeTag = command.localeTag,
                agreements = command.agreements,
            )
        )
    }

    private suspend fun <T : AuthResult> runInCommandsFlow(
        command: CoreInteractorCommand<T>,
        action: suspend () -> AuthResult,
    ): T {
        // The deferred is parented to commandScope's Job. Cancelling the scope therefore also
        // cancels it, and the waiting caller gets an error result instead of waiting forever.
        val result = CompletableDeferred<AuthResult>(commandScope.coroutineContext[Job])
        try {
            // Send may suspend while the buffer is full. The mutex stays held during that time, so
            // the order in the queue and the channel remains aligned.
            actionChannel.send(action to result)
        } catch (e: ClosedSendChannelException) {
            // On a closed channel the loop will never complete this deferred. It is cancelled, so
            // the await below falls into the error path.
            result.cancel()
        } finally {
            // Unlocking in finally releases the lock for the next caller even when the send
            // throws.
            enqueueMutex.unlock()
        }
        // Any failure while waiting for the result, other than the caller's own cancellation, is
        // turned into the command's error result, so callers get an AuthResult instead of an exception.
        val commandResult = runCatching { result.await() }.getOrElse {
            // If the caller itself was cancelled, ensureActive rethrows. A cancellation that comes
            // only from the deferred continues on to the error result.
            if (it is CancellationException) currentCoroutineContext().ensureActive()
            Timber.e(it)
            commandAuthErrorBuilder.build(command, it)
        }
        // Class.cast throws ClassCastException when the result is not an instance of the declared
        // class. When no class is found, the value is returned without that check.
        return try {
            // T is erased, so the result is checked against the result class the command declares.
            @Suppress("UNCHECKED_CAST")
            (command.javaClass.declaredResultClass()?.cast(commandResult) ?: commandResult) as T
        } catch (e: ClassCastException) {
            Timber.e(
                TutuIdCoreException(
                    "AuthResult type mismatch: for command - $command have result - ${commandResult?.javaClass?.canonicalName}"
                )
            )
            commandAuthErrorBuilder.build(command, e)
        }
    }

    // The type argument given to CoreInteractorCommand, also through SocialLogin; null if no signature is kept.
    private fun Class<*>.declaredResultClass(): Class<*>? = genericInterfaces.firstNotNullOfOrNull {
        // For a ParameterizedType, its single type argument is read, and single() throws if there
        // is more than one. A plain interface is searched in turn through its own generic
        // interfaces, and the first class found wins.
        if (it is ParameterizedType) it.actualTypeArguments.single() as? Class<*> else (it as? Class<*>)?.declaredResultClass()
    }

    /**
     * Reads the repository property on the io dispatcher from dispatchersProvider, not in the
     * consumer loop's context.
     */
    private suspend fun getCredentialData(): CredentialData = withContext(dispatchersProvider.io) {
        currentAccountCredentialRepo.credentialData
    }
}
