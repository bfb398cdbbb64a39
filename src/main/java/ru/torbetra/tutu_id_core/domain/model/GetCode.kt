/*
 * Result of a code request, holding the time value that governs re-requesting the code.
 */
package ru.torbetra.tutu_id_core.domain.model

data class GetCode(val timeToReRequestCode: Long)
