/*
 * The two states of the wizard tutorial panel, switched by WizardTutorialView.
 */
package ru.torbetra.etrain_tickets_solution.presentation.view

sealed class WizardTutorialState {
    object Collapsed : WizardTutorialState()
    object Expanded : WizardTutorialState()
}
