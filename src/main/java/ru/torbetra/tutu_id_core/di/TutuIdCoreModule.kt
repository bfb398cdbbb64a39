/*
 * Wires the tutu_id_core object graph for Dagger. Abstract @Binds methods map each facade,
 * interactor, delegate, repository, in-memory cache, mapper and helper interface to its
 * implementation, and every one of them is scoped @Singleton. The companion object's @Provides
 * methods build the objects that need construction code: the command coroutine scope, Gson, the
 * Retrofit TutuIdApi, its qualified OkHttpClient and the access-token interceptor. The network
 * chain runs TutuIdApi → @Named("tutu_id") OkHttpClient → AccessTokenHeaderInterceptor →
 * CurrentAccountCredentialLocalStorage, so every call through the API passes an interceptor that
 * reads the token from the shared credential storage. Dagger derives construction order from
 * constructor parameters, so no call order is kept by hand. A dependency cycle or a key bound
 * twice fails at compile time.
 */
package ru.torbetra.tutu_id_core.di

import android.content.Context
import android.os.Build

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager
import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManagerImpl
import ru.torbetra.tutu_id_core.data.api.AccessTokenHeaderInterceptor
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.deserializer.NotAuthorizeResponseDeserializer
import ru.torbetra.tutu_id_core.data.api.deserializer.ResponseApiErrorDeserializer
import ru.torbetra.tutu_id_core.data.api.deserializer.UnavailableForLegalReasonsResponseDeserializer
import ru.torbetra.tutu_id_core.data.api.response.AvailableLoginMethodsResponse
import ru.torbetra.tutu_id_core.data.api.response.DelegationLinkToProfileResponse
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.api.response.LoginWithAddPhoneFlowResponse
import ru.torbetra.tutu_id_core.data.api.response.LogoutResponse
import ru.torbetra.tutu_id_core.data.api.response.PhoneConfirmationStatusResponse
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.api.response.TutuIdRemoteConfigResponse
import ru.torbetra.tutu_id_core.data.api.response.UnavailableForLegalReasonsResponse
import ru.torbetra.tutu_id_core.data.api.response.UserInfoResponse
import ru.torbetra.tutu_id_core.data.api.response.code.ContactCodeSessionStartResponse
import ru.torbetra.tutu_id_core.data.api.response.code.EmailCodeSessionStartResponse
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeResponse
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeWithContactTypeResponse
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeWithFlowTypeResponse
import ru.torbetra.tutu_id_core.data.api.response.code.UpgradeSecurityLevelCompleteResponse
import ru.torbetra.tutu_id_core.data.api.response.local.ChallengeResponse
import ru.torbetra.tutu_id_core.data.api.response.local.ClientIdResponse
import ru.torbetra.tutu_id_core.data.api.response.local.IdentityResponse
import ru.torbetra.tutu_id_core.data.api.response.local.NotAuthorizeResponse
import ru.torbetra.tutu_id_core.data.api.response.local.SolutionResponse
import ru.torbetra.tutu_id_core.data.api.response.local.TokenResponse
import ru.torbetra.tutu_id_core.data.api.response.password.reset.SendCodeForResetPasswordResponse
import ru.torbetra.tutu_id_core.data.api.response.validate.ValidateBatchOfIdentitiesResponse
import ru.torbetra.tutu_id_core.data.api.response.validate.ValidateBatchOfTokensResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountStoragesAvailabilityManager
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountStoragesAvailabilityManagerImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.AppSignatureVerifier
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProviderImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.ChallengeSigner
import ru.torbetra.tutu_id_core.data.datasource.internal.ChallengeSignerImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.ContactCodeFlowInMemoryCacheImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.ContactFlowInMemoryCache
import ru.torbetra.tutu_id_core.data.datasource.internal.CurrentAccountCredentialLocalStorage
import ru.torbetra.tutu_id_core.data.datasource.internal.CurrentAccountCredentialLocalStorageImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.EmailPhoneAddInMemoryCache
import ru.torbetra.tutu_id_core.data.datasource.internal.EmailPhoneAddInMemoryCacheImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.EncryptionKeyStorage
import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataGenerator
import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataGeneratorImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataProvider
import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataProviderImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.ResetPasswordFlowInMemoryCache
import ru.torbetra.tutu_id_core.data.datasource.internal.ResetPasswordFlowInMemoryCacheImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.SolutionProvider
import ru.torbetra.tutu_id_core.data.datasource.internal.SolutionProviderImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountManagerImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.UpgradeSecurityLevelInMemoryCache
import ru.torbetra.tutu_id_core.data.datasource.internal.UpgradeSecurityLevelInMemoryCacheImpl
import ru.torbetra.tutu_id_core.data.mapper.CredentialsMapper
import ru.torbetra.tutu_id_core.data.mapper.CredentialsMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationErrorMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationMapper
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationResponseMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeErrorMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeMapper
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdErrorMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdMapper
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.code.complete.ContactCodeCompleteResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.code.complete.EmailPhoneAddCompleteResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.code.complete.UpgradeSecurityLevelCompleteResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.ContactCodeGetCodeResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.EmailPhoneAddGetCodeResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.UpgradeSecurityLevelGetCodeResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.code.start.ContactCodeStartResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.code.start.EmailPhoneAddStartResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.code.start.UpgradeSecurityLevelStartResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.config.TutuIdRemoteConfigResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityErrorMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityMapper
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.login_methods.AvailableLoginMethodsResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.logout.LogoutResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenErrorMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenMapper
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeErrorMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeMapper
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.password.login.LoginByPasswordResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.password.reset.complete.ResetPasswordCompleteResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.password.reset.confirm.ResetPasswordSendCodeResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.password.reset.start.ResetPasswordGetCodeResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.password.reset.start.ResetPasswordStartResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.phone_confirmation.PhoneConfirmationStatusResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.profile.DelegationLinkToProfileResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.reference_token.LoginByReferenceTokenErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.reference_token.LoginByReferenceTokenErrorMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.reference_token.LoginByReferenceTokenResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.social.SocialLoginResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoErrorMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoMapper
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.validate.identity.ValidateBatchOfIdentitiesResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.validate.token.ValidateBatchOfTokensResponseMapper
import ru.torbetra.tutu_id_core.data.repo.AuthorizationRepoImpl
import ru.torbetra.tutu_id_core.data.repo.AvailableSocialAuthTypesRepoImpl
import ru.torbetra.tutu_id_core.data.repo.ChallengeRepoImpl
import ru.torbetra.tutu_id_core.data.repo.ClientIdFlowRepoImpl
import ru.torbetra.tutu_id_core.data.repo.ContactCodeFlowRepoImpl
import ru.torbetra.tutu_id_core.data.repo.CurrentAccountCredentialRepoImpl
import ru.torbetra.tutu_id_core.data.repo.DelegationLinkToProfileRepoImpl
import ru.torbetra.tutu_id_core.data.repo.EmailPhoneAddRepoImpl
import ru.torbetra.tutu_id_core.data.repo.IdentitiesValidationRepoImpl
import ru.torbetra.tutu_id_core.data.repo.IdentityFlowRepoImpl
import ru.torbetra.tutu_id_core.data.repo.LoginByReferenceTokenRepoImpl
import ru.torbetra.tutu_id_core.data.repo.LogoutRepoImpl
import ru.torbetra.tutu_id_core.data.repo.OauthCodeRepoImpl
import ru.torbetra.tutu_id_core.data.repo.PhoneConfirmationStatusRepoImpl
import ru.torbetra.tutu_id_core.data.repo.SocialFlowRepoImpl
import ru.torbetra.tutu_id_core.data.repo.TokenRepoImpl
import ru.torbetra.tutu_id_core.data.repo.TokensValidationRepoImpl
import ru.torbetra.tutu_id_core.data.repo.TutuIdRemoteConfigRepoImpl
import ru.torbetra.tutu_id_core.data.repo.UpgradeSecurityLevelRepoImpl
import ru.torbetra.tutu_id_core.data.repo.UserInfoRepoImpl
import ru.torbetra.tutu_id_core.data.repo.email.password.EmailPasswordFlowRepoImpl
import ru.torbetra.tutu_id_core.data.repo.email.password.ResetPasswordFlowRepoImpl
import ru.torbetra.tutu_id_core.domain.delegate.ContactCodeFlowDelegate
import ru.torbetra.tutu_id_core.domain.delegate.ContactCodeFlowDelegateImpl
import ru.torbetra.tutu_id_core.domain.delegate.EmailPasswordFlowDelegate
import ru.torbetra.tutu_id_core.domain.delegate.EmailPasswordFlowDelegateImpl
import ru.torbetra.tutu_id_core.domain.delegate.EmailPhoneAddFlowDelegate
import ru.torbetra.tutu_id_core.domain.delegate.EmailPhoneAddFlowDelegateImpl
import ru.torbetra.tutu_id_core.domain.delegate.LoginByReferenceTokenDelegate
import ru.torbetra.tutu_id_core.domain.delegate.LoginByReferenceTokenDelegateImpl
import ru.torbetra.tutu_id_core.domain.delegate.LoginByTutuAppFlowDelegate
import ru.torbetra.tutu_id_core.domain.delegate.LoginByTutuAppFlowDelegateImpl
import ru.torbetra.tutu_id_core.domain.delegate.LogoutFlowDelegate
import ru.torbetra.tutu_id_core.domain.delegate.LogoutFlowDelegateImpl
import ru.torbetra.tutu_id_core.domain.delegate.ResetPasswordFlowDelegate
import ru.torbetra.tutu_id_core.domain.delegate.ResetPasswordFlowDelegateImpl
import ru.torbetra.tutu_id_core.domain.delegate.SocialFlowDelegate
import ru.torbetra.tutu_id_core.domain.delegate.SocialFlowDelegateImpl
import ru.torbetra.tutu_id_core.domain.delegate.TokenFlowDelegate
import ru.torbetra.tutu_id_core.domain.delegate.TokenFlowDelegateImpl
import ru.torbetra.tutu_id_core.domain.delegate.TutuIdDelegateHolder
import ru.torbetra.tutu_id_core.domain.delegate.TutuIdDelegateHolderImpl
import ru.torbetra.tutu_id_core.domain.delegate.UpgradeSecurityLevelFlowDelegate
import ru.torbetra.tutu_id_core.domain.delegate.UpgradeSecurityLevelFlowDelegateImpl
import ru.torbetra.tutu_id_core.domain.interactor.AccountValidationInteractor
import ru.torbetra.tutu_id_core.domain.interactor.AccountValidationInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.AvailableSocialAuthTypesInteractor
import ru.torbetra.tutu_id_core.domain.interactor.AvailableSocialAuthTypesInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.ClientIdInteractor
import ru.torbetra.tutu_id_core.domain.interactor.ClientIdInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.ContactCodeFlowInteractor
import ru.torbetra.tutu_id_core.domain.interactor.ContactCodeFlowInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.DelegationLinkToProfileInteractor
import ru.torbetra.tutu_id_core.domain.interactor.DelegationLinkToProfileInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.EmailPhoneAddInteractor
import ru.torbetra.tutu_id_core.domain.interactor.EmailPhoneAddInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.LoginByAnotherTutuAppInteractor
import ru.torbetra.tutu_id_core.domain.interactor.LoginByAnotherTutuAppInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.LoginByReferenceTokenInteractor
import ru.torbetra.tutu_id_core.domain.interactor.LoginByReferenceTokenInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.NativeLoginInteractor
import ru.torbetra.tutu_id_core.domain.interactor.NativeLoginInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.SocialLoginInteractor
import ru.torbetra.tutu_id_core.domain.interactor.SocialLoginInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.UpgradeSecurityLevelInteractor
import ru.torbetra.tutu_id_core.domain.interactor.UpgradeSecurityLevelInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoForAccountTypeInteractor
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoForAccountTypeInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoInteractor
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.email.password.EmailPasswordFlowInteractor
import ru.torbetra.tutu_id_core.domain.interactor.email.password.EmailPasswordFlowInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.email.password.ResetPasswordFlowInteractor
import ru.torbetra.tutu_id_core.domain.interactor.email.password.ResetPasswordFlowInteractorImpl
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.model.AvailableLoginTypesError
import ru.torbetra.tutu_id_core.domain.model.AvailableSocialLoginTypes
import ru.torbetra.tutu_id_core.domain.model.Challenge
import ru.torbetra.tutu_id_core.domain.model.ChallengeError
import ru.torbetra.tutu_id_core.domain.model.ClientId
import ru.torbetra.tutu_id_core.domain.model.ClientIdError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfile
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileError
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordFlowError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartError
import ru.torbetra.tutu_id_core.domain.model.GetCode
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithFlowType
import ru.torbetra.tutu_id_core.domain.model.IdentitiesValidationError
import ru.torbetra.tutu_id_core.domain.model.Identity
import ru.torbetra.tutu_id_core.domain.model.IdentityError
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceTokenError
import ru.torbetra.tutu_id_core.domain.model.Logout
import ru.torbetra.tutu_id_core.domain.model.LogoutError
import ru.torbetra.tutu_id_core.domain.model.OauthCode
import ru.torbetra.tutu_id_core.domain.model.OauthCodeError
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthError
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowError
import ru.torbetra.tutu_id_core.domain.model.SendCode
import ru.torbetra.tutu_id_core.domain.model.SocialLoginError
import ru.torbetra.tutu_id_core.domain.model.Start
import ru.torbetra.tutu_id_core.domain.model.Token
import ru.torbetra.tutu_id_core.domain.model.TokenError
import ru.torbetra.tutu_id_core.domain.model.TokensValidationError
import ru.torbetra.tutu_id_core.domain.model.TokensValidationStates
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfig
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfigError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteSuccess
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartError
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.model.ValidatedIdentities
import ru.torbetra.tutu_id_core.domain.repo.AuthorizationRepo
import ru.torbetra.tutu_id_core.domain.repo.AvailableSocialAuthTypesRepo
import ru.torbetra.tutu_id_core.domain.repo.ChallengeRepo
import ru.torbetra.tutu_id_core.domain.repo.ClientIdFlowRepo
import ru.torbetra.tutu_id_core.domain.repo.ContactCodeFlowRepo
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.DelegationLinkToProfileRepo
import ru.torbetra.tutu_id_core.domain.repo.EmailPasswordFlowRepo
import ru.torbetra.tutu_id_core.domain.repo.EmailPhoneAddRepo
import ru.torbetra.tutu_id_core.domain.repo.IdentitiesValidationRepo
import ru.torbetra.tutu_id_core.domain.repo.IdentityFlowRepo
import ru.torbetra.tutu_id_core.domain.repo.LoginByReferenceTokenRepo
import ru.torbetra.tutu_id_core.domain.repo.LogoutRepo
import ru.torbetra.tutu_id_core.domain.repo.OauthCodeRepo
import ru.torbetra.tutu_id_core.domain.repo.PhoneConfirmationStatusRepo
import ru.torbetra.tutu_id_core.domain.repo.ResetPasswordFlowRepo
import ru.torbetra.tutu_id_core.domain.repo.SocialFlowRepo
import ru.torbetra.tutu_id_core.domain.repo.TokenRepo
import ru.torbetra.tutu_id_core.domain.repo.TokensValidationRepo
import ru.torbetra.tutu_id_core.domain.repo.TutuIdRemoteConfigRepo
import ru.torbetra.tutu_id_core.domain.repo.UpgradeSecurityLevelRepo
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo
import ru.torbetra.tutu_id_core.facade.TutuIdCoreCommonFacade
import ru.torbetra.tutu_id_core.facade.TutuIdCoreCommonFacadeImpl
import ru.torbetra.tutu_id_core.facade.TutuIdCoreContactCodeFacade
import ru.torbetra.tutu_id_core.facade.TutuIdCoreContactCodeFacadeImpl
import ru.torbetra.tutu_id_core.facade.TutuIdCoreCredentialFacade
import ru.torbetra.tutu_id_core.facade.TutuIdCoreCredentialFacadeImpl
import ru.torbetra.tutu_id_core.facade.TutuIdCoreEmailPhoneAddFacade
import ru.torbetra.tutu_id_core.facade.TutuIdCoreEmailPhoneAddFacadeImpl
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginByReferenceTokenFacade
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginByReferenceTokenFacadeImpl
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginByTutuAppFacade
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginByTutuAppFacadeImpl
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginFacade
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginFacadeImpl
import ru.torbetra.tutu_id_core.facade.TutuIdCoreResetPasswordFacade
import ru.torbetra.tutu_id_core.facade.TutuIdCoreResetPasswordFacadeImpl
import ru.torbetra.tutu_id_core.facade.TutuIdCoreSocialFacade
import ru.torbetra.tutu_id_core.facade.TutuIdCoreSocialFacadeImpl
import ru.torbetra.tutu_id_core.facade.TutuIdCoreUpgradeSecurityLevelFacade
import ru.torbetra.tutu_id_core.facade.TutuIdCoreUpgradeSecurityLevelFacadeImpl
import ru.torbetra.tutu_id_core.helpers.BuildModelProvider

