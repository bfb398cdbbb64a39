/*
 * Downloads the stations file once the remotely configured sync interval has passed, then records
 * the update date.
 */
package ru.torbetra.etrains.domain.interactor

import io.reactivex.Completable
import javax.inject.Inject
import org.joda.time.LocalDateTime
import ru.torbetra.etrains.domain.repo.StationsConfigRepo
import ru.torbetra.etrains.domain.repo.StationsFileRepo
import ru.torbetra.etrains.domain.repo.StationsUpdateInfoRepo

class UpdateStationsInteractorImpl @Inject constructor(
    private val stationsConfigRepo: StationsConfigRepo,
    private val stationsUpdateInfoRepo: StationsUpdateInfoRepo,
    private val stationsFileRepo: StationsFileRepo,
) : UpdateStationsInteractor {

    /**
     * The config lookup and date check run when update() is called, not on subscription; a null
     * config completes without downloading.
     */
    override fun update(): Completable {
        val stationsConfig = stationsConfigRepo.getStationsConfig() ?: return Completable.complete()
        return if (isDayOfUpdateCome(stationsConfig.daysBetweenSync)) {
            stationsFileRepo.download(stationsConfig.url)
                .doOnComplete {
                    stationsUpdateInfoRepo.saveStationUpdateDate()
                }
        } else {
            Completable.complete()
        }
    }

    private fun isDayOfUpdateCome(daysBetweenUpdate: Int): Boolean {
        // A missing date or null plusDays forces an update; saved 10:00 on the 1st with 7 days
        // updates after 10:00 on the 8th.
        val dateOfStationUpdate = stationsUpdateInfoRepo.getDateOfStationUpdate() ?: return true
        return dateOfStationUpdate.plusDays(daysBetweenUpdate)?.isBefore(LocalDateTime.now()) ?: true
    }
}
