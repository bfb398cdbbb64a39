/*
 * Holds the string constants shared by the API layer: relative endpoint paths, JSON field names
 * for request and response bodies, query parameter names, flow type names and a few error phrases.
 * Paths have no leading slash. Several paths are built from LOGIN with compile-time string
 * templates, so changing LOGIN moves every path that embeds it. Paired _REQUEST and _RESPONSE
 * constants often hold the same text but are separate values, so editing one leaves its partner
 * unchanged. Constants without the internal modifier are visible outside the module, so changing
 * them can affect other modules.
 */
package ru.torbetra.tutu_id_core.data.api

/**
 * Body field names like this one must match the serialized JSON key exactly, including case.
 */
internal const val SOLUTION_REQUEST = "solution"
internal const val MESSAGE = "message"
internal const val ERROR = "error"
internal const val INTERNAL_ERROR = "internal"
internal const val SUCCESS_RESPONSE = "success"
internal const val IS_CONFIRMED = "isConfirmed"
internal const val AUTHORIZE = "oauth/authorize"
internal const val LOGIN = "login"
internal const val LOGOUT = "logout"
internal const val CODE_RESPONSE = "code"
/**
 * These four are the query parameter names TutuIdApi.authorize sends: response_type, client_id,
 * code_challenge and code_challenge_method.
 */
internal const val RESPONSE_TYPE_QUERY = "response_type"
internal const val CODE_CHALLENGE_QUERY = "code_challenge"
internal const val CODE_CHALLENGE_METHOD_QUERY = "code_challenge_method"
internal const val CLIENT_ID_REQUEST_QUERY = "client_id"
/**
 * Public, unlike most neighbours. Inside TutuIdApi this name is hidden by the companion object's
 * private LOCALE, so the locale headers there are sent as tutu-locale, not as this value.
 */
const val LOCALE = "locale"
const val SESSION_SECURITY_LEVEL = "sessionSecurityLevel"
internal const val SIGNATURE_REQUEST = "sig"
internal const val CLIENT_ID_REQUEST = "clientId"
internal const val CLIENT_ID_RESPONSE = "clientId"
internal const val STATE_RESPONSE = "state"
/**
 * Expands at compile time to login/native_apps/challenge/solution. LOGIN_START below gives
 * login/native_apps/start.
 */
internal const val POST_SOLUTION = "$LOGIN/native_apps/challenge/solution"
internal const val LOGIN_START = "$LOGIN/native_apps/start"
/**
 * Unlike the two paths above, this path and GET_TOKEN have no LOGIN prefix and start at oauth/.
 */
internal const val GET_CLIENT_ID = "oauth/clients/native_apps"
internal const val GET_TOKEN = "oauth/token"
internal const val LOGIN_TOKEN_REQUEST = "loginToken"
internal const val LOGIN_TOKEN_RESPONSE = "loginToken"
internal const val LOGIN_METHOD_NATIVE_APP = "native_app"
internal const val IDENTITY_DELEGATE_FROM_REQUEST = "delegateFrom"
internal const val VALIDATED_IDENTITIES_REQUEST = "identityAppIds"
internal const val VALIDATED_IDENTITIES_RESPONSE = "validIdentityAppIds"
internal const val IDENTITY_APP_ID_REQUEST = "identityAppId"
internal const val IDENTITY_APP_ID_RESPONSE = "identityAppId"
/**
 * The request and response keys here both hold tokens, yet they are separate constants.
 */
internal const val VALIDATED_TOKENS_REQUEST = "tokens"
internal const val VALIDATED_TOKENS_RESPONSE = "tokens"
internal const val GET_USER_INFO = "account/userinfo"
internal const val FIRST_NAME_RESPONSE = "firstName"
internal const val LAST_NAME_RESPONSE = "lastName"
internal const val EMAIL_REQUEST = "email"
internal const val PHONE_RESPONSE = "phone"
internal const val TOKEN_RESPONSE = "token"
internal const val REFERENCE_TOKEN_REQUEST_QUERY = "referenceToken"
internal const val GENDER_REQUEST = "gender"
internal const val NAME_REQUEST = "name"
internal const val BIRTH_DATE_REQUEST = "birthDate"
internal const val PICTURE_REQUEST = "picture"
internal const val COUNTRY_REQUEST = "country"
internal const val CITY_REQUEST = "city"
/**
 * Resolves to login/email_password.
 */
internal const val LOGIN_BY_PASSWORD = "$LOGIN/email_password"
/**
 * SUBJECT_TOKEN_REQUEST, SUBJECT_TOKEN_TYPE_REQUEST and GRANT_TYPE are public, while the matching
 * value constants below are internal.
 */
const val SUBJECT_TOKEN_REQUEST = "subjectToken"
const val SUBJECT_TOKEN_TYPE_REQUEST = "subjectTokenType"
const val GRANT_TYPE = "grantType"
/**
 * These three are parameter values rather than keys. They use snake_case, while the keys they go
 * with use camelCase.
 */
