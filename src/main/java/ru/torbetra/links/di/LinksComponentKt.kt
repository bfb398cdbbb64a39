/*
 * Fetches the links component from the application context, which must implement
 * LinksComponentProvider.
 */
@file:JvmName("LinksComponentKt")

package ru.torbetra.links.di

import android.content.Context

fun Context.getLinksComponent(): LinksComponent =
    (applicationContext as LinksComponentProvider).getLinksComponent()
