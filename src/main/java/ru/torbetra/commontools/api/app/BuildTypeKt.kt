@file:JvmName("BuildTypeKt")

package ru.torbetra.commontools.api.app

val BUILD_TYPE get() = BuildTypeHolder.value

fun BuildType.isDebug() = this == BuildType.DEBUG
fun BuildType.isRelease() = this == BuildType.RELEASE
/**
 * True for QA as well as DEBUG; only RELEASE gives false.
 */
fun BuildType.isDebugOrQa() = this == BuildType.QA || this == BuildType.DEBUG

/**
 * Function form of [BuildType.isDebug] (its JVM name), as in `isDebug(BUILD_TYPE)`.
 */
@JvmName("isDebugBuildType")
fun isDebug(buildType: BuildType) = buildType.isDebug()