/**
 * Listing these modules in includes adds their bindings to every component that installs this one.
 * A type bound here must not be bound again in either included module, or Dagger reports a
 * duplicate binding at compile time instead of picking one.
 */
@Module(
    includes = [
        TutuIdAccountStoragesDependenciesModule::class,
        TutuIdCoreFacadeModule::class
    ]
)
internal interface TutuIdCoreModule {

    @Binds
    @Singleton
    fun bindsTutuIdCoreLoginFacade(impl: TutuIdCoreLoginFacadeImpl): TutuIdCoreLoginFacade

    /**
     * Dagger keys a binding on its return type and any qualifier, never on the method name.
     * Renaming a binds method is harmless, while changing its return type moves the binding to a
     * different key and breaks every consumer of the old one.
     */
    @Binds
    @Singleton
    fun bindsTutuIdCoreCommonFacade(impl: TutuIdCoreCommonFacadeImpl): TutuIdCoreCommonFacade

    /**
     * The parameter type must be a subtype of the return type, which Dagger checks at compile
     * time. Pointing the interface at another implementation only needs this parameter changed.
     */
    @Binds
    @Singleton
    fun bindsTutuIdCoreLoginByReferenceTokenFacade(impl: TutuIdCoreLoginByReferenceTokenFacadeImpl): TutuIdCoreLoginByReferenceTokenFacade

