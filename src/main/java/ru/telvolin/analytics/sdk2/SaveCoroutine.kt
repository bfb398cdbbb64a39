package ru.telvolin.analytics.sdk2

/**
 * Suspend block that saves [files] through [SessionWithRemovedEcommerceDao.insertAllInTransaction].
 */
internal fun save(store: SessionWithRemovedEcommerceDao, files: ArrayList<SessionWithRemovedEcommerceEntity>): suspend () -> Unit = {
    store.insertAllInTransaction(files)
}
