/*
 * Holds a version parsed from a dotted major.minor.patch string, with the current version as a
 * companion value; toString rebuilds the same dotted form.
 */
package ru.torbetra.bdui.data

@Suppress("MemberVisibilityCanBePrivate")
data class BduiVersion private constructor(
    val patchVersion: Int,
    val minorVersion: Int,
    val majorVersion: Int
) {

    companion object {
        fun of(version: String): BduiVersion {
            // "1.0.7" becomes [1, 0, 7], read in major, minor, patch order; a non-numeric part or
            // fewer than three parts throws, and parts after the third are ignored.
            val (majorVersion, minorVersion, patchVersion) = version.split(".").map { it.toInt() }
            return BduiVersion(
                patchVersion = patchVersion,
                minorVersion = minorVersion,
                majorVersion = majorVersion,
            )
        }

        const val PATCH_VERSION: Int = 7
        const val MINOR_VERSION: Int = 0
        const val MAJOR_VERSION: Int = 1

        val CURRENT_BDUI_VERSION = of("1.0.7")
    }

    override fun toString(): String = "${majorVersion}.${minorVersion}.${patchVersion}"
}
