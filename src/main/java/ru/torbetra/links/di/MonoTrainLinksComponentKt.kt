/*
 * Fetches the train links component; the application context must implement
 * TrainLinksComponentProvider, or the cast throws.
 */
@file:JvmName("MonoTrainLinksComponentKt")

package ru.torbetra.links.di

import android.content.Context

fun Context.getTrainLinksComponent(): MonoTrainLinksComponent =
    (applicationContext as TrainLinksComponentProvider).getMonoTrainLinksComponent()
