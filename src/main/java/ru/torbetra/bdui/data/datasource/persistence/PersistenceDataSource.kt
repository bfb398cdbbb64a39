package ru.torbetra.bdui.data.datasource.persistence

import javax.inject.Inject

/**
 * Every persistent store of BDUI in one place: areas and sections (DataStore), block and modal area
 * visibility (SharedPreferences) and the app launch flags.
 */
class PersistenceDataSource @Inject constructor(
    val areaPersistentCache: AreaPersistentCache,
    val sectionsPersistentCache: SectionsPersistentCache,
    val blockVisibilityCache: BlockVisibilityCache,
    val modalAreaVisibilityCache: ModalAreaVisibilityCache,
    val appLaunchPersistentCache: AppLaunchPersistentCache,
)
