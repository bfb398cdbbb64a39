/*
 * Works out how a user can sign in with an account already held by another app on the device, and
 * performs that sign-in. findAppForAutologin takes every account from the account manager,
 * validates them, and narrows the valid ones to one app, a selection prompt or nothing.
 * getTutuAppsForLogin instead reads the validated accounts cached in memory and turns each account
 * into a ShareableAppState. loginByLoggedInApp exchanges the other app's access token for a token
 * of its own, stores the token and identity in the current credential repo, then fetches user info
 * and stores the contact email. Either carries success on Left and errors on Right throughout.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.analytics.TutuIdCoreAnalytics
import ru.torbetra.tutu_id_core.data.model.AppType
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.model.AccountsValidationError
import ru.torbetra.tutu_id_core.domain.model.CanLoginByOtherTutuAppsResult
import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.FoundTutuApp
import ru.torbetra.tutu_id_core.domain.model.LoginByLoggedInApp
import ru.torbetra.tutu_id_core.domain.model.LoginByLoggedInAppError
import ru.torbetra.tutu_id_core.domain.model.NeedSelectionTutuApp
import ru.torbetra.tutu_id_core.domain.model.NotFoundTutuApp
import ru.torbetra.tutu_id_core.domain.model.ShareableAppState
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.Token
import ru.torbetra.tutu_id_core.domain.model.TokenData
import ru.torbetra.tutu_id_core.domain.model.TokenError
import ru.torbetra.tutu_id_core.domain.model.TutuAppForAutologinError
import ru.torbetra.tutu_id_core.domain.model.TutuAppForAutologinResult
import ru.torbetra.tutu_id_core.domain.model.TutuAppsForLoginError
import ru.torbetra.tutu_id_core.domain.model.TutuAppsForLoginResult
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo.UserTypeInfo.LoggedIn
import ru.torbetra.tutu_id_core.domain.model.isNativeAccount
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.model.ValidatedAccounts
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.TokenRepo

/**
 * The same currentAccountCredentialRepo is passed to the AbsLoginInteractor base and used directly
 * here, so both read and write one credential state.
 */
