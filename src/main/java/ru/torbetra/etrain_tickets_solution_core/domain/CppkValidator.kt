package ru.torbetra.etrain_tickets_solution_core.domain

import android.util.Base64
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

/**
 * Класс валидации ЦППК.
 */
class CppkValidator private constructor() {

  /**
   * The constructor is private and also throws, so not even reflection can create an instance; use
   * the companion functions.
   */
  init {
    throw IllegalStateException("No instances!")
  }

  companion object {
    private val newQrFirstRegex = "^(?:[A-Za-z0-9+/]{4})*(?:[A-Za-z0-9+/]{2}==|[A-Za-z0-9+/]{3}=)?$".toRegex()
    private val newQrSecondRegex = "^[\\w\\d+=/]+$".toRegex()

    /**
     * Проводит валидацию нового вида QR.
     *
     * @param qrValue - байты значения QR
     * @return true - если вид QR валиден, false иначе.
     */
    private fun checkNewQr(qrValue: ByteArray): Boolean {
      val id = String(qrValue, StandardCharsets.UTF_8)
      return id.matches(newQrFirstRegex) || id.matches(newQrSecondRegex)
    }

    /**
     * Валидация заказа для NFC сценариев: возвращает байты QR, за которыми следует декодированное тело билета.
     */
    @Throws(CppkValidationException::class)
    fun validate(qrValue: String, ticketBody: String): ByteArray {
      if (ticketBody.isEmpty()) {
        throw CppkValidationException("ticketBody is empty")
      }

      // Invalid Base64 in ticketBody makes Android's Base64.decode throw IllegalArgumentException
      // rather than CppkValidationException. This happens even when qrValue would be rejected.
      val idBytes = qrValue.toByteArray(StandardCharsets.UTF_8)
      val uid = Base64.decode(ticketBody, Base64.DEFAULT)

      // The size check comes first, so indexes 10, 21, 32 and 43 are always in range.
      val isQrValid = idBytes.size == 48 && idBytes[10] == '0'.code.toByte() && idBytes[21] == '0'.code.toByte()
        && idBytes[32] == '0'.code.toByte() && idBytes[43] == '0'.code.toByte()

      if (isQrValid || checkNewQr(idBytes)) {
        // The buffer is sized exactly, so array() is the whole result. A 48-byte QR plus a 16-byte
        // body gives 64 bytes, with the body starting at offset 48.
        val dataBuffer = ByteBuffer.wrap(
          ByteArray(uid.size + idBytes.size)
        )
        dataBuffer.put(idBytes)
        dataBuffer.put(uid)

        return dataBuffer.array()
      } else {
        throw CppkValidationException("Invalid sequence of data in qrValue")
      }
    }
  }
}
