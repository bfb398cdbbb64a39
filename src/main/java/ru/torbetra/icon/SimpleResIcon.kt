/*
 * Wraps an Android drawable resource id so it can be passed wherever an Icon is expected.
 */
package ru.torbetra.icon

import androidx.annotation.DrawableRes

@JvmInline
public value class SimpleResIcon(
    @param:DrawableRes val id: Int,
) : Icon
