package ru.torbetra.etrains.domain.repo

import ru.torbetra.etrains.domain.model.StationsConfig

interface StationsConfigRepo {
    /**
     * Null when no usable config is set.
     */
    fun getStationsConfig(): StationsConfig?
}
