package ru.torbetra.tutu_id_core.data.datasource.internal

/**
 * In-memory кэш email/code, изолированный для потока сброса пароля.
 */
internal interface ResetPasswordFlowInMemoryCache : EmailCodeFlowInMemoryCache