    @Binds
    @Singleton
    fun bindsTutuIdCoreSocialFacade(impl: TutuIdCoreSocialFacadeImpl): TutuIdCoreSocialFacade

    @Binds
    @Singleton
    fun bindsTutuIdCoreContactCodeFacade(impl: TutuIdCoreContactCodeFacadeImpl): TutuIdCoreContactCodeFacade

    /**
     * Facades are scoped like everything else here, so each facade and the interactors and
     * delegates it receives are created once and reused. Nothing in this module releases them
     * before the component itself is dropped.
     */
    @Binds
    @Singleton
    fun bindsTutuIdCoreResetPasswordFacade(impl: TutuIdCoreResetPasswordFacadeImpl): TutuIdCoreResetPasswordFacade

    @Binds
    @Singleton
    fun bindsTutuIdCoreEmailPhoneAddFacade(impl: TutuIdCoreEmailPhoneAddFacadeImpl): TutuIdCoreEmailPhoneAddFacade

    @Binds
    @Singleton
    fun bindsTutuIdCoreCredentialFacade(impl: TutuIdCoreCredentialFacadeImpl): TutuIdCoreCredentialFacade

    @Binds
    @Singleton
    fun bindsTutuIdCoreLoginByTutuAppFacade(impl: TutuIdCoreLoginByTutuAppFacadeImpl): TutuIdCoreLoginByTutuAppFacade

