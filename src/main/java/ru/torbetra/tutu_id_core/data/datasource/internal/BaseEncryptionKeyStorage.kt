/*
 * Template for key storage. getKeyPair returns the stored keys when getKeys reports Success and
 * otherwise generates new ones. refreshKeys generates new keys whatever is stored.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.data.model.EncryptionKeyResult

abstract class BaseEncryptionKeyStorage : EncryptionKeyStorage {

    override fun getKeyPair(): EncryptionKeyResult = getKeys().let {
        if (it is EncryptionKeyResult.Success) it
        else generateKeys()
    }

    override fun refreshKeys(): EncryptionKeyResult = generateKeys()

    protected abstract fun generateKeys(): EncryptionKeyResult
    protected abstract fun getKeys(): EncryptionKeyResult
}
