/*
 * Maps the app's BUILD_TYPE to the foundation BuildType once per instance: debug builds report
 * DEBUG, and any other value reports RELEASE.
 */
package ru.torbetra.commontools.impl.buildtype

import javax.inject.Inject

import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isDebug
import ru.torbetra.foundation.solution.provider.BuildType
import ru.torbetra.foundation.solution.provider.BuildTypeProvider

internal class FoundationBuildTypeProviderImpl @Inject constructor(
) : BuildTypeProvider {

    private val type: BuildType = if (BUILD_TYPE.isDebug()) BuildType.DEBUG else BuildType.RELEASE

    override fun getType(): BuildType = type
}