    @Binds
    @Singleton
    fun bindsTutuIdCoreUpgradeSecurityLevelFacade(impl: TutuIdCoreUpgradeSecurityLevelFacadeImpl): TutuIdCoreUpgradeSecurityLevelFacade

    /**
     * CoroutineScope is bound once, unqualified, in the companion object. Any class in this graph
     * whose constructor takes a CoroutineScope receives that same supervisor scope on the io
     * dispatcher. Adding a second unqualified CoroutineScope binding would be a duplicate and fail
     * compilation.
     */
    @Binds
    @Singleton
    fun bindsCommandManager(impl: CoreInteractorCommandManagerImpl): CoreInteractorCommandManager

    /**
     * Because the holder is a singleton, whatever it keeps is seen by every class that injects
     * TutuIdDelegateHolder within the component.
     */
    @Binds
    @Singleton
    fun bindsDelegateHolder(impl: TutuIdDelegateHolderImpl): TutuIdDelegateHolder

    /**
     * Interactor bindings follow the same rule as the facades: consumers ask for the
     * domain.interactor interface and share the one scoped implementation.
     */
    @Binds
    @Singleton
    fun bindsAccountValidationInteractor(impl: AccountValidationInteractorImpl): AccountValidationInteractor

    @Binds
    @Singleton
    fun bindsClientIdInteractor(impl: ClientIdInteractorImpl): ClientIdInteractor

    @Binds
    @Singleton
    fun bindsNativeLoginInteractor(impl: NativeLoginInteractorImpl): NativeLoginInteractor

    /**
     * The repository and the local storage below are separate keys, each with its own single
     * instance. A class asking for CurrentAccountCredentialLocalStorage gets the storage object
     * itself, not the repository.
     */
    @Binds
    @Singleton
    fun bindsCurrentAccountCredentialRepo(impl: CurrentAccountCredentialRepoImpl): CurrentAccountCredentialRepo

    /**
     * This scoped instance is the one passed into provideAccessTokenHeaderInterceptor. The access
     * token that the interceptor's lambda reads therefore lives in the same object every other
     * consumer of CurrentAccountCredentialLocalStorage works with.
     */
    @Binds
    @Singleton
    fun bindsCurrentAccountCredentialLocalStorage(impl: CurrentAccountCredentialLocalStorageImpl): CurrentAccountCredentialLocalStorage

    @Binds
    @Singleton
    fun bindsAccountStoragesAvailabilityManager(impl: AccountStoragesAvailabilityManagerImpl): AccountStoragesAvailabilityManager

    @Binds
    @Singleton
    fun bindsLoginByReferenceTokenInteractor(impl: LoginByReferenceTokenInteractorImpl): LoginByReferenceTokenInteractor

    @Binds
    @Singleton
    fun bindsEmailPhoneAddInteractor(impl: EmailPhoneAddInteractorImpl): EmailPhoneAddInteractor

    @Binds
    @Singleton
    fun bindsDelegationLinkToProfileInteractor(impl: DelegationLinkToProfileInteractorImpl): DelegationLinkToProfileInteractor

    @Binds
    @Singleton
    fun bindsEmailPasswordFlowInteractor(impl: EmailPasswordFlowInteractorImpl): EmailPasswordFlowInteractor

    @Binds
    @Singleton
    fun bindsSocialLoginInteractor(impl: SocialLoginInteractorImpl): SocialLoginInteractor

    @Binds
    @Singleton
    fun bindsLoginByAnotherTutuAppInteractor(impl: LoginByAnotherTutuAppInteractorImpl): LoginByAnotherTutuAppInteractor

    @Binds
    @Singleton
    fun bindsUpgradeSecurityLevelInteractor(impl: UpgradeSecurityLevelInteractorImpl): UpgradeSecurityLevelInteractor

    /**
     * Delegates, like the other scoped bindings here, are created by Dagger the first time
     * something that needs them is built, then kept for the component's lifetime.
     */
    @Binds
    @Singleton
    fun bindsLogoutFlowDelegate(impl: LogoutFlowDelegateImpl): LogoutFlowDelegate

    @Binds
    @Singleton
    fun bindsTokenFlowDelegate(impl: TokenFlowDelegateImpl): TokenFlowDelegate

    @Binds
    @Singleton
    fun bindsLoginByReferenceTokenDelegate(impl: LoginByReferenceTokenDelegateImpl): LoginByReferenceTokenDelegate

    /**
     * The method name says LoginByContactCodeFlowDelegate but the key is ContactCodeFlowDelegate.
     * Consumers must request ContactCodeFlowDelegate; the name has no effect on resolution.
     */
    @Binds
    @Singleton
    fun bindsLoginByContactCodeFlowDelegate(impl: ContactCodeFlowDelegateImpl): ContactCodeFlowDelegate

    @Binds
    @Singleton
    fun bindsEmailPhoneAddFlowDelegate(impl: EmailPhoneAddFlowDelegateImpl): EmailPhoneAddFlowDelegate

    @Binds
    @Singleton
    fun bindsSocialFlowDelegate(impl: SocialFlowDelegateImpl): SocialFlowDelegate

    @Binds
    @Singleton
    fun bindsEmailPasswordFlowDelegate(impl: EmailPasswordFlowDelegateImpl): EmailPasswordFlowDelegate

    @Binds
    @Singleton
    fun bindsResetPasswordFlowDelegate(impl: ResetPasswordFlowDelegateImpl): ResetPasswordFlowDelegate

    /**
     * The method name differs from the key here as well: the bound type is
     * LoginByTutuAppFlowDelegate.
     */
    @Binds
    @Singleton
    fun bindsTutuAppFlowDelegate(impl: LoginByTutuAppFlowDelegateImpl): LoginByTutuAppFlowDelegate

