/*
 * Marker interface that declares no members.
 */
package ru.torbetra.design.core

interface ModalWindow
