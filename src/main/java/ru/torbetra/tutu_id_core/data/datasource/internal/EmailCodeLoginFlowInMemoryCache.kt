/*
 * Marker interface that adds no members to EmailCodeFlowInMemoryCache and names the login flow's
 * cache.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

interface EmailCodeLoginFlowInMemoryCache : EmailCodeFlowInMemoryCache