    @Binds
    @Singleton
    fun bindsUpgradeSecurityLevelFlowDelegate(impl: UpgradeSecurityLevelFlowDelegateImpl): UpgradeSecurityLevelFlowDelegate

    /**
     * Repositories are bound by their domain.repo interfaces, so interactors and delegates depend
     * only on those types. A data.repo implementation can change without touching its consumers as
     * long as the bound type stays the same.
     */
    @Binds
    @Singleton
    fun bindsLoginByReferenceTokenRepo(impl: LoginByReferenceTokenRepoImpl): LoginByReferenceTokenRepo

    @Binds
    @Singleton
    fun bindsLogoutRepo(impl: LogoutRepoImpl): LogoutRepo

    @Binds
    @Singleton
    fun bindsOauthCodeRepo(impl: OauthCodeRepoImpl): OauthCodeRepo

    @Binds
    @Singleton
    fun bindsClientIdFlowRepo(impl: ClientIdFlowRepoImpl): ClientIdFlowRepo

    @Binds
    @Singleton
    fun bindsAuthorizationRepo(impl: AuthorizationRepoImpl): AuthorizationRepo

    @Binds
    @Singleton
    fun bindsTokenRepo(impl: TokenRepoImpl): TokenRepo

    @Binds
    @Singleton
    fun bindsIdentityFlowRepo(impl: IdentityFlowRepoImpl): IdentityFlowRepo

    @Binds
    @Singleton
    fun bindsIdentitiesValidationRepo(impl: IdentitiesValidationRepoImpl): IdentitiesValidationRepo

    @Binds
    @Singleton
    fun bindsTokensValidationRepo(impl: TokensValidationRepoImpl): TokensValidationRepo

    @Binds
    @Singleton
    fun bindsChallengeRepo(impl: ChallengeRepoImpl): ChallengeRepo

    @Binds
    @Singleton
    fun bindsUserInfoRepo(impl: UserInfoRepoImpl): UserInfoRepo

    @Binds
    @Singleton
    fun bindsSocialFlowRepo(impl: SocialFlowRepoImpl): SocialFlowRepo

    @Binds
    @Singleton
    fun bindsContactCodeFlowRepo(impl: ContactCodeFlowRepoImpl): ContactCodeFlowRepo

    @Binds
    @Singleton
    fun bindsContactFlowInMemoryCache(impl: ContactCodeFlowInMemoryCacheImpl): ContactFlowInMemoryCache

    @Binds
    @Singleton
    fun bindsEmailPhoneAddRepo(impl: EmailPhoneAddRepoImpl): EmailPhoneAddRepo

    /**
     * Same reasoning as the contact-flow cache: one scoped instance means the data it holds is
     * shared by all its consumers for as long as the component lives.
     */
    @Binds
    @Singleton
    fun bindsEmailPhoneAddInMemoryCache(impl: EmailPhoneAddInMemoryCacheImpl): EmailPhoneAddInMemoryCache

    @Binds
    @Singleton
    fun bindsDelegationLinkToProfileRepo(impl: DelegationLinkToProfileRepoImpl): DelegationLinkToProfileRepo

    /**
     * The method name says AvailableAuthTypesRepo, but the bound key is
     * AvailableSocialAuthTypesRepo.
     */
    @Binds
    @Singleton
    fun bindsAvailableAuthTypesRepo(impl: AvailableSocialAuthTypesRepoImpl): AvailableSocialAuthTypesRepo

    @Binds
    @Singleton
    fun bindsEmailPasswordFlowRepo(impl: EmailPasswordFlowRepoImpl): EmailPasswordFlowRepo

    @Binds
    @Singleton
    fun bindsResetPasswordFlowRepo(impl: ResetPasswordFlowRepoImpl): ResetPasswordFlowRepo

    /**
     * Scoped for the same reason as the other in-memory caches; its contents are visible to every
     * class that injects ResetPasswordFlowInMemoryCache.
     */
    @Binds
    @Singleton
    fun bindsResetPasswordFlowInMemoryCache(impl: ResetPasswordFlowInMemoryCacheImpl): ResetPasswordFlowInMemoryCache

    @Binds
    @Singleton
    fun bindsPhoneConfirmationStatusRepo(impl: PhoneConfirmationStatusRepoImpl): PhoneConfirmationStatusRepo

    @Binds
    @Singleton
    fun bindsUpgradeSecurityLevelRepo(impl: UpgradeSecurityLevelRepoImpl): UpgradeSecurityLevelRepo

    /**
     * Like the other caches, it holds one shared instance per component under the
     * UpgradeSecurityLevelInMemoryCache key.
     */
    @Binds
    @Singleton
    fun bindsUpgradeSecurityLevelInMemoryCache(impl: UpgradeSecurityLevelInMemoryCacheImpl): UpgradeSecurityLevelInMemoryCache

    /**
     * The error mappers and mappers that follow are bound through their own named interfaces. The
     * response mappers further down are bound instead to parameterised ResponseMapper or
     * UnavailableResponseMapper types.
     */
    @Binds
    @Singleton
    fun bindsLoginByReferenceTokenErrorMapper(impl: LoginByReferenceTokenErrorMapperImpl): LoginByReferenceTokenErrorMapper

    @Binds
    @Singleton
    fun bindsAuthorizationErrorMapper(impl: AuthorizationErrorMapperImpl): AuthorizationErrorMapper

    @Binds
    @Singleton
    fun bindsChallengeErrorMapper(impl: ChallengeErrorMapperImpl): ChallengeErrorMapper

    @Binds
    @Singleton
    fun bindsClientIdErrorMapper(impl: ClientIdErrorMapperImpl): ClientIdErrorMapper

    @Binds
    @Singleton
    fun bindsIdentityErrorMapper(impl: IdentityErrorMapperImpl): IdentityErrorMapper

    @Binds
    @Singleton
    fun bindsTokenErrorMapper(impl: TokenErrorMapperImpl): TokenErrorMapper

    @Binds
    @Singleton
    fun bindsUserInfoErrorMapper(impl: UserInfoErrorMapperImpl): UserInfoErrorMapper

    /**
     * Bound as CredentialsMapper; the word Flow in the method name is not part of the key.
     */
    @Binds
    @Singleton
    fun bindsCredentialsFlowMapper(impl: CredentialsMapperImpl): CredentialsMapper

