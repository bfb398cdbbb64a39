package ru.elsator

/**
 * The AES/ECB cipher of the stored advertising id. [AdIdentityProvider] keeps one; the encryption
 * and decryption themselves run inline in [AdIdentityProvider.loadIdentity].
 */
internal class AesEncryptor