internal const val TOKEN_EXCHANGE_REQUEST_PARAM_VALUE = "token_exchange"
internal const val AUTHORIZATION_CODE_REQUEST_PARAM_VALUE = "authorization_code"
internal const val ACCESS_TOKEN_REQUEST_PARAM_VALUE = "access_token"
internal const val AUTHORIZATION_CODE_REQUEST = "authorizationCode"
internal const val CODE_VERIFIER = "codeVerifier"
const val ACCOUNT_ID_RESPONSE = "accountId"
const val ACCOUNT_ID_REQUEST = "accountId"
/**
 * Holds id, not accountId, unlike the two constants above.
 */
const val ACCOUNT_ID = "id"
internal const val AGREEMENTS = "agreements"
internal const val TYPE_RESPONSE = "type"
internal const val LINK = "link"
internal const val LOCK_IN = "lockIn"
internal const val GET_DELEGATION_LINK_TO_PROFILE = "oauth/delegation_link/profile"
internal const val AUTOLOGIN_TO_LOGGED_IN_ENABLED = "autologinToLoggedInEnabled"
internal const val AUTOLOGIN_TO_NATIVE_ENABLED = "autologinToNativeEnabled"
internal const val DELEGATION_FROM_TEMPORARY_ENABLED = "delegationFromTemporaryEnabled"
internal const val IS_VALID_RESPONSE = "isValid"
internal const val IMAGE = "image"
internal const val DOMAIN = "domain"
internal const val SHARING = "sharing"
/**
 * The only path here that ends with a slash.
 */
internal const val GET_AUTHORIZATION_CONFIG = "config/android/"
internal const val APP_TYPE = "appType"
internal const val DEVICE_OS = "os"
internal const val VALIDATE_TOKEN_BATCH = "token/validate_batch"
internal const val VALIDATE_IDENTITY_BATCH = "identity/native/validate_batch"
const val ROOTED = "rooted"
/**
 * Public path that resolves to login/native_apps/identities.
 */
const val GET_IDENTITIES = "$LOGIN/native_apps/identities"

// login by code
internal const val LOGIN_OR_REGISTER_START = "login_or_register/email_phone_code/start"
/**
 * The login_or_register paths have no LOGIN prefix. The EMAIL_PHONE_LOGIN_* paths below do, for
 * example login/email_phone_code/confirm.
 */
internal const val LOGIN_OR_REGISTER_COMPLETE = "login_or_register/email_phone_code/confirm"
internal const val LOGIN_OR_REGISTER_GET_CODE = "login_or_register/email_phone_code/send_code"
internal const val EMAIL_PHONE_LOGIN_START = "$LOGIN/email_phone_code/start"
internal const val EMAIL_PHONE_LOGIN_COMPLETE = "$LOGIN/email_phone_code/confirm"
internal const val EMAIL_PHONE_LOGIN_GET_CODE = "$LOGIN/email_phone_code/send_code"
/**
 * The only flow type name in this group that is public.
 */
const val LOGIN_EMAIL_PHONE_CODE_FLOW_TYPE = "loginEmailPhoneCode"
internal const val LOGIN_OR_REGISTRATION_FLOW_TYPE = "loginOrRegistration"
internal const val FLOW_RESPONSE = "flow"
internal const val SOCIAL_METHODS_BY_FLOW = "socialMethodsByFlow"
internal const val SESSION_ID_REQUEST = "sessionId"
internal const val SESSION_ID_RESPONSE = "sessionId"
internal const val CHALLENGE = "challenge"
internal const val RETRY_IN_SECONDS = "retryInSeconds"
/**
 * A phrase with a space, not a key or path. Any text it is compared with must match exactly.
 */
internal const val ALREADY_REGISTERED = "Already registered"

// registration
internal const val REGISTRATION_BY_CODE_START = "account/registration/start"
/**
 * The registration paths live under account/registration, not under login.
 */
internal const val REGISTRATION_BY_CODE_GET_CODE = "account/registration/send_code"
internal const val REGISTRATION_BY_CODE_COMPLETE = "account/registration/confirm"
internal const val REGISTRATION_FLOW_TYPE = "registration"

// reset password
internal const val RESET_PASSWORD_START = "reset_password/email/start"
/**
 * The names and values cross over here: RESET_PASSWORD_SEND_CODE holds solve_code, while
 * RESET_PASSWORD_GET_CODE holds send_code.
 */
internal const val RESET_PASSWORD_SEND_CODE = "reset_password/email/solve_code"
internal const val RESET_PASSWORD_COMPLETE = "reset_password/email/login"
internal const val RESET_PASSWORD_GET_CODE = "reset_password/email/send_code"
internal const val RESET_PASSWORD_FLOW_TYPE = "resetPassword"
/**
 * ALREADY_AUTHENTICATED and UNKNOWN_ERROR are readable phrases, while SESSION_NOT_FOUND_ERROR is a
 * snake_case code.
 */