    @Binds
    @Singleton
    fun bindsAuthorizationMapper(impl: AuthorizationMapperImpl): AuthorizationMapper

    @Binds
    @Singleton
    fun bindsChallengeMapper(impl: ChallengeMapperImpl): ChallengeMapper

    @Binds
    @Singleton
    fun bindsIdentityMapper(impl: IdentityMapperImpl): IdentityMapper

    @Binds
    @Singleton
    fun bindsClientIdMapper(impl: ClientIdMapperImpl): ClientIdMapper

    @Binds
    @Singleton
    fun bindsTokenMapper(impl: TokenMapperImpl): TokenMapper

    @Binds
    @Singleton
    fun bindsUserInfoMapper(impl: UserInfoMapperImpl): UserInfoMapper

    /**
     * Here the key is the parameterised ResponseMapper<ClientIdResponse, ClientId, ClientIdError>,
     * and Dagger matches all three type arguments, so a consumer must declare exactly this type.
     * Asking for the concrete ClientIdResponseMapper would go through that class's own binding
     * instead of this scoped one.
     */
    @Binds
    @Singleton
    fun bindsClientIdResponseMapper(impl: ClientIdResponseMapper): ResponseMapper<ClientIdResponse, ClientId, ClientIdError>

    /**
     * Unlike its neighbours, this mapper is exposed through its own AuthorizationResponseMapper
     * interface. Through this method a consumer receives it only under that type, not as a
     * ResponseMapper.
     */
    @Binds
    @Singleton
    fun bindsAuthorizationResponseMapper(impl: AuthorizationResponseMapperImpl): AuthorizationResponseMapper

    @Binds
    @Singleton
    fun bindsChallengeResponseMapper(impl: ChallengeResponseMapper): ResponseMapper<ChallengeResponse, Challenge, ChallengeError>

    /**
     * The success type argument is the nested UserInfoResult.Success, not UserInfoResult. Keys
     * must match exactly, so a consumer declaring ResponseMapper<UserInfoResponse, UserInfoResult,
     * UserInfoError> would not resolve to this binding.
     */
    @Binds
    @Singleton
    fun bindsUserInfoResponseMapper(impl: UserInfoResponseMapper): ResponseMapper<UserInfoResponse, UserInfoResult.Success, UserInfoError>

    @Binds
    @Singleton
    fun bindsIdentityResponseMapper(impl: IdentityResponseMapper): ResponseMapper<IdentityResponse, Identity, IdentityError>

    @Binds
    @Singleton
    fun bindsTokenResponseMapper(impl: TokenResponseMapper): ResponseMapper<TokenResponse, Token, TokenError>

    /**
     * Several bindings share their first two type arguments. This one is
     * ResponseMapper<LoginResponse, Login, LoginByReferenceTokenError>, while the email-phone-add
     * complete mapper is ResponseMapper<LoginResponse, Login, EmailPhoneAddCompleteError>. Only
     * the error type keeps the keys apart; giving two of them the same error type would make
     * Dagger report a duplicate binding.
     */
    @Binds
    @Singleton
    fun bindsLoginByReferenceTokenResponseMapper(impl: LoginByReferenceTokenResponseMapper): ResponseMapper<LoginResponse, Login, LoginByReferenceTokenError>

    /**
     * UnavailableResponseMapper is a different generic type from ResponseMapper, so
     * UnavailableResponseMapper<LoginResponse, Login, SocialLoginError> cannot collide with the
     * ResponseMapper keys over LoginResponse. The reset-password complete mapper uses the same
     * first two arguments and differs only in its error type.
     */
    @Binds
    @Singleton
    fun bindsSocialLoginResponseMapper(impl: SocialLoginResponseMapper): UnavailableResponseMapper<LoginResponse, Login, SocialLoginError>

    @Binds
    @Singleton
    fun bindsResetPasswordSendCodeResponseMapper(impl: ResetPasswordSendCodeResponseMapper): ResponseMapper<SendCodeForResetPasswordResponse, SendCode, ResetPasswordConfirmFlowError>

    /**
     * The start and get-code mappers for password reset share the error type
     * ResetPasswordStartFlowError. They stay distinct keys because their response and success
     * types differ: EmailCodeSessionStartResponse maps to Start, and GetCodeResponse maps to
     * GetCode.
     */
    @Binds
    @Singleton
    fun bindsResetPasswordStartResponseMapper(impl: ResetPasswordStartResponseMapper): ResponseMapper<EmailCodeSessionStartResponse, Start, ResetPasswordStartFlowError>

    @Binds
    @Singleton
    fun bindsResetPasswordGetCodeResponseMapper(impl: ResetPasswordGetCodeResponseMapper): ResponseMapper<GetCodeResponse, GetCode, ResetPasswordStartFlowError>

    @Binds
    @Singleton
    fun bindsResetPasswordCompleteResponseMapper(impl: ResetPasswordCompleteResponseMapper): UnavailableResponseMapper<LoginResponse, Login, ResetPasswordCompleteFlowError>

    /**
     * Interactor bindings sit among the mappers here; their order inside the module has no effect
     * on how Dagger resolves or constructs anything.
     */
    @Binds
    @Singleton
    fun bindsResetPasswordFlowInteractor(impl: ResetPasswordFlowInteractorImpl): ResetPasswordFlowInteractor

    @Binds
    @Singleton
    fun bindsContactCodeFlowInteractor(impl: ContactCodeFlowInteractorImpl): ContactCodeFlowInteractor

    @Binds
    @Singleton
    fun bindsLogoutResponseMapper(impl: LogoutResponseMapper): ResponseMapper<LogoutResponse, Logout, LogoutError>

    @Binds
    @Singleton
    fun bindsUserInfoForAccountTypeInteractor(impl: UserInfoForAccountTypeInteractorImpl): UserInfoForAccountTypeInteractor

    @Binds
    @Singleton
    fun bindsUserInfoInteractor(impl: UserInfoInteractorImpl): UserInfoInteractor

    @Binds
    @Singleton
    fun bindsAvailableAuthTypesInteractor(impl: AvailableSocialAuthTypesInteractorImpl): AvailableSocialAuthTypesInteractor

    /**
     * The response type is AvailableLoginMethodsResponse while the success type is
     * AvailableSocialLoginTypes, so a consumer must declare this exact pairing.
     */
    @Binds
    @Singleton
    fun bindsAvailableLoginMethodsResponseMapper(impl: AvailableLoginMethodsResponseMapper): ResponseMapper<AvailableLoginMethodsResponse, AvailableSocialLoginTypes, AvailableLoginTypesError>

