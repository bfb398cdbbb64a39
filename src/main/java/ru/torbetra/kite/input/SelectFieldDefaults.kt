/*
 * Declares SelectFieldDefaults as an empty object with no members.
 */
package ru.torbetra.kite.input

public object SelectFieldDefaults
