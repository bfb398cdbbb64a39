/*
 * Declares an empty interface with no members for modal windows.
 */
package ru.torbetra.core.design_core

interface ModalWindow
