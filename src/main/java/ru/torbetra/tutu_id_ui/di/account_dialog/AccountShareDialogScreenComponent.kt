/*
 * Dagger component that builds the account share dialog view model from
 * AccountShareDialogScreenDependencies and the analytics binding in AccountShareAnalyticModule.
 */
package ru.torbetra.tutu_id_ui.di.account_dialog

import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.tutu_id_ui.di.analytic.AccountShareAnalyticModule
import ru.torbetra.tutu_id_ui.presentation.account_dialog.model.AccountShareDialogViewModel

@Component(
    dependencies = [
        AccountShareDialogScreenDependencies::class
    ],
    modules = [
        AccountShareAnalyticModule::class
    ]
)
/**
 * Scoped bindings live exactly as long as one component instance.
 */
@ScreenScope
internal interface AccountShareDialogScreenComponent {

    fun getViewModel(): AccountShareDialogViewModel
}
