package ru.telvolin.analytics.sdk2

/**
 * Each call builds a new DeviceInfo2; nothing is cached here.
 */
internal object DeviceInfoFactory: () -> DeviceInfo2 {
    override fun invoke(): DeviceInfo2 = DeviceInfo2()
}
