/*
 * Implemented by the application context so that Context.getTrainLinksComponent can find the train
 * component.
 */
package ru.torbetra.links.di

interface TrainLinksComponentProvider {

    fun getMonoTrainLinksComponent(): MonoTrainLinksComponent
}
