package ru.telvolin.analytics.sdk2

/**
 * One group of the device fingerprint ([FingerPrinter]): the values it reads and, under the same keys, how
 * long each read took in ms.
 */
internal interface GroupProvider {
    fun provideMap(): Map<String, Any?>

    fun provideCount(): Map<String, Long?>
}
