/*
 * Decrypts a downloaded stations file. The stream is read fully, Base64-decoded, then AES-CBC
 * decrypted with PKCS5 padding, using a key and IV parsed from hex.
 */
package ru.torbetra.etrains.data.repos.stations

import android.util.Base64

import java.io.InputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

import ru.torbetra.etrain_tickets_solution_core.data.nfc.apdu.decodeHex

class StationsFileDecoderImpl @Inject constructor() : StationsFileDecoder {

  private val cypher = Cipher.getInstance(DECODE_ALGORITHM)
  /**
   * The system properties stations.file.key and stations.file.iv override the built-in hex values.
   * The decoded key must be 16, 24 or 32 bytes for AES.
   */
  private val secretKeySpec = SecretKeySpec(System.getProperty("stations.file.key", KEY).decodeHex(), "AES")
  private val iv = IvParameterSpec(System.getProperty("stations.file.iv", IV).decodeHex())

  override fun decodeStream(inputStream: InputStream): ByteArray {
    val encryptedData = Base64.decode(inputStream.readBytes(), Base64.DEFAULT)
    // Initialising before each call resets the CBC state, so this one Cipher instance can decode
    // successive files.
    cypher.init(Cipher.DECRYPT_MODE, secretKeySpec, iv)
    return cypher.doFinal(encryptedData)
  }

  private companion object {
    private const val KEY = "YOUR_STATIONS_FILE_KEY_HEX"
    private const val IV = "YOUR_STATIONS_FILE_IV_HEX"
    private const val DECODE_ALGORITHM = "AES/CBC/PKCS5Padding"
  }
}
