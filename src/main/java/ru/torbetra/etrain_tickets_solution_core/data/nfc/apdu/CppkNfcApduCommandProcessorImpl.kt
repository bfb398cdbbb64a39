/*
 * Recognises incoming APDU commands by their leading bytes and builds the byte replies for them.
 * getCommandType picks which process method applies. Every reply starts with the app signature and
 * a one-byte response code. Select, QR, PDF and error replies then carry a length field, a body
 * and a two-byte CRC16 over all bytes before it. QR and verify commands are parsed at fixed
 * offsets, and no state is kept between calls.
 */
package ru.torbetra.etrain_tickets_solution_core.data.nfc.apdu

import android.util.Base64

import java.nio.ByteBuffer

import javax.inject.Inject

import kotlin.ranges.IntRange

import ru.torbetra.etrain_tickets_solution_core.data.nfc.utils.Crc16

import timber.log.Timber

/**
 * APDU COMMANDS
 * -----------------------
 *
 * - Select command starts with command `00a40400`.
 * - QR command starts with `ccbcda`. Format:
 * ```
 *   [CLA (ccbc) (2 bytes)] [INS (1 byte)] [length of body (2 bytes)] [body (var bytes)]
 *
 *   CLA (ccbc) (2 bytes)            --> `App signature`
 *   INS (1 byte)                    --> equals `da`
 * ```
 *
 * - PDF command starts with `ccbcdb`.
 * - PDF verify command starts with `ccbc0c`. Format:
 * ```
 *   [CLA (ccbc) (2 bytes)] [INS (1 byte)] [result (1 byte)] [length of message (2 bytes)] [message (var bytes)]
 *   CLA (ccbc)                --> `App signature`
 *   INS (1 byte)              --> equals `0c`
 *   result (1 byte)           --> 0 for success, error code otherwise
 *   message (var bytes)       --> UTF-8 error message
 * ```
 */