    /**
     * OauthCode is produced from SolutionResponse, so the key is ResponseMapper<SolutionResponse,
     * OauthCode, OauthCodeError>.
     */
    @Binds
    @Singleton
    fun bindsOauthCodeResponseMapper(impl: OauthCodeResponseMapper): ResponseMapper<SolutionResponse, OauthCode, OauthCodeError>

    @Binds
    @Singleton
    fun bindsOauthCodeErrorMapper(impl: OauthCodeErrorMapperImpl): OauthCodeErrorMapper

    @Binds
    @Singleton
    fun bindsOauthCodeMapper(impl: OauthCodeMapperImpl): OauthCodeMapper

    /**
     * SolutionProvider and the ChallengeSigner below are each a single shared instance; every
     * consumer in the component gets the same object.
     */
    @Binds
    @Singleton
    fun bindsSolutionProvider(impl: SolutionProviderImpl): SolutionProvider

    @Binds
    @Singleton
    fun bindsChallengeSigner(impl: ChallengeSignerImpl): ChallengeSigner

    @Binds
    @Singleton
    fun bindsRetryTimeMapper(impl: RetryTimeMapperImpl): RetryTimeMapper

    /**
     * The three get-code mappers differ as keys in different ways. The contact-code one reads
     * GetCodeWithFlowTypeResponse. The upgrade-security-level and email-phone-add ones both map
     * GetCodeWithContactTypeResponse to GetCodeWithContactType and are told apart only by their
     * error types.
     */
    @Binds
    @Singleton
    fun bindsContactCodeGetCodeResponseMapper(impl: ContactCodeGetCodeResponseMapper): ResponseMapper<GetCodeWithFlowTypeResponse, GetCodeWithFlowType, ContactCodeStartFlowError>

    @Binds
    @Singleton
    fun bindsUpgradeSecurityLevelGetCodeResponseMapper(impl: UpgradeSecurityLevelGetCodeResponseMapper): ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, UpgradeSecurityLevelStartError>

    @Binds
    @Singleton
    fun bindsEmailPhoneAddGetCodeResponseMapper(impl: EmailPhoneAddGetCodeResponseMapper): ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, EmailPhoneAddStartError>

    @Binds
    @Singleton
    fun bindsPkceDataGenerator(impl: PkceDataGeneratorImpl): PkceDataGenerator

    @Binds
    @Singleton
    fun bindsPkceDataProvider(impl: PkceDataProviderImpl): PkceDataProvider

    /**
     * The batch validation mappers map identities to ValidatedIdentities and tokens to
     * TokensValidationStates, each with its own error type, so the two keys never overlap.
     */
    @Binds
    @Singleton
    fun bindsValidateBatchOfIdentitiesResponseMapper(impl: ValidateBatchOfIdentitiesResponseMapper): ResponseMapper<ValidateBatchOfIdentitiesResponse, ValidatedIdentities, IdentitiesValidationError>

    @Binds
    @Singleton
    fun bindsValidateBatchOfTokensResponseMapper(impl: ValidateBatchOfTokensResponseMapper): ResponseMapper<ValidateBatchOfTokensResponse, TokensValidationStates, TokensValidationError>

    /**
     * LoginWithAddPhoneFlowResponse is the input for both this mapper and the contact-code
     * complete mapper. Their keys, UnavailableResponseMapper<LoginWithAddPhoneFlowResponse, Login,
     * EmailPasswordFlowError> and the same with ContactCodeCompleteFlowError, differ only in the
     * error type.
     */
    @Binds
    @Singleton
    fun bindsLoginByPasswordResponseMapper(impl: LoginByPasswordResponseMapper): UnavailableResponseMapper<LoginWithAddPhoneFlowResponse, Login, EmailPasswordFlowError>

    /**
     * As with user info, the success argument is the nested
     * PhoneConfirmationStatusAuthResult.Success, and consumers must name that nested type.
     */
    @Binds
    @Singleton
    fun bindsPhoneConfirmationStatusResponseMapper(impl: PhoneConfirmationStatusResponseMapper): ResponseMapper<PhoneConfirmationStatusResponse, PhoneConfirmationStatusAuthResult.Success, PhoneConfirmationStatusAuthError>

    /**
     * Three bindings map ContactCodeSessionStartResponse to ContactCodeStartSuccess: this one, the
     * email-phone-add start mapper and the contact-code start mapper. Their error types,
     * UpgradeSecurityLevelStartError, EmailPhoneAddStartError and ContactCodeStartFlowError, are
     * what make them separate keys.
     */
    @Binds
    @Singleton
    fun bindsUpgradeSecurityLevelStartResponseMapper(impl: UpgradeSecurityLevelStartResponseMapper): ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, UpgradeSecurityLevelStartError>

    @Binds
    @Singleton
    fun bindsEmailPhoneAddStartResponseMapper(impl: EmailPhoneAddStartResponseMapper): ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, EmailPhoneAddStartError>

    @Binds
    @Singleton
    fun bindsContactCodeCompleteResponseWithAddPhoneMapper(impl: ContactCodeCompleteResponseMapper): UnavailableResponseMapper<LoginWithAddPhoneFlowResponse, Login, ContactCodeCompleteFlowError>

    @Binds
    @Singleton
    fun bindsEmailPhoneAddCompleteResponseMapper(impl: EmailPhoneAddCompleteResponseMapper): ResponseMapper<LoginResponse, Login, EmailPhoneAddCompleteError>

    /**
     * The domain-level TutuIdAccountManager is satisfied by an implementation from the
     * data.datasource.internal package; consumers in the domain layer see only the interface.
     */
    @Binds
    @Singleton
    fun bindsTutuIdAccountManager(impl: TutuIdAccountManagerImpl): TutuIdAccountManager

    @Binds
    @Singleton
    fun bindsContactCodeStartResponseMapper(impl: ContactCodeStartResponseMapper): ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, ContactCodeStartFlowError>

    @Binds
    @Singleton
    fun bindsDelegationLinkToProfileResponseMapper(impl: DelegationLinkToProfileResponseMapper): ResponseMapper<DelegationLinkToProfileResponse, DelegationLinkToProfile, DelegationLinkToProfileError>

    /**
     * provideAuthApi reads baseUrl from this instance once, when the singleton TutuIdApi is first
     * built. A value that changes afterwards does not reach the existing Retrofit instance.
     */
    @Binds
    @Singleton
    fun bindsBaseUrlProvider(impl: BaseUrlProviderImpl): BaseUrlProvider

