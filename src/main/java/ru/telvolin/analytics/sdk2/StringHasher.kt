/*
 * Hashes a string to a 128-bit value held in two longs that start at zero. Full 16-byte blocks are
 * mixed one at a time, and a tail of 1 to 15 bytes is packed into partial words and mixed once.
 * Then the length is folded in, and both halves are finished and cross-added. Every call works
 * only on locals, so nothing carries over between calls.
 */
package ru.telvolin.analytics.sdk2

import java.nio.ByteBuffer
import java.nio.ByteOrder

// Murmur3-style 128-bit hash of the ASCII bytes, returned as two concatenated hex longs
object StringHasher {


    /**
     * Infix shifts bind looser than minus, so the right shift is ushr (64 - rotation); the two
     * shifted parts together move the bits round with none lost.
     */
    @Suppress("kotlin:S1172", "SameParameterValue")
    private fun Long.rotateLeft(rotation: Int) =
        (this shl rotation) or (this ushr 64 - rotation)

    @JvmStatic
    fun hash(data: String): String {
        // These multipliers apply to every block word: k1 uses c1 then c2, and k2 uses c2 then c1.
        val c1 = -8663945395140668459L
        val c2 = 5545529020109919103L


        var h1 = 0L
        var h2 = 0L
        // Characters outside ASCII are encoded as the replacement byte '?', so such characters all
        // hash alike.
        val dataArr = data.toByteArray(charset = Charsets.US_ASCII)
        // The length folded in at the end is the char count, not the byte count.
        val dataSize = data.length

        val buffer = ByteBuffer.wrap(dataArr)
        buffer.order(ByteOrder.LITTLE_ENDIAN)

        // Each pass consumes 16 bytes as two little-endian longs; e.g. a 21-byte input runs once
        // and leaves 5 bytes.
        while (buffer.remaining() >= 16) {
            val k1 = buffer.getLong()
            val k2 = buffer.getLong()

            // Infix xor binds looser than *, so the rotated product is multiplied by c2 before it
            // is xored into h1.
            h1 = h1 xor (k1 * c1).rotateLeft(31) * c2
            h1 = h1.rotateLeft(27) + h2
            h1 = h1 * 5 + 0x52dce729L

            h2 = h2 xor (k2 * c2).rotateLeft(33) * c1
            h2 = h2.rotateLeft(31) + h1
            h2 = h2 * 5 + 0x38495ab5L
        }

        // compact moves the 0 to 15 unread bytes to index 0 and flip limits the buffer to them, so
        // the absolute indices below address only the tail.
        buffer.compact()
        buffer.flip()

        var k1: Long = 0x00
        var k2: Long = 0x00

        if (buffer.remaining() > 0) {
            when (buffer.remaining()) {
                // For 9 to 15 bytes, the bytes from index 8 upward fill k2 least significant
                // first, and getLong reads bytes 0 to 7 into k1.
                15 -> {
                    k2 = k2 xor ((0xffL and buffer[14].toLong()) shl 48)
                    k2 = k2 xor ((0xffL and buffer[13].toLong()) shl 40)
                    k2 = k2 xor ((0xffL and buffer[12].toLong()) shl 32)
                    k2 = k2 xor ((0xffL and buffer[11].toLong()) shl 24)
                    k2 = k2 xor ((0xffL and buffer[10].toLong()) shl 16)
                    k2 = k2 xor ((0xffL and buffer[9].toLong()) shl 8)
                    k2 = k2 xor (0xffL and buffer[8].toLong())
                    k1 = buffer.long
                }
                14 -> {
                    k2 = k2 xor ((0xffL and buffer[13].toLong()) shl 40)
                    k2 = k2 xor ((0xffL and buffer[12].toLong()) shl 32)
                    k2 = k2 xor ((0xffL and buffer[11].toLong()) shl 24)
                    k2 = k2 xor ((0xffL and buffer[10].toLong()) shl 16)
                    k2 = k2 xor ((0xffL and buffer[9].toLong()) shl 8)
                    k2 = k2 xor (0xffL and buffer[8].toLong())
                    k1 = buffer.long
                }
                13 -> {
                    k2 = k2 xor ((0xffL and buffer[12].toLong()) shl 32)
                    k2 = k2 xor ((0xffL and buffer[11].toLong()) shl 24)
                    k2 = k2 xor ((0xffL and buffer[10].toLong()) shl 16)
                    k2 = k2 xor ((0xffL and buffer[9].toLong()) shl 8)
                    k2 = k2 xor (0xffL and buffer[8].toLong())
                    k1 = buffer.long
                }
                12 -> {
                    k2 = k2 xor ((0xffL and buffer[11].toLong()) shl 24)
                    k2 = k2 xor ((0xffL and buffer[10].toLong()) shl 16)
                    k2 = k2 xor ((0xffL and buffer[9].toLong()) shl 8)
                    k2 = k2 xor (0xffL and buffer[8].toLong())
                    k1 = buffer.long
                }
                11 -> {
                    k2 = k2 xor ((0xffL and buffer[10].toLong()) shl 16)
                    k2 = k2 xor ((0xffL and buffer[9].toLong()) shl 8)
                    k2 = k2 xor (0xffL and buffer[8].toLong())
                    k1 = buffer.long
                }
                10 -> {
                    k2 = k2 xor ((0xffL and buffer[9].toLong()) shl 8)
                    k2 = k2 xor (0xffL and buffer[8].toLong())
                    k1 = buffer.long
                }
                9 -> {
                    k2 = k2 xor (0xffL and buffer[8].toLong())
                    k1 = buffer.long
                }
                8 -> {
                    k1 = buffer.long
                }
                // With fewer than 8 bytes getLong would underflow, so k1 is built byte by byte.
                // Masking with 0xff stops sign extension of negative bytes.
                7 -> {
                    k1 = k1 xor ((0xffL and buffer[6].toLong()) shl 48)
                    k1 = k1 xor ((0xffL and buffer[5].toLong()) shl 40)
                    k1 = k1 xor ((0xffL and buffer[4].toLong()) shl 32)
                    k1 = k1 xor ((0xffL and buffer[3].toLong()) shl 24)
                    k1 = k1 xor ((0xffL and buffer[2].toLong()) shl 16)
                    k1 = k1 xor ((0xffL and buffer[1].toLong()) shl 8)
                    k1 = k1 xor (0xffL and buffer[0].toLong())
                }
                6 -> {
                    k1 = k1 xor ((0xffL and buffer[5].toLong()) shl 40)
                    k1 = k1 xor ((0xffL and buffer[4].toLong()) shl 32)
                    k1 = k1 xor ((0xffL and buffer[3].toLong()) shl 24)
                    k1 = k1 xor ((0xffL and buffer[2].toLong()) shl 16)
                    k1 = k1 xor ((0xffL and buffer[1].toLong()) shl 8)
                    k1 = k1 xor (0xffL and buffer[0].toLong())
                }
                5 -> {
                    k1 = k1 xor ((0xffL and buffer[4].toLong()) shl 32)
                    k1 = k1 xor ((0xffL and buffer[3].toLong()) shl 24)
                    k1 = k1 xor ((0xffL and buffer[2].toLong()) shl 16)
                    k1 = k1 xor ((0xffL and buffer[1].toLong()) shl 8)
                    k1 = k1 xor (0xffL and buffer[0].toLong())
                }
                4 -> {
                    k1 = k1 xor ((0xffL and buffer[3].toLong()) shl 24)
                    k1 = k1 xor ((0xffL and buffer[2].toLong()) shl 16)
                    k1 = k1 xor ((0xffL and buffer[1].toLong()) shl 8)
                    k1 = k1 xor (0xffL and buffer[0].toLong())
                }
                3 -> {
                    k1 = k1 xor ((0xffL and buffer[2].toLong()) shl 16)
                    k1 = k1 xor ((0xffL and buffer[1].toLong()) shl 8)
                    k1 = k1 xor (0xffL and buffer[0].toLong())
                }
                2 -> {
                    k1 = k1 xor ((0xffL and buffer[1].toLong()) shl 8)
                    k1 = k1 xor (0xffL and buffer[0].toLong())
                }
                1 -> {
                    k1 = k1 xor (0xffL and buffer[0].toLong())
                }
                else -> throw AssertionError("Code should not reach here!")
            }

            // With 8 or fewer tail bytes k2 stays 0, so the h2 term is 0 and h2 is unchanged.
            h1 = h1 xor ((k1 * c1).rotateLeft(31) * c2)
            h2 = h2 xor ((k2 * c2).rotateLeft(33) * c1)
        }

        // An empty input skips both the loop and the tail, so only these length and finishing
        // steps run.
        h1 = h1 xor dataSize.toLong()
        h2 = h2 xor dataSize.toLong()

        // Cross-adding makes each half depend on the other, both before and after the finisher
        // below.
        h1 += h2
        h2 += h1

        h1 = h1 xor (h1 ushr 33)
        h1 *= -49064778989728563L
        h1 = h1 xor (h1 ushr 33)
        h1 *= -4265267296055464877L
        h1 = h1 xor (h1 ushr 33)

        h2 = h2 xor (h2 ushr 33)
        h2 *= -49064778989728563L
        h2 = h2 xor (h2 ushr 33)
        h2 *= -4265267296055464877L
        h2 = h2 xor (h2 ushr 33)

        h1 += h2
        h2 += h1

        // toHexString is unsigned and unpadded, so each half gives 1 to 16 digits (0xabc adds
        // three) and the result is 2 to 32 chars long.
        var stringBuilder = StringBuilder()
        arrayOf(h1, h2).iterator().forEach {
            stringBuilder.append(java.lang.Long.toHexString(it))
        }

        return stringBuilder.toString()
    }
}
