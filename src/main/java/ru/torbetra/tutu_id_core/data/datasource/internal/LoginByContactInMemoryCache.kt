/*
 * Internal marker interface that adds no members to ContactFlowInMemoryCache and names the
 * login-by-contact cache.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

internal interface LoginByContactInMemoryCache : ContactFlowInMemoryCache
