/*
 * Resolves the build variant once, on first access; a string other than debug, qa or release
 * throws.
 */
package ru.torbetra.commontools.api.app

object BuildTypeHolder {
    val value = when (BuildConfig.BUILD_TYPE) {
        "debug" -> BuildType.DEBUG
        "qa" -> BuildType.QA
        "release" -> BuildType.RELEASE
        else -> error("unknown build type")
    }
}