class CppkNfcApduCommandProcessorImpl @Inject constructor() :
    CppkNfcApduCommandProcessor {

    override fun getCommandType(apduCommand: ByteArray): ApduCommandType {
        // Checks run in order and the first match wins. An array shorter than a prefix never
        // matches it, so an empty command is UNKNOWN. For example, cc bc da ... is QR and cc bc db
        // ... is PDF.
        val commandType = when {
            isSelectCommand(apduCommand) -> {
                ApduCommandType.SELECT
            }
            isQrCommand(apduCommand) -> {
                ApduCommandType.QR
            }
            isPdfCommand(apduCommand) -> {
                ApduCommandType.PDF
            }
            isVerifyCommand(apduCommand) -> {
                ApduCommandType.VERIFY
            }
            else -> {
                ApduCommandType.UNKNOWN
            }
        }
        Timber.d("getCommandType with apduCommand - ${apduCommand.toHex()}")
        return commandType
    }

    override fun processError(errorCode: Int, errorMessage: String): ByteArray {
        Timber.d("processError with errorMessage - $errorMessage")
        val messageBytes = errorMessage.toByteArray()
        // Reply layout: prefix, error code cut to its low byte, two-byte message length, message
        // bytes (UTF-8), then CRC. Code 3 with a 2-byte message gives 3+1+2+2+2 = 10 bytes, with
        // 00 02 as the length.
        val body = responsePrefix(ERROR_CLIENT_CODE) + intToOneByte(errorCode) + intToTwoBytes(messageBytes.size) + messageBytes
        return addCrc16(body)
    }

    override fun processSelectCommand(deviceId: String, apduCommand: ByteArray): ApduCommandProcessorResult {
        Timber.d("processSelectCommand with deviceId - $deviceId")
        val body = deviceId.decodeHex()
        // The length is a single byte, so a body over 255 bytes wraps. A 4-byte body gives lc 04
        // and a 10-byte reply once the CRC is added.
        val lc = intToOneByte(body.size)
        val response = responsePrefix(SELECT_CLIENT_CODE) + lc + body
        return ApduCommandProcessorResult.Select(byteResult = ByteResult(addCrc16(response)))
    }

    override fun processQrCommand(ticketBody: String, apduCommand: ByteArray): ApduCommandProcessorResult {
        // A declared length that is negative or runs past the command's end yields null, and so
        // AbsentError.
        val qr = obtainQr(command = apduCommand)
        return if (qr != null) {
            Timber.d("processQrCommand with ticketBody - $ticketBody")
            // Base64.decode throws IllegalArgumentException on malformed input, and it is not
            // caught here.
            val decodedTicketBody = Base64.decode(ticketBody, Base64.DEFAULT)
            // The reader's QR body comes first, then the ticket bytes. The same bytes go framed
            // into the reply and unframed into barCode.
            val fullResponse = qr + decodedTicketBody
            ApduCommandProcessorResult.Qr.Success(
                byteResult = ByteResult(createPdfResponse(fullResponse)),
                barCode = fullResponse.toResult()
            )
        } else {
            ApduCommandProcessorResult.Qr.AbsentError
        }
    }

    override fun processPdfCommand(barCode: String, apduCommand: ByteArray): ApduCommandProcessorResult {
        // ISO_8859_1 maps each char from 0 to 255 to one byte, and other chars become '?'. The
        // reply is framed the same way as the QR reply.
        val result = ByteResult(createPdfResponse(barCode.toByteArray(charset = Charsets.ISO_8859_1)))
        Timber.d("processPdfCommand with barCode - $barCode")
        return ApduCommandProcessorResult.Pdf(byteResult = result)
    }

    override fun processVerifyCommand(apduCommand: ByteArray): ApduCommandProcessorResult {
        Timber.d("processVerifyCommand with apduCommand - ${apduCommand.toHex()}")
        // A missing result byte counts as success. The byte is read unsigned, so 0x80–0xFF
        // are error codes.
        val resultCode = (apduCommand.getOrNull(3) ?: 0.toByte()).toInt() and 0xFF
        // Any nonzero code is an error. Both outcomes reply with only the three-byte prefix.
        return if (resultCode > 0) {
            Timber.e("processVerifyCommand - CommandError with errorCode - $resultCode")
            ApduCommandProcessorResult.Verify.CommandError(
                byteResult = ByteResult(responsePrefix(VERIFY_CLIENT_CODE)),
                errorMessage = obtainErrorMsg(command = apduCommand).orEmpty()
            )
        } else {
            Timber.d("processVerifyCommand - Success")
            ApduCommandProcessorResult.Verify.Success(
                byteResult = ByteResult(responsePrefix(VERIFY_CLIENT_CODE))
            )
        }
    }

    private fun responsePrefix(responseCode: String): ByteArray {
        return "$APP_SIGNATURE$responseCode".decodeHex()
    }

    private fun isSelectCommand(apduCommand: ByteArray) = checkCommand(
        commandCode = SELECT_COMMAND_CODE,
        apduCommand = apduCommand,
        sliceRange = (0..3)
    )


    private fun isQrCommand(apduCommand: ByteArray) = checkCommand(
        commandCode = "$APP_SIGNATURE$QR_COMMAND_CODE",
        apduCommand = apduCommand,
        sliceRange = (0..2)
    )


    private fun isPdfCommand(apduCommand: ByteArray) = checkCommand(
        commandCode = "$APP_SIGNATURE$PDF_COMMAND_CODE",
        apduCommand = apduCommand,
        sliceRange = (0..2)
    )

    private fun isVerifyCommand(apduCommand: ByteArray) = checkCommand(
        commandCode = "$APP_SIGNATURE$VERIFY_COMMAND_CODE",
        apduCommand = apduCommand,
        sliceRange = (0..2)
    )

    private fun createPdfResponse(barcode: ByteArray): ByteArray {
        // The length is two big-endian bytes, so a body over 65535 bytes wraps. PDF and QR replies
        // share QR_CLIENT_CODE.
        val lc = intToTwoBytes(barcode.size)
        val response = responsePrefix(QR_CLIENT_CODE) + lc + barcode
        return addCrc16(response)
    }

    private fun obtainErrorMsg(command: ByteArray): String? {
        // The length is at indexes 4–5 and the message starts at 6. For cc bc 0c 05 00 03 followed
        // by three bytes, end is 9 and the message is 3 bytes. A length with its top bit set reads
        // as negative and gives null.
        return if (command.size >= ERROR_MSG_START_INDEX + INFO_LENGTH) {
            command.getShort(index = ERROR_MSG_START_INDEX).let {
                val end = 6 + it
                if (it < 0 || end > command.size) {
                    null
                } else {
                    command.copyOfRange(fromIndex = 6, toIndex = end).toString(charset = Charsets.UTF_8)
                }
            }
        } else {
            null
        }
    }

    private fun obtainQr(command: ByteArray): ByteArray? {
        // The length is at indexes 3–4 and the body starts at 5. For cc bc da 00 02 followed by
        // two bytes, end is 7 and only those two body bytes are returned.
        return if (command.size < QR_START_INDEX + INFO_LENGTH) {
            null
        } else {
            val length = command.getShort(index = QR_START_INDEX)
            val end = QR_START_INDEX + INFO_LENGTH + length
            return if (length < 0 || end > command.size) null else command.copyOfRange(fromIndex = 5, toIndex = end)
        }
    }

    private fun intToTwoBytes(value: Int): ByteArray {
        // Big-endian, keeping only the low 16 bits: 300 becomes 01 2c.
        return ByteBuffer.allocate(INFO_LENGTH)
            .putShort(value.toShort())
        .array()
    }

    private fun intToOneByte(value: Int): ByteArray {
        // Keeps only the low 8 bits: 300 becomes 2c.
        return ByteBuffer.allocate(1)
            .put(value.toByte())
        .array()
    }

    private fun ByteArray.getShort(index: Int): Short {
        // Signed big-endian read. Callers check that index + 2 fits, because copyOfRange throws
        // otherwise.
        return ByteBuffer.wrap(copyOfRange(index, index + INFO_LENGTH)).short
    }

    private fun ByteArray.toResult(): ByteResult {
        return ByteResult(this)
    }

    private fun checkCommand(commandCode: String, apduCommand: ByteArray, sliceRange: IntRange): Boolean {
        // The size check keeps sliceArray from throwing on short commands.
        return if (apduCommand.size > sliceRange.last) {
            commandCode.decodeHex().contentEquals(apduCommand.sliceArray(sliceRange))
        } else {
            false
        }
    }

    private fun addCrc16(bytes: ByteArray): ByteArray {
        // The CRC covers every byte before it and is appended as two big-endian bytes.
        return bytes + intToTwoBytes(Crc16.calc(bytes))
    }

    companion object {
        /**
         * Hex strings passed through decodeHex. Command codes match incoming prefixes, and client
         * codes become the third byte of replies.
         */
        private const val APP_SIGNATURE = "ccbc"

        private const val SELECT_COMMAND_CODE = "00a40400"
        private const val QR_COMMAND_CODE = "da"
        private const val PDF_COMMAND_CODE = "db"
        private const val VERIFY_COMMAND_CODE = "0c"

        private const val SELECT_CLIENT_CODE = "01"
        private const val QR_CLIENT_CODE = "ad"
        private const val ERROR_CLIENT_CODE = "ee"
        private const val VERIFY_CLIENT_CODE = "1c"

        /**
         * Width in bytes of each length field and of the CRC.
         */
        private const val INFO_LENGTH = 2

        private const val QR_START_INDEX = 3
        private const val ERROR_MSG_START_INDEX = 4
    }
}
