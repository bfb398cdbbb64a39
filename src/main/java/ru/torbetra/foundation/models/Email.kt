package ru.torbetra.foundation.models

import android.util.Patterns
import java.io.Serializable

/**
 * An email address that passed the platform's address pattern.
 */
@JvmInline
value class Email private constructor(val value: String) : Serializable {

    companion object {
        fun create(value: String): Email? =
            if (Patterns.EMAIL_ADDRESS.matcher(value).matches()) Email(value) else null
    }
}
