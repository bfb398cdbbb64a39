/*
 * Builds the object graph of the authorization core with Dagger and exposes a single entry point,
 * the top-level facade. A Builder takes the one TutuIdCoreDependencies object supplied by the
 * host, and nine small adapter classes turn its getters into Providers that reject null. The
 * component constructor then runs thirteen initialize steps in a fixed order. Each step stores
 * providers into fields that later steps read, so the wiring runs from context, base URL and
 * account storages, through the HTTP client, API, mappers and repositories, to interactors, flow
 * delegates, a delegate holder, a command manager and the facades. Bindings wrapped in DoubleCheck
 * are built once per component on first use; the others give a fresh object on each get.
 */
package ru.torbetra.tutu_id_core.di;

import android.accounts.AccountManager;
import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.ServerProvider;
import ru.torbetra.foundation.solution.provider.StandProvider;
import ru.torbetra.tutu_id_core.analytics.TutuIdCoreAnalytics;
import ru.torbetra.tutu_id_core.analytics.TutuIdCoreAnalyticsImpl;
import ru.torbetra.tutu_id_core.analytics.TutuIdCoreAnalyticsImpl_Factory;
import ru.torbetra.tutu_id_core.analytics.appmetrica.TutuIdCoreAppMetricaAnalytics;
import ru.torbetra.tutu_id_core.analytics.appmetrica.TutuIdCoreAppMetricaAnalytics_Factory;
import ru.torbetra.tutu_id_core.analytics.funnel.TutuIdCoreFunnelAnalytics;
import ru.torbetra.tutu_id_core.analytics.funnel.TutuIdCoreFunnelAnalytics_Factory;
import ru.torbetra.tutu_id_core.analytics.userway.TutuIdCoreUserWayAnalytics;
import ru.torbetra.tutu_id_core.analytics.userway.TutuIdCoreUserWayAnalytics_Factory;
import ru.torbetra.tutu_id_core.command.AuthResultCommandErrorBuilder_Factory;
import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager;
import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManagerImpl;
import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManagerImpl_Factory;
import ru.torbetra.tutu_id_core.data.api.AccessTokenHeaderInterceptor;
import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.deserializer.NotAuthorizeResponseDeserializer;
import ru.torbetra.tutu_id_core.data.api.deserializer.NotAuthorizeResponseDeserializer_Factory;
import ru.torbetra.tutu_id_core.data.api.deserializer.ResponseApiErrorDeserializer;
import ru.torbetra.tutu_id_core.data.api.deserializer.ResponseApiErrorDeserializer_Factory;
import ru.torbetra.tutu_id_core.data.api.deserializer.UnavailableForLegalReasonsResponseDeserializer;
import ru.torbetra.tutu_id_core.data.api.deserializer.UnavailableForLegalReasonsResponseDeserializer_Factory;
import ru.torbetra.tutu_id_core.data.api.response.AvailableLoginMethodsResponse;
import ru.torbetra.tutu_id_core.data.api.response.DelegationLinkToProfileResponse;
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse;
import ru.torbetra.tutu_id_core.data.api.response.LogoutResponse;
import ru.torbetra.tutu_id_core.data.api.response.PhoneConfirmationStatusResponse;
import ru.torbetra.tutu_id_core.data.api.response.TutuIdRemoteConfigResponse;
import ru.torbetra.tutu_id_core.data.api.response.UserInfoResponse;
import ru.torbetra.tutu_id_core.data.api.response.code.EmailCodeSessionStartResponse;
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeResponse;
import ru.torbetra.tutu_id_core.data.api.response.local.ChallengeResponse;
import ru.torbetra.tutu_id_core.data.api.response.local.ClientIdResponse;
import ru.torbetra.tutu_id_core.data.api.response.local.IdentityResponse;
import ru.torbetra.tutu_id_core.data.api.response.local.SolutionResponse;
import ru.torbetra.tutu_id_core.data.api.response.local.TokenResponse;
import ru.torbetra.tutu_id_core.data.api.response.password.reset.SendCodeForResetPasswordResponse;
import ru.torbetra.tutu_id_core.data.contentprovider.TutuIdContentProviderUriParser;
import ru.torbetra.tutu_id_core.data.contentprovider.TutuIdContentProviderUriParserImpl_Factory;
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.AppTypeToUriAuthorityConverter;
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.TutuIdAppTypeToUriAuthorityConverter_Factory;
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.TutuSharedContentResolver;
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.TutuSharedContentResolverImpl;
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.TutuSharedContentResolverImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig;
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountSharingSettingsMultiprocessStorage;
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountSharingSettingsMultiprocessStorage_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountStoragesAvailabilityManager;
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountStoragesAvailabilityManagerImpl;
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountStoragesAvailabilityManagerImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.AppSignatureVerifier;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProviderImpl;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProviderImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.ChallengeSigner;
import ru.torbetra.tutu_id_core.data.datasource.internal.ChallengeSignerImpl;
import ru.torbetra.tutu_id_core.data.datasource.internal.ChallengeSignerImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.ContactCodeFlowInMemoryCacheImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.ContactFlowInMemoryCache;
import ru.torbetra.tutu_id_core.data.datasource.internal.CurrentAccountCredentialLocalStorage;
import ru.torbetra.tutu_id_core.data.datasource.internal.CurrentAccountCredentialLocalStorageImpl;
import ru.torbetra.tutu_id_core.data.datasource.internal.CurrentAccountCredentialLocalStorageImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.EmailPhoneAddInMemoryCache;
import ru.torbetra.tutu_id_core.data.datasource.internal.EmailPhoneAddInMemoryCacheImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.EncryptionKeyStorage;
import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataGenerator;
import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataGeneratorImpl;
import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataGeneratorImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataProvider;
import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataProviderImpl;
import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataProviderImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.RemoteStoragesProvider;
import ru.torbetra.tutu_id_core.data.datasource.internal.RemoteStoragesProvider_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.ResetPasswordFlowInMemoryCache;
import ru.torbetra.tutu_id_core.data.datasource.internal.ResetPasswordFlowInMemoryCacheImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.SolutionProvider;
import ru.torbetra.tutu_id_core.data.datasource.internal.SolutionProviderImpl;
import ru.torbetra.tutu_id_core.data.datasource.internal.SolutionProviderImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.SystemSharedAccountStorage;
import ru.torbetra.tutu_id_core.data.datasource.internal.SystemSharedAccountStorageImpl;
import ru.torbetra.tutu_id_core.data.datasource.internal.SystemSharedAccountStorageImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuAppsOnDeviceInfoProvider;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuAppsOnDeviceInfoProvider_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountManagerImpl;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountManagerImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountNameCreator;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountNameCreatorImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountStoragesSynchronizer;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountStoragesSynchronizer_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdSharedAccountStorage;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdSharedAccountStorageImpl;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdSharedAccountStorageImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.UpgradeSecurityLevelInMemoryCache;
import ru.torbetra.tutu_id_core.data.datasource.internal.UpgradeSecurityLevelInMemoryCacheImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoContentProviderDtoMapper;
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoContentProviderDtoMapperImpl;
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoContentProviderDtoMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.AppTypeMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.CredentialsMapper;
import ru.torbetra.tutu_id_core.data.mapper.CredentialsMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.LoginMapper;
import ru.torbetra.tutu_id_core.data.mapper.LoginMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.TutuIdAccountInfoMapper;
import ru.torbetra.tutu_id_core.data.mapper.TutuIdAccountInfoMapperImpl;
import ru.torbetra.tutu_id_core.data.mapper.TutuIdAccountInfoMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationErrorMapperImpl;
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationErrorMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationMapper;
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationResponseMapperImpl;
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationResponseMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeErrorMapperImpl;
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeErrorMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeMapper;
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdErrorMapperImpl;
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdErrorMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdMapper;
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.ContactCodeFlowExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.ContactCodeFlowExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.EmailPhoneAddExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.EmailPhoneAddExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.UpgradeSecurityLevelExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.UpgradeSecurityLevelExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.common.EmailCodeSessionStartMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.common.EmailCodeSessionStartMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.common.GetCodeMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.common.GetCodeMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.complete.ContactCodeCompleteFlowErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.complete.ContactCodeCompleteFlowErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.complete.ContactCodeCompleteResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.complete.ContactCodeCompleteResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.complete.EmailPhoneAddCompleteErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.complete.EmailPhoneAddCompleteErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.complete.EmailPhoneAddCompleteResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.complete.EmailPhoneAddCompleteResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.complete.UpgradeSecurityLevelCompleteErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.complete.UpgradeSecurityLevelCompleteErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.complete.UpgradeSecurityLevelCompleteResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.complete.UpgradeSecurityLevelCompleteResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.ContactCodeGetCodeResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.ContactCodeGetCodeResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.EmailPhoneAddGetCodeErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.EmailPhoneAddGetCodeErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.EmailPhoneAddGetCodeResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.EmailPhoneAddGetCodeResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.GetCodeWithContactTypeMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.GetCodeWithContactTypeMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.GetCodeWithFlowTypeMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.GetCodeWithFlowTypeMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.UpgradeSecurityLevelGetCodeResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.UpgradeSecurityLevelGetCodeResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.start.ContactCodeStartFlowErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.start.ContactCodeStartFlowErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.start.ContactCodeStartResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.start.ContactCodeStartResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.start.ContactCodeStartSuccessMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.start.ContactCodeStartSuccessMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.start.EmailPhoneAddStartResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.start.EmailPhoneAddStartResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.start.UpgradeSecurityLevelStartErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.start.UpgradeSecurityLevelStartErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.start.UpgradeSecurityLevelStartResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.start.UpgradeSecurityLevelStartResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.config.TutuIdRemoteConfigErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.config.TutuIdRemoteConfigErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.config.TutuIdRemoteConfigExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.config.TutuIdRemoteConfigExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.config.TutuIdRemoteConfigMapper;
import ru.torbetra.tutu_id_core.data.mapper.config.TutuIdRemoteConfigMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.config.TutuIdRemoteConfigResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.config.TutuIdRemoteConfigResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityErrorMapperImpl;
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityErrorMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityMapper;
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.login_methods.AvailableLoginMethodsErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.login_methods.AvailableLoginMethodsErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.login_methods.AvailableLoginMethodsExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.login_methods.AvailableLoginMethodsExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.login_methods.AvailableLoginMethodsMapper;
import ru.torbetra.tutu_id_core.data.mapper.login_methods.AvailableLoginMethodsMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.login_methods.AvailableLoginMethodsResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.login_methods.AvailableLoginMethodsResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.logout.LogoutErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.logout.LogoutErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.logout.LogoutExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.logout.LogoutExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.logout.LogoutResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.logout.LogoutResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenErrorMapperImpl;
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenErrorMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenMapper;
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeErrorMapperImpl;
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeErrorMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeMapper;
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.password.login.LoginByPasswordErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.password.login.LoginByPasswordErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.password.login.LoginByPasswordExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.password.login.LoginByPasswordExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.password.login.LoginByPasswordResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.password.login.LoginByPasswordResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.ResetPasswordExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.ResetPasswordExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.complete.ResetPasswordCompleteErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.complete.ResetPasswordCompleteErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.complete.ResetPasswordCompleteResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.complete.ResetPasswordCompleteResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.confirm.ResetPasswordSendCodeErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.confirm.ResetPasswordSendCodeErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.confirm.ResetPasswordSendCodeResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.confirm.ResetPasswordSendCodeResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.start.ResetPasswordGetCodeResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.start.ResetPasswordGetCodeResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.start.ResetPasswordStartErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.start.ResetPasswordStartErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.start.ResetPasswordStartResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.start.ResetPasswordStartResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.phone_confirmation.PhoneConfirmationStatusErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.phone_confirmation.PhoneConfirmationStatusErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.phone_confirmation.PhoneConfirmationStatusExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.phone_confirmation.PhoneConfirmationStatusExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.phone_confirmation.PhoneConfirmationStatusMapper;
import ru.torbetra.tutu_id_core.data.mapper.phone_confirmation.PhoneConfirmationStatusMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.phone_confirmation.PhoneConfirmationStatusResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.phone_confirmation.PhoneConfirmationStatusResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.profile.DelegationLinkToProfileErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.profile.DelegationLinkToProfileErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.profile.DelegationLinkToProfileExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.profile.DelegationLinkToProfileExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.profile.DelegationLinkToProfileMapper;
import ru.torbetra.tutu_id_core.data.mapper.profile.DelegationLinkToProfileMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.profile.DelegationLinkToProfileResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.profile.DelegationLinkToProfileResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.reference_token.LoginByReferenceTokenErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.reference_token.LoginByReferenceTokenErrorMapperImpl;
import ru.torbetra.tutu_id_core.data.mapper.reference_token.LoginByReferenceTokenErrorMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.reference_token.LoginByReferenceTokenExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.reference_token.LoginByReferenceTokenExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.reference_token.LoginByReferenceTokenResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.reference_token.LoginByReferenceTokenResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.social.SocialLoginErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.social.SocialLoginErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.social.SocialLoginExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.social.SocialLoginExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.social.SocialLoginResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.social.SocialLoginResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.social.StartLoginVkIdErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.social.StartLoginVkIdErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.social.StartLoginVkIdExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.social.StartLoginVkIdExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.social.StartLoginVkIdMapper;
import ru.torbetra.tutu_id_core.data.mapper.social.StartLoginVkIdMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.social.StartLoginVkIdResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.social.StartLoginVkIdResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableForLegalReasonsErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableForLegalReasonsErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoErrorMapperImpl;
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoErrorMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoMapper;
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.validate.identity.ValidateBatchOfIdentitiesResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.validate.identity.ValidateBatchOfIdentitiesResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.validate.identity.ValidateIdentitiesErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.validate.identity.ValidateIdentitiesErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.validate.identity.ValidateIdentitiesExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.validate.identity.ValidateIdentitiesExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.validate.identity.ValidateIdentitiesMapper;
import ru.torbetra.tutu_id_core.data.mapper.validate.identity.ValidateIdentitiesMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.validate.token.ValidateBatchOfTokensResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.validate.token.ValidateBatchOfTokensResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.validate.token.ValidateTokensErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.validate.token.ValidateTokensErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.validate.token.ValidateTokensExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.validate.token.ValidateTokensExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.validate.token.ValidateTokensMapper;
import ru.torbetra.tutu_id_core.data.mapper.validate.token.ValidateTokensMapper_Factory;
import ru.torbetra.tutu_id_core.data.model.AppType;
import ru.torbetra.tutu_id_core.data.repo.AuthorizationRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.AuthorizationRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.AvailableSocialAuthTypesRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.AvailableSocialAuthTypesRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.ChallengeRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.ChallengeRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.ClientIdFlowRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.ClientIdFlowRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.ContactCodeFlowRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.ContactCodeFlowRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.CurrentAccountCredentialRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.CurrentAccountCredentialRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.DelegationLinkToProfileRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.DelegationLinkToProfileRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.EmailPhoneAddRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.EmailPhoneAddRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.IdentitiesValidationRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.IdentitiesValidationRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.IdentityFlowRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.IdentityFlowRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.LoginByReferenceTokenRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.LoginByReferenceTokenRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.LogoutRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.LogoutRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.OauthCodeRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.OauthCodeRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.PhoneConfirmationStatusRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.PhoneConfirmationStatusRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.SocialFlowRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.SocialFlowRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.TokenRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.TokenRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.TokensValidationRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.TokensValidationRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.TutuIdRemoteConfigRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.TutuIdRemoteConfigRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.UpgradeSecurityLevelRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.UpgradeSecurityLevelRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.UserInfoRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.UserInfoRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.email.password.EmailPasswordFlowRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.email.password.EmailPasswordFlowRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.email.password.ResetPasswordFlowRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.email.password.ResetPasswordFlowRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.scheduler.SyncAccountStoragesTimeProvider;
import ru.torbetra.tutu_id_core.data.scheduler.TutuIdAccountStoragesSynchronizeManager;
import ru.torbetra.tutu_id_core.data.scheduler.TutuIdAccountStoragesSynchronizeManager_Factory;
import ru.torbetra.tutu_id_core.data.scheduler.TutuIdScheduler;
import ru.torbetra.tutu_id_core.data.scheduler.TutuIdScheduler_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.ContactCodeFlowDelegateImpl;
import ru.torbetra.tutu_id_core.domain.delegate.ContactCodeFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.EmailPasswordFlowDelegate;
import ru.torbetra.tutu_id_core.domain.delegate.EmailPasswordFlowDelegateImpl;
import ru.torbetra.tutu_id_core.domain.delegate.EmailPasswordFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.EmailPhoneAddFlowDelegateImpl;
import ru.torbetra.tutu_id_core.domain.delegate.EmailPhoneAddFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.LoginByReferenceTokenDelegate;
import ru.torbetra.tutu_id_core.domain.delegate.LoginByReferenceTokenDelegateImpl;
import ru.torbetra.tutu_id_core.domain.delegate.LoginByReferenceTokenDelegateImpl_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.LoginByTutuAppFlowDelegate;
import ru.torbetra.tutu_id_core.domain.delegate.LoginByTutuAppFlowDelegateImpl;
import ru.torbetra.tutu_id_core.domain.delegate.LoginByTutuAppFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.LogoutFlowDelegate;
import ru.torbetra.tutu_id_core.domain.delegate.LogoutFlowDelegateImpl;
import ru.torbetra.tutu_id_core.domain.delegate.LogoutFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.ResetPasswordFlowDelegate;
import ru.torbetra.tutu_id_core.domain.delegate.ResetPasswordFlowDelegateImpl;
import ru.torbetra.tutu_id_core.domain.delegate.ResetPasswordFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.SocialFlowDelegate;
import ru.torbetra.tutu_id_core.domain.delegate.SocialFlowDelegateImpl;
import ru.torbetra.tutu_id_core.domain.delegate.SocialFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.TokenFlowDelegate;
import ru.torbetra.tutu_id_core.domain.delegate.TokenFlowDelegateImpl;
import ru.torbetra.tutu_id_core.domain.delegate.TokenFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.TutuIdDelegateHolder;
import ru.torbetra.tutu_id_core.domain.delegate.TutuIdDelegateHolderImpl;
import ru.torbetra.tutu_id_core.domain.delegate.TutuIdDelegateHolderImpl_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.UpgradeSecurityLevelFlowDelegateImpl;
import ru.torbetra.tutu_id_core.domain.delegate.UpgradeSecurityLevelFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.builder.ContactCodeAuthResultErrorBuilder;
import ru.torbetra.tutu_id_core.domain.delegate.builder.ContactCodeAuthResultErrorBuilder_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.builder.EmailPhoneAddAuthResultErrorBuilder;
import ru.torbetra.tutu_id_core.domain.delegate.builder.EmailPhoneAddAuthResultErrorBuilder_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.builder.ResetPasswordAuthResultErrorBuilder;
import ru.torbetra.tutu_id_core.domain.delegate.builder.ResetPasswordAuthResultErrorBuilder_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.builder.UpgradeSecurityLevelAuthResultErrorBuilder;
import ru.torbetra.tutu_id_core.domain.delegate.builder.UpgradeSecurityLevelAuthResultErrorBuilder_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.AccountValidationInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.AccountValidationInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.AccountValidationInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.AvailableSocialAuthTypesInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.AvailableSocialAuthTypesInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.AvailableSocialAuthTypesInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.ClientIdInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.ClientIdInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.ClientIdInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.ContactCodeFlowInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.ContactCodeFlowInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.DelegationLinkToProfileInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.DelegationLinkToProfileInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.DelegationLinkToProfileInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.EmailPhoneAddInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.EmailPhoneAddInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.LoginByAnotherTutuAppInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.LoginByAnotherTutuAppInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.LoginByAnotherTutuAppInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.LoginByReferenceTokenInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.LoginByReferenceTokenInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.LoginByReferenceTokenInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.NativeLoginInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.NativeLoginInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.NativeLoginInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.SocialLoginInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.SocialLoginInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.SocialLoginInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.UpgradeSecurityLevelInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.UpgradeSecurityLevelInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoForAccountTypeInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoForAccountTypeInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoForAccountTypeInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.ValidatedAccountsInMemoryCache;
import ru.torbetra.tutu_id_core.domain.interactor.ValidatedAccountsInMemoryCache_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.email.password.EmailPasswordFlowInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.email.password.EmailPasswordFlowInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.email.password.EmailPasswordFlowInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.email.password.ResetPasswordFlowInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.email.password.ResetPasswordFlowInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.email.password.ResetPasswordFlowInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.model.AvailableLoginTypesError;
import ru.torbetra.tutu_id_core.domain.model.AvailableSocialLoginTypes;
import ru.torbetra.tutu_id_core.domain.model.Challenge;
import ru.torbetra.tutu_id_core.domain.model.ChallengeError;
import ru.torbetra.tutu_id_core.domain.model.ClientId;
import ru.torbetra.tutu_id_core.domain.model.ClientIdError;
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfile;
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileError;
import ru.torbetra.tutu_id_core.domain.model.GetCode;
import ru.torbetra.tutu_id_core.domain.model.Identity;
import ru.torbetra.tutu_id_core.domain.model.IdentityError;
import ru.torbetra.tutu_id_core.domain.model.Login;
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceTokenError;
import ru.torbetra.tutu_id_core.domain.model.Logout;
import ru.torbetra.tutu_id_core.domain.model.LogoutError;
import ru.torbetra.tutu_id_core.domain.model.OauthCode;
import ru.torbetra.tutu_id_core.domain.model.OauthCodeError;
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthError;
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthResult;
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowError;
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowError;
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowError;
import ru.torbetra.tutu_id_core.domain.model.SendCode;
import ru.torbetra.tutu_id_core.domain.model.SocialLoginError;
import ru.torbetra.tutu_id_core.domain.model.Start;
import ru.torbetra.tutu_id_core.domain.model.Token;
import ru.torbetra.tutu_id_core.domain.model.TokenError;
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfig;
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfigError;
import ru.torbetra.tutu_id_core.domain.model.UserInfoError;
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult;
import ru.torbetra.tutu_id_core.domain.repo.AuthorizationRepo;
import ru.torbetra.tutu_id_core.domain.repo.AvailableSocialAuthTypesRepo;
import ru.torbetra.tutu_id_core.domain.repo.ChallengeRepo;
import ru.torbetra.tutu_id_core.domain.repo.ClientIdFlowRepo;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.DelegationLinkToProfileRepo;
import ru.torbetra.tutu_id_core.domain.repo.EmailPasswordFlowRepo;
import ru.torbetra.tutu_id_core.domain.repo.IdentitiesValidationRepo;
import ru.torbetra.tutu_id_core.domain.repo.IdentityFlowRepo;
import ru.torbetra.tutu_id_core.domain.repo.LoginByReferenceTokenRepo;
import ru.torbetra.tutu_id_core.domain.repo.LogoutRepo;
import ru.torbetra.tutu_id_core.domain.repo.OauthCodeRepo;
import ru.torbetra.tutu_id_core.domain.repo.ResetPasswordFlowRepo;
import ru.torbetra.tutu_id_core.domain.repo.SocialFlowRepo;
import ru.torbetra.tutu_id_core.domain.repo.TokenRepo;
import ru.torbetra.tutu_id_core.domain.repo.TokensValidationRepo;
import ru.torbetra.tutu_id_core.domain.repo.TutuIdRemoteConfigRepo;
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreCommonFacade;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreCommonFacadeImpl;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreCommonFacadeImpl_Factory;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreContactCodeFacade;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreContactCodeFacadeImpl;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreContactCodeFacadeImpl_Factory;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreCredentialFacade;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreCredentialFacadeImpl;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreCredentialFacadeImpl_Factory;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreEmailPhoneAddFacadeImpl;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreEmailPhoneAddFacadeImpl_Factory;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacadeImpl;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacadeImpl_Factory;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginByReferenceTokenFacade;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginByReferenceTokenFacadeImpl;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginByReferenceTokenFacadeImpl_Factory;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginByTutuAppFacade;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginByTutuAppFacadeImpl;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginByTutuAppFacadeImpl_Factory;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginFacade;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginFacadeImpl;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginFacadeImpl_Factory;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreResetPasswordFacade;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreResetPasswordFacadeImpl;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreResetPasswordFacadeImpl_Factory;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreSocialFacade;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreSocialFacadeImpl;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreSocialFacadeImpl_Factory;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreUpgradeSecurityLevelFacadeImpl;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreUpgradeSecurityLevelFacadeImpl_Factory;
import ru.torbetra.tutu_id_core.helpers.BuildModelProvider;
import ru.torbetra.tutu_id_core.helpers.SystemStorageHandler;
import ru.torbetra.tutu_id_core.helpers.SystemStorageHandler_Factory;

