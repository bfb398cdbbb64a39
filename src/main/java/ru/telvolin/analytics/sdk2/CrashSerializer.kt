/*
 * Turns crash context into a single text payload and turns stored payload text back into a
 * CachedCrash. buildCrashPayload concatenates a timestamp pair and the session, client, OS,
 * device, app and extra parts, each a run of key=value; pairs, and closes with '#'. Reading goes
 * readCrashFile, then parseCrash, then parseCrashMap: ConfigParser splits the header from the
 * trailing stacktrace and turns it into a map, whose values are looked up by the same keys the
 * builders write. Empty values written for missing data mostly come back as null, so the writer
 * and reader key strings must stay in step.
 */
package ru.telvolin.analytics.sdk2

import java.io.File
import ru.telvolin.analytics.sdk2.logger.Logger

/**
 * Crash report serialization:
 * build crash payload strings and parse crash data from stored file content.
 */
internal object CrashSerializer {

	/**
	 * @param staticData static device/app information
	 * @return [String] from part-builders with static data
	 */
	fun buildCrashPayload(
		ts: Long,
		activeSession: Session?,
		staticData: CrashStaticData?,
	): String {
		// The timestamp pair carries a leading '@' and the payload ends with '#'; with a null
		// session and null staticData every key is still written, with an empty value or a session
		// count of 0.
		return "@ma_cr_ts=$ts;" +
			buildSessionPart(activeSession) +
			buildClientPart(staticData) +
			buildOsPart(staticData) +
			buildDevicePart(staticData) +
			buildAppPart(staticData) +
			buildExtraPart(staticData) +
			"#"
	}

	/**
	 * @param staticData is static device/app information
	 */
	fun buildAppPart(
		staticData: CrashStaticData?,
	): String {
		return buildString {
			// A null staticData or null field writes an empty value but keeps the key, so the
			// reader still finds the key present.
			append("ma_cr_appid").append('=').append(staticData?.applicationId ?: "").append(';')
			append("ma_cr_appbldnmb").append('=').append(staticData?.appBuildNumber ?: "").append(';')
			append("ma_cr_appvnm").append('=').append(staticData?.appVersionName ?: "").append(';')
			append("ma_cr_apppcknm").append('=').append(staticData?.appPackageName ?: "").append(';')
		}
	}

	/**
	 * @param activeSession active session
	 */
	fun buildSessionPart(
		activeSession: Session?,
	): String {
		// With no active session this yields "ma_cr_sid=;ma_cr_dev_sc=0;", so a parsed crash gets
		// an empty id and a count of 0 rather than null.
		val sessionIdPart = "ma_cr_sid=${activeSession?.sessionId ?: ""};"
		val sessionCountPart = "ma_cr_dev_sc=${activeSession?.sessionCountForDevice ?: 0L};"

		return sessionIdPart + sessionCountPart
	}

	/**
	 * Read from file and create cached crash entity
	 *
	 * @param file to read
	 * @return [CachedCrash] with stored data or nothing
	 */
	fun readCrashFile(file: File): CachedCrash? {
		Logger.v("MA_CRASHES", "Read from file:${file.name} begin")
		// A null read skips parsing and makes the whole result null.
		val data = CrashReportFiles.readFromFile(file)
		Logger.d("MA_CRASHES", "Read from file complete, data:$data")
		return data?.let {
			parseCrash(data, file.name)
		}
	}

	// parse data from string and explicitly map to crash
	fun parseCrash(data: String, filename: String): CachedCrash? {
		// Any exception while parsing is logged and turned into null rather than thrown.
		return runCatching {
			val config = ConfigParser.extractHeader(data)
			// The stacktrace is whatever follows the header; a null header gives a null stacktrace
			// and so a null result below.
			val stacktrace = config?.let { data.removePrefix(it) }
			Logger.v("MA_CRASHES", "Parse raw begin key-val:$config")
			Logger.v("MA_CRASHES", "Parse raw begin stacktrace:$stacktrace")
			if (stacktrace.isNullOrEmpty()) {
				// runCatching is inline, so this returns from parseCrash itself and the success
				// log below is not reached.
				return null
			}

			val keyValue = ConfigParser.parseKeyValues(config)
			parseCrashMap(filename, stacktrace, keyValue)
		}.onFailure {
			Logger.v("MA_CRASHES", "Parse data failed:$it")
		}.onSuccess {
			Logger.v("MA_CRASHES", "Parse data complete:$it")
		}.getOrNull()
	}