internal const val ALREADY_AUTHENTICATED = "Already authenticated"
internal const val NEW_PASSWORD_REQUEST = "newPassword"
internal const val SESSION_NOT_FOUND_ERROR = "session_not_found"
internal const val UNKNOWN_ERROR = "Unknown error"

// email phone add
internal const val EMAIL_PHONE_ADD_START = "$LOGIN/email_phone_add/start"
/**
 * Resolves to login/email_phone_add/confirm. The start and send_code paths share the same prefix.
 */
internal const val EMAIL_PHONE_ADD_COMPLETE = "$LOGIN/email_phone_add/confirm"
internal const val EMAIL_PHONE_ADD_GET_CODE = "$LOGIN/email_phone_add/send_code"
internal const val CONTACT_REQUEST = "contact"
internal const val CONTACT_TYPE_RESPONSE = "contactType"
/**
 * Holds the same text as EMAIL_PHONE_ADD_FLOW_TYPE below.
 */
internal const val EMAIL_PHONE_ADD_RESPONSE = "emailPhoneAdd"
internal const val CONTACT_EMAIL_RESPONSE = "contactEmail"
internal const val CONTACT_PHONE_RESPONSE = "contactPhone"
internal const val EMAIL_PHONE_ADD_FLOW_TYPE = "emailPhoneAdd"

// login by password
internal const val GET_PHONE_CONFIRMATION_STATUS = "account/identities/phone/confirmed"

// upgrade security level
internal const val UPGRADE_SECURITY_LEVEL_START = "identities/phone/check/start"
/**
 * The security-level paths start at identities/ with no LOGIN prefix, for example
 * identities/phone/check/send_code.
 */
internal const val UPGRADE_SECURITY_LEVEL_GET_CODE = "identities/phone/check/send_code"
internal const val UPGRADE_SECURITY_LEVEL_COMPLETE = "identities/phone/check/confirm"
internal const val LOGIN_ADD_PHONE_FLOW_TYPE = "addPhoneFlow"
internal const val PHONE_CONFIRMATION_FLOW_TYPE = "confirmationPhone"
internal const val SECURITY_LEVEL = "securityLevel"
internal const val REGISTRATION_PHONE_FLOW_TYPE = "registrationPhone"

// login methods
internal const val LOGIN_METHODS = "login/methods"
/**
 * The native method ids carry a tutu_ prefix. The social ones (ok, vk, google) are bare names.
 */
internal const val LOGIN_METHOD_EMAIL_PASSWORD = "tutu_email_password"
internal const val LOGIN_EMAIL_PASSWORD_FLOW_TYPE = "loginEmailPassword"
internal const val METHODS = "methods"
internal const val LOGIN_METHOD_EMAIL_CODE = "tutu_email_code"
internal const val LOGIN_METHOD_REFERENCE = "tutu_reference"
internal const val LOGIN_METHOD_OK = "ok"
internal const val LOGIN_METHOD_VK = "vk"
internal const val LOGIN_METHOD_GOOGLE = "google"

// Login with TutuId reference
internal const val LOGIN_TUTU_REFERENCE = "login/tutu_reference"

// social login Google SDK
internal const val SOCIAL_LOGIN_GOOGLE = "login/social/google/token"
/**
 * USER_INFO_RESPONSE through SOCIAL_NETWORK are body keys for the social login calls.
 */
internal const val USER_INFO_RESPONSE = "userInfo"
internal const val USER_ID = "userId"
internal const val CODE_REQUEST = "code"
internal const val SOCIAL_NETWORK = "socialNetwork"

// social login OK SDK
internal const val SOCIAL_LOGIN_OK = "login/social/ok/token"

// social login VK SDK
internal const val SOCIAL_LOGIN_VK = "login/social/vk_signed/token"

// social login VK ID SDK
internal const val OAUTH_CODE = "oauthCode"

/**
 * Keys used by the VK ID SDK login.
 */
internal const val EXPIRES_IN = "expiresIn"
internal const val ACCESS_TOKEN_REQUEST = "accessToken"
internal const val REDIRECT_URI = "redirectUri"
internal const val ACCESS_TOKEN_RESPONSE = "accessToken"

/**
 * These keys are camelCase like most keys above. TOKEN_TYPE and GRANT_TYPE are keys whose values
 * are snake_case.
 */
internal const val PASSWORD_REQUEST = "password"
internal const val OAUTH_SESSION_REQUEST = "oauthSession"
internal const val OAUTH_SESSION_RESPONSE = "oauthSession"
internal const val TOKEN_TYPE = "tokenType"
internal const val PREVIOUS_CLIENT_ID = "previousClientId"
internal const val CLIENT_SECRET = "clientSecret"
/**
 * The explicit String type has no effect: const vals infer it anyway.
 */
internal const val FIRST_NAME_REQUEST: String = "firstName"
internal const val LAST_NAME_REQUEST: String = "lastName"
internal const val AGREEMENT_ALIAS: String = "agreementAlias"
