/*
 * Contract for turning a raw downloaded stations stream into decoded bytes.
 */
package ru.torbetra.etrains.data.repos.stations

import java.io.InputStream

interface StationsFileDecoder {
  fun decodeStream(inputStream: InputStream): ByteArray
}
