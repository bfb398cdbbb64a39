package ru.telvolin.analytics.sdk2

/**
 * Each call builds a new DeviceInfo; nothing is cached here.
 */
internal object DeviceInfoFactory: () -> DeviceInfo {
    override fun invoke(): DeviceInfo = DeviceInfo()
}
