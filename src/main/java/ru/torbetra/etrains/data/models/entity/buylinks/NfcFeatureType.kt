/*
 * Three NFC feature levels, each stored in parcels by its constant name.
 */
package ru.torbetra.etrains.data.models.entity.buylinks

enum class NfcFeatureType {
    NONE, ENABLE, REQUIRED
}
