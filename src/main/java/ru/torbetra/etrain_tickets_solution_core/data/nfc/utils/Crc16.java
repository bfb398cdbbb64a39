/*
 * Computes a 16-bit checksum of a byte array one bit at a time, most significant bit first, using
 * 0x8005 as the feedback value; an empty array gives 0.
 */
package ru.torbetra.etrain_tickets_solution_core.data.nfc.utils;

public class Crc16 {
  public static int calc(byte[] data) {
    int crc = 0;
    for (byte byteToCompute : data) {
      for (int i = 0x80; i != 0; i >>= 1) {
        if ((crc & 0x8000) != 0) {
          crc = (crc << 1) ^ 0x8005;
        } else {
          crc = crc << 1;
        }

        if ((byteToCompute & i) != 0) {
          crc ^= 0x8005;
        }
      }
    }

    return crc & 0xFFFF;
  }
}
