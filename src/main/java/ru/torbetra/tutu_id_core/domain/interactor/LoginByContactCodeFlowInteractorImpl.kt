/*
 * Runs a two-step login in which a code is sent to a phone or email and then exchanged for tokens
 * and user info. startFlow reuses the session id and contact held in LoginByContactCodeFlowRepo
 * when the same contact is asked for again; otherwise it opens a new session, requests the code
 * and stores the typed contact. completeFlow sends the code with the current client id, saves the
 * token data and loads user info to build the success result. Session errors clear the stored
 * session id, and in startFlow they are handed with a per-contact SuspendFlowRepeater to
 * repeatOrError.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig
import ru.torbetra.tutu_id_core.data.datasource.internal.emptyContactFail
import ru.torbetra.tutu_id_core.domain.model.Contact
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.ErrorData
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.LoginByContactCodeFlowRepo
import ru.torbetra.tutu_id_core.helpers.SuspendFlowRepeater
import ru.torbetra.tutu_id_core.helpers.repeatOrError

/**
 * As a singleton, the repeater fields below outlive single calls and are shared by every caller of
 * this instance.
 */
@Singleton
class LoginByContactCodeFlowInteractorImpl @Inject constructor(
    private val contactCodeFlowRepo: LoginByContactCodeFlowRepo,
    private val userInfoInteractor: UserInfoForAccountTypeInteractor,
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val tutuIdCoreConfig: TutuIdCoreConfig
) : AbsLoginInteractor(currentAccountCredentialRepo),
    LoginByContactCodeFlowInteractor {

    /**
     * Replays startFlow for startFlowRepeaterContact. It is set to null once a code is delivered,
     * so the next startFlow builds a new one.
     */
    private var startFlowRepeater: SuspendFlowRepeater<Either<ContactCodeStartFlowSuccess, ContactCodeStartFlowError>>? =
        null

    /**
     * The contact the current repeater was built for, compared in initStartFlowRepeater.
     */
    private var startFlowRepeaterContact: NonEmptyString? = null

    override suspend fun startFlow(
        contact: NonEmptyString,
        localeTag: String?
    ): Either<ContactCodeStartFlowSuccess, ContactCodeStartFlowError> {
        // The session id is reused only when the repo's saved contact wraps the same value. For
        // example, asking again for the same email skips repo.startFlow and goes straight to
        // getCode.
        val sessionId = contactCodeFlowRepo.sessionId
        // Built before any request so that a session error inside getCode has a repeater to pass
        // to repeatOrError.
        initStartFlowRepeater(contact, localeTag)

        return if (sessionId != null && contactCodeFlowRepo.contact?.value == contact) {
            getCode(
                contact = contact,
                sessionId = sessionId,
                locale = localeTag
            )
        } else {
            startFromBeginning(contact, localeTag)
        }
    }

    override suspend fun completeFlow(
        code: NonEmptyString
    ): Either<ContactCodeCompleteFlowSuccess, ContactCodeCompleteFlowError> {
        // Without a session from startFlow there is nothing to complete, so SESSION_NOT_FOUND is
        // returned without calling the repo.
        return if (contactCodeFlowRepo.sessionId == null) {
            Either.Right(
                ContactCodeCompleteFlowError.Common(
                    errorData = ErrorData.DEFAULT_SESSION_NOT_FOUND,
                    errorType = ContactCodeCompleteFlowErrorType.SESSION_NOT_FOUND
                )
            )
        } else {
            complete(code)
        }
    }

    private suspend fun startFromBeginning(
        contact: NonEmptyString,
        localeTag: String?
    ) : Either<ContactCodeStartFlowSuccess, ContactCodeStartFlowError> {
        // Left is the success side here; its value wraps the new session id string.
        return when (val startResult = contactCodeFlowRepo.startFlow(contact)) {
            is Either.Left -> {
                val result = startResult.value
                handleContactCodeStartSuccess(contact, result.value, localeTag)
            }
            is Either.Right -> {
                // A failure to open a session is returned as is, with no repeat.
                val error = startResult.value
                Either.Right(error)
            }
        }
    }

    private suspend fun handleContactCodeStartSuccess(
        contact: NonEmptyString,
        result: String,
        localeTag: String?
    ): Either<ContactCodeStartFlowSuccess, ContactCodeStartFlowError> {
        // Stored before the code is requested so a later startFlow for the same contact, or
        // completeFlow, can find it.
        contactCodeFlowRepo.sessionId = result
        val sessionId = result
        return getCode(
            contact = contact,
            sessionId = sessionId,
            locale = localeTag
        )
    }

    private suspend fun getCode(
        contact: NonEmptyString,
        sessionId: String,
        locale: String? = null
    ): Either<ContactCodeStartFlowSuccess, ContactCodeStartFlowError> {
        return when (
            val codeResult = contactCodeFlowRepo.getCode(
                contact = contact,
                sessionId = sessionId,
                locale = locale
            )
        ) {
            is Either.Left -> {
                val getCodeResult = codeResult.value
                // A delivered code ends the repeat cycle for this contact.
                startFlowRepeater = null
                // The contact kind comes from the getCode response, not from the input. A Russian
                // phone answer wraps the same contact string in Contact.Phone.Russian.
                val savedContact = when (getCodeResult) {
                    is GetCodeWithContactType.Phone.Russian -> {
                        Contact.Phone.Russian(contact)
                    }
                    is GetCodeWithContactType.Phone.Foreign -> {
                        Contact.Phone.Foreign(contact)
                    }
                    is GetCodeWithContactType.Email -> {
                        Contact.Email(contact)
                    }
                }
                // Saved so the same-contact check in startFlow and completeFlow's success result
                // can use it.
                contactCodeFlowRepo.contact = savedContact

                Either.Left(
                    ContactCodeStartFlowSuccess(
                        contact = savedContact,
                        timeToReRequestCode = getCodeResult.timeToReRequestCode
                    )
                )
            }
            is Either.Right -> {
                val error = codeResult.value
                handleCodeGettingError(error)
            }
        }
    }

    private suspend fun handleCodeGettingError(
        error: ContactCodeStartFlowError
    ): Either<ContactCodeStartFlowSuccess, ContactCodeStartFlowError> {
        // Only Common errors with a session error type are repeated. The session id is cleared
        // first so the repeated startFlow takes the startFromBeginning branch and opens a new
        // session.
        return if (error is ContactCodeStartFlowError.Common && error.errorType.isSessionError) {
            contactCodeFlowRepo.sessionId = null
            // The lambda supplies the original error as the fallback result.
            repeatOrError(startFlowRepeater) { Either.Right(error) }
        } else {
            Either.Right(error)
        }
    }

    private suspend fun complete(
        code: NonEmptyString
    ): Either<ContactCodeCompleteFlowSuccess, ContactCodeCompleteFlowError> {
        // The client id from the credential repo is sent along with the code.
        val clientId = currentAccountCredentialRepo.clientId

        return when (
            val completeResult = contactCodeFlowRepo.completeFlow(
                code = code,
                clientId = clientId
            )
        ) {
            is Either.Left -> {
                // Token data is saved before user info is requested. The success result later
                // reads the access token from currentAccountCredentialRepo.tokenData.
                saveTokenData(completeResult.value)
                getUserInfo()
            }
            is Either.Right -> {
                val error = completeResult.value
                // A session error clears the session id, so the next completeFlow returns
                // SESSION_NOT_FOUND until startFlow runs again. Other errors keep the session, so
                // completeFlow can be called again with another code.
                if (error is ContactCodeCompleteFlowError.Common && error.errorType.isSessionError) {
                    contactCodeFlowRepo.sessionId = null
                }
                Either.Right(error)
            }
        }
    }

    private suspend fun getUserInfo(): Either<ContactCodeCompleteFlowSuccess, ContactCodeCompleteFlowError> =
        userInfoInteractor.getUserInfoAsLoggedIn().handleUserInfoResult()

    private fun UserInfoResult.handleUserInfoResult(): Either<ContactCodeCompleteFlowSuccess, ContactCodeCompleteFlowError> = when (this) {
        is UserInfoResult.Success -> {
            // The session is cleared only when user info succeeds. If user info fails, the session
            // id stays set even though token data was already saved.
            contactCodeFlowRepo.sessionId = null

            Either.Left(
                ContactCodeCompleteFlowSuccess(
                    accessToken = currentAccountCredentialRepo.tokenData.accessToken,
                    accountId = accountId,
                    contact = contactCodeFlowRepo.contact ?: emptyContactFail(),
                    firstName = firstName,
                    lastName = lastName
                )
            )
        }
        is UserInfoError -> {
            // Unauthenticated and Common keep their errorData under the matching complete-flow
            // type, Unknown keeps its throwable, and NoInternet maps to NoInternet.
            val error = when (this) {
                is UserInfoError.Unauthenticated -> {
                    ContactCodeCompleteFlowError.Common(
                        errorData = errorData,
                        errorType = ContactCodeCompleteFlowErrorType.UNAUTHENTICATED
                    )
                }
                is UserInfoError.Common -> {
                    ContactCodeCompleteFlowError.Common(
                        errorData = errorData,
                        errorType = ContactCodeCompleteFlowErrorType.COMMON_ERROR
                    )
                }
                is UserInfoError.Unknown -> {
                    ContactCodeCompleteFlowError.Unknown(throwable)
                }
                UserInfoError.NoInternet -> {
                    ContactCodeCompleteFlowError.NoInternet
                }
            }

            Either.Right(error)
        }
    }

    // Keeps the existing repeater only while it was built for the same contact.
    private fun initStartFlowRepeater(
        contact: NonEmptyString,
        localeTag: String?
    ) {
        // When the repeater re-enters startFlow, it passes the same contact, so this check keeps
        // the current repeater and its state instead of building a fresh one.
        if (
            startFlowRepeater == null ||
            startFlowRepeater != null && contact != startFlowRepeaterContact
        ) {
            startFlowRepeaterContact = contact
            // The action captures contact and localeTag, so a repeat reuses the locale given when
            // the repeater was built. The repeat amount comes from the config.
            startFlowRepeater = SuspendFlowRepeater(
                suspendAction = { startFlow(contact, localeTag) },
                repeatAmount = tutuIdCoreConfig.requestRepeatQuantity
            )
        }
    }
}
