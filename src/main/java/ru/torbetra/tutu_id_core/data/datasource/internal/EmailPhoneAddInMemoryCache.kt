/*
 * An internal subtype of ContactFlowInMemoryCache that declares no members of its own.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

internal interface EmailPhoneAddInMemoryCache : ContactFlowInMemoryCache
