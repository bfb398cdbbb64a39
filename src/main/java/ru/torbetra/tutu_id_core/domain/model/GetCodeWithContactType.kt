/*
 * Result of a code request, typed by contact channel: email, or phone split into Russian and
 * foreign numbers.
 */
package ru.torbetra.tutu_id_core.domain.model

import kotlin.jvm.JvmInline

sealed interface GetCodeWithContactType {

    val timeToReRequestCode: Long

    /**
     * Each variant is an inline class around its single Long.
     */
    @JvmInline
    value class Email(override val timeToReRequestCode: Long) : GetCodeWithContactType

    sealed interface Phone : GetCodeWithContactType {
        @JvmInline
        value class Russian(override val timeToReRequestCode: Long) : Phone

        @JvmInline
        value class Foreign(override val timeToReRequestCode: Long) : Phone
    }
}
