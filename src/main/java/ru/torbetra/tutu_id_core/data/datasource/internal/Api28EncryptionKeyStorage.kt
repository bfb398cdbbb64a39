/*
 * Gets or creates the encryption key pair through the base class's key store and key generator,
 * for Android API 28 and up.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.data.model.EncryptionKeyResult

/**
 * Реализация для android api28+
 */
internal class Api28EncryptionKeyStorage : BaseEncryptionKeyStorage() {

    override fun getKeys(): EncryptionKeyResult = loadKeyStore().getKeyPairApi28()

    override fun generateKeys(): EncryptionKeyResult = getKeyGenerator().generateKeys(getSpec())
}
