package xyz.dramenia.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset

/**
 * A field on the shown page: its definition, its answer, whether it is visible (transforms may
 * hide it) and whether it shows the required-field error. Its content is composed with the field
 * definition, its error state and its position state in the composition locals.
 */
abstract class FieldBase(val field: FeedbackField) {

    val answer = FieldAnswer(field.id, field.type)

    var visible: Boolean by mutableStateOf(true)

    private val errorState: MutableState<Boolean> = mutableStateOf(false)

    private val offsetState: MutableState<Offset> = mutableStateOf(Offset.Zero)

    private var formListener: FormListener = DefaultFormListener()

    val hasError: Boolean
        get() = errorState.value

    /**
     * Position of the field in the page's column, for scrolling to it.
     */
    val offset: Offset
        get() = offsetState.value

    fun markError(error: Boolean) {
        errorState.value = error
    }

    fun fieldListener(): FormListener = formListener

    fun attach(listener: FormListener) {
        formListener = listener
    }

    /**
     * Replaces the answer's values and tells the form, which re-evaluates the transforms.
     */
    fun setAnswer(values: List<String>) {
        answer.values.clear()
        answer.values.addAll(values)
        if (values.isNotEmpty()) markError(false)
        formListener.onUpdateFromButton(this)
    }

    @Composable
    fun Content() {
        if (visible) {
            CompositionLocalProvider(
                LocalFeedbackField provides field,
                LocalOffsetState provides offsetState,
                LocalDarkTheme provides errorState,
            ) {
                OnComposeContent()
            }
        }
    }

    @Composable
    abstract fun OnComposeContent()
}
