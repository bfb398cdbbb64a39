/*
 * Marker type for everything carried on the wizard's shared event relay.
 */
package ru.torbetra.etrain_wizard

interface WizardSolutionEvent
