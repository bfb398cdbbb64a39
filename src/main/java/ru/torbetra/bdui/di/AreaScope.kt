/*
 * Scope making annotated bindings single instances within each BduiAreaComponent.
 */
package ru.torbetra.bdui.di

import javax.inject.Scope

@Scope
@Retention
annotation class AreaScope
