/*
 * Key storage variant that needs no Context: it generates keys with the Api23 spec but reads them
 * back with the same Api21 key-pair loader as the Api21 variant.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.data.model.EncryptionKeyResult

internal class Api23EncryptionKeyStorage : BaseEncryptionKeyStorage() {
    override fun generateKeys(): EncryptionKeyResult {
        return generateKeys(
            keyGenerator = getKeyGenerator(),
            spec = getSpecApi23()
        )
    }

    override fun getKeys(): EncryptionKeyResult {
        return loadKeyStore().getKeyPairApi21()
    }
}