    @Binds
    @Singleton
    fun bindsTutuIdRemoteConfigRepo(impl: TutuIdRemoteConfigRepoImpl): TutuIdRemoteConfigRepo

    /**
     * The key is ResponseMapper<TutuIdRemoteConfigResponse, TutuIdRemoteConfig,
     * TutuIdRemoteConfigError>, resolved by its full type like the other response mappers.
     */
    @Binds
    @Singleton
    fun bindsTutuIdRemoteConfigResponseMapper(impl: TutuIdRemoteConfigResponseMapper): ResponseMapper<TutuIdRemoteConfigResponse, TutuIdRemoteConfig, TutuIdRemoteConfigError>

    /**
     * As with the other ResponseMapper keys, the success type here is
     * UpgradeSecurityLevelCompleteSuccess, and all three arguments must match at the injection
     * site.
     */
    @Binds
    @Singleton
    fun bindsUpgradeSecurityLevelCompleteResponseMapper(impl: UpgradeSecurityLevelCompleteResponseMapper): ResponseMapper<UpgradeSecurityLevelCompleteResponse, UpgradeSecurityLevelCompleteSuccess, UpgradeSecurityLevelCompleteError>

    companion object {

        // The qualifier name shared by provideOkHttpClient and the OkHttpClient parameter of
        // provideAuthApi; both must use the same string. Without this qualifier,
        // provideOkHttpClient would both take and return plain OkHttpClient, a self-dependency
        // Dagger rejects as a cycle.
        private const val TUTU_ID = "tutu_id"

        // SupervisorJob makes a failing child coroutine cancel only itself. If one coroutine
        // launched in this scope throws, the scope and its other children keep running, and later
        // launches still start. Work runs on dispatchersProvider.io unless a launch overrides the
        // context. As a singleton, the scope is created once, and this module never cancels it.
        @Provides
        @Singleton
        fun provideCommandCoroutineScope(dispatchersProvider: DispatchersProvider): CoroutineScope =
            CoroutineScope(SupervisorJob() + dispatchersProvider.io)

        // Built by the EncryptionKeyStorage.create() factory rather than by constructor injection.
        // The scope makes the factory run at most once per component, on the first request.
        @Provides
        @Singleton
        fun provideEncryptionKeyStorage(): EncryptionKeyStorage =
            EncryptionKeyStorage.create()

        // The three deserializers are themselves injected, so each must be constructible by
        // Dagger. Every injection of Gson in this component receives this one configured instance.
        @Provides
        @Singleton
        fun provideGson(
            responseApiErrorDeserializer: ResponseApiErrorDeserializer,
            notAuthorizeResponseDeserializer: NotAuthorizeResponseDeserializer,
            unavailableForLegalReasonsResponseDeserializer: UnavailableForLegalReasonsResponseDeserializer
        ): Gson {
            // Gson matches an adapter registered with registerTypeAdapter against that exact
            // class, not against its subclasses. create() turns the builder into an immutable
            // Gson, after which no adapter can be added to it.
            return GsonBuilder()
                .registerTypeAdapter(ResponseApiError::class.java, responseApiErrorDeserializer)
                .registerTypeAdapter(NotAuthorizeResponse::class.java, notAuthorizeResponseDeserializer)
                .registerTypeAdapter(
                    UnavailableForLegalReasonsResponse::class.java,
                    unavailableForLegalReasonsResponseDeserializer
                ).create()
        }

        // Depends on the tutu_id-qualified client rather than the base one, so every call made
        // through TutuIdApi passes through AccessTokenHeaderInterceptor. The singleton scope means
        // Retrofit builds the API proxy once.
        @Provides
        @Singleton
        fun provideAuthApi(
            @Named(TUTU_ID) okHttpClient: OkHttpClient,
            baseUrlProvider: BaseUrlProvider
        ): TutuIdApi {
            // Retrofit rejects a base URL whose path does not end in '/' by throwing
            // IllegalArgumentException, so a malformed value from BaseUrlProvider fails on the
            // first injection of TutuIdApi. GsonConverterFactory is the only converter registered.
            // create() returns a proxy implementing TutuIdApi whose methods issue the HTTP calls.
            return Retrofit.Builder()
                .baseUrl(baseUrlProvider.baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(TutuIdApi::class.java)
        }

        // Returns an anonymous implementation whose getter reads Build.MODEL on each access
        // instead of copying it into a field; the value is fixed for the device, so every read
        // returns the same string.
        @Provides
        @Singleton
        fun provideBuildModelProvider(): BuildModelProvider = object : BuildModelProvider {
            override val buildModel: String get() = Build.MODEL
        }

        // Derives the API client from the unqualified base OkHttpClient and exposes it under the
        // tutu_id name, leaving the base client unchanged for its other users.
        @Provides
        @Named(TUTU_ID)
        @Singleton
        fun provideOkHttpClient(
            baseClient: OkHttpClient,
            tokenHeaderInterceptor: AccessTokenHeaderInterceptor
        ): OkHttpClient {
            // newBuilder() copies the base client's configuration, and a client derived this way
            // shares the base's connection pool and dispatcher. addInterceptor appends an
            // application interceptor after any the base already has, so it runs after those, once
            // per call, before the network layer.
            return baseClient.newBuilder()
                .addInterceptor(tokenHeaderInterceptor)
                .build()
        }

        // Constructed directly from the Context in the component's graph; the graph compiles only
        // where a Context binding is available.
        @Provides
        @Singleton
        fun provideAppSignatureVerifier(context: Context): AppSignatureVerifier =
            AppSignatureVerifier(context)

        // The interceptor is given a lambda instead of a token value, so each time it invokes the
        // lambda, the token is read afresh from the credential storage. A token saved after this
        // provider ran is still seen without rebuilding the client. If the storage implementation
        // came to depend on TutuIdApi, the chain API → client → interceptor → storage would close
        // into a cycle that Dagger rejects at compile time.
        @Provides
        @Singleton
        fun provideAccessTokenHeaderInterceptor(
            currentAccountCredentialLocalStorage: CurrentAccountCredentialLocalStorage
        ): AccessTokenHeaderInterceptor =
            AccessTokenHeaderInterceptor {
                // Evaluated on each invocation against the singleton storage bound above, so it
                // reflects the storage's tokenData at that moment.
                currentAccountCredentialLocalStorage.tokenData.accessToken
            }
    }
}
