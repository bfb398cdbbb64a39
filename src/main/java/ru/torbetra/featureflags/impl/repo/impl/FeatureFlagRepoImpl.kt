/*
 * Resolves feature flag values and serves the debug flag list from one singleton. isEnabled uses a
 * debug override first, but only in debug or QA builds; otherwise it asks the data source chosen
 * from the flag's source. getAll reports both that source value and any override, and
 * setOverriddenFlags writes overrides into the debug data source.
 */
package ru.torbetra.featureflags.impl.repo.impl

import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isDebugOrQa
import ru.torbetra.featureflags.api.FeatureFlag
import ru.torbetra.featureflags.api.FeatureFlagSource
import ru.torbetra.featureflags.impl.DebugFeatureFlagState
import ru.torbetra.featureflags.impl.data.FeatureFlagAssetsDataSource
import ru.torbetra.featureflags.impl.data.FeatureFlagDataSource
import ru.torbetra.featureflags.impl.data.FeatureFlagLocalDebugDatasource
import ru.torbetra.featureflags.impl.data.OpenFeatureFlagsDataSource
import ru.torbetra.featureflags.impl.repo.FeatureFlagDebugRepo
import ru.torbetra.featureflags.impl.repo.FeatureFlagRepo

@Singleton
class FeatureFlagRepoImpl @Inject constructor(
    private val debugDatasourceLazy: Lazy<FeatureFlagLocalDebugDatasource>,
    private val assetsDataSource: FeatureFlagAssetsDataSource,
    private val openFeatureDataSource: OpenFeatureFlagsDataSource
) : FeatureFlagRepo, FeatureFlagDebugRepo {

    /**
     * Resolved on first use. Because && short-circuits, isEnabled in other build types never
     * touches it.
     */
    private val debugDatasource by lazy { debugDatasourceLazy.get() }

    override fun isEnabled(ff: FeatureFlag): Boolean {
        return if (BUILD_TYPE.isDebugOrQa() && debugDatasource.hasOverrideFor(ff)) {
            debugDatasource.isEnabled(ff)
        } else {
            val dataSource = selectSuitableDataSource(ff)
            dataSource.isEnabled(ff)
        }
    }

    override fun getAll(): List<DebugFeatureFlagState> {
        // isEnabled comes from the source data source and ignores overrides. overriddenValue stays
        // null unless an override exists, so both values appear side by side.
        return debugDatasource.allDeclaredFlags.map { ff ->
            DebugFeatureFlagState(
                flag = ff,
                isEnabled = selectSuitableDataSource(ff).isEnabled(ff),
                overriddenValue = debugDatasource.isEnabled(ff)
                    .takeIf { debugDatasource.hasOverrideFor(ff) }
            )
        }
    }

    override fun setOverriddenFlags(flags: Map<FeatureFlag, Boolean?>) {
        // Entries mapped to null are dropped before saving. For example, {A→true, B→null} saves
        // {A→true}.
        debugDatasource.saveOverriddenFlags(flags.mapNotNull { (ff, value) -> value?.let { ff to it } }.toMap())
    }

    private fun selectSuitableDataSource(ff: FeatureFlag): FeatureFlagDataSource {
        // With the source extension returning LOCAL for every flag, each flag currently resolves
        // from assetsDataSource.
        return when (ff.source) {
            FeatureFlagSource.LOCAL -> assetsDataSource
            FeatureFlagSource.REMOTE -> openFeatureDataSource
        }
    }
}
