/*
 * Implements key storage for devices below API 28, reading through the entry-based keystore call
 * and generating with the shared RSA spec.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.data.model.EncryptionKeyResult

@Suppress("DEPRECATION")
internal class PreApi28EncryptionKeyStorage : BaseEncryptionKeyStorage() {

    override fun getKeys(): EncryptionKeyResult = loadKeyStore().getKeyPairPreApi28()

    override fun generateKeys(): EncryptionKeyResult = getKeyGenerator().generateKeys(getSpec())
}
