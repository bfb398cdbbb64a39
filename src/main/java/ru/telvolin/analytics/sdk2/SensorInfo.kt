package ru.telvolin.analytics.sdk2

/** Данные о сенсоре: производитель и название. */
internal data class SensorInfo(val vendor: String, val name: String)