/**
 * Only builder() and the nested Builder are public here; every other type is private wiring. A
 * caller gets the graph with builder().tutuIdCoreDependencies(deps).build() and then asks the
 * returned TutuIdCoreComponent for its facade. There is no static cache, so the host decides how
 * many components exist and how long each one lives.
 */
public final class DaggerTutuIdCoreComponent {
  /**
   * The constructor is private, so the class cannot be instantiated. It serves only as a holder
   * for builder() and the private nested types below.
   */
  private DaggerTutuIdCoreComponent() {}

  /**
   * Each call returns a new Builder. Two callers therefore never share a half-configured builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The builder collects the one external input the graph needs. It has no other options, so every
   * component built from the same dependencies object is wired in exactly the same way.
   */
  public static final class Builder {
    /**
     * This field stays null until the setter runs. build() checks it explicitly instead of falling
     * back to a default, because no default exists.
     */
    private TutuIdCoreDependencies tutuIdCoreDependencies;

    private Builder() {}

    /**
     * Null is rejected at once with a NullPointerException from Dagger's Preconditions. A missing
     * dependency therefore fails at the call site, not later inside a provider. Calling the setter
     * a second time simply replaces the stored object, and the last value wins.
     */
    public Builder tutuIdCoreDependencies(TutuIdCoreDependencies tutuIdCoreDependencies) {
      this.tutuIdCoreDependencies = Preconditions.checkNotNull(tutuIdCoreDependencies);
      return this;
    }

    /**
     * Each call creates a new component with its own set of DoubleCheck singletons. Two components
     * built from the same builder share nothing except the dependencies object, so their account
     * managers, caches and facades are separate instances.
     */
    public TutuIdCoreComponent build() {
      // This throws IllegalStateException when the setter was never called, the only way the field
      // can still be null at this point. Without the check, the constructor would hand null to all
      // nine adapters, and the failure would surface only on the first get.
      Preconditions.checkBuilderRequirement(tutuIdCoreDependencies, TutuIdCoreDependencies.class);
      // The constructor wires providers but creates no services itself. DoubleCheck wrappers and
      // factories stay idle until the first getTutuIdCoreFacade call pulls objects through them.
      return new TutuIdCoreComponentImpl(tutuIdCoreDependencies);
    }
  }

  /**
   * Adapts the host getter getSyncAccountStoragesTimeProvider into a Dagger Provider. The adapter
   * keeps no cache, so every get() calls the getter again, and the host decides whether the same
   * object comes back. Its only consumer is the storages synchronize manager, which is wrapped in
   * DoubleCheck, so in practice this getter runs at most once per component.
   */
  private static final class GetSyncAccountStoragesTimeProviderProvider implements Provider<SyncAccountStoragesTimeProvider> {
    private final TutuIdCoreDependencies tutuIdCoreDependencies;

    GetSyncAccountStoragesTimeProviderProvider(TutuIdCoreDependencies tutuIdCoreDependencies) {
      this.tutuIdCoreDependencies = tutuIdCoreDependencies;
    }

