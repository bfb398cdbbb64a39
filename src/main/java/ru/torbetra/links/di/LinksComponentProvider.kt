/*
 * Implemented by the application context so that Context.getLinksComponent can find the component.
 */
package ru.torbetra.links.di

interface LinksComponentProvider {

    fun getLinksComponent(): LinksComponent
}
