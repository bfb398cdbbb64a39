/*
 * Gathers CPU facts: a map of /proc/cpuinfo fields, the raw text of that file, the first supported
 * ABI and the processor count. All four are computed eagerly when the collector is constructed,
 * each paired with the time it took, so /proc/cpuinfo is read twice per instance. A key present in
 * cpuAndSensorKeys skips that value and gives null, and so does a failure inside any of the
 * guarded calls.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.SdkConstants.cpuAndSensorKeys
import java.io.File
import java.util.LinkedHashMap
import java.util.Scanner
import kotlin.time.TimedValue
import kotlin.time.measureTimedValue

/**
 * Собирает сведения о процессоре с замером времени: пары ключ-значение из /proc/cpuinfo,
 * его полный текст, ABI и число процессоров. Ключ в [cpuAndSensorKeys] отключает соответствующий сбор.
 */
internal class CpuInfoCollector(val buildConfig: SdkSettings) {
    val cpuInfo: TimedValue<String?> =
        measureTimedValue {
            if (cpuAndSensorKeys.contains("cpu_i1")) {
                null
            } else {
                val file = runCatching { File("/proc/cpuinfo") }.getOrNull()
                if (file == null) {
                    null
                } else {
                    val entries = LinkedHashMap<String, String>()
                    Scanner(file).use { scanner ->
                        while (scanner.hasNextLine()) {
                            // Each line is split on ": " and both sides are trimmed, so "model
                            // name\t: ARMv8" becomes ["model name", "ARMv8"].
                            val parts =
                                runCatching { buildKeyValue(scanner.nextLine()) }
                                    .getOrDefault(emptyList())
                            if (parts.size > 1) {
                                // Later processor blocks repeat the same keys, so their values
                                // overwrite earlier ones while keeping the first insertion
                                // position; "processor" ends up holding the last core's number.
                                entries[parts[0]] = parts[1]
                            } else {
                                // A line without ": ", such as the blank line between processor
                                // blocks, is stored under its trimmed text with an empty value, so
                                // all blank lines collapse into one "" key.
                                entries[parts[0]] = ""
                            }
                        }
                    }
                    if (entries.isNotEmpty()) entries.toString() else null
                }
            }
        }
    val cpuInfoText: TimedValue<String?> =
        measureTimedValue {
            if (cpuAndSensorKeys.contains("cpu_i2")) null
            else runCatching { File("/proc/cpuinfo").readText().takeIf(String::isNotBlank) }.getOrNull()
        }
    val abi: TimedValue<String?> =
        measureTimedValue {
            // An empty ABI list makes buildSupportedAbis[0] throw, which becomes null here.
            if (cpuAndSensorKeys.contains("abi")) null else runCatching { buildConfig.buildSupportedAbis[0] }.getOrNull()
        }
    val processorCount: TimedValue<Int?> =
        measureTimedValue {
            if (cpuAndSensorKeys.contains("proc_cnt")) {
                null
            } else {
                runCatching { Runtime.getRuntime()?.availableProcessors() }.getOrNull()
            }
        }

    private fun buildKeyValue(line: String): List<String> =
        line.split(": ").map { part -> part.trim { it <= ' ' } }
}
