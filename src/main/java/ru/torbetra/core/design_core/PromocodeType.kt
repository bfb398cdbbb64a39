/*
 * Names the three kinds of code: promo code, certificate, gift certificate.
 */
package ru.torbetra.core.design_core

sealed class PromocodeType {
    object Promocode : PromocodeType()
    object Certificate : PromocodeType()
    object GiftCertificate : PromocodeType()
}
