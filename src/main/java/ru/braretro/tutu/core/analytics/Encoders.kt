/*
 * Converts parameter maps to a new string-valued map or a Bundle, storing each value's toString(),
 * so 42 becomes "42".
 */
package ru.braretro.tutu.core.analytics

import android.os.Bundle

val MapEncoder: (Map<String, Any>) -> Map<String, String> = { params ->
    mutableMapOf<String, String>().apply {
        params.forEach { (key, value) ->
            this[key] = value.toString()
        }
    }
}

val BundleEncoder: (Map<String, Any>) -> Bundle = { params ->
    Bundle().apply {
        params.forEach { (key, value) ->
            this.putString(key, value.toString())
        }
    }
}