	// parse data from map to explicit cache object crash
	fun parseCrashMap(filename: String, stacktrace: String, map: Map<String, String>): CachedCrash {
		// The timestamp stays as its raw string; the session count is parsed as Int, so an empty
		// or non-numeric value becomes null.
		val timestamp = map["ma_cr_ts"]
		val crashSid = map["ma_cr_sid"]
		val crashDeviceSc = map["ma_cr_dev_sc"]?.toIntOrNull()
		val clientId = map["ma_cr_clnt_id"]?.ifEmpty { null }
		val clientVersion = map["ma_cr_clnv"]?.ifEmpty { null }
		val clientPackage = map["ma_cr_clnpckg"]?.ifEmpty { null }
		val osName = map["ma_cr_osnm"]?.ifEmpty { null }
		val osVersion = map["ma_cr_osvrs"]?.ifEmpty { null }
		val deviceModel = map["ma_cr_dmdl"]?.ifEmpty { null }
		val deviceBrand = map["ma_cr_dbrd"]?.ifEmpty { null }
		val deviceProductName = map["ma_c_dprnm"]?.ifEmpty { null }
		val deviceManufacturer = map["ma_cr_dmnf"]?.ifEmpty { null }
		val deviceIndustrialName = map["ma_cr_dindsnm"]?.ifEmpty { null }
		val deviceFirmware = map["ma_cr_dfrmw"]?.ifEmpty { null }
		val deviceScreenResolution = map["ma_cr_dsr"]?.ifEmpty { null }
		val deviceScreenDpi = map["ma_cr_dsdpi"]?.ifEmpty { null }
		val appId = map["ma_cr_appid"]?.ifEmpty { null }
		val appBuildNumber = map["ma_cr_appbldnmb"]?.ifEmpty { null }
		val appVersionName = map["ma_cr_appvnm"]?.ifEmpty { null }
		val appPackageName = map["ma_cr_apppcknm"]?.ifEmpty { null }
		// toBoolean is true only for "true" in any letter case, so an empty value written for a
		// missing flag reads back as false, not null.
		val platformEmulator = map["ma_cr_pemul"]?.toBoolean()
		val platformDebug = map["ma_cr_pdebug"]?.toBoolean()
		val installId = map["ma_cr_inst_id"]?.ifEmpty { null }
		// An empty launch id gives null through toLongOrNull.
		val launchId = map["ma_cr_lnch_id"]?.toLongOrNull()
		val mfid = map["ma_cr_mfid"]?.ifEmpty { null }
		val obfuscation = map["ma_obfuscation"]?.ifEmpty { null }

		return CachedCrash(
			timestamp,
			crashSid,
			crashDeviceSc,
			clientId,
			clientVersion,
			clientPackage,
			osName,
			osVersion,
			deviceModel,
			deviceBrand,
			deviceProductName,
			deviceManufacturer,
			deviceIndustrialName,
			deviceFirmware,
			deviceScreenResolution,
			deviceScreenDpi,
			appId,
			appBuildNumber,
			appVersionName,
			appPackageName,
			platformEmulator,
			platformDebug,
			installId,
			launchId,
			mfid,
			obfuscation,
			filename,
			stacktrace,
		)
	}

	/**
	 * @param staticData is static application and client information
	 */
	fun buildClientPart(
		staticData: CrashStaticData?,
	): String {
		return buildString {
			append("ma_cr_clnt_id").append('=').append(staticData?.clientId ?: "").append(';')
			append("ma_cr_clnv").append('=').append(staticData?.clientVersion ?: "").append(';')
			append("ma_cr_clnpckg").append('=').append(staticData?.clientPackageSuffix ?: "").append(';')
		}
	}

	fun buildDevicePart(
		staticData: CrashStaticData?,
	): String {
		return buildString {
			append("ma_cr_dmnf").append('=').append(staticData?.deviceManufacturer ?: "").append(';')
			append("ma_cr_dbrd").append('=').append(staticData?.deviceBrand ?: "").append(';')
			append("ma_cr_dmdl").append('=').append(staticData?.deviceModel ?: "").append(';')
			// parseCrashMap reads this exact key string, so the two must change together.
			append("ma_c_dprnm").append('=').append(staticData?.deviceProductName ?: "").append(';')
			append("ma_cr_dindsnm").append('=').append(staticData?.deviceIndustrialName ?: "").append(';')
			append("ma_cr_dfrmw").append('=').append(staticData?.deviceFirmware ?: "").append(';')
			append("ma_cr_dsr").append('=').append(staticData?.sRYx ?: "").append(';')
			append("ma_cr_dsdpi").append('=').append(staticData?.maSDpiYx ?: "").append(';')
		}
	}

	fun buildOsPart(
		staticData: CrashStaticData?,
	): String {
		return buildString {
			// buildOsPart(null) gives "ma_cr_osnm=;ma_cr_osvrs=;".
			append("ma_cr_osnm").append('=').append(staticData?.osName ?: "").append(';')
			append("ma_cr_osvrs").append('=').append(staticData?.osVersion ?: "").append(';')
		}
	}

	// extra cache information
	fun buildExtraPart(
		staticData: CrashStaticData?,
	): String {
		return buildString {
			append("ma_cr_pemul").append('=').append(staticData?.isEmulator ?: "").append(';')
			append("ma_cr_pdebug").append('=').append(staticData?.isDebug ?: "").append(';')
			append("ma_cr_inst_id").append('=').append(staticData?.installationId ?: "").append(';')
			append("ma_cr_lnch_id").append('=').append(staticData?.launchId ?: "").append(';')
			append("ma_cr_mfid").append('=').append(staticData?.mfid ?: "").append(';')
			// No ';' follows this last pair because buildCrashPayload appends '#' directly after
			// it.
			append("ma_obfuscation").append('=').append(staticData?.obfuscationState ?: "")
		}
	}
}
