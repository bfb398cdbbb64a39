/*
 * Runs a login by one-time code sent to a contact. startFlow opens or reuses a server session and
 * requests a code, and completeFlow submits the code, saves the returned token data and loads the
 * user's info. The session id and the resolved contact are kept in ContactCodeFlowRepo, so they
 * carry over between the two calls and between separate startFlow calls. A session error clears
 * the stored id; during start, the request is then replayed through a SuspendFlowRepeater that
 * calls startFlow again, up to the configured repeat count. In every result Either.Left carries
 * success and Either.Right carries the error.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.set.NonEmptySet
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
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithFlowType
import ru.torbetra.tutu_id_core.domain.model.LegalPolicyAlias
import ru.torbetra.tutu_id_core.domain.model.LocaleTag
import ru.torbetra.tutu_id_core.domain.model.LoginAddPhoneFlow
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.repo.ContactCodeFlowRepo
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.helpers.SuspendFlowRepeater
import ru.torbetra.tutu_id_core.helpers.repeatOrError

/**
 * Singleton scope means the repeater fields below are shared by every caller that gets this
 * instance injected.
 */
@Singleton
internal class ContactCodeFlowInteractorImpl @Inject constructor(
    private val contactCodeFlowRepo: ContactCodeFlowRepo,
    private val userInfoInteractor: UserInfoForAccountTypeInteractor,
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val tutuIdCoreConfig: TutuIdCoreConfig
) : AbsLoginInteractor(currentAccountCredentialRepo), ContactCodeFlowInteractor {

    /**
     * Replays startFlow after a session error while a code is being requested. It is reset to null
     * once a code is obtained, so the next flow starts with a new repeater and a fresh error
     * count.
     */
    private var startFlowRepeater: SuspendFlowRepeater<Either<ContactCodeStartFlowSuccess, ContactCodeStartFlowError>>? =
        null

    /**
     * Contact the current repeater was built for; initStartFlowRepeater compares against it to
     * decide whether to replace the repeater.
     */
    private var startFlowRepeaterContact: NonEmptyString? = null

    override suspend fun completeFlow(
        code: NonEmptyString,
        localeTag: LocaleTag,
        agreements: NonEmptySet<LegalPolicyAlias>?
    ): Either<ContactCodeCompleteFlowSuccess, ContactCodeCompleteFlowError> {
        // With no stored session id the repo is not called at all. That happens when no start has
        // succeeded yet, or after a session error or a finished login cleared the id.
        return if (contactCodeFlowRepo.sessionId == null) {
            Either.Right(
                ContactCodeCompleteFlowError.Common(
                    errorData = ErrorData.DEFAULT_SESSION_NOT_FOUND,
                    errorType = ContactCodeCompleteFlowErrorType.SESSION_NOT_FOUND
                )
            )
        } else {
            complete(code, localeTag, agreements)
        }
    }

    private suspend fun complete(
        code: NonEmptyString,
        localeTag: LocaleTag,
        agreements: NonEmptySet<LegalPolicyAlias>?
    ): Either<ContactCodeCompleteFlowSuccess, ContactCodeCompleteFlowError> {
        // clientId comes from the current account credentials and is sent along with the code.
        val clientId = currentAccountCredentialRepo.clientId
        // On success the token data is saved first, and only then is user info requested, which
        // builds the final result.
        return contactCodeFlowRepo.completeFlow(
            code = code.value,
            clientId = clientId,
            agreements = agreements?.map(LegalPolicyAlias::value),
            localeTag = localeTag?.value
        ).fold(
            onRight = { completeError ->
                if (completeError is ContactCodeCompleteFlowError.Common && completeError.errorType.isSessionError()) {
                    // Dropping the id makes the next startFlow open a new session instead of
                    // reusing a dead one, and makes completeFlow answer SESSION_NOT_FOUND without
                    // calling the server.
                    contactCodeFlowRepo.sessionId = null
                }

                Either.Right(completeError)
            },
            onLeft = { tokenData ->
                saveTokenData(tokenData)
                getUserInfo(tokenData.addPhoneFlow)
            }
        )
    }

    override suspend fun startFlow(
        contact: NonEmptyString,
        localeTag: LocaleTag,
        tutuIdFlowType: TutuIdFlowType
    ): Either<ContactCodeStartFlowSuccess, ContactCodeStartFlowError> {
        // The id is read before initStartFlowRepeater, which does not change it.
        val sessionId = contactCodeFlowRepo.sessionId

        initStartFlowRepeater(contact, localeTag, tutuIdFlowType)

        // A session is reused only for the same contact. For example, a stored session for "a@x"
        // with a request for "b@x" takes the else branch, and the new session id overwrites the
        // old one.
        return if (sessionId != null && contactCodeFlowRepo.contact?.value == contact) {
            getCode(contact, sessionId, localeTag)
        } else {
            startFromBeginning(contact, localeTag, tutuIdFlowType)
        }
    }

    /**
     * Opens a new server session for the contact; on success the id is stored and a code is
     * requested under it.
     */
    private suspend fun startFromBeginning(
        contact: NonEmptyString,
        localeTag: LocaleTag,
        tutuIdFlowType: TutuIdFlowType
    ): Either<ContactCodeStartFlowSuccess, ContactCodeStartFlowError> = contactCodeFlowRepo.startFlow(contact.value, tutuIdFlowType).fold(
        onLeft = { startSuccess ->
            handleContactCodeStartSuccess(contact, startSuccess.sessionId.value, localeTag)
        },
        onRight = { startError -> Either.Right(startError) }
    )

    private suspend fun handleContactCodeStartSuccess(
        contact: NonEmptyString,
        result: String,
        localeTag: LocaleTag
    ): Either<ContactCodeStartFlowSuccess, ContactCodeStartFlowError> {
        // Stored before getCode, so a later completeFlow or startFlow finds the session even if
        // the code request fails for a reason other than the session.
        contactCodeFlowRepo.sessionId = result

        return getCode(
            contact = contact,
            sessionId = result,
            localeTag = localeTag
        )
    }

    private suspend fun getCode(
        contact: NonEmptyString,
        sessionId: String,
        localeTag: LocaleTag = null
    ): Either<ContactCodeStartFlowSuccess, ContactCodeStartFlowError> {
        // On success the repeater is dropped. The returned flow type only picks the Contact
        // subtype; the contact string is wrapped unchanged. The stored contact feeds startFlow's
        // reuse check and completeFlow's success result.
        return contactCodeFlowRepo.getCode(contact.value, sessionId, localeTag?.value).fold(
            onRight = { codeError -> handleCodeGettingError(codeError) },
            onLeft = { contactCode ->
                startFlowRepeater = null
                val userCredential = when (contactCode) {
                    is GetCodeWithFlowType.Email -> {
                        Contact.Email(value = contact)
                    }
                    is GetCodeWithFlowType.Phone.Foreign -> {
                        Contact.Phone.Foreign(value = contact)
                    }
                    is GetCodeWithFlowType.Phone.Russian -> {
                        Contact.Phone.Russian(value = contact)
                    }
                }

                contactCodeFlowRepo.contact = userCredential

                Either.Left(
                    ContactCodeStartFlowSuccess(
                        contact = userCredential,
                        timeToReRequestCode = contactCode.timeToReRequestCode,
                        flow = contactCode.flow
                    )
                )
            }
        )
    }

    private suspend fun handleCodeGettingError(
        error: ContactCodeStartFlowError
    ): Either<ContactCodeStartFlowSuccess, ContactCodeStartFlowError> {
        // Only a Common error whose type is a session error leads to a retry; every other error is
        // returned as is.
        return if (error !is ContactCodeStartFlowError.Common || !error.errorType.isSessionError()) {
            Either.Right(error)
        } else {
            // Clearing the id first makes the replayed startFlow take the startFromBeginning path
            // and open a new session.
            contactCodeFlowRepo.sessionId = null

            // The repeater's function calls startFlow with the arguments it captured. The block
            // supplies the original error as the result when no repeat happens.
            startFlowRepeater.repeatOrError { Either.Right(error) }
        }
    }

    private suspend fun getUserInfo(
        addPhoneFlow: LoginAddPhoneFlow?
    ): Either<ContactCodeCompleteFlowSuccess, ContactCodeCompleteFlowError> {
        return handleUserInfoResult(
            result = userInfoInteractor.getUserInfoAsLoggedIn(),
            addPhoneFlow = addPhoneFlow
        )
    }

    private fun handleUserInfoResult(
        result: UserInfoResult,
        addPhoneFlow: LoginAddPhoneFlow?
    ): Either<ContactCodeCompleteFlowSuccess, ContactCodeCompleteFlowError> {
        return when (result) {
            is UserInfoResult.Success -> {
                // The login is finished, so the session id is cleared and the next startFlow opens
                // a new session. The stored contact is kept and read just below.
                contactCodeFlowRepo.sessionId = null
                // The access token is read from the credential repo, where saveTokenData put it
                // earlier in complete. If no contact is stored, emptyContactFail() is used
                // instead.
                Either.Left(
                    ContactCodeCompleteFlowSuccess(
                        accessToken = currentAccountCredentialRepo.tokenData.accessToken,
                        accountId = result.accountId,
                        contact = contactCodeFlowRepo.contact ?: emptyContactFail(),
                        firstName = result.firstName,
                        lastName = result.lastName,
                        addPhoneFlow = addPhoneFlow
                    )
                )
            }
            is UserInfoError -> {
                result.mapUserInfoError()
            }
        }
    }

    private fun UserInfoError.mapUserInfoError(): Either<ContactCodeCompleteFlowSuccess, ContactCodeCompleteFlowError> {
        return Either.Right(
            when (this) {
                // NoInternet has its own error. Common and Unauthenticated keep their errorData
                // under different error types, and Unknown keeps its throwable.
                UserInfoError.NoInternet -> ContactCodeCompleteFlowError.NoInternet

                is UserInfoError.Common -> ContactCodeCompleteFlowError.Common(
                    errorData = errorData,
                    errorType = ContactCodeCompleteFlowErrorType.COMMON_ERROR
                )

                is UserInfoError.Unauthenticated -> ContactCodeCompleteFlowError.Common(
                    errorData = errorData,
                    errorType = ContactCodeCompleteFlowErrorType.UNAUTHENTICATED
                )

                is UserInfoError.Unknown -> ContactCodeCompleteFlowError.Unknown(throwable = throwable)
            }
        )
    }

    private fun initStartFlowRepeater(
        contact: NonEmptyString,
        localeTag: LocaleTag,
        tutuIdFlowType: TutuIdFlowType
    ) {
        // Keep the existing repeater while the flow continues for the same contact
        val isNeedInit = startFlowRepeater == null
                || startFlowRepeaterContact != contact

        // The repeater's scope calls startFlow again, which passes through here. The repeater is
        // replaced only when none exists or it was created for a different contact.
        if (isNeedInit) {
            startFlowRepeaterContact = contact
            // The lambda captures the localeTag and flow type of the call that created it. Later
            // calls for the same contact keep this repeater, so a replay uses the first call's
            // arguments.
            startFlowRepeater = SuspendFlowRepeater(
                repeatFunction = { startFlow(contact, localeTag, tutuIdFlowType) },
                maxErrorCount = tutuIdCoreConfig.requestRepeatQuantity
            )
        }
    }
}