internal class LoginByAnotherTutuAppInteractorImpl @Inject constructor(
  private val tutuIdAccountManager: TutuIdAccountManager,
  private val accountValidationInteractor: AccountValidationInteractor,
  private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
  private val tokenRepo: TokenRepo,
  private val userInfoInteractor: UserInfoForAccountTypeInteractor,
  private val tutuIdCoreAnalytics: TutuIdCoreAnalytics,
  private val validatedAccountsInMemoryCache: ValidatedAccountsInMemoryCache,
  private val appType: AppType,
) : AbsLoginInteractor(currentAccountCredentialRepo), LoginByAnotherTutuAppInteractor {

  override fun checkAvailabilityLoginByTutuApps(
    onlyValidAccounts: Boolean,
  ): CanLoginByOtherTutuAppsResult {
    // Available only when no one is logged in, the repo is flagged as temporary for selecting
    // another account, and the chosen account source is non-empty; && skips the account check when
    // the first condition fails.
    return if (isTemporaryNativeForSelectOtherAccount(currentAccountCredentialRepo) && checkAccountListNotEmpty(onlyValidAccounts)) {
      CanLoginByOtherTutuAppsResult.AVAILABLE
    } else {
      CanLoginByOtherTutuAppsResult.UNAVAILABLE
    }
  }

  override suspend fun findAppForAutologin(): TutuAppForAutologinResult {
    val allAccounts = tutuIdAccountManager.allAvailableAccounts

    // Right holds a validation error, which is mapped to an autologin error; Left holds the
    // validated accounts.
    return when (val validationResult = accountValidationInteractor.validate(allAccounts)) {
      is Either.Right -> handleTokensValidationError(validationResult.value)

      is Either.Left -> validationResult.value.run {
        // The analytics event is sent only when something validated, but resolution still runs and
        // yields NotFoundTutuApp for zero valid accounts.
        if (allValidAccounts.isNotEmpty()) {
          tutuIdCoreAnalytics.sendSharingAccountsFoundEvent(this)
        }

        resolveForAutologinFromValidAccounts(this)
      }
    }
  }

  override fun getTutuAppsForLogin(): TutuAppsForLoginResult {
    // Nothing is validated again here; a null cache and a state that is not
    // temporary-for-selection both give Empty.
    val offlineAccounts = validatedAccountsInMemoryCache.validatedAccounts

    return offlineAccounts?.let {
      if (isTemporaryNativeForSelectOtherAccount(currentAccountCredentialRepo)) {
        tutuIdCoreAnalytics.sendSharingAccountsFoundEvent(offlineAccounts)
        mapToTutuAppsForLoginResult(offlineAccounts.allValidAccounts)
      } else {
        TutuAppsForLoginError.Empty
      }
    } ?: TutuAppsForLoginError.Empty
  }

  override suspend fun loginByLoggedInApp(
    clientId: String,
    identityId: String,
    accessToken: String,
  ): Either<LoginByLoggedInApp, LoginByLoggedInAppError> {
    return when (val tokenResult = tokenRepo.getTokenByAnotherAppToken(clientId, accessToken)) {
      is Either.Right -> mapAccessTokenError(error = tokenResult.value)

      is Either.Left -> {
        tokenResult.value.also {
          // Token and identity are stored before user info is requested, and they stay stored even
          // if that request then fails.
          saveTokenAndIdentity(token = it, identityId)
        }

        userInfoInteractor.getUserInfoAsNative(isTemporaryNative = false)
          .run { handleUserInfoResult(result = this) }
      }
    }
  }

  private fun saveTokenAndIdentity(token: Token, identity: String) {
    currentAccountCredentialRepo.run {
      saveTokenData(
        tokenData = TokenData(
          accessToken = token.accessToken,
          tokenType = token.tokenType,
          expireDate = token.expiresIn,
        ),
      )
      identityId = identity
    }
  }

  private fun checkAccountListNotEmpty(onlyValidAccounts: Boolean): Boolean {
    return if (onlyValidAccounts) {
      // A cache that has not been filled counts as empty.
      validatedAccountsInMemoryCache.validatedAccounts?.isNotEmpty ?: false
    } else {
      tutuIdAccountManager.hasNonEmptyStorage()
    }
  }

  private fun isTemporaryNativeForSelectOtherAccount(repo: CurrentAccountCredentialRepo): Boolean {
    return repo.run { !isLogined && isTemporaryForSelectOtherAccount }
  }

  private fun handleTokensValidationError(error: AccountsValidationError): TutuAppForAutologinError {
    return when (error) {
      is AccountsValidationError.Common -> TutuAppForAutologinError.Validation(apiErrorData = error.apiErrorData)

      is AccountsValidationError.Unknown -> TutuAppForAutologinError.Unknown(error.throwable)

      AccountsValidationError.NoInternet -> TutuAppForAutologinError.NoInternet
    }
  }

  /**
   * Takes the first native account listing PTT and narrows a copy to that account alone, so the
   * mapper takes its native branch and returns the account's first app entry, which need not be
   * the PTT one.
   */
  private fun findNativePttAccount(validatedAccounts: ValidatedAccounts): TutuAppForAutologinResult? {
    return validatedAccounts.nativeAccounts
      .firstOrNull { it.appsInfoMap.keys.contains(ShareableAppType.PTT) }
      ?.let {
        validatedAccounts.copy(
          loggedInAccounts = emptyMap(),
          nativeAccounts = listOf(it),
        )?.run {
          mapValidatedAccountsToAutoLoginResult(validatedAccounts = this)
        }
      }
  }

  /**
   * Keys of loggedInAccounts are compared with app access tokens in the mapper. The first
   * logged-in account with PTT is kept together with every entry sharing its accountId, and native
   * accounts are cleared. The mapper then returns the app whose token equals the first kept key.
   */
  private fun findLoggedInPttAccount(validatedAccounts: ValidatedAccounts): TutuAppForAutologinResult? {
    return validatedAccounts.loggedInAccounts
      .run {
        asSequence()
          .firstOrNull { it.value.appsInfoMap.keys.contains(ShareableAppType.PTT) }
          ?.value
          ?.let {
            filter { info -> info.value.accountId == it.accountId }
              .run {
                validatedAccounts.copy(loggedInAccounts = this, nativeAccounts = emptyList())
              }
              ?.run {
                mapValidatedAccountsToAutoLoginResult(validatedAccounts = this)
              }
          }
      }
  }

  /**
   * A logged-in PTT account wins over a native one; with neither, low-priority apps are removed
   * and the rest decide.
   */
  private fun findPttAccountOrHandleOtherAccounts(validatedAccounts: ValidatedAccounts): TutuAppForAutologinResult {
    return findLoggedInPttAccount(validatedAccounts = validatedAccounts)
      ?: findNativePttAccount(validatedAccounts = validatedAccounts)
      ?: removeLowPriorityAppsAndHandleOtherAccounts(validatedAccounts)
  }

  /**
   * ETRAIN and SAMPLE_APP are stripped from each account, and accounts left with no apps are
   * dropped. Example: A {ETRAIN} and B {TRAIN, ETRAIN} leave only B {TRAIN}, which becomes a
   * FoundTutuApp for TRAIN.
   */
  private fun removeLowPriorityAppsAndHandleOtherAccounts(validatedAccounts: ValidatedAccounts): TutuAppForAutologinResult {
    val result = validatedAccounts.allValidAccounts
      .map { account ->
        val newAppsInfoMap = account.appsInfoMap
          .minus(ShareableAppType.ETRAIN)
          .minus(ShareableAppType.SAMPLE_APP)
        account.copy(appsInfoMap = newAppsInfoMap)
      }.filter { account ->
        account.appsInfoMap.isNotEmpty()
      }

    return when {
      result.size == 1 -> {
        // keys and values of the same map iterate in matching order, so appInfo and appType
        // describe the same app.
        val account = result.first()

        FoundTutuApp(
          appInfo = account.appsInfoMap.values.first(),
          isNative = account.isNativeAccount(),
          appType = account.appsInfoMap.keys.first(),
        )
      }

      // Several remaining accounts lead to a selection prompt only when this app is PTT; in any
      // other app they give NotFoundTutuApp, as does an empty result.
      result.size > 1 && appType == AppType.PTT -> NeedSelectionTutuApp(validAccountsWithoutLowPriorityApps = result)

      else -> NotFoundTutuApp
    }
  }

  /**
   * No valid accounts: nothing found; exactly one: use it;
   * several: prefer an account with PTT, otherwise drop low-priority apps and decide from the rest.
   */
  private fun resolveForAutologinFromValidAccounts(validatedAccounts: ValidatedAccounts): TutuAppForAutologinResult {
    return when (validatedAccounts.allValidAccounts.size) {
      0 -> NotFoundTutuApp

      // A single valid account goes straight to the mapper without stripping low-priority apps, so
      // a lone ETRAIN account is still found.
      1 -> mapValidatedAccountsToAutoLoginResult(validatedAccounts)

      else -> findPttAccountOrHandleOtherAccounts(validatedAccounts)
    }
  }

  private fun handleUserInfoResult(result: UserInfoResult): Either<LoginByLoggedInApp, LoginByLoggedInAppError> {
    return when (result) {
      is UserInfoResult.Success -> {
        saveCredentialsDataFromUserInfo(userInfo = result)

        // The token is read back from the repo rather than taken from the exchanged Token.
        Either.Left(
          LoginByLoggedInApp(
            authToken = currentAccountCredentialRepo.tokenData.accessToken,
          ),
        )
      }

      is UserInfoError.Unauthenticated -> Either.Right(
        value = LoginByLoggedInAppError.Unauthenticated(
          errorData = result.errorData,
        ),
      )

      is UserInfoError.Common -> Either.Right(
        value = LoginByLoggedInAppError.Common(errorData = result.errorData),
      )

      is UserInfoError.Unknown -> Either.Right(LoginByLoggedInAppError.Unknown(result.throwable))

      UserInfoError.NoInternet -> Either.Right(LoginByLoggedInAppError.NoInternet)
    }
  }

  private fun saveCredentialsDataFromUserInfo(userInfo: UserInfoResult.Success) {
    // Only the email is saved from the user info; the other profile fields are not stored here.
    currentAccountCredentialRepo.saveCredentialData(
      credentialData = CredentialData.Email(email = userInfo.contactEmail),
    )
  }

  /**
   * SessionNotFound, SessionExpired and ChallengeNotSolved collapse into Common; every mapped
   * error is wrapped in Right by the function reference at the end.
   */
  private fun mapAccessTokenError(error: TokenError): Either<LoginByLoggedInApp, LoginByLoggedInAppError> {
    return when (error) {
      is TokenError.Common -> LoginByLoggedInAppError.Common(errorData = error.errorData)

      is TokenError.ClientNotFound -> LoginByLoggedInAppError.ClientNotFound(errorData = error.errorData)

      is TokenError.SessionNotFound -> LoginByLoggedInAppError.Common(errorData = error.errorData)

      is TokenError.SessionExpired -> LoginByLoggedInAppError.Common(errorData = error.errorData)

      is TokenError.ChallengeNotSolved -> LoginByLoggedInAppError.Common(errorData = error.errorData)

      is TokenError.AttemptLimitReached -> LoginByLoggedInAppError.AttemptLimitReached(errorData = error.errorData)

      is TokenError.TokenNotFound -> LoginByLoggedInAppError.TokenForDelegateNotFound(errorData = error.errorData)

      is TokenError.TokenInvalid -> LoginByLoggedInAppError.TokenForDelegateInvalid(errorData = error.errorData)

      is TokenError.UnknownSubjectTokenType -> LoginByLoggedInAppError.UnknownTokenForDelegateType(errorData = error.errorData)

      is TokenError.Validation -> LoginByLoggedInAppError.Validation(errorData = error.errorData)

      is TokenError.Unauthenticated -> LoginByLoggedInAppError.Unauthenticated(errorData = error.errorData)

      is TokenError.Unknown -> LoginByLoggedInAppError.Unknown(throwable = error.throwable)

      TokenError.NoInternet -> LoginByLoggedInAppError.NoInternet
    }.run(Either<LoginByLoggedInApp, LoginByLoggedInAppError>::Right)
  }

  private fun mapValidatedAccountsToAutoLoginResult(validatedAccounts: ValidatedAccounts): TutuAppForAutologinResult {
    return if (validatedAccounts.loggedInAccounts.isNotEmpty()) {
      // Only the first logged-in account's apps are searched for the first key's token; if none
      // match, the result is NotFoundTutuApp even when other entries exist.
      validatedAccounts.loggedInAccounts.values.firstOrNull()?.appsInfoMap?.entries?.find {
        it.value.accessToken == validatedAccounts.loggedInAccounts.keys.first()
      }?.let {
        FoundTutuApp(
          appInfo = it.value,
          isNative = false,
          it.key,
        )
      } ?: NotFoundTutuApp
    } else {
      // For native accounts, the first app entry of the first account is taken with no token
      // match.
      validatedAccounts.nativeAccounts.firstOrNull()?.appsInfoMap?.entries?.firstOrNull()?.let {
        FoundTutuApp(
          appInfo = it.value,
          isNative = true,
          it.key,
        )
      } ?: NotFoundTutuApp
    }
  }

  private fun mapToTutuAppsForLoginResult(validatedAccounts: List<TutuIdAccountInfo>): TutuAppsForLoginResult {
    return if (validatedAccounts.isEmpty()) {
      TutuAppsForLoginError.Empty
    } else {
      // If two accounts produce equal Success keys, associate keeps only the later one.
      validatedAccounts.associate { account ->
        mapToUserInfoResult(accountInfo = account) to account.appsInfoMap.keys
      }.run {
        mapToSharableAppStates(appUserInfos = this)
      }
    }
  }

  private fun mapToSharableAppStates(
    appUserInfos: Map<UserInfoResult.Success, Set<ShareableAppType>>,
  ): TutuAppsForLoginResult {
    // Each account's app set becomes one state, and the first matching check wins. Example:
    // {TRAIN, AVIA, BUS} gives TrainAndAvia, because that check comes before TrainAndBus. A set
    // with none of these types throws; runCatching turns that into null, which mapNotNull drops.
    return appUserInfos.mapNotNull { pair ->
      runCatching {
        val pttContained = pair.value.contains(ShareableAppType.PTT)
        val trainAviaContained = pair.value.containsAll(setOf(ShareableAppType.TRAIN, ShareableAppType.AVIA))
        val trainBusContained = pair.value.containsAll(setOf(ShareableAppType.TRAIN, ShareableAppType.BUS))
        val aviaBusContained = pair.value.containsAll(setOf(ShareableAppType.AVIA, ShareableAppType.BUS))
        val aviaContained = pair.value.contains(ShareableAppType.AVIA)
        val trainContained = pair.value.contains(ShareableAppType.TRAIN)
        val busContained = pair.value.contains(ShareableAppType.BUS)
        val etrainContained = pair.value.contains(ShareableAppType.ETRAIN)
        val sampleContained = pair.value.contains(ShareableAppType.SAMPLE_APP)

        when {
          pttContained -> ShareableAppState.Ptt(userInfo = pair.key)
          trainAviaContained -> ShareableAppState.TrainAndAvia(userInfo = pair.key)
          trainBusContained -> ShareableAppState.TrainAndBus(userInfo = pair.key)
          aviaBusContained -> ShareableAppState.AviaAndBus(userInfo = pair.key)
          aviaContained -> ShareableAppState.Avia(userInfo = pair.key)
          trainContained -> ShareableAppState.Train(userInfo = pair.key)
          busContained -> ShareableAppState.Bus(userInfo = pair.key)
          etrainContained -> ShareableAppState.Etrain(userInfo = pair.key)
          sampleContained -> ShareableAppState.Sample(userInfo = pair.key)
          else -> throw IllegalStateException()
        }
      }.getOrNull()
    }.toSet().run {
      if (isEmpty()) {
        TutuAppsForLoginError.Empty
      } else {
        prioritizeTutuAppsForLoginResult(results = this)
      }
    }
  }

  /**
   * Accounts that are not LoggedIn get empty strings for every profile field, and null fields of a
   * LoggedIn account also become empty strings.
   */
  private fun mapToUserInfoResult(accountInfo: TutuIdAccountInfo): UserInfoResult.Success {
    return UserInfoResult.Success(
      accountId = accountInfo.accountId,
      userId = accountInfo.userId,
      image = accountInfo.userTypeInfo.run {
        if (this is LoggedIn) {
          image ?: ""
        } else {
          ""
        }
      },
      contactEmail = accountInfo.userTypeInfo.run {
        if (this is LoggedIn) {
          email ?: ""
        } else {
          ""
        }
      },
      contactPhone = accountInfo.userTypeInfo.run {
        if (this is LoggedIn) {
          phoneNumber ?: ""
        } else {
          ""
        }
      },
      securityLevel = accountInfo.userTypeInfo.run {
        if (this is LoggedIn) {
          securityLevel ?: ""
        } else {
          ""
        }
      },
      firstName = accountInfo.userTypeInfo.run {
        if (this is LoggedIn) {
          firstName ?: ""
        } else {
          ""
        }
      },
      lastName = accountInfo.userTypeInfo.run {
        if (this is LoggedIn) {
          lastName ?: ""
        } else {
          ""
        }
      },
    )
  }

  private fun prioritizeTutuAppsForLoginResult(results: Set<ShareableAppState>): TutuAppsForLoginResult {
    // With several states, any Ptt states replace all others; otherwise Etrain and Sample are
    // removed. Example: {Etrain, Sample} filters to nothing and gives Empty. A single state is
    // returned as is, even Etrain.
    return if (results.size > 1) {
      results.filterIsInstance<ShareableAppState.Ptt>().let {
        when {
          it.isEmpty() -> results.filter { state ->
            state !is ShareableAppState.Etrain && state !is ShareableAppState.Sample
          }
          else -> it
        }
      }.run {
        toSet()
      }.run {
        if (isEmpty()) {
          TutuAppsForLoginError.Empty
        } else {
          TutuAppsForLoginResult.Success(shareableAppStates = this)
        }
      }
    } else {
      TutuAppsForLoginResult.Success(shareableAppStates = results)
    }
  }
}
