/*
 * Contract for reactively looking up an AbExperiment by its config field name and reporting
 * whether that experiment is activated.
 */
package ru.torbetra.etrains.data.repos.abexperiment

import io.reactivex.Observable
import ru.torbetra.etrains.data.remoteconfig.abexperiment.AbExperiment

interface BaseAbExperimentRepo {
    fun getAbExperiment(experimentField: String): Observable<AbExperiment>
    fun isExperimentActivated(experimentField: String): Observable<Boolean>
}
