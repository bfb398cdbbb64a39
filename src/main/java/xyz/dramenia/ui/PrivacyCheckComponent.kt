/*
 * Shows a clickable checkbox row for the current field's privacy setting and reports the checked
 * state through resultCallback. It also registers a change handler under the field's id. Nothing
 * renders when the field has no privacy setting.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun PrivacyCheckComponent(resultCallback: (Boolean) -> Unit) {
	val feedbackState = LocalFeedbackField.current
	
	val privacyField = feedbackState.privacy ?: return
	
	// The box starts checked only for CheckboxEnabled. The state is keyed on resultCallback, so
	// passing a new callback resets it.
	val isChecked = remember(resultCallback) { mutableStateOf(privacyField.type == PrivacyType.CheckboxEnabled) }
	
	val fieldId = "${feedbackState.id}"
	
	val localCallbacks = LocalCallback.current
	
	val onChangeHandler = remember(isChecked, resultCallback) {
		SliderChangeHandler(isChecked, resultCallback)
	}
	
	// This runs on every recomposition, not only the first one.
	localCallbacks.register(fieldId, onChangeHandler)
	
	val onCheckClicked = {
		isChecked.value = !isChecked.value
		resultCallback(isChecked.value)
	}
	
	// Reports the initial checked state once per callback instance, so a pre-checked box is
	// delivered without a click.
	LaunchedEffect(resultCallback) {
		if (privacyField.type == PrivacyType.CheckboxEnabled) {
			resultCallback(isChecked.value)
		}
	}
	
	Row(modifier = Modifier.clickable(onClick = onCheckClicked), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
		PrivacyCheckbox(isChecked = isChecked)
		PrivacyText()
	}
	
}
