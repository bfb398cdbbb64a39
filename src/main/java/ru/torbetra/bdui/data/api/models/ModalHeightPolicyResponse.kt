/*
 * Decodes a modal's height rule as one of two polymorphic variants, picked by the serial name
 * written in the JSON class discriminator field.
 */
package ru.torbetra.bdui.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed interface ModalHeightPolicyResponse {
    @Serializable
    @SerialName("contentSizing")
    public data object ContentSizing : ModalHeightPolicyResponse

    @Serializable
    @SerialName("fraction")
    public data class Fraction(val value: Int) : ModalHeightPolicyResponse
}
