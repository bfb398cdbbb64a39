package ru.telvolin.analytics.sdk2

/**
 * Представляет событие сбоя, сохранённое в кеше.
 *
 * @property timestamp Время возникновения краша.
 * @property cachedSid Сохранённый идентификатор сессии.
 * @property clientId Идентификатор клиента.
 * @property clientVersion Версия клиентского приложения.
 * @property clientPackageName Имя пакета клиентского приложения.
 * @property osName Название операционной системы.
 * @property osVersion Версия ОС.
 * @property deviceModel Модель устройства.
 * @property deviceBrand Бренд устройства.
 * @property deviceProductName Продуктовое имя устройства.
 * @property deviceManufacturer Производитель устройства.
 * @property deviceIndustrialName Техническое имя устройства.
 * @property deviceFirmware Версия прошивки.
 * @property applicationId Идентификатор приложения.
 * @property appBuildNumber Номер сборки приложения.
 * @property appVersionName Версия приложения.
 * @property appPackageName Имя пакета приложения.
 * @property isEmulator Флаг эмулятора (`true` — эмулятор, `false` — физическое устройство).
 * @property isDebug Флаг отладочной сборки (`true` — debug, `false` — release).
 * @property installationId Идентификатор установки.
 * @property launchId Идентификатор запуска.
 * @property mappingUUID UUID маппинга.
 * @property obfuscationState Состояние обфускации кода.
 * @property fileName Имя файла краша.
 * @property stackTrace Стек вызовов.
 */
data class CachedCrash(
	val timestamp: String?,
	val cachedSid: String?,
	val devSc: Int?,
	val clientId: String?,
	val clientVersion: String?,
	val clientPackageName: String?,
	val osName: String?,
	val osVersion: String?,
	val deviceModel: String?,
	val deviceBrand: String?,
	val deviceProductName: String?,
	val deviceManufacturer: String?,
	val deviceIndustrialName: String?,
	val deviceFirmware: String?,
	val sRYx: String?,
	val maSDpiYx: String?,
	val applicationId: String?,
	val appBuildNumber: String?,
	val appVersionName: String?,
	val appPackageName: String?,
	val isEmulator: Boolean?,
	val isDebug: Boolean?,
	val installationId: String?,
	val launchId: Long?,
	val mappingUUID: String?,
	val obfuscationState: String?,
	val fileName: String,
	val stackTrace: String
)
