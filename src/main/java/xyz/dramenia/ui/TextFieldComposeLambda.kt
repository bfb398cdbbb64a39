/*
 * Shows a field container filled with the shared text field lambda.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.Composable

@Composable
fun TextFieldComposeLambda() {
    FieldContainer(TextFieldComposableSingletons.textFieldLambda)
}
