package ru.torbetra.etrains.domain.repo

import ru.torbetra.etrains.domain.model.StationsConfig

interface StationsConfigRepo {
    /**
     * Non-null, so implementations must always return a config.
     */
    val stationsConfig: StationsConfig
}