    @Override
    public SyncAccountStoragesTimeProvider get() {
      // The binding is not declared nullable, so a null return from the host becomes a
      // NullPointerException carrying the shown message. Every adapter below follows the same
      // rule, so no consumer in the graph ever receives a null host object.
      return Preconditions.checkNotNull(tutuIdCoreDependencies.getSyncAccountStoragesTimeProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the StandProvider that BaseUrlProviderImpl combines with the ServerProvider. That
   * base URL provider is reached only through a DoubleCheck binding, so this getter is read when
   * the singleton is first built.
   */
  private static final class GetStandProviderProvider implements Provider<StandProvider> {
    private final TutuIdCoreDependencies tutuIdCoreDependencies;

    GetStandProviderProvider(TutuIdCoreDependencies tutuIdCoreDependencies) {
      this.tutuIdCoreDependencies = tutuIdCoreDependencies;
    }

    @Override
    public StandProvider get() {
      return Preconditions.checkNotNull(tutuIdCoreDependencies.getStandProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the second input of BaseUrlProviderImpl. It uses the same pattern as the stand
   * adapter: no caching, and a null check on every call.
   */
  private static final class GetServerProviderProvider implements Provider<ServerProvider> {
    private final TutuIdCoreDependencies tutuIdCoreDependencies;

    GetServerProviderProvider(TutuIdCoreDependencies tutuIdCoreDependencies) {
      this.tutuIdCoreDependencies = tutuIdCoreDependencies;
    }

    @Override
    public ServerProvider get() {
      return Preconditions.checkNotNull(tutuIdCoreDependencies.getServerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Dispatchers reach five consumers: the command coroutine scope, the PKCE generator, the
   * challenge signer, the account validation interactor and the command manager. Each of those is
   * built once, behind its own DoubleCheck. The host getter therefore runs once per consumer, up
   * to five times per component, and may return different objects each time if the host allows it.
   */
  private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
    private final TutuIdCoreDependencies tutuIdCoreDependencies;

    GetDispatchersProviderProvider(TutuIdCoreDependencies tutuIdCoreDependencies) {
      this.tutuIdCoreDependencies = tutuIdCoreDependencies;
    }

    @Override
    public DispatchersProvider get() {
      return Preconditions.checkNotNull(tutuIdCoreDependencies.getDispatchersProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies TutuIdCoreConfig to seven consumers. They are the token flow delegate, the
   * reset-password and contact-code interactors, the logout and social delegates, the
   * available-auth-types interactor and the delegation-link interactor. Its field is first
   * assigned in initialize7, so no earlier step can pass it on.
   */
  private static final class GetCoreConfigProvider implements Provider<TutuIdCoreConfig> {
    private final TutuIdCoreDependencies tutuIdCoreDependencies;

    GetCoreConfigProvider(TutuIdCoreDependencies tutuIdCoreDependencies) {
      this.tutuIdCoreDependencies = tutuIdCoreDependencies;
    }

    @Override
    public TutuIdCoreConfig get() {
      return Preconditions.checkNotNull(tutuIdCoreDependencies.getCoreConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Context is the most widely used host input. The credential storage, shared content resolver,
   * apps-on-device info and system AccountManager factory all receive this adapter. So do the
   * multiprocess settings storage, signature verifier, scheduler and synchronize manager. Because
   * the adapter does not cache, each of those consumers calls the host getter when it is built.
   */
  private static final class GetContextProvider implements Provider<Context> {
    private final TutuIdCoreDependencies tutuIdCoreDependencies;

    GetContextProvider(TutuIdCoreDependencies tutuIdCoreDependencies) {
      this.tutuIdCoreDependencies = tutuIdCoreDependencies;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(tutuIdCoreDependencies.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the host's base OkHttpClient. provideOkHttpClient combines it with the access-token
   * interceptor, and the API is built from that combined client, not from this one directly.
   */
  private static final class GetBaseOkHttpClientProvider implements Provider<OkHttpClient> {
    private final TutuIdCoreDependencies tutuIdCoreDependencies;

    GetBaseOkHttpClientProvider(TutuIdCoreDependencies tutuIdCoreDependencies) {
      this.tutuIdCoreDependencies = tutuIdCoreDependencies;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(tutuIdCoreDependencies.getBaseOkHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * AppType goes to seven consumers: the shared content resolver, the system account storage, the
   * synchronize manager, the account manager, the client-id repo, the login-by-another-app
   * interactor and the remote-config repo. Its field is assigned inside an argument expression in
   * the first initialize step, not on a line of its own.
   */
  private static final class GetAppTypeProvider implements Provider<AppType> {
    private final TutuIdCoreDependencies tutuIdCoreDependencies;

    GetAppTypeProvider(TutuIdCoreDependencies tutuIdCoreDependencies) {
      this.tutuIdCoreDependencies = tutuIdCoreDependencies;
    }

    @Override
    public AppType get() {
      return Preconditions.checkNotNull(tutuIdCoreDependencies.getAppType(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Host analytics sink. It feeds three separate singleton wrappers, which TutuIdCoreAnalyticsImpl
   * then combines into the analytics used across the core.
   */
  private static final class GetAnalyticsProvider implements Provider<Analytics> {
    private final TutuIdCoreDependencies tutuIdCoreDependencies;

    GetAnalyticsProvider(TutuIdCoreDependencies tutuIdCoreDependencies) {
      this.tutuIdCoreDependencies = tutuIdCoreDependencies;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNull(tutuIdCoreDependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds one Provider field per binding and is the object that build() returns. The field names
   * follow a pattern. get fields hold the host adapters. provide fields come from module companion
   * factories. Impl fields and plain-named fields hold concrete factories. binds fields expose an
   * implementation under its interface type, usually through DoubleCheck so that one instance is
   * shared.
   */
  private static final class TutuIdCoreComponentImpl implements TutuIdCoreComponent {
    /**
     * The fields are package-private and not final. Each one is assigned once during construction
     * by the initialize chain, then read by later steps or by getTutuIdCoreFacade.
     */
    Provider<AccountInfoContentProviderDtoMapperImpl> accountInfoContentProviderDtoMapperImplProvider;

    Provider<AccountSharingSettingsMultiprocessStorage> accountSharingSettingsMultiprocessStorageProvider;

    Provider<AccountStoragesAvailabilityManagerImpl> accountStoragesAvailabilityManagerImplProvider;

    Provider<AccountValidationInteractorImpl> accountValidationInteractorImplProvider;

    Provider<AuthorizationErrorMapperImpl> authorizationErrorMapperImplProvider;

    Provider<AuthorizationExceptionMapper> authorizationExceptionMapperProvider;

    Provider<AuthorizationRepoImpl> authorizationRepoImplProvider;

    Provider<AuthorizationResponseMapperImpl> authorizationResponseMapperImplProvider;

    Provider<AvailableLoginMethodsErrorMapper> availableLoginMethodsErrorMapperProvider;

    Provider<AvailableLoginMethodsExceptionMapper> availableLoginMethodsExceptionMapperProvider;

    Provider<AvailableLoginMethodsMapper> availableLoginMethodsMapperProvider;

    Provider<AvailableLoginMethodsResponseMapper> availableLoginMethodsResponseMapperProvider;

    Provider<AvailableSocialAuthTypesInteractorImpl> availableSocialAuthTypesInteractorImplProvider;

    Provider<AvailableSocialAuthTypesRepoImpl> availableSocialAuthTypesRepoImplProvider;

    Provider<BaseUrlProviderImpl> baseUrlProviderImplProvider;

    /**
     * Consumers receive the binds provider, not its Impl counterpart. The Impl factory is
     * unscoped, so handing it to consumers directly would give each of them a separate instance
     * instead of the shared one.
     */
    Provider<AccountInfoContentProviderDtoMapper> bindsAccountInfoContentProviderDtoMapperProvider;

    Provider<TutuIdAccountInfoMapper> bindsAccountInfoMapperProvider;

    Provider<TutuIdAccountNameCreator> bindsAccountNameCreatorProvider;

    Provider<AccountStoragesAvailabilityManager> bindsAccountStoragesAvailabilityManagerProvider;

    Provider<AccountValidationInteractor> bindsAccountValidationInteractorProvider;

    Provider<AppTypeToUriAuthorityConverter> bindsAppTypeToUriAuthorityConverterProvider;

    Provider<AuthorizationErrorMapper> bindsAuthorizationErrorMapperProvider;

    Provider<AuthorizationMapper> bindsAuthorizationMapperProvider;

    Provider<AuthorizationRepo> bindsAuthorizationRepoProvider;

    Provider<AuthorizationResponseMapper> bindsAuthorizationResponseMapperProvider;

    Provider<AvailableSocialAuthTypesInteractor> bindsAvailableAuthTypesInteractorProvider;

    Provider<AvailableSocialAuthTypesRepo> bindsAvailableAuthTypesRepoProvider;

    /**
     * Each ResponseMapper binding pairs an API response type with a domain result type and an
     * error type. The three type arguments, fixed per endpoint in these declarations, keep the
     * mappers of different endpoints from being swapped at compile time.
     */
    Provider<ResponseMapper<AvailableLoginMethodsResponse, AvailableSocialLoginTypes, AvailableLoginTypesError>> bindsAvailableLoginMethodsResponseMapperProvider;

    Provider<BaseUrlProvider> bindsBaseUrlProvider;

    Provider<ChallengeErrorMapper> bindsChallengeErrorMapperProvider;

    Provider<ChallengeMapper> bindsChallengeMapperProvider;

    Provider<ChallengeRepo> bindsChallengeRepoProvider;

    Provider<ResponseMapper<ChallengeResponse, Challenge, ChallengeError>> bindsChallengeResponseMapperProvider;

    Provider<ChallengeSigner> bindsChallengeSignerProvider;

    Provider<ClientIdErrorMapper> bindsClientIdErrorMapperProvider;

    Provider<ClientIdFlowRepo> bindsClientIdFlowRepoProvider;

    Provider<ClientIdInteractor> bindsClientIdInteractorProvider;

    Provider<ClientIdMapper> bindsClientIdMapperProvider;

    Provider<ResponseMapper<ClientIdResponse, ClientId, ClientIdError>> bindsClientIdResponseMapperProvider;

    Provider<CoreInteractorCommandManager> bindsCommandManagerProvider;

    Provider<ContactFlowInMemoryCache> bindsContactFlowInMemoryCacheProvider;

    Provider<CredentialsMapper> bindsCredentialsFlowMapperProvider;

    Provider<CurrentAccountCredentialLocalStorage> bindsCurrentAccountCredentialLocalStorageProvider;

    Provider<CurrentAccountCredentialRepo> bindsCurrentAccountCredentialRepoProvider;

    Provider<TutuIdDelegateHolder> bindsDelegateHolderProvider;

    Provider<DelegationLinkToProfileInteractor> bindsDelegationLinkToProfileInteractorProvider;

    Provider<DelegationLinkToProfileRepo> bindsDelegationLinkToProfileRepoProvider;

    Provider<ResponseMapper<DelegationLinkToProfileResponse, DelegationLinkToProfile, DelegationLinkToProfileError>> bindsDelegationLinkToProfileResponseMapperProvider;

    Provider<EmailPasswordFlowDelegate> bindsEmailPasswordFlowDelegateProvider;

    Provider<EmailPasswordFlowInteractor> bindsEmailPasswordFlowInteractorProvider;

    Provider<EmailPasswordFlowRepo> bindsEmailPasswordFlowRepoProvider;

    Provider<EmailPhoneAddInMemoryCache> bindsEmailPhoneAddInMemoryCacheProvider;

    Provider<IdentitiesValidationRepo> bindsIdentitiesValidationRepoProvider;

    Provider<IdentityErrorMapper> bindsIdentityErrorMapperProvider;

    Provider<IdentityFlowRepo> bindsIdentityFlowRepoProvider;

    Provider<IdentityMapper> bindsIdentityMapperProvider;

    Provider<ResponseMapper<IdentityResponse, Identity, IdentityError>> bindsIdentityResponseMapperProvider;

    Provider<LoginByAnotherTutuAppInteractor> bindsLoginByAnotherTutuAppInteractorProvider;

    Provider<LoginByReferenceTokenDelegate> bindsLoginByReferenceTokenDelegateProvider;

    Provider<LoginByReferenceTokenErrorMapper> bindsLoginByReferenceTokenErrorMapperProvider;

    Provider<LoginByReferenceTokenInteractor> bindsLoginByReferenceTokenInteractorProvider;

    Provider<LoginByReferenceTokenRepo> bindsLoginByReferenceTokenRepoProvider;

    Provider<ResponseMapper<LoginResponse, Login, LoginByReferenceTokenError>> bindsLoginByReferenceTokenResponseMapperProvider;

    Provider<LogoutFlowDelegate> bindsLogoutFlowDelegateProvider;

    Provider<LogoutRepo> bindsLogoutRepoProvider;

    Provider<ResponseMapper<LogoutResponse, Logout, LogoutError>> bindsLogoutResponseMapperProvider;

    Provider<NativeLoginInteractor> bindsNativeLoginInteractorProvider;

    Provider<OauthCodeErrorMapper> bindsOauthCodeErrorMapperProvider;

    Provider<OauthCodeMapper> bindsOauthCodeMapperProvider;

    Provider<OauthCodeRepo> bindsOauthCodeRepoProvider;

    Provider<ResponseMapper<SolutionResponse, OauthCode, OauthCodeError>> bindsOauthCodeResponseMapperProvider;

    Provider<ResponseMapper<PhoneConfirmationStatusResponse, PhoneConfirmationStatusAuthResult.Success, PhoneConfirmationStatusAuthError>> bindsPhoneConfirmationStatusResponseMapperProvider;

    Provider<PkceDataGenerator> bindsPkceDataGeneratorProvider;

    Provider<PkceDataProvider> bindsPkceDataProvider;

    /**
     * Two bindings use UnavailableResponseMapper: reset-password-complete and social login. Both
     * map a LoginResponse to Login. Their concrete error mappers also nest the
     * unavailable-for-legal-reasons error mapper.
     */
    Provider<UnavailableResponseMapper<LoginResponse, Login, ResetPasswordCompleteFlowError>> bindsResetPasswordCompleteResponseMapperProvider;

    Provider<ResetPasswordFlowDelegate> bindsResetPasswordFlowDelegateProvider;

    Provider<ResetPasswordFlowInMemoryCache> bindsResetPasswordFlowInMemoryCacheProvider;

    Provider<ResetPasswordFlowInteractor> bindsResetPasswordFlowInteractorProvider;

    Provider<ResetPasswordFlowRepo> bindsResetPasswordFlowRepoProvider;

    Provider<ResponseMapper<GetCodeResponse, GetCode, ResetPasswordStartFlowError>> bindsResetPasswordGetCodeResponseMapperProvider;

    Provider<ResponseMapper<SendCodeForResetPasswordResponse, SendCode, ResetPasswordConfirmFlowError>> bindsResetPasswordSendCodeResponseMapperProvider;

    Provider<ResponseMapper<EmailCodeSessionStartResponse, Start, ResetPasswordStartFlowError>> bindsResetPasswordStartResponseMapperProvider;

    Provider<RetryTimeMapper> bindsRetryTimeMapperProvider;

    Provider<SocialFlowDelegate> bindsSocialFlowDelegateProvider;

    Provider<SocialFlowRepo> bindsSocialFlowRepoProvider;

    Provider<SocialLoginInteractor> bindsSocialLoginInteractorProvider;

    Provider<UnavailableResponseMapper<LoginResponse, Login, SocialLoginError>> bindsSocialLoginResponseMapperProvider;

    Provider<SolutionProvider> bindsSolutionProvider;

    Provider<SystemSharedAccountStorage> bindsSystemSharedAccountStorageProvider;

    Provider<TokenErrorMapper> bindsTokenErrorMapperProvider;

    Provider<TokenFlowDelegate> bindsTokenFlowDelegateProvider;

    Provider<TokenMapper> bindsTokenMapperProvider;

    Provider<TokenRepo> bindsTokenRepoProvider;

    Provider<ResponseMapper<TokenResponse, Token, TokenError>> bindsTokenResponseMapperProvider;

    Provider<TokensValidationRepo> bindsTokensValidationRepoProvider;

    Provider<LoginByTutuAppFlowDelegate> bindsTutuAppFlowDelegateProvider;

    Provider<TutuIdAccountManager> bindsTutuIdAccountManagerProvider;

    Provider<TutuIdContentProviderUriParser> bindsTutuIdContentProviderUriParserProvider;

    Provider<TutuIdCoreAnalytics> bindsTutuIdCoreAnalyticProvider;

    Provider<TutuIdCoreCommonFacade> bindsTutuIdCoreCommonFacadeProvider;

    Provider<TutuIdCoreContactCodeFacade> bindsTutuIdCoreContactCodeFacadeProvider;

    Provider<TutuIdCoreCredentialFacade> bindsTutuIdCoreCredentialFacadeProvider;

    Provider<TutuIdCoreFacade> bindsTutuIdCoreFacadeProvider;

    Provider<TutuIdCoreLoginByReferenceTokenFacade> bindsTutuIdCoreLoginByReferenceTokenFacadeProvider;

    Provider<TutuIdCoreLoginByTutuAppFacade> bindsTutuIdCoreLoginByTutuAppFacadeProvider;

    Provider<TutuIdCoreLoginFacade> bindsTutuIdCoreLoginFacadeProvider;

    Provider<TutuIdCoreResetPasswordFacade> bindsTutuIdCoreResetPasswordFacadeProvider;

    Provider<TutuIdCoreSocialFacade> bindsTutuIdCoreSocialFacadeProvider;

    Provider<TutuIdRemoteConfigRepo> bindsTutuIdRemoteConfigRepoProvider;

    Provider<ResponseMapper<TutuIdRemoteConfigResponse, TutuIdRemoteConfig, TutuIdRemoteConfigError>> bindsTutuIdRemoteConfigResponseMapperProvider;

    Provider<TutuIdSharedAccountStorage> bindsTutuIdSharedAccountStorageProvider;

    Provider<TutuSharedContentResolver> bindsTutuSharedContentResolverProvider;

    Provider<UpgradeSecurityLevelInMemoryCache> bindsUpgradeSecurityLevelInMemoryCacheProvider;

    Provider<UserInfoErrorMapper> bindsUserInfoErrorMapperProvider;

    Provider<UserInfoForAccountTypeInteractor> bindsUserInfoForAccountTypeInteractorProvider;

    Provider<UserInfoInteractor> bindsUserInfoInteractorProvider;

    Provider<UserInfoMapper> bindsUserInfoMapperProvider;

    Provider<UserInfoRepo> bindsUserInfoRepoProvider;

    Provider<ResponseMapper<UserInfoResponse, UserInfoResult.Success, UserInfoError>> bindsUserInfoResponseMapperProvider;

    Provider<ChallengeErrorMapperImpl> challengeErrorMapperImplProvider;

    Provider<ChallengeExceptionMapper> challengeExceptionMapperProvider;

    Provider<ChallengeRepoImpl> challengeRepoImplProvider;

    Provider<ChallengeResponseMapper> challengeResponseMapperProvider;

    Provider<ChallengeSignerImpl> challengeSignerImplProvider;

    Provider<ClientIdErrorMapperImpl> clientIdErrorMapperImplProvider;

    Provider<ClientIdExceptionMapper> clientIdExceptionMapperProvider;

    Provider<ClientIdFlowRepoImpl> clientIdFlowRepoImplProvider;

    Provider<ClientIdInteractorImpl> clientIdInteractorImplProvider;

    Provider<ClientIdResponseMapper> clientIdResponseMapperProvider;

    Provider<ContactCodeAuthResultErrorBuilder> contactCodeAuthResultErrorBuilderProvider;

    Provider<ContactCodeCompleteFlowErrorMapper> contactCodeCompleteFlowErrorMapperProvider;

    Provider<ContactCodeCompleteResponseMapper> contactCodeCompleteResponseMapperProvider;

    Provider<ContactCodeFlowDelegateImpl> contactCodeFlowDelegateImplProvider;

    Provider<ContactCodeFlowExceptionMapper> contactCodeFlowExceptionMapperProvider;

    Provider<ContactCodeFlowInteractorImpl> contactCodeFlowInteractorImplProvider;

    Provider<ContactCodeFlowRepoImpl> contactCodeFlowRepoImplProvider;

    Provider<ContactCodeGetCodeResponseMapper> contactCodeGetCodeResponseMapperProvider;

    Provider<ContactCodeStartFlowErrorMapper> contactCodeStartFlowErrorMapperProvider;

    Provider<ContactCodeStartResponseMapper> contactCodeStartResponseMapperProvider;

    Provider<ContactCodeStartSuccessMapper> contactCodeStartSuccessMapperProvider;

    Provider<CoreInteractorCommandManagerImpl> coreInteractorCommandManagerImplProvider;

    Provider<CurrentAccountCredentialLocalStorageImpl> currentAccountCredentialLocalStorageImplProvider;

    Provider<CurrentAccountCredentialRepoImpl> currentAccountCredentialRepoImplProvider;

    Provider<DelegationLinkToProfileErrorMapper> delegationLinkToProfileErrorMapperProvider;

    Provider<DelegationLinkToProfileExceptionMapper> delegationLinkToProfileExceptionMapperProvider;

    Provider<DelegationLinkToProfileInteractorImpl> delegationLinkToProfileInteractorImplProvider;

    Provider<DelegationLinkToProfileMapper> delegationLinkToProfileMapperProvider;

    Provider<DelegationLinkToProfileRepoImpl> delegationLinkToProfileRepoImplProvider;

    Provider<DelegationLinkToProfileResponseMapper> delegationLinkToProfileResponseMapperProvider;

    Provider<EmailCodeSessionStartMapper> emailCodeSessionStartMapperProvider;

    Provider<EmailPasswordFlowDelegateImpl> emailPasswordFlowDelegateImplProvider;

    Provider<EmailPasswordFlowInteractorImpl> emailPasswordFlowInteractorImplProvider;

    Provider<EmailPasswordFlowRepoImpl> emailPasswordFlowRepoImplProvider;

    Provider<EmailPhoneAddAuthResultErrorBuilder> emailPhoneAddAuthResultErrorBuilderProvider;

    Provider<EmailPhoneAddCompleteErrorMapper> emailPhoneAddCompleteErrorMapperProvider;

    Provider<EmailPhoneAddCompleteResponseMapper> emailPhoneAddCompleteResponseMapperProvider;

    Provider<EmailPhoneAddExceptionMapper> emailPhoneAddExceptionMapperProvider;

    Provider<EmailPhoneAddFlowDelegateImpl> emailPhoneAddFlowDelegateImplProvider;

    Provider<EmailPhoneAddGetCodeErrorMapper> emailPhoneAddGetCodeErrorMapperProvider;

    Provider<EmailPhoneAddGetCodeResponseMapper> emailPhoneAddGetCodeResponseMapperProvider;

    Provider<EmailPhoneAddInteractorImpl> emailPhoneAddInteractorImplProvider;

    Provider<EmailPhoneAddRepoImpl> emailPhoneAddRepoImplProvider;

    Provider<EmailPhoneAddStartResponseMapper> emailPhoneAddStartResponseMapperProvider;

    /**
     * The host adapter fields do no caching of their own. Only the DoubleCheck wrappers downstream
     * make the objects built from them single per component.
     */
    Provider<Analytics> getAnalyticsProvider;

    Provider<AppType> getAppTypeProvider;

    Provider<OkHttpClient> getBaseOkHttpClientProvider;

    Provider<GetCodeMapper> getCodeMapperProvider;

    Provider<GetCodeWithContactTypeMapper> getCodeWithContactTypeMapperProvider;

    Provider<GetCodeWithFlowTypeMapper> getCodeWithFlowTypeMapperProvider;

    Provider<Context> getContextProvider;

    Provider<TutuIdCoreConfig> getCoreConfigProvider;

    Provider<DispatchersProvider> getDispatchersProvider;

    Provider<ServerProvider> getServerProvider;

    Provider<StandProvider> getStandProvider;

    Provider<SyncAccountStoragesTimeProvider> getSyncAccountStoragesTimeProvider;

    Provider<IdentitiesValidationRepoImpl> identitiesValidationRepoImplProvider;

    Provider<IdentityErrorMapperImpl> identityErrorMapperImplProvider;

    Provider<IdentityExceptionMapper> identityExceptionMapperProvider;

    Provider<IdentityFlowRepoImpl> identityFlowRepoImplProvider;

    Provider<IdentityResponseMapper> identityResponseMapperProvider;

    Provider<LoginByAnotherTutuAppInteractorImpl> loginByAnotherTutuAppInteractorImplProvider;

    Provider<LoginByPasswordErrorMapper> loginByPasswordErrorMapperProvider;

    Provider<LoginByPasswordExceptionMapper> loginByPasswordExceptionMapperProvider;

    Provider<LoginByPasswordResponseMapper> loginByPasswordResponseMapperProvider;

    Provider<LoginByReferenceTokenDelegateImpl> loginByReferenceTokenDelegateImplProvider;

    Provider<LoginByReferenceTokenErrorMapperImpl> loginByReferenceTokenErrorMapperImplProvider;

    Provider<LoginByReferenceTokenExceptionMapper> loginByReferenceTokenExceptionMapperProvider;

    Provider<LoginByReferenceTokenInteractorImpl> loginByReferenceTokenInteractorImplProvider;

    Provider<LoginByReferenceTokenRepoImpl> loginByReferenceTokenRepoImplProvider;

    Provider<LoginByReferenceTokenResponseMapper> loginByReferenceTokenResponseMapperProvider;

    Provider<LoginByTutuAppFlowDelegateImpl> loginByTutuAppFlowDelegateImplProvider;

    Provider<LoginMapper> loginMapperProvider;

    Provider<LogoutErrorMapper> logoutErrorMapperProvider;

    Provider<LogoutExceptionMapper> logoutExceptionMapperProvider;

    Provider<LogoutFlowDelegateImpl> logoutFlowDelegateImplProvider;

    Provider<LogoutRepoImpl> logoutRepoImplProvider;

    Provider<LogoutResponseMapper> logoutResponseMapperProvider;

    Provider<NativeLoginInteractorImpl> nativeLoginInteractorImplProvider;

    Provider<NotAuthorizeResponseDeserializer> notAuthorizeResponseDeserializerProvider;

    Provider<OauthCodeErrorMapperImpl> oauthCodeErrorMapperImplProvider;

    Provider<OauthCodeExceptionMapper> oauthCodeExceptionMapperProvider;

    Provider<OauthCodeRepoImpl> oauthCodeRepoImplProvider;

    Provider<OauthCodeResponseMapper> oauthCodeResponseMapperProvider;

    Provider<PhoneConfirmationStatusErrorMapper> phoneConfirmationStatusErrorMapperProvider;

    Provider<PhoneConfirmationStatusExceptionMapper> phoneConfirmationStatusExceptionMapperProvider;

    Provider<PhoneConfirmationStatusMapper> phoneConfirmationStatusMapperProvider;

    Provider<PhoneConfirmationStatusRepoImpl> phoneConfirmationStatusRepoImplProvider;

    Provider<PhoneConfirmationStatusResponseMapper> phoneConfirmationStatusResponseMapperProvider;

    Provider<PkceDataGeneratorImpl> pkceDataGeneratorImplProvider;

    Provider<PkceDataProviderImpl> pkceDataProviderImplProvider;

    /**
     * The interceptor receives the credential local storage singleton. That is the same instance
     * the credential repo and the account manager hold.
     */
    Provider<AccessTokenHeaderInterceptor> provideAccessTokenHeaderInterceptorProvider;

    Provider<AccountManager> provideAccountManagerProvider;

    Provider<AppSignatureVerifier> provideAppSignatureVerifierProvider;

    /**
     * One TutuIdApi per component, built from the intercepted client and the base URL. Every
     * repository in the graph takes this same provider, so they all share one API object.
     */
    Provider<TutuIdApi> provideAuthApiProvider;

    Provider<BuildModelProvider> provideBuildModelProvider;

    /**
     * A single coroutine scope is created from the dispatchers adapter, and the command manager is
     * its only consumer.
     */
    Provider<CoroutineScope> provideCommandCoroutineScopeProvider;

    Provider<EncryptionKeyStorage> provideEncryptionKeyStorageProvider;

    /**
     * Two Gson bindings of the same type are told apart only by their field. This one feeds the
     * account-info and content-provider DTO mappers. provideGsonProvider is built from the API
     * error deserializers and feeds the response mappers.
     */
    Provider<Gson> provideGsonForEntitiesProvider;

    Provider<Gson> provideGsonProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * This provider is unscoped, so every get() builds a new RemoteStoragesProvider. Its one
     * consumer is the account manager, which is itself behind DoubleCheck, so in practice only one
     * is built.
     */
    Provider<RemoteStoragesProvider> remoteStoragesProvider;

    Provider<ResetPasswordAuthResultErrorBuilder> resetPasswordAuthResultErrorBuilderProvider;

    Provider<ResetPasswordCompleteErrorMapper> resetPasswordCompleteErrorMapperProvider;

    Provider<ResetPasswordCompleteResponseMapper> resetPasswordCompleteResponseMapperProvider;

    Provider<ResetPasswordExceptionMapper> resetPasswordExceptionMapperProvider;

    Provider<ResetPasswordFlowDelegateImpl> resetPasswordFlowDelegateImplProvider;

    Provider<ResetPasswordFlowInteractorImpl> resetPasswordFlowInteractorImplProvider;

    Provider<ResetPasswordFlowRepoImpl> resetPasswordFlowRepoImplProvider;

    Provider<ResetPasswordGetCodeResponseMapper> resetPasswordGetCodeResponseMapperProvider;

    Provider<ResetPasswordSendCodeErrorMapper> resetPasswordSendCodeErrorMapperProvider;

    Provider<ResetPasswordSendCodeResponseMapper> resetPasswordSendCodeResponseMapperProvider;

    Provider<ResetPasswordStartErrorMapper> resetPasswordStartErrorMapperProvider;

    Provider<ResetPasswordStartResponseMapper> resetPasswordStartResponseMapperProvider;

    Provider<ResponseApiErrorDeserializer> responseApiErrorDeserializerProvider;

    Provider<SocialFlowDelegateImpl> socialFlowDelegateImplProvider;

    Provider<SocialFlowRepoImpl> socialFlowRepoImplProvider;

    Provider<SocialLoginErrorMapper> socialLoginErrorMapperProvider;

    Provider<SocialLoginExceptionMapper> socialLoginExceptionMapperProvider;

    Provider<SocialLoginInteractorImpl> socialLoginInteractorImplProvider;

    Provider<SocialLoginResponseMapper> socialLoginResponseMapperProvider;

    Provider<SolutionProviderImpl> solutionProviderImplProvider;

    Provider<StartLoginVkIdErrorMapper> startLoginVkIdErrorMapperProvider;

    Provider<StartLoginVkIdExceptionMapper> startLoginVkIdExceptionMapperProvider;

    Provider<StartLoginVkIdMapper> startLoginVkIdMapperProvider;

    Provider<StartLoginVkIdResponseMapper> startLoginVkIdResponseMapperProvider;

    Provider<SystemSharedAccountStorageImpl> systemSharedAccountStorageImplProvider;

    Provider<SystemStorageHandler> systemStorageHandlerProvider;

    Provider<TokenErrorMapperImpl> tokenErrorMapperImplProvider;

    Provider<TokenExceptionMapper> tokenExceptionMapperProvider;

    Provider<TokenFlowDelegateImpl> tokenFlowDelegateImplProvider;

    Provider<TokenRepoImpl> tokenRepoImplProvider;

    Provider<TokenResponseMapper> tokenResponseMapperProvider;

    Provider<TokensValidationRepoImpl> tokensValidationRepoImplProvider;

    Provider<TutuAppsOnDeviceInfoProvider> tutuAppsOnDeviceInfoProvider;

    Provider<TutuIdAccountInfoMapperImpl> tutuIdAccountInfoMapperImplProvider;

    Provider<TutuIdAccountManagerImpl> tutuIdAccountManagerImplProvider;

    Provider<TutuIdAccountStoragesSynchronizeManager> tutuIdAccountStoragesSynchronizeManagerProvider;

    Provider<TutuIdAccountStoragesSynchronizer> tutuIdAccountStoragesSynchronizerProvider;

    Provider<TutuIdCoreAnalyticsImpl> tutuIdCoreAnalyticsImplProvider;

    Provider<TutuIdCoreAppMetricaAnalytics> tutuIdCoreAppMetricaAnalyticsProvider;

    Provider<TutuIdCoreCommonFacadeImpl> tutuIdCoreCommonFacadeImplProvider;

    Provider<TutuIdCoreContactCodeFacadeImpl> tutuIdCoreContactCodeFacadeImplProvider;

    Provider<TutuIdCoreCredentialFacadeImpl> tutuIdCoreCredentialFacadeImplProvider;

    Provider<TutuIdCoreEmailPhoneAddFacadeImpl> tutuIdCoreEmailPhoneAddFacadeImplProvider;

    Provider<TutuIdCoreFacadeImpl> tutuIdCoreFacadeImplProvider;

    Provider<TutuIdCoreFunnelAnalytics> tutuIdCoreFunnelAnalyticsProvider;

    Provider<TutuIdCoreLoginByReferenceTokenFacadeImpl> tutuIdCoreLoginByReferenceTokenFacadeImplProvider;

    Provider<TutuIdCoreLoginByTutuAppFacadeImpl> tutuIdCoreLoginByTutuAppFacadeImplProvider;

    Provider<TutuIdCoreLoginFacadeImpl> tutuIdCoreLoginFacadeImplProvider;

    Provider<TutuIdCoreResetPasswordFacadeImpl> tutuIdCoreResetPasswordFacadeImplProvider;

    Provider<TutuIdCoreSocialFacadeImpl> tutuIdCoreSocialFacadeImplProvider;

    Provider<TutuIdCoreUpgradeSecurityLevelFacadeImpl> tutuIdCoreUpgradeSecurityLevelFacadeImplProvider;

    Provider<TutuIdCoreUserWayAnalytics> tutuIdCoreUserWayAnalyticsProvider;

    Provider<TutuIdDelegateHolderImpl> tutuIdDelegateHolderImplProvider;

    Provider<TutuIdRemoteConfigErrorMapper> tutuIdRemoteConfigErrorMapperProvider;

    Provider<TutuIdRemoteConfigExceptionMapper> tutuIdRemoteConfigExceptionMapperProvider;

    Provider<TutuIdRemoteConfigMapper> tutuIdRemoteConfigMapperProvider;

    Provider<TutuIdRemoteConfigRepoImpl> tutuIdRemoteConfigRepoImplProvider;

    Provider<TutuIdRemoteConfigResponseMapper> tutuIdRemoteConfigResponseMapperProvider;

    Provider<TutuIdScheduler> tutuIdSchedulerProvider;

    Provider<TutuIdSharedAccountStorageImpl> tutuIdSharedAccountStorageImplProvider;

    Provider<TutuSharedContentResolverImpl> tutuSharedContentResolverImplProvider;

    Provider<UnavailableForLegalReasonsErrorMapper> unavailableForLegalReasonsErrorMapperProvider;

    Provider<UnavailableForLegalReasonsResponseDeserializer> unavailableForLegalReasonsResponseDeserializerProvider;

    Provider<UpgradeSecurityLevelAuthResultErrorBuilder> upgradeSecurityLevelAuthResultErrorBuilderProvider;

    Provider<UpgradeSecurityLevelCompleteErrorMapper> upgradeSecurityLevelCompleteErrorMapperProvider;

    Provider<UpgradeSecurityLevelCompleteResponseMapper> upgradeSecurityLevelCompleteResponseMapperProvider;

    Provider<UpgradeSecurityLevelExceptionMapper> upgradeSecurityLevelExceptionMapperProvider;

    Provider<UpgradeSecurityLevelFlowDelegateImpl> upgradeSecurityLevelFlowDelegateImplProvider;

    Provider<UpgradeSecurityLevelGetCodeResponseMapper> upgradeSecurityLevelGetCodeResponseMapperProvider;

    Provider<UpgradeSecurityLevelInteractorImpl> upgradeSecurityLevelInteractorImplProvider;

    Provider<UpgradeSecurityLevelRepoImpl> upgradeSecurityLevelRepoImplProvider;

    Provider<UpgradeSecurityLevelStartErrorMapper> upgradeSecurityLevelStartErrorMapperProvider;

    Provider<UpgradeSecurityLevelStartResponseMapper> upgradeSecurityLevelStartResponseMapperProvider;

    Provider<UserInfoErrorMapperImpl> userInfoErrorMapperImplProvider;

    Provider<UserInfoExceptionMapper> userInfoExceptionMapperProvider;

    Provider<UserInfoForAccountTypeInteractorImpl> userInfoForAccountTypeInteractorImplProvider;

    Provider<UserInfoInteractorImpl> userInfoInteractorImplProvider;

    Provider<UserInfoRepoImpl> userInfoRepoImplProvider;

    Provider<UserInfoResponseMapper> userInfoResponseMapperProvider;

    Provider<ValidateBatchOfIdentitiesResponseMapper> validateBatchOfIdentitiesResponseMapperProvider;

    Provider<ValidateBatchOfTokensResponseMapper> validateBatchOfTokensResponseMapperProvider;

    Provider<ValidateIdentitiesErrorMapper> validateIdentitiesErrorMapperProvider;

    Provider<ValidateIdentitiesExceptionMapper> validateIdentitiesExceptionMapperProvider;

    Provider<ValidateIdentitiesMapper> validateIdentitiesMapperProvider;

    Provider<ValidateTokensErrorMapper> validateTokensErrorMapperProvider;

    Provider<ValidateTokensExceptionMapper> validateTokensExceptionMapperProvider;

    Provider<ValidateTokensMapper> validateTokensMapperProvider;

    /**
     * A single in-memory cache held by the account validation interactor, the login-by-another-app
     * interactor and the token flow delegate. All three receive the same instance, so changing it
     * to an unscoped provider would give each of them a separate cache.
     */
    Provider<ValidatedAccountsInMemoryCache> validatedAccountsInMemoryCacheProvider;

    private final TutuIdCoreComponentImpl tutuIdCoreComponentImpl = this;

    /**
     * The thirteen initialize steps run in this order because each step reads fields assigned by
     * earlier ones. Swapping two calls would pass a still-null field into a factory, and the
     * failure would appear only on first use. The split into thirteen methods means nothing in
     * itself; what matters is that the order follows the dependency order.
     */
    TutuIdCoreComponentImpl(TutuIdCoreDependencies tutuIdCoreDependenciesParam) {
      initialize(tutuIdCoreDependenciesParam);
      initialize2(tutuIdCoreDependenciesParam);
      initialize3(tutuIdCoreDependenciesParam);
      initialize4(tutuIdCoreDependenciesParam);
      initialize5(tutuIdCoreDependenciesParam);
      initialize6(tutuIdCoreDependenciesParam);
      initialize7(tutuIdCoreDependenciesParam);
      initialize8(tutuIdCoreDependenciesParam);
      initialize9(tutuIdCoreDependenciesParam);
      initialize10(tutuIdCoreDependenciesParam);
      initialize11(tutuIdCoreDependenciesParam);
      initialize12(tutuIdCoreDependenciesParam);
      initialize13(tutuIdCoreDependenciesParam);
    }

    /**
     * The warning suppression covers the raw (Provider) casts. These pass a provider typed on a
     * concrete class where a provider typed on an interface or mapper type is expected. Because
     * generics are erased, a mismatched cast would not fail here; it would surface as a
     * ClassCastException only when the object is used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TutuIdCoreDependencies tutuIdCoreDependenciesParam) {
      // The Context adapter comes first because the credential storage, content resolver,
      // apps-on-device info and AccountManager factory in this same step all need it.
      this.getContextProvider = new GetContextProvider(tutuIdCoreDependenciesParam);
      this.getStandProvider = new GetStandProviderProvider(tutuIdCoreDependenciesParam);
      this.getServerProvider = new GetServerProviderProvider(tutuIdCoreDependenciesParam);
      // The base URL depends on both the stand and server adapters, so both are created on the two
      // lines above before this factory captures them.
      this.baseUrlProviderImplProvider = BaseUrlProviderImpl_Factory.create(getStandProvider, getServerProvider);
      // The base URL provider becomes a singleton here. It is then passed to the credential
      // storage, every repository and the API, so all of them hold one base URL provider instance.
      this.bindsBaseUrlProvider = DoubleCheck.provider((Provider) baseUrlProviderImplProvider);
      // Each create() of the current-instant factory yields a separate, unscoped factory object.
      // The same holds on the other lines that call it, and none of them is kept in a field.
      this.currentAccountCredentialLocalStorageImplProvider = CurrentAccountCredentialLocalStorageImpl_Factory.create(getContextProvider, bindsBaseUrlProvider, TutuIdAccountStoragesDependenciesModule_Companion_ProvideCurrentInstantFactory.create());
      // The credential storage singleton is shared by the credential repo, the access-token
      // interceptor and the account manager, so all three work with one storage instance.
      this.bindsCurrentAccountCredentialLocalStorageProvider = DoubleCheck.provider((Provider) currentAccountCredentialLocalStorageImplProvider);
      // A stateless factory wrapped straight into DoubleCheck. No separate Impl field is kept
      // because no other line needs the unscoped form.
      this.bindsCredentialsFlowMapperProvider = DoubleCheck.provider((Provider) CredentialsMapperImpl_Factory.create());
      // The repo receives the binds providers, not the Impl ones, so it gets the shared storage
      // and mapper instances rather than private copies.
      this.currentAccountCredentialRepoImplProvider = CurrentAccountCredentialRepoImpl_Factory.create(bindsCurrentAccountCredentialLocalStorageProvider, bindsCredentialsFlowMapperProvider);
      // The credential repo singleton is the most widely shared binding. Most interactors,
      // delegates, the command manager and two facades depend on it.
      this.bindsCurrentAccountCredentialRepoProvider = DoubleCheck.provider((Provider) currentAccountCredentialRepoImplProvider);
      // The AppType adapter field is assigned inside this argument. This line must stay in the
      // first step, because initialize2 and later steps read getAppTypeProvider and would
      // otherwise see null.
      this.tutuSharedContentResolverImplProvider = TutuSharedContentResolverImpl_Factory.create(getAppTypeProvider = new GetAppTypeProvider(tutuIdCoreDependenciesParam), getContextProvider);
      this.bindsTutuSharedContentResolverProvider = DoubleCheck.provider((Provider) tutuSharedContentResolverImplProvider);
      // A stateless authority converter, cached so that the shared account storage always receives
      // the same instance.
      this.bindsAppTypeToUriAuthorityConverterProvider = DoubleCheck.provider((Provider) TutuIdAppTypeToUriAuthorityConverter_Factory.create());
      // The entity Gson singleton, shared by the account-info mapper and the content-provider DTO
      // mapper on the next lines.
      this.provideGsonForEntitiesProvider = DoubleCheck.provider(TutuIdAccountStoragesDependenciesModule_Companion_ProvideGsonForEntitiesFactory.create());
      // The account-info mapper receives the entity Gson and a current-instant source. Its binds
      // singleton is used by both account storages and by the account manager.
      this.tutuIdAccountInfoMapperImplProvider = TutuIdAccountInfoMapperImpl_Factory.create(provideGsonForEntitiesProvider, TutuIdAccountStoragesDependenciesModule_Companion_ProvideCurrentInstantFactory.create());
      this.bindsAccountInfoMapperProvider = DoubleCheck.provider((Provider) tutuIdAccountInfoMapperImplProvider);
      // The content-provider DTO mapper uses the same entity Gson. Its singleton goes only to the
      // shared account storage.
      this.accountInfoContentProviderDtoMapperImplProvider = AccountInfoContentProviderDtoMapperImpl_Factory.create(provideGsonForEntitiesProvider);
      this.bindsAccountInfoContentProviderDtoMapperProvider = DoubleCheck.provider((Provider) accountInfoContentProviderDtoMapperImplProvider);
      this.bindsTutuIdContentProviderUriParserProvider = DoubleCheck.provider((Provider) TutuIdContentProviderUriParserImpl_Factory.create());
      // The apps-on-device info is kept as a DoubleCheck with no binds field, because consumers
      // inject the concrete type directly.
      this.tutuAppsOnDeviceInfoProvider = DoubleCheck.provider(TutuAppsOnDeviceInfoProvider_Factory.create(getContextProvider));
      // The shared account storage combines the content resolver, the authority converter, both
      // mappers, the URI parser, the apps-on-device info and a current-instant source. Every one
      // of these except the last is a singleton.
      this.tutuIdSharedAccountStorageImplProvider = TutuIdSharedAccountStorageImpl_Factory.create(bindsTutuSharedContentResolverProvider, bindsAppTypeToUriAuthorityConverterProvider, bindsAccountInfoMapperProvider, bindsAccountInfoContentProviderDtoMapperProvider, bindsTutuIdContentProviderUriParserProvider, tutuAppsOnDeviceInfoProvider, TutuIdAccountStoragesDependenciesModule_Companion_ProvideCurrentInstantFactory.create());
      this.bindsTutuIdSharedAccountStorageProvider = DoubleCheck.provider((Provider) tutuIdSharedAccountStorageImplProvider);
      // The system AccountManager is obtained from Context through a module factory and cached.
      // The system account storage in initialize2 receives this one instance.
      this.provideAccountManagerProvider = DoubleCheck.provider(TutuIdAccountStoragesDependenciesModule_Companion_ProvideAccountManagerFactory.create(getContextProvider));
      // The account name creator is cached for its single consumer, the system account storage.
      this.bindsAccountNameCreatorProvider = DoubleCheck.provider((Provider) TutuIdAccountNameCreatorImpl_Factory.create());
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final TutuIdCoreDependencies tutuIdCoreDependenciesParam) {
      // The system account storage uses the AccountManager, the account-info mapper, the account
      // name creator and the app type. It is the second account storage, alongside the shared
      // content-provider storage.
      this.systemSharedAccountStorageImplProvider = SystemSharedAccountStorageImpl_Factory.create(provideAccountManagerProvider, bindsAccountInfoMapperProvider, bindsAccountNameCreatorProvider, getAppTypeProvider);
      this.bindsSystemSharedAccountStorageProvider = DoubleCheck.provider((Provider) systemSharedAccountStorageImplProvider);
      // The multiprocess sharing settings storage is a singleton. The availability manager, the
      // synchronize manager and the account manager all read this one instance.
      this.accountSharingSettingsMultiprocessStorageProvider = DoubleCheck.provider(AccountSharingSettingsMultiprocessStorage_Factory.create(getContextProvider));
      // The signature verifier is built from Context. Its only consumer is the availability
      // manager on the next line.
      this.provideAppSignatureVerifierProvider = DoubleCheck.provider(TutuIdCoreModule_Companion_ProvideAppSignatureVerifierFactory.create(getContextProvider));
      // The availability manager combines the settings storage and the signature verifier. Its
      // binds singleton goes to the remote storages, the storage handler and the account manager.
      this.accountStoragesAvailabilityManagerImplProvider = AccountStoragesAvailabilityManagerImpl_Factory.create(accountSharingSettingsMultiprocessStorageProvider, provideAppSignatureVerifierProvider);
      this.bindsAccountStoragesAvailabilityManagerProvider = DoubleCheck.provider((Provider) accountStoragesAvailabilityManagerImplProvider);
      // The synchronizer receives both storage singletons and is a singleton itself. The
      // remote-storages provider and the account manager share it.
      this.tutuIdAccountStoragesSynchronizerProvider = DoubleCheck.provider(TutuIdAccountStoragesSynchronizer_Factory.create(bindsTutuIdSharedAccountStorageProvider, bindsSystemSharedAccountStorageProvider));
      // Remote storages combine both storages, the availability manager and the synchronizer, all
      // of them singletons assigned earlier in this step or the previous one.
      this.remoteStoragesProvider = RemoteStoragesProvider_Factory.create(bindsTutuIdSharedAccountStorageProvider, bindsSystemSharedAccountStorageProvider, bindsAccountStoragesAvailabilityManagerProvider, tutuIdAccountStoragesSynchronizerProvider);
      // The sync-time adapter is created here, just before its only consumer two lines below.
      this.getSyncAccountStoragesTimeProvider = new GetSyncAccountStoragesTimeProviderProvider(tutuIdCoreDependenciesParam);
      // A scheduler singleton built from Context, used only by the synchronize manager.
      this.tutuIdSchedulerProvider = DoubleCheck.provider(TutuIdScheduler_Factory.create(getContextProvider));
      // The synchronize manager takes the sync-time source, the scheduler, the settings storage,
      // the app type and Context. The account manager receives this singleton.
      this.tutuIdAccountStoragesSynchronizeManagerProvider = DoubleCheck.provider(TutuIdAccountStoragesSynchronizeManager_Factory.create(getSyncAccountStoragesTimeProvider, tutuIdSchedulerProvider, accountSharingSettingsMultiprocessStorageProvider, getAppTypeProvider, getContextProvider));
      this.getAnalyticsProvider = new GetAnalyticsProvider(tutuIdCoreDependenciesParam);
      // The three analytics wrappers each take the same host analytics adapter and are singletons,
      // so TutuIdCoreAnalyticsImpl always composes the same three objects.
      this.tutuIdCoreAppMetricaAnalyticsProvider = DoubleCheck.provider(TutuIdCoreAppMetricaAnalytics_Factory.create(getAnalyticsProvider));
      this.tutuIdCoreFunnelAnalyticsProvider = DoubleCheck.provider(TutuIdCoreFunnelAnalytics_Factory.create(getAnalyticsProvider));
      this.tutuIdCoreUserWayAnalyticsProvider = DoubleCheck.provider(TutuIdCoreUserWayAnalytics_Factory.create(getAnalyticsProvider));
      // The composite analytics is exposed under its interface through the binds singleton below.
      // The storage handler, the login-by-another-app interactor, the token flow delegate and the
      // logout delegate use it.
      this.tutuIdCoreAnalyticsImplProvider = TutuIdCoreAnalyticsImpl_Factory.create(tutuIdCoreAppMetricaAnalyticsProvider, tutuIdCoreFunnelAnalyticsProvider, tutuIdCoreUserWayAnalyticsProvider);
      this.bindsTutuIdCoreAnalyticProvider = DoubleCheck.provider((Provider) tutuIdCoreAnalyticsImplProvider);
      // The storage handler combines the availability manager and analytics. It is unscoped; its
      // only consumer is the account manager on the next line.
      this.systemStorageHandlerProvider = SystemStorageHandler_Factory.create(bindsAccountStoragesAvailabilityManagerProvider, bindsTutuIdCoreAnalyticProvider);
      // The account manager is the broadest storage consumer, taking eleven providers. Several of
      // them are unscoped, including the current-instant source, the AppTypeMapper factory, the
      // remote storages and the storage handler. Each of those is still built once, because this
      // manager is wrapped in DoubleCheck on the next line.
      this.tutuIdAccountManagerImplProvider = TutuIdAccountManagerImpl_Factory.create(TutuIdAccountStoragesDependenciesModule_Companion_ProvideCurrentInstantFactory.create(), remoteStoragesProvider, bindsCurrentAccountCredentialLocalStorageProvider, accountSharingSettingsMultiprocessStorageProvider, bindsAccountStoragesAvailabilityManagerProvider, tutuIdAccountStoragesSynchronizeManagerProvider, tutuIdAccountStoragesSynchronizerProvider, bindsAccountInfoMapperProvider, getAppTypeProvider, AppTypeMapper_Factory.create(), systemStorageHandlerProvider);
      // The single account manager instance, received by the flow delegates, the
      // login-by-another-app interactor and the command manager.
      this.bindsTutuIdAccountManagerProvider = DoubleCheck.provider((Provider) tutuIdAccountManagerImplProvider);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(tutuIdCoreDependenciesParam);
      // The command coroutine scope is created from the dispatchers and cached, so every command
      // shares one scope.
      this.provideCommandCoroutineScopeProvider = DoubleCheck.provider(TutuIdCoreModule_Companion_ProvideCommandCoroutineScopeFactory.create(getDispatchersProvider));
      this.getBaseOkHttpClientProvider = new GetBaseOkHttpClientProvider(tutuIdCoreDependenciesParam);
      // The interceptor singleton is built from the credential local storage singleton, the same
      // instance the credential repo holds.
      this.provideAccessTokenHeaderInterceptorProvider = DoubleCheck.provider(TutuIdCoreModule_Companion_ProvideAccessTokenHeaderInterceptorFactory.create(bindsCurrentAccountCredentialLocalStorageProvider));
      // The derived client singleton combines the host client with the interceptor. The API at the
      // top of initialize3 is built from this client.
      this.provideOkHttpClientProvider = DoubleCheck.provider(TutuIdCoreModule_Companion_ProvideOkHttpClientFactory.create(getBaseOkHttpClientProvider, provideAccessTokenHeaderInterceptorProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final TutuIdCoreDependencies tutuIdCoreDependenciesParam) {
      // The API singleton needs the derived client and the base URL, both from earlier steps. That
      // is why it opens this step, ahead of every repository that uses it.
      this.provideAuthApiProvider = DoubleCheck.provider(TutuIdCoreModule_Companion_ProvideAuthApiFactory.create(provideOkHttpClientProvider, bindsBaseUrlProvider));
      // LoginMapper singleton. It is reused by the password, reset-complete,
      // email-phone-add-complete, contact-code-complete, social and reference-token response
      // mappers.
      this.loginMapperProvider = DoubleCheck.provider(LoginMapper_Factory.create());
      // The legal-reasons error mapper singleton. It is nested into the password, reset-complete,
      // contact-code-complete and social error mappers.
      this.unavailableForLegalReasonsErrorMapperProvider = DoubleCheck.provider(UnavailableForLegalReasonsErrorMapper_Factory.create());
      // The RetryTimeMapper singleton, nested into almost every error mapper in the graph.
      // Replacing this one binding changes retry-time handling everywhere at once.
      this.bindsRetryTimeMapperProvider = DoubleCheck.provider((Provider) RetryTimeMapperImpl_Factory.create());
      // The password error mapper combines the legal-reasons mapper and the retry-time mapper, and
      // feeds the password response mapper.
      this.loginByPasswordErrorMapperProvider = DoubleCheck.provider(LoginByPasswordErrorMapper_Factory.create(unavailableForLegalReasonsErrorMapperProvider, bindsRetryTimeMapperProvider));
      this.responseApiErrorDeserializerProvider = DoubleCheck.provider(ResponseApiErrorDeserializer_Factory.create());
      this.notAuthorizeResponseDeserializerProvider = DoubleCheck.provider(NotAuthorizeResponseDeserializer_Factory.create());
      this.unavailableForLegalReasonsResponseDeserializerProvider = DoubleCheck.provider(UnavailableForLegalReasonsResponseDeserializer_Factory.create());
      // The API Gson is built from the three deserializer singletons created just above. Every
      // response mapper receives this Gson, so API parsing shares one configuration.
      this.provideGsonProvider = DoubleCheck.provider(TutuIdCoreModule_Companion_ProvideGsonFactory.create(responseApiErrorDeserializerProvider, notAuthorizeResponseDeserializerProvider, unavailableForLegalReasonsResponseDeserializerProvider));
      // The password response mapper combines LoginMapper, its own error mapper and the API Gson.
      this.loginByPasswordResponseMapperProvider = DoubleCheck.provider(LoginByPasswordResponseMapper_Factory.create(loginMapperProvider, loginByPasswordErrorMapperProvider, provideGsonProvider));
      this.loginByPasswordExceptionMapperProvider = DoubleCheck.provider(LoginByPasswordExceptionMapper_Factory.create());
      // The password response mapper provider is passed to the repo factory through a raw Provider
      // cast, like the other raw casts in this class.
      this.emailPasswordFlowRepoImplProvider = EmailPasswordFlowRepoImpl_Factory.create(provideAuthApiProvider, (Provider) loginByPasswordResponseMapperProvider, loginByPasswordExceptionMapperProvider, bindsBaseUrlProvider);
      this.bindsEmailPasswordFlowRepoProvider = DoubleCheck.provider((Provider) emailPasswordFlowRepoImplProvider);
      // The user-info chain: mapper and error mapper feed the response mapper, which the repo uses
      // together with the API, the base URL and the exception mapper.
      this.bindsUserInfoMapperProvider = DoubleCheck.provider((Provider) UserInfoMapperImpl_Factory.create());
      this.userInfoErrorMapperImplProvider = UserInfoErrorMapperImpl_Factory.create(bindsRetryTimeMapperProvider);
      this.bindsUserInfoErrorMapperProvider = DoubleCheck.provider((Provider) userInfoErrorMapperImplProvider);
      this.userInfoResponseMapperProvider = UserInfoResponseMapper_Factory.create(bindsUserInfoMapperProvider, bindsUserInfoErrorMapperProvider, provideGsonProvider);
      this.bindsUserInfoResponseMapperProvider = DoubleCheck.provider((Provider) userInfoResponseMapperProvider);
      this.userInfoExceptionMapperProvider = DoubleCheck.provider(UserInfoExceptionMapper_Factory.create());
      // The user-info repo singleton is shared by two interactors: the plain one and the
      // for-account-type one.
      this.userInfoRepoImplProvider = UserInfoRepoImpl_Factory.create(provideAuthApiProvider, bindsBaseUrlProvider, bindsUserInfoResponseMapperProvider, userInfoExceptionMapperProvider);
      this.bindsUserInfoRepoProvider = DoubleCheck.provider((Provider) userInfoRepoImplProvider);
      // Combines the credential repo and the user-info repo. Its singleton is reused by nine
      // interactors: email-password, reset-password, email-phone-add, contact-code,
      // upgrade-security, social, native-login, reference-token and login-by-another-app.
      this.userInfoForAccountTypeInteractorImplProvider = UserInfoForAccountTypeInteractorImpl_Factory.create(bindsCurrentAccountCredentialRepoProvider, bindsUserInfoRepoProvider);
      this.bindsUserInfoForAccountTypeInteractorProvider = DoubleCheck.provider((Provider) userInfoForAccountTypeInteractorImplProvider);
      // The email-password interactor takes its repo, the user-info-for-account-type interactor
      // and the credential repo.
      this.emailPasswordFlowInteractorImplProvider = EmailPasswordFlowInteractorImpl_Factory.create(bindsEmailPasswordFlowRepoProvider, bindsUserInfoForAccountTypeInteractorProvider, bindsCurrentAccountCredentialRepoProvider);
      this.bindsEmailPasswordFlowInteractorProvider = DoubleCheck.provider((Provider) emailPasswordFlowInteractorImplProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize4(final TutuIdCoreDependencies tutuIdCoreDependenciesParam) {
      // The client-id chain follows the same layout as user info: mapper, error mapper, response
      // mapper, exception mapper, then the repo. The repo additionally takes the app type.
      this.bindsClientIdMapperProvider = DoubleCheck.provider((Provider) ClientIdMapperImpl_Factory.create());
      this.clientIdErrorMapperImplProvider = ClientIdErrorMapperImpl_Factory.create(bindsRetryTimeMapperProvider);
      this.bindsClientIdErrorMapperProvider = DoubleCheck.provider((Provider) clientIdErrorMapperImplProvider);
      this.clientIdResponseMapperProvider = ClientIdResponseMapper_Factory.create(bindsClientIdMapperProvider, bindsClientIdErrorMapperProvider, provideGsonProvider);
      this.bindsClientIdResponseMapperProvider = DoubleCheck.provider((Provider) clientIdResponseMapperProvider);
      this.clientIdExceptionMapperProvider = DoubleCheck.provider(ClientIdExceptionMapper_Factory.create());
      this.clientIdFlowRepoImplProvider = ClientIdFlowRepoImpl_Factory.create(provideAuthApiProvider, bindsBaseUrlProvider, bindsClientIdResponseMapperProvider, clientIdExceptionMapperProvider, getAppTypeProvider);
      this.bindsClientIdFlowRepoProvider = DoubleCheck.provider((Provider) clientIdFlowRepoImplProvider);
      // The encryption key storage singleton, shared by the client-id interactor and the solution
      // provider in initialize6.
      this.provideEncryptionKeyStorageProvider = DoubleCheck.provider(TutuIdCoreModule_Companion_ProvideEncryptionKeyStorageFactory.create());
      this.provideBuildModelProvider = DoubleCheck.provider(TutuIdCoreModule_Companion_ProvideBuildModelProviderFactory.create());
      // The client-id interactor takes its repo, the credential repo, the key storage and the
      // build model. Its singleton goes to the token flow delegate and the reference-token
      // delegate.
      this.clientIdInteractorImplProvider = ClientIdInteractorImpl_Factory.create(bindsClientIdFlowRepoProvider, bindsCurrentAccountCredentialRepoProvider, provideEncryptionKeyStorageProvider, provideBuildModelProvider);
      this.bindsClientIdInteractorProvider = DoubleCheck.provider((Provider) clientIdInteractorImplProvider);
      // The identity chain uses the same layout, except that the identity repo also receives the
      // credential repo.
      this.bindsIdentityMapperProvider = DoubleCheck.provider((Provider) IdentityMapperImpl_Factory.create());
      this.identityErrorMapperImplProvider = IdentityErrorMapperImpl_Factory.create(bindsRetryTimeMapperProvider);
      this.bindsIdentityErrorMapperProvider = DoubleCheck.provider((Provider) identityErrorMapperImplProvider);
      this.identityResponseMapperProvider = IdentityResponseMapper_Factory.create(bindsIdentityMapperProvider, bindsIdentityErrorMapperProvider, provideGsonProvider);
      this.bindsIdentityResponseMapperProvider = DoubleCheck.provider((Provider) identityResponseMapperProvider);
      this.identityExceptionMapperProvider = DoubleCheck.provider(IdentityExceptionMapper_Factory.create());
      this.identityFlowRepoImplProvider = IdentityFlowRepoImpl_Factory.create(provideAuthApiProvider, bindsIdentityResponseMapperProvider, identityExceptionMapperProvider, bindsBaseUrlProvider, bindsCurrentAccountCredentialRepoProvider);
      this.bindsIdentityFlowRepoProvider = DoubleCheck.provider((Provider) identityFlowRepoImplProvider);
      // The validated-accounts cache is created here, ahead of its three consumers in initialize7.
      this.validatedAccountsInMemoryCacheProvider = DoubleCheck.provider(ValidatedAccountsInMemoryCache_Factory.create());
      this.bindsAuthorizationMapperProvider = DoubleCheck.provider((Provider) AuthorizationMapperImpl_Factory.create());
      this.authorizationErrorMapperImplProvider = AuthorizationErrorMapperImpl_Factory.create(bindsRetryTimeMapperProvider);
      this.bindsAuthorizationErrorMapperProvider = DoubleCheck.provider((Provider) authorizationErrorMapperImplProvider);
      // The authorization response mapper is created at the end of this step and wrapped at the
      // start of initialize5. The two steps must keep their order across this boundary.
      this.authorizationResponseMapperImplProvider = AuthorizationResponseMapperImpl_Factory.create(bindsAuthorizationMapperProvider, bindsAuthorizationErrorMapperProvider, provideGsonProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize5(final TutuIdCoreDependencies tutuIdCoreDependenciesParam) {
      this.bindsAuthorizationResponseMapperProvider = DoubleCheck.provider((Provider) authorizationResponseMapperImplProvider);
      this.authorizationExceptionMapperProvider = DoubleCheck.provider(AuthorizationExceptionMapper_Factory.create());
      // The authorization repo takes the API, the base URL, the response mapper and the exception
      // mapper; its singleton goes to the native-login interactor.
      this.authorizationRepoImplProvider = AuthorizationRepoImpl_Factory.create(provideAuthApiProvider, bindsBaseUrlProvider, bindsAuthorizationResponseMapperProvider, authorizationExceptionMapperProvider);
      this.bindsAuthorizationRepoProvider = DoubleCheck.provider((Provider) authorizationRepoImplProvider);
      // The challenge chain uses the same layout as authorization and ends in a repo used only by
      // the native-login interactor.
      this.bindsChallengeMapperProvider = DoubleCheck.provider((Provider) ChallengeMapperImpl_Factory.create());
      this.challengeErrorMapperImplProvider = ChallengeErrorMapperImpl_Factory.create(bindsRetryTimeMapperProvider);
      this.bindsChallengeErrorMapperProvider = DoubleCheck.provider((Provider) challengeErrorMapperImplProvider);
      this.challengeResponseMapperProvider = ChallengeResponseMapper_Factory.create(bindsChallengeMapperProvider, bindsChallengeErrorMapperProvider, provideGsonProvider);
      this.bindsChallengeResponseMapperProvider = DoubleCheck.provider((Provider) challengeResponseMapperProvider);
      this.challengeExceptionMapperProvider = DoubleCheck.provider(ChallengeExceptionMapper_Factory.create());
      this.challengeRepoImplProvider = ChallengeRepoImpl_Factory.create(provideAuthApiProvider, bindsBaseUrlProvider, bindsChallengeResponseMapperProvider, challengeExceptionMapperProvider);
      this.bindsChallengeRepoProvider = DoubleCheck.provider((Provider) challengeRepoImplProvider);
      // The OAuth-code chain. Its response mapper binding is typed on SolutionResponse, as the
      // field declaration shows.
      this.bindsOauthCodeMapperProvider = DoubleCheck.provider((Provider) OauthCodeMapperImpl_Factory.create());
      this.oauthCodeErrorMapperImplProvider = OauthCodeErrorMapperImpl_Factory.create(bindsRetryTimeMapperProvider);
      this.bindsOauthCodeErrorMapperProvider = DoubleCheck.provider((Provider) oauthCodeErrorMapperImplProvider);
      this.oauthCodeResponseMapperProvider = OauthCodeResponseMapper_Factory.create(bindsOauthCodeMapperProvider, bindsOauthCodeErrorMapperProvider, provideGsonProvider);
      this.bindsOauthCodeResponseMapperProvider = DoubleCheck.provider((Provider) oauthCodeResponseMapperProvider);
      this.oauthCodeExceptionMapperProvider = DoubleCheck.provider(OauthCodeExceptionMapper_Factory.create());
      this.oauthCodeRepoImplProvider = OauthCodeRepoImpl_Factory.create(provideAuthApiProvider, bindsBaseUrlProvider, bindsOauthCodeResponseMapperProvider, oauthCodeExceptionMapperProvider);
      this.bindsOauthCodeRepoProvider = DoubleCheck.provider((Provider) oauthCodeRepoImplProvider);
      // The token chain. The token repo is later shared by the native-login interactor and the
      // login-by-another-app interactor.
      this.bindsTokenMapperProvider = DoubleCheck.provider((Provider) TokenMapperImpl_Factory.create());
      this.tokenErrorMapperImplProvider = TokenErrorMapperImpl_Factory.create(bindsRetryTimeMapperProvider);
      this.bindsTokenErrorMapperProvider = DoubleCheck.provider((Provider) tokenErrorMapperImplProvider);
      this.tokenResponseMapperProvider = TokenResponseMapper_Factory.create(bindsTokenMapperProvider, bindsTokenErrorMapperProvider, provideGsonProvider);
      this.bindsTokenResponseMapperProvider = DoubleCheck.provider((Provider) tokenResponseMapperProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize6(final TutuIdCoreDependencies tutuIdCoreDependenciesParam) {
      this.tokenExceptionMapperProvider = DoubleCheck.provider(TokenExceptionMapper_Factory.create());
      this.tokenRepoImplProvider = TokenRepoImpl_Factory.create(provideAuthApiProvider, bindsBaseUrlProvider, bindsTokenResponseMapperProvider, tokenExceptionMapperProvider);
      this.bindsTokenRepoProvider = DoubleCheck.provider((Provider) tokenRepoImplProvider);
      // The PKCE generator runs with the host dispatchers. The native-login interactor receives
      // only the PKCE provider that wraps it.
      this.pkceDataGeneratorImplProvider = PkceDataGeneratorImpl_Factory.create(getDispatchersProvider);
      this.bindsPkceDataGeneratorProvider = DoubleCheck.provider((Provider) pkceDataGeneratorImplProvider);
      this.pkceDataProviderImplProvider = PkceDataProviderImpl_Factory.create(bindsPkceDataGeneratorProvider);
      this.bindsPkceDataProvider = DoubleCheck.provider((Provider) pkceDataProviderImplProvider);
      // The challenge signer also takes the dispatchers. The solution provider combines it with
      // the encryption key storage.
      this.challengeSignerImplProvider = ChallengeSignerImpl_Factory.create(getDispatchersProvider);
      this.bindsChallengeSignerProvider = DoubleCheck.provider((Provider) challengeSignerImplProvider);
      this.solutionProviderImplProvider = SolutionProviderImpl_Factory.create(provideEncryptionKeyStorageProvider, bindsChallengeSignerProvider);
      this.bindsSolutionProvider = DoubleCheck.provider((Provider) solutionProviderImplProvider);
      // The native-login interactor gathers eight collaborators: the authorization, challenge,
      // OAuth-code and token repos, the credential repo, the user-info-for-account-type
      // interactor, the PKCE provider and the solution provider.
      this.nativeLoginInteractorImplProvider = NativeLoginInteractorImpl_Factory.create(bindsAuthorizationRepoProvider, bindsChallengeRepoProvider, bindsOauthCodeRepoProvider, bindsTokenRepoProvider, bindsCurrentAccountCredentialRepoProvider, bindsUserInfoForAccountTypeInteractorProvider, bindsPkceDataProvider, bindsSolutionProvider);
      this.bindsNativeLoginInteractorProvider = DoubleCheck.provider((Provider) nativeLoginInteractorImplProvider);
      // Token validation. The same ValidateTokensMapper singleton goes both into the batch
      // response mapper and directly into the repo.
      this.validateTokensMapperProvider = DoubleCheck.provider(ValidateTokensMapper_Factory.create());
      this.validateTokensErrorMapperProvider = DoubleCheck.provider(ValidateTokensErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      this.validateBatchOfTokensResponseMapperProvider = DoubleCheck.provider(ValidateBatchOfTokensResponseMapper_Factory.create(validateTokensMapperProvider, validateTokensErrorMapperProvider, provideGsonProvider));
      this.validateTokensExceptionMapperProvider = DoubleCheck.provider(ValidateTokensExceptionMapper_Factory.create());
      // The batch response mapper is passed through a raw cast as the repo's mapper argument.
      this.tokensValidationRepoImplProvider = TokensValidationRepoImpl_Factory.create(provideAuthApiProvider, bindsBaseUrlProvider, (Provider) validateBatchOfTokensResponseMapperProvider, validateTokensMapperProvider, validateTokensExceptionMapperProvider);
      this.bindsTokensValidationRepoProvider = DoubleCheck.provider((Provider) tokensValidationRepoImplProvider);
      // Identity validation mirrors token validation, with its own mapper reused by both the batch
      // response mapper and the repo.
      this.validateIdentitiesMapperProvider = DoubleCheck.provider(ValidateIdentitiesMapper_Factory.create());
      this.validateIdentitiesErrorMapperProvider = DoubleCheck.provider(ValidateIdentitiesErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      this.validateBatchOfIdentitiesResponseMapperProvider = DoubleCheck.provider(ValidateBatchOfIdentitiesResponseMapper_Factory.create(validateIdentitiesMapperProvider, validateIdentitiesErrorMapperProvider, provideGsonProvider));
      this.validateIdentitiesExceptionMapperProvider = DoubleCheck.provider(ValidateIdentitiesExceptionMapper_Factory.create());
      this.identitiesValidationRepoImplProvider = IdentitiesValidationRepoImpl_Factory.create(provideAuthApiProvider, bindsBaseUrlProvider, (Provider) validateBatchOfIdentitiesResponseMapperProvider, validateIdentitiesMapperProvider, validateIdentitiesExceptionMapperProvider);
      this.bindsIdentitiesValidationRepoProvider = DoubleCheck.provider((Provider) identitiesValidationRepoImplProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize7(final TutuIdCoreDependencies tutuIdCoreDependenciesParam) {
      // Account validation combines both validation repos, the shared validated-accounts cache and
      // the dispatchers.
      this.accountValidationInteractorImplProvider = AccountValidationInteractorImpl_Factory.create(bindsTokensValidationRepoProvider, bindsIdentitiesValidationRepoProvider, validatedAccountsInMemoryCacheProvider, getDispatchersProvider);
      this.bindsAccountValidationInteractorProvider = DoubleCheck.provider((Provider) accountValidationInteractorImplProvider);
      // The login-by-another-app interactor takes eight providers: the account manager, account
      // validation, the credential repo, the token repo, the user-info-for-account-type
      // interactor, analytics, the validated cache and the app type.
      this.loginByAnotherTutuAppInteractorImplProvider = LoginByAnotherTutuAppInteractorImpl_Factory.create(bindsTutuIdAccountManagerProvider, bindsAccountValidationInteractorProvider, bindsCurrentAccountCredentialRepoProvider, bindsTokenRepoProvider, bindsUserInfoForAccountTypeInteractorProvider, bindsTutuIdCoreAnalyticProvider, validatedAccountsInMemoryCacheProvider, getAppTypeProvider);
      this.bindsLoginByAnotherTutuAppInteractorProvider = DoubleCheck.provider((Provider) loginByAnotherTutuAppInteractorImplProvider);
      // The plain user-info interactor. Unlike the for-account-type variant, it is used only by
      // the token flow delegate and the delegate holder.
      this.userInfoInteractorImplProvider = UserInfoInteractorImpl_Factory.create(bindsCurrentAccountCredentialRepoProvider, bindsUserInfoRepoProvider);
      this.bindsUserInfoInteractorProvider = DoubleCheck.provider((Provider) userInfoInteractorImplProvider);
      // The remote-config chain. Its repo also takes the app type and is used only by the token
      // flow delegate.
      this.tutuIdRemoteConfigMapperProvider = DoubleCheck.provider(TutuIdRemoteConfigMapper_Factory.create());
      this.tutuIdRemoteConfigErrorMapperProvider = DoubleCheck.provider(TutuIdRemoteConfigErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      this.tutuIdRemoteConfigResponseMapperProvider = TutuIdRemoteConfigResponseMapper_Factory.create(tutuIdRemoteConfigMapperProvider, tutuIdRemoteConfigErrorMapperProvider, provideGsonProvider);
      this.bindsTutuIdRemoteConfigResponseMapperProvider = DoubleCheck.provider((Provider) tutuIdRemoteConfigResponseMapperProvider);
      this.tutuIdRemoteConfigExceptionMapperProvider = DoubleCheck.provider(TutuIdRemoteConfigExceptionMapper_Factory.create());
      this.tutuIdRemoteConfigRepoImplProvider = TutuIdRemoteConfigRepoImpl_Factory.create(provideAuthApiProvider, bindsTutuIdRemoteConfigResponseMapperProvider, tutuIdRemoteConfigExceptionMapperProvider, bindsBaseUrlProvider, getAppTypeProvider);
      this.bindsTutuIdRemoteConfigRepoProvider = DoubleCheck.provider((Provider) tutuIdRemoteConfigRepoImplProvider);
      // The core-config adapter is first assigned here, so only this step and later ones may pass
      // it to a factory.
      this.getCoreConfigProvider = new GetCoreConfigProvider(tutuIdCoreDependenciesParam);
      // The token flow delegate is the hub among the delegates. It takes the credential repo, the
      // client-id interactor, the identity repo, the validated cache, the native-login and
      // login-by-another-app interactors, the account manager, the user-info interactor, the
      // remote-config repo, analytics and the core config.
      this.tokenFlowDelegateImplProvider = TokenFlowDelegateImpl_Factory.create(bindsCurrentAccountCredentialRepoProvider, bindsClientIdInteractorProvider, bindsIdentityFlowRepoProvider, validatedAccountsInMemoryCacheProvider, bindsNativeLoginInteractorProvider, bindsLoginByAnotherTutuAppInteractorProvider, bindsTutuIdAccountManagerProvider, bindsUserInfoInteractorProvider, bindsTutuIdRemoteConfigRepoProvider, bindsTutuIdCoreAnalyticProvider, getCoreConfigProvider);
      // This singleton goes to the email-password, reset-password, email-phone-add, contact-code,
      // upgrade-security, social and login-by-app delegates, and to the delegate holder. All of
      // them share one token flow delegate.
      this.bindsTokenFlowDelegateProvider = DoubleCheck.provider((Provider) tokenFlowDelegateImplProvider);
      // The email-password delegate takes the credential repo, its interactor, the token flow
      // delegate and the account manager.
      this.emailPasswordFlowDelegateImplProvider = EmailPasswordFlowDelegateImpl_Factory.create(bindsCurrentAccountCredentialRepoProvider, bindsEmailPasswordFlowInteractorProvider, bindsTokenFlowDelegateProvider, bindsTutuIdAccountManagerProvider);
      this.bindsEmailPasswordFlowDelegateProvider = DoubleCheck.provider((Provider) emailPasswordFlowDelegateImplProvider);
      // The reset-password start and get-code response mappers share one start error mapper
      // singleton, created on the next line.
      this.emailCodeSessionStartMapperProvider = DoubleCheck.provider(EmailCodeSessionStartMapper_Factory.create());
      this.resetPasswordStartErrorMapperProvider = DoubleCheck.provider(ResetPasswordStartErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      this.resetPasswordStartResponseMapperProvider = ResetPasswordStartResponseMapper_Factory.create(emailCodeSessionStartMapperProvider, resetPasswordStartErrorMapperProvider, provideGsonProvider);
      this.bindsResetPasswordStartResponseMapperProvider = DoubleCheck.provider((Provider) resetPasswordStartResponseMapperProvider);
      // GetCodeMapper is used only by the reset-password get-code response mapper.
      this.getCodeMapperProvider = DoubleCheck.provider(GetCodeMapper_Factory.create());
      this.resetPasswordGetCodeResponseMapperProvider = ResetPasswordGetCodeResponseMapper_Factory.create(getCodeMapperProvider, resetPasswordStartErrorMapperProvider, provideGsonProvider);
      this.bindsResetPasswordGetCodeResponseMapperProvider = DoubleCheck.provider((Provider) resetPasswordGetCodeResponseMapperProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize8(final TutuIdCoreDependencies tutuIdCoreDependenciesParam) {
      // The send-code response mapper takes no success mapper, only the error mapper and the API
      // Gson.
      this.resetPasswordSendCodeErrorMapperProvider = DoubleCheck.provider(ResetPasswordSendCodeErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      this.resetPasswordSendCodeResponseMapperProvider = ResetPasswordSendCodeResponseMapper_Factory.create(resetPasswordSendCodeErrorMapperProvider, provideGsonProvider);
      this.bindsResetPasswordSendCodeResponseMapperProvider = DoubleCheck.provider((Provider) resetPasswordSendCodeResponseMapperProvider);
      // The reset-complete error mapper nests the legal-reasons mapper as well as the retry-time
      // mapper. Its response mapper uses LoginMapper.
      this.resetPasswordCompleteErrorMapperProvider = DoubleCheck.provider(ResetPasswordCompleteErrorMapper_Factory.create(unavailableForLegalReasonsErrorMapperProvider, bindsRetryTimeMapperProvider));
      this.resetPasswordCompleteResponseMapperProvider = ResetPasswordCompleteResponseMapper_Factory.create(loginMapperProvider, resetPasswordCompleteErrorMapperProvider, provideGsonProvider);
      this.bindsResetPasswordCompleteResponseMapperProvider = DoubleCheck.provider((Provider) resetPasswordCompleteResponseMapperProvider);
      this.resetPasswordExceptionMapperProvider = DoubleCheck.provider(ResetPasswordExceptionMapper_Factory.create());
      // The reset-password flow cache singleton, held only by the reset-password repo.
      this.bindsResetPasswordFlowInMemoryCacheProvider = DoubleCheck.provider((Provider) ResetPasswordFlowInMemoryCacheImpl_Factory.create());
      // The reset-password repo takes all four reset response mappers, plus the exception mapper,
      // the base URL and the cache.
      this.resetPasswordFlowRepoImplProvider = ResetPasswordFlowRepoImpl_Factory.create(provideAuthApiProvider, bindsResetPasswordStartResponseMapperProvider, bindsResetPasswordGetCodeResponseMapperProvider, bindsResetPasswordSendCodeResponseMapperProvider, bindsResetPasswordCompleteResponseMapperProvider, resetPasswordExceptionMapperProvider, bindsBaseUrlProvider, bindsResetPasswordFlowInMemoryCacheProvider);
      this.bindsResetPasswordFlowRepoProvider = DoubleCheck.provider((Provider) resetPasswordFlowRepoImplProvider);
      // The reset-password interactor also takes the core config, unlike the email-password
      // interactor.
      this.resetPasswordFlowInteractorImplProvider = ResetPasswordFlowInteractorImpl_Factory.create(bindsResetPasswordFlowRepoProvider, bindsUserInfoForAccountTypeInteractorProvider, bindsCurrentAccountCredentialRepoProvider, getCoreConfigProvider);
      this.bindsResetPasswordFlowInteractorProvider = DoubleCheck.provider((Provider) resetPasswordFlowInteractorImplProvider);
      this.resetPasswordAuthResultErrorBuilderProvider = DoubleCheck.provider(ResetPasswordAuthResultErrorBuilder_Factory.create());
      // The reset-password delegate has the same collaborators as the email-password delegate,
      // plus a result error builder.
      this.resetPasswordFlowDelegateImplProvider = ResetPasswordFlowDelegateImpl_Factory.create(bindsCurrentAccountCredentialRepoProvider, bindsResetPasswordFlowInteractorProvider, bindsTokenFlowDelegateProvider, bindsTutuIdAccountManagerProvider, resetPasswordAuthResultErrorBuilderProvider);
      this.bindsResetPasswordFlowDelegateProvider = DoubleCheck.provider((Provider) resetPasswordFlowDelegateImplProvider);
      // ContactCodeStartSuccessMapper singleton, reused by the email-phone-add, contact-code and
      // upgrade-security start response mappers.
      this.contactCodeStartSuccessMapperProvider = DoubleCheck.provider(ContactCodeStartSuccessMapper_Factory.create());
      // One email-phone-add get-code error mapper serves both the start and the get-code response
      // mappers.
      this.emailPhoneAddGetCodeErrorMapperProvider = DoubleCheck.provider(EmailPhoneAddGetCodeErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      this.emailPhoneAddStartResponseMapperProvider = DoubleCheck.provider(EmailPhoneAddStartResponseMapper_Factory.create(contactCodeStartSuccessMapperProvider, emailPhoneAddGetCodeErrorMapperProvider, provideGsonProvider));
      // GetCodeWithContactTypeMapper is shared by the email-phone-add and upgrade-security
      // get-code mappers.
      this.getCodeWithContactTypeMapperProvider = DoubleCheck.provider(GetCodeWithContactTypeMapper_Factory.create());
      this.emailPhoneAddGetCodeResponseMapperProvider = DoubleCheck.provider(EmailPhoneAddGetCodeResponseMapper_Factory.create(getCodeWithContactTypeMapperProvider, emailPhoneAddGetCodeErrorMapperProvider, provideGsonProvider));
      this.emailPhoneAddCompleteErrorMapperProvider = DoubleCheck.provider(EmailPhoneAddCompleteErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      // The email-phone-add complete mapper uses LoginMapper with its own error mapper.
      this.emailPhoneAddCompleteResponseMapperProvider = DoubleCheck.provider(EmailPhoneAddCompleteResponseMapper_Factory.create(loginMapperProvider, emailPhoneAddCompleteErrorMapperProvider, provideGsonProvider));
      this.emailPhoneAddExceptionMapperProvider = DoubleCheck.provider(EmailPhoneAddExceptionMapper_Factory.create());
      // The email-phone-add cache singleton, held by its repo.
      this.bindsEmailPhoneAddInMemoryCacheProvider = DoubleCheck.provider((Provider) EmailPhoneAddInMemoryCacheImpl_Factory.create());
      // Here the concrete repo is cached directly in DoubleCheck, with no binds field. Consumers
      // get it through a raw cast, as do the three response mappers passed in.
      this.emailPhoneAddRepoImplProvider = DoubleCheck.provider(EmailPhoneAddRepoImpl_Factory.create(provideAuthApiProvider, (Provider) emailPhoneAddStartResponseMapperProvider, (Provider) emailPhoneAddGetCodeResponseMapperProvider, (Provider) emailPhoneAddCompleteResponseMapperProvider, emailPhoneAddExceptionMapperProvider, bindsBaseUrlProvider, bindsEmailPhoneAddInMemoryCacheProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize9(final TutuIdCoreDependencies tutuIdCoreDependenciesParam) {
      // The email-phone-add interactor singleton, built over the repo, the
      // user-info-for-account-type interactor and the credential repo.
      this.emailPhoneAddInteractorImplProvider = DoubleCheck.provider(EmailPhoneAddInteractorImpl_Factory.create((Provider) emailPhoneAddRepoImplProvider, bindsUserInfoForAccountTypeInteractorProvider, bindsCurrentAccountCredentialRepoProvider));
      // The error builder for the email-phone-add delegate on the next line.
      this.emailPhoneAddAuthResultErrorBuilderProvider = DoubleCheck.provider(EmailPhoneAddAuthResultErrorBuilder_Factory.create());
      // The email-phone-add delegate singleton, later passed to the delegate holder through a raw
      // cast.
      this.emailPhoneAddFlowDelegateImplProvider = DoubleCheck.provider(EmailPhoneAddFlowDelegateImpl_Factory.create(bindsCurrentAccountCredentialRepoProvider, (Provider) emailPhoneAddInteractorImplProvider, bindsTokenFlowDelegateProvider, bindsTutuIdAccountManagerProvider, emailPhoneAddAuthResultErrorBuilderProvider));
      // The contact-code start and get-code mappers share this start error mapper. The complete
      // mapper has its own error mapper, which also nests the legal-reasons mapper.
      this.contactCodeStartFlowErrorMapperProvider = DoubleCheck.provider(ContactCodeStartFlowErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      this.contactCodeStartResponseMapperProvider = DoubleCheck.provider(ContactCodeStartResponseMapper_Factory.create(contactCodeStartSuccessMapperProvider, contactCodeStartFlowErrorMapperProvider, provideGsonProvider));
      // GetCodeWithFlowTypeMapper is used only by the contact-code get-code mapper.
      this.getCodeWithFlowTypeMapperProvider = DoubleCheck.provider(GetCodeWithFlowTypeMapper_Factory.create());
      this.contactCodeGetCodeResponseMapperProvider = DoubleCheck.provider(ContactCodeGetCodeResponseMapper_Factory.create(getCodeWithFlowTypeMapperProvider, contactCodeStartFlowErrorMapperProvider, provideGsonProvider));
      this.contactCodeCompleteFlowErrorMapperProvider = DoubleCheck.provider(ContactCodeCompleteFlowErrorMapper_Factory.create(unavailableForLegalReasonsErrorMapperProvider, bindsRetryTimeMapperProvider));
      this.contactCodeCompleteResponseMapperProvider = DoubleCheck.provider(ContactCodeCompleteResponseMapper_Factory.create(loginMapperProvider, contactCodeCompleteFlowErrorMapperProvider, provideGsonProvider));
      this.contactCodeFlowExceptionMapperProvider = DoubleCheck.provider(ContactCodeFlowExceptionMapper_Factory.create());
      // The contact-code cache singleton, held by its repo.
      this.bindsContactFlowInMemoryCacheProvider = DoubleCheck.provider((Provider) ContactCodeFlowInMemoryCacheImpl_Factory.create());
      // The contact-code repo is cached directly, with its three response mappers passed through
      // raw casts.
      this.contactCodeFlowRepoImplProvider = DoubleCheck.provider(ContactCodeFlowRepoImpl_Factory.create(provideAuthApiProvider, (Provider) contactCodeStartResponseMapperProvider, (Provider) contactCodeGetCodeResponseMapperProvider, (Provider) contactCodeCompleteResponseMapperProvider, contactCodeFlowExceptionMapperProvider, bindsBaseUrlProvider, bindsContactFlowInMemoryCacheProvider));
      // Receives the concrete repo provider through a raw cast.
      this.contactCodeFlowInteractorImplProvider = DoubleCheck.provider(ContactCodeFlowInteractorImpl_Factory.create((Provider) contactCodeFlowRepoImplProvider, bindsUserInfoForAccountTypeInteractorProvider, bindsCurrentAccountCredentialRepoProvider, getCoreConfigProvider));
      // The error builder used by the contact-code delegate.
      this.contactCodeAuthResultErrorBuilderProvider = DoubleCheck.provider(ContactCodeAuthResultErrorBuilder_Factory.create());
      // The contact-code delegate singleton. The delegate holder receives it through a raw cast.
      this.contactCodeFlowDelegateImplProvider = DoubleCheck.provider(ContactCodeFlowDelegateImpl_Factory.create(bindsCurrentAccountCredentialRepoProvider, (Provider) contactCodeFlowInteractorImplProvider, bindsTokenFlowDelegateProvider, bindsTutuIdAccountManagerProvider, contactCodeAuthResultErrorBuilderProvider));
      // The upgrade-security start and get-code mappers share one start error mapper.
      this.upgradeSecurityLevelStartErrorMapperProvider = DoubleCheck.provider(UpgradeSecurityLevelStartErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      this.upgradeSecurityLevelStartResponseMapperProvider = DoubleCheck.provider(UpgradeSecurityLevelStartResponseMapper_Factory.create(contactCodeStartSuccessMapperProvider, upgradeSecurityLevelStartErrorMapperProvider, provideGsonProvider));
      this.upgradeSecurityLevelGetCodeResponseMapperProvider = DoubleCheck.provider(UpgradeSecurityLevelGetCodeResponseMapper_Factory.create(getCodeWithContactTypeMapperProvider, upgradeSecurityLevelStartErrorMapperProvider, provideGsonProvider));
      this.upgradeSecurityLevelCompleteErrorMapperProvider = DoubleCheck.provider(UpgradeSecurityLevelCompleteErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      // Like the reset send-code mapper, the upgrade-security complete mapper has only an error
      // mapper and the API Gson.
      this.upgradeSecurityLevelCompleteResponseMapperProvider = DoubleCheck.provider(UpgradeSecurityLevelCompleteResponseMapper_Factory.create(upgradeSecurityLevelCompleteErrorMapperProvider, provideGsonProvider));
      this.upgradeSecurityLevelExceptionMapperProvider = DoubleCheck.provider(UpgradeSecurityLevelExceptionMapper_Factory.create());
      // The upgrade-security cache singleton, held by its repo.
      this.bindsUpgradeSecurityLevelInMemoryCacheProvider = DoubleCheck.provider((Provider) UpgradeSecurityLevelInMemoryCacheImpl_Factory.create());
      // The upgrade-security repo is cached directly, with its response mappers passed raw.
      this.upgradeSecurityLevelRepoImplProvider = DoubleCheck.provider(UpgradeSecurityLevelRepoImpl_Factory.create(provideAuthApiProvider, (Provider) upgradeSecurityLevelStartResponseMapperProvider, (Provider) upgradeSecurityLevelGetCodeResponseMapperProvider, (Provider) upgradeSecurityLevelCompleteResponseMapperProvider, upgradeSecurityLevelExceptionMapperProvider, bindsBaseUrlProvider, bindsUpgradeSecurityLevelInMemoryCacheProvider));
      // This interactor takes only the repo and the user-info-for-account-type interactor. Unlike
      // the other code-flow interactors, it gets no credential repo.
      this.upgradeSecurityLevelInteractorImplProvider = DoubleCheck.provider(UpgradeSecurityLevelInteractorImpl_Factory.create((Provider) upgradeSecurityLevelRepoImplProvider, bindsUserInfoForAccountTypeInteractorProvider));
      // The error builder for the upgrade-security delegate created at the start of initialize10.
      this.upgradeSecurityLevelAuthResultErrorBuilderProvider = DoubleCheck.provider(UpgradeSecurityLevelAuthResultErrorBuilder_Factory.create());
    }

    @SuppressWarnings("unchecked")
    private void initialize10(final TutuIdCoreDependencies tutuIdCoreDependenciesParam) {
      // The upgrade-security delegate singleton, passed raw to the delegate holder.
      this.upgradeSecurityLevelFlowDelegateImplProvider = DoubleCheck.provider(UpgradeSecurityLevelFlowDelegateImpl_Factory.create(bindsCurrentAccountCredentialRepoProvider, (Provider) upgradeSecurityLevelInteractorImplProvider, bindsTokenFlowDelegateProvider, bindsTutuIdAccountManagerProvider, upgradeSecurityLevelAuthResultErrorBuilderProvider));
      // The logout chain: an error mapper, a response mapper with no success mapper, an exception
      // mapper, then the repo.
      this.logoutErrorMapperProvider = DoubleCheck.provider(LogoutErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      this.logoutResponseMapperProvider = LogoutResponseMapper_Factory.create(logoutErrorMapperProvider, provideGsonProvider);
      this.bindsLogoutResponseMapperProvider = DoubleCheck.provider((Provider) logoutResponseMapperProvider);
      this.logoutExceptionMapperProvider = DoubleCheck.provider(LogoutExceptionMapper_Factory.create());
      this.logoutRepoImplProvider = LogoutRepoImpl_Factory.create(provideAuthApiProvider, bindsLogoutResponseMapperProvider, logoutExceptionMapperProvider, bindsBaseUrlProvider);
      this.bindsLogoutRepoProvider = DoubleCheck.provider((Provider) logoutRepoImplProvider);
      // The logout delegate takes the credential repo, the logout repo, the account manager,
      // analytics and the core config. It does not take the token flow delegate.
      this.logoutFlowDelegateImplProvider = LogoutFlowDelegateImpl_Factory.create(bindsCurrentAccountCredentialRepoProvider, bindsLogoutRepoProvider, bindsTutuIdAccountManagerProvider, bindsTutuIdCoreAnalyticProvider, getCoreConfigProvider);
      this.bindsLogoutFlowDelegateProvider = DoubleCheck.provider((Provider) logoutFlowDelegateImplProvider);
      // The social-login error mapper nests the legal-reasons mapper and the retry-time mapper.
      this.socialLoginErrorMapperProvider = DoubleCheck.provider(SocialLoginErrorMapper_Factory.create(unavailableForLegalReasonsErrorMapperProvider, bindsRetryTimeMapperProvider));
      this.socialLoginResponseMapperProvider = SocialLoginResponseMapper_Factory.create(loginMapperProvider, socialLoginErrorMapperProvider, provideGsonProvider);
      this.bindsSocialLoginResponseMapperProvider = DoubleCheck.provider((Provider) socialLoginResponseMapperProvider);
      this.socialLoginExceptionMapperProvider = DoubleCheck.provider(SocialLoginExceptionMapper_Factory.create());
      // The VK ID start pieces are the exception mapper, mapper, error mapper and response mapper,
      // all of them singletons.
      this.startLoginVkIdExceptionMapperProvider = DoubleCheck.provider(StartLoginVkIdExceptionMapper_Factory.create());
      this.startLoginVkIdMapperProvider = DoubleCheck.provider(StartLoginVkIdMapper_Factory.create());
      this.startLoginVkIdErrorMapperProvider = DoubleCheck.provider(StartLoginVkIdErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      this.startLoginVkIdResponseMapperProvider = DoubleCheck.provider(StartLoginVkIdResponseMapper_Factory.create(startLoginVkIdMapperProvider, startLoginVkIdErrorMapperProvider, provideGsonProvider));
      // The social repo takes both mapper sets, the social-login set and the VK ID start set,
      // along with the API and the base URL.
      this.socialFlowRepoImplProvider = SocialFlowRepoImpl_Factory.create(provideAuthApiProvider, bindsSocialLoginResponseMapperProvider, socialLoginExceptionMapperProvider, bindsBaseUrlProvider, startLoginVkIdExceptionMapperProvider, startLoginVkIdResponseMapperProvider);
      this.bindsSocialFlowRepoProvider = DoubleCheck.provider((Provider) socialFlowRepoImplProvider);
      // The social interactor takes its repo, the user-info-for-account-type interactor and the
      // credential repo.
      this.socialLoginInteractorImplProvider = SocialLoginInteractorImpl_Factory.create(bindsSocialFlowRepoProvider, bindsUserInfoForAccountTypeInteractorProvider, bindsCurrentAccountCredentialRepoProvider);
      this.bindsSocialLoginInteractorProvider = DoubleCheck.provider((Provider) socialLoginInteractorImplProvider);
      // The social delegate takes the account manager, the credential repo, its interactor, the
      // token flow delegate and the core config.
      this.socialFlowDelegateImplProvider = SocialFlowDelegateImpl_Factory.create(bindsTutuIdAccountManagerProvider, bindsCurrentAccountCredentialRepoProvider, bindsSocialLoginInteractorProvider, bindsTokenFlowDelegateProvider, getCoreConfigProvider);
      this.bindsSocialFlowDelegateProvider = DoubleCheck.provider((Provider) socialFlowDelegateImplProvider);
      // The reference-token error mapper is created and wrapped here. The response mapper that
      // uses it opens initialize11.
      this.loginByReferenceTokenErrorMapperImplProvider = LoginByReferenceTokenErrorMapperImpl_Factory.create(bindsRetryTimeMapperProvider);
      this.bindsLoginByReferenceTokenErrorMapperProvider = DoubleCheck.provider((Provider) loginByReferenceTokenErrorMapperImplProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize11(final TutuIdCoreDependencies tutuIdCoreDependenciesParam) {
      // The reference-token response mapper uses LoginMapper with its own error mapper.
      this.loginByReferenceTokenResponseMapperProvider = LoginByReferenceTokenResponseMapper_Factory.create(loginMapperProvider, bindsLoginByReferenceTokenErrorMapperProvider, provideGsonProvider);
      this.bindsLoginByReferenceTokenResponseMapperProvider = DoubleCheck.provider((Provider) loginByReferenceTokenResponseMapperProvider);
      this.loginByReferenceTokenExceptionMapperProvider = DoubleCheck.provider(LoginByReferenceTokenExceptionMapper_Factory.create());
      this.loginByReferenceTokenRepoImplProvider = LoginByReferenceTokenRepoImpl_Factory.create(provideAuthApiProvider, bindsBaseUrlProvider, bindsLoginByReferenceTokenResponseMapperProvider, loginByReferenceTokenExceptionMapperProvider);
      this.bindsLoginByReferenceTokenRepoProvider = DoubleCheck.provider((Provider) loginByReferenceTokenRepoImplProvider);
      // The reference-token interactor takes its repo, the credential repo and the
      // user-info-for-account-type interactor.
      this.loginByReferenceTokenInteractorImplProvider = LoginByReferenceTokenInteractorImpl_Factory.create(bindsLoginByReferenceTokenRepoProvider, bindsCurrentAccountCredentialRepoProvider, bindsUserInfoForAccountTypeInteractorProvider);
      this.bindsLoginByReferenceTokenInteractorProvider = DoubleCheck.provider((Provider) loginByReferenceTokenInteractorImplProvider);
      // The reference-token delegate takes the account manager, the client-id interactor, the
      // credential repo and its interactor. It takes no token flow delegate.
      this.loginByReferenceTokenDelegateImplProvider = LoginByReferenceTokenDelegateImpl_Factory.create(bindsTutuIdAccountManagerProvider, bindsClientIdInteractorProvider, bindsCurrentAccountCredentialRepoProvider, bindsLoginByReferenceTokenInteractorProvider);
      this.bindsLoginByReferenceTokenDelegateProvider = DoubleCheck.provider((Provider) loginByReferenceTokenDelegateImplProvider);
      // The available-login-methods chain. The interactor on top of it also takes the core config.
      this.availableLoginMethodsMapperProvider = DoubleCheck.provider(AvailableLoginMethodsMapper_Factory.create());
      this.availableLoginMethodsErrorMapperProvider = DoubleCheck.provider(AvailableLoginMethodsErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      this.availableLoginMethodsResponseMapperProvider = AvailableLoginMethodsResponseMapper_Factory.create(availableLoginMethodsMapperProvider, availableLoginMethodsErrorMapperProvider, provideGsonProvider);
      this.bindsAvailableLoginMethodsResponseMapperProvider = DoubleCheck.provider((Provider) availableLoginMethodsResponseMapperProvider);
      this.availableLoginMethodsExceptionMapperProvider = DoubleCheck.provider(AvailableLoginMethodsExceptionMapper_Factory.create());
      this.availableSocialAuthTypesRepoImplProvider = AvailableSocialAuthTypesRepoImpl_Factory.create(provideAuthApiProvider, bindsAvailableLoginMethodsResponseMapperProvider, availableLoginMethodsExceptionMapperProvider, bindsBaseUrlProvider);
      this.bindsAvailableAuthTypesRepoProvider = DoubleCheck.provider((Provider) availableSocialAuthTypesRepoImplProvider);
      this.availableSocialAuthTypesInteractorImplProvider = AvailableSocialAuthTypesInteractorImpl_Factory.create(bindsAvailableAuthTypesRepoProvider, getCoreConfigProvider);
      this.bindsAvailableAuthTypesInteractorProvider = DoubleCheck.provider((Provider) availableSocialAuthTypesInteractorImplProvider);
      // The login-by-app delegate takes the credential repo, the token flow delegate, the
      // login-by-another-app interactor and the account manager.
      this.loginByTutuAppFlowDelegateImplProvider = LoginByTutuAppFlowDelegateImpl_Factory.create(bindsCurrentAccountCredentialRepoProvider, bindsTokenFlowDelegateProvider, bindsLoginByAnotherTutuAppInteractorProvider, bindsTutuIdAccountManagerProvider);
      this.bindsTutuAppFlowDelegateProvider = DoubleCheck.provider((Provider) loginByTutuAppFlowDelegateImplProvider);
      // The delegation-link chain. Its exception mapper is created in this step, and the repo in
      // initialize12.
      this.delegationLinkToProfileMapperProvider = DoubleCheck.provider(DelegationLinkToProfileMapper_Factory.create());
      this.delegationLinkToProfileErrorMapperProvider = DoubleCheck.provider(DelegationLinkToProfileErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      this.delegationLinkToProfileResponseMapperProvider = DelegationLinkToProfileResponseMapper_Factory.create(delegationLinkToProfileMapperProvider, delegationLinkToProfileErrorMapperProvider, provideGsonProvider);
      this.bindsDelegationLinkToProfileResponseMapperProvider = DoubleCheck.provider((Provider) delegationLinkToProfileResponseMapperProvider);
      this.delegationLinkToProfileExceptionMapperProvider = DoubleCheck.provider(DelegationLinkToProfileExceptionMapper_Factory.create());
    }

    @SuppressWarnings("unchecked")
    private void initialize12(final TutuIdCoreDependencies tutuIdCoreDependenciesParam) {
      // The delegation-link repo uses the response mapper and exception mapper from initialize11.
      this.delegationLinkToProfileRepoImplProvider = DelegationLinkToProfileRepoImpl_Factory.create(provideAuthApiProvider, bindsDelegationLinkToProfileResponseMapperProvider, delegationLinkToProfileExceptionMapperProvider, bindsBaseUrlProvider);
      this.bindsDelegationLinkToProfileRepoProvider = DoubleCheck.provider((Provider) delegationLinkToProfileRepoImplProvider);
      // The delegation-link interactor takes its repo and the core config.
      this.delegationLinkToProfileInteractorImplProvider = DelegationLinkToProfileInteractorImpl_Factory.create(bindsDelegationLinkToProfileRepoProvider, getCoreConfigProvider);
      this.bindsDelegationLinkToProfileInteractorProvider = DoubleCheck.provider((Provider) delegationLinkToProfileInteractorImplProvider);
      // The phone-confirmation-status chain. No interactor sits over this repo.
      this.phoneConfirmationStatusMapperProvider = DoubleCheck.provider(PhoneConfirmationStatusMapper_Factory.create());
      this.phoneConfirmationStatusErrorMapperProvider = DoubleCheck.provider(PhoneConfirmationStatusErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      this.phoneConfirmationStatusResponseMapperProvider = PhoneConfirmationStatusResponseMapper_Factory.create(phoneConfirmationStatusMapperProvider, phoneConfirmationStatusErrorMapperProvider, provideGsonProvider);
      this.bindsPhoneConfirmationStatusResponseMapperProvider = DoubleCheck.provider((Provider) phoneConfirmationStatusResponseMapperProvider);
      this.phoneConfirmationStatusExceptionMapperProvider = DoubleCheck.provider(PhoneConfirmationStatusExceptionMapper_Factory.create());
      // The phone-confirmation repo is cached directly, and the delegate holder receives it
      // through a raw cast.
      this.phoneConfirmationStatusRepoImplProvider = DoubleCheck.provider(PhoneConfirmationStatusRepoImpl_Factory.create(provideAuthApiProvider, bindsPhoneConfirmationStatusResponseMapperProvider, phoneConfirmationStatusExceptionMapperProvider, bindsBaseUrlProvider));
      // The delegate holder gathers fourteen providers: ten flow delegates, three interactors
      // (available auth types, user info and delegation link) and the phone-confirmation repo.
      this.tutuIdDelegateHolderImplProvider = TutuIdDelegateHolderImpl_Factory.create(bindsEmailPasswordFlowDelegateProvider, bindsResetPasswordFlowDelegateProvider, (Provider) emailPhoneAddFlowDelegateImplProvider, (Provider) contactCodeFlowDelegateImplProvider, (Provider) upgradeSecurityLevelFlowDelegateImplProvider, bindsLogoutFlowDelegateProvider, bindsSocialFlowDelegateProvider, bindsTokenFlowDelegateProvider, bindsLoginByReferenceTokenDelegateProvider, bindsAvailableAuthTypesInteractorProvider, bindsUserInfoInteractorProvider, bindsTutuAppFlowDelegateProvider, bindsDelegationLinkToProfileInteractorProvider, (Provider) phoneConfirmationStatusRepoImplProvider);
      // The holder singleton. The command manager is its only consumer.
      this.bindsDelegateHolderProvider = DoubleCheck.provider((Provider) tutuIdDelegateHolderImplProvider);
      // The command manager takes the credential repo, the account manager, the dispatchers, the
      // command scope, a fresh AuthResultCommandErrorBuilder factory and the holder. Every facade
      // below receives this single instance.
      this.coreInteractorCommandManagerImplProvider = CoreInteractorCommandManagerImpl_Factory.create(bindsCurrentAccountCredentialRepoProvider, bindsTutuIdAccountManagerProvider, getDispatchersProvider, provideCommandCoroutineScopeProvider, AuthResultCommandErrorBuilder_Factory.create(), bindsDelegateHolderProvider);
      this.bindsCommandManagerProvider = DoubleCheck.provider((Provider) coreInteractorCommandManagerImplProvider);
      // The common and credential facades also take the credential repo. The social, login and
      // contact-code facades take only the command manager.
      this.tutuIdCoreCommonFacadeImplProvider = TutuIdCoreCommonFacadeImpl_Factory.create(bindsCurrentAccountCredentialRepoProvider, bindsCommandManagerProvider);
      this.bindsTutuIdCoreCommonFacadeProvider = DoubleCheck.provider((Provider) tutuIdCoreCommonFacadeImplProvider);
      this.tutuIdCoreCredentialFacadeImplProvider = TutuIdCoreCredentialFacadeImpl_Factory.create(bindsCurrentAccountCredentialRepoProvider, bindsCommandManagerProvider);
      this.bindsTutuIdCoreCredentialFacadeProvider = DoubleCheck.provider((Provider) tutuIdCoreCredentialFacadeImplProvider);
      this.tutuIdCoreSocialFacadeImplProvider = TutuIdCoreSocialFacadeImpl_Factory.create(bindsCommandManagerProvider);
      this.bindsTutuIdCoreSocialFacadeProvider = DoubleCheck.provider((Provider) tutuIdCoreSocialFacadeImplProvider);
      this.tutuIdCoreLoginFacadeImplProvider = TutuIdCoreLoginFacadeImpl_Factory.create(bindsCommandManagerProvider);
      this.bindsTutuIdCoreLoginFacadeProvider = DoubleCheck.provider((Provider) tutuIdCoreLoginFacadeImplProvider);
      this.tutuIdCoreContactCodeFacadeImplProvider = TutuIdCoreContactCodeFacadeImpl_Factory.create(bindsCommandManagerProvider);
      this.bindsTutuIdCoreContactCodeFacadeProvider = DoubleCheck.provider((Provider) tutuIdCoreContactCodeFacadeImplProvider);
      // The login-by-app facade also takes the login-by-app delegate. It is created here but
      // wrapped on the first line of initialize13.
      this.tutuIdCoreLoginByTutuAppFacadeImplProvider = TutuIdCoreLoginByTutuAppFacadeImpl_Factory.create(bindsCommandManagerProvider, bindsTutuAppFlowDelegateProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize13(final TutuIdCoreDependencies tutuIdCoreDependenciesParam) {
      this.bindsTutuIdCoreLoginByTutuAppFacadeProvider = DoubleCheck.provider((Provider) tutuIdCoreLoginByTutuAppFacadeImplProvider);
      this.tutuIdCoreResetPasswordFacadeImplProvider = TutuIdCoreResetPasswordFacadeImpl_Factory.create(bindsCommandManagerProvider);
      this.bindsTutuIdCoreResetPasswordFacadeProvider = DoubleCheck.provider((Provider) tutuIdCoreResetPasswordFacadeImplProvider);
      // The email-phone-add and upgrade-security facades are cached directly and handed to the top
      // facade through raw casts.
      this.tutuIdCoreEmailPhoneAddFacadeImplProvider = DoubleCheck.provider(TutuIdCoreEmailPhoneAddFacadeImpl_Factory.create(bindsCommandManagerProvider));
      this.tutuIdCoreUpgradeSecurityLevelFacadeImplProvider = DoubleCheck.provider(TutuIdCoreUpgradeSecurityLevelFacadeImpl_Factory.create(bindsCommandManagerProvider));
      this.tutuIdCoreLoginByReferenceTokenFacadeImplProvider = TutuIdCoreLoginByReferenceTokenFacadeImpl_Factory.create(bindsCommandManagerProvider);
      this.bindsTutuIdCoreLoginByReferenceTokenFacadeProvider = DoubleCheck.provider((Provider) tutuIdCoreLoginByReferenceTokenFacadeImplProvider);
      // The top facade takes the command manager plus ten sub-facades, every one of them created
      // earlier in this step or the previous one.
      this.tutuIdCoreFacadeImplProvider = TutuIdCoreFacadeImpl_Factory.create(bindsCommandManagerProvider, bindsTutuIdCoreCommonFacadeProvider, bindsTutuIdCoreCredentialFacadeProvider, bindsTutuIdCoreSocialFacadeProvider, bindsTutuIdCoreLoginFacadeProvider, bindsTutuIdCoreContactCodeFacadeProvider, bindsTutuIdCoreLoginByTutuAppFacadeProvider, bindsTutuIdCoreResetPasswordFacadeProvider, (Provider) tutuIdCoreEmailPhoneAddFacadeImplProvider, (Provider) tutuIdCoreUpgradeSecurityLevelFacadeImplProvider, bindsTutuIdCoreLoginByReferenceTokenFacadeProvider);
      // The last assignment of construction. getTutuIdCoreFacade reads only this field.
      this.bindsTutuIdCoreFacadeProvider = DoubleCheck.provider((Provider) tutuIdCoreFacadeImplProvider);
    }

    /**
     * The only method of the component. The first call makes DoubleCheck build the facade and,
     * through it, every singleton it reaches. Later calls return that same instance. Concurrent
     * first calls still produce one object, because DoubleCheck synchronizes the first creation.
     */
    @Override
    public TutuIdCoreFacade getTutuIdCoreFacade() {
      return bindsTutuIdCoreFacadeProvider.get();
    }
  }
}
