/*
 * A public object that declares no members in this file.
 */
package ru.torbetra.kite.tabs

object TabsDefaults
