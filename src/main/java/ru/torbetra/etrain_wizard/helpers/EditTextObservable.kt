/*
 * Turns an EditText's text changes into an Observable stream. Each subscription creates its own
 * watcher, which emits the current text on every change. After each edit it calls the
 * error-clearing callback. When disposed, it removes itself from the field.
 */
package ru.torbetra.etrain_wizard.helpers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class EditTextObservable(
    private val editText: EditText,
    private val cancelError: () -> Unit
) : Observable<CharSequence>() {

    /**
     * onSubscribe is called before the watcher is attached, so the observer holds the disposable
     * before the first emission. Nothing is emitted until the text changes.
     */
    override fun subscribeActual(observer: Observer<in CharSequence>?) {
        val listener = Listener(editText, observer, cancelError)
        observer?.onSubscribe(listener)
        editText.addTextChangedListener(listener)
    }

    class Listener(
        private val editText: EditText,
        private val observer: Observer<in CharSequence>?,
        private val cancelError: () -> Unit
    ) : MainThreadDisposable(), TextWatcher {

        override fun afterTextChanged(s: Editable?) {
            cancelError()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onDispose() {
            editText.removeTextChangedListener(this)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (!isDisposed && s != null) {
                observer?.onNext(s)
            }
        }
    }
}
