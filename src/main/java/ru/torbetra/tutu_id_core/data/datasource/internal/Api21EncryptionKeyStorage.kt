/*
 * Key storage variant that builds its key-generation spec from an Android Context and reads an
 * existing key pair back through the base class's Api21 key-pair loader.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import android.content.Context

import ru.torbetra.tutu_id_core.data.model.EncryptionKeyResult

internal class Api21EncryptionKeyStorage(
    private val context: Context
) : BaseEncryptionKeyStorage() {
    override fun generateKeys(): EncryptionKeyResult {
        return generateKeys(
            keyGenerator = getKeyGenerator(),
            spec = getSpecApi21(context)
        )
    }

    override fun getKeys(): EncryptionKeyResult {
        return loadKeyStore().getKeyPairApi21()
    }
}
