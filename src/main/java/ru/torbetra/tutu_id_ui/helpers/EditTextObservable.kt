/*
 * Wraps an EditText's text changes as an RxJava Observable. Each subscription gets its own
 * Listener, which emits the text on every change and calls cancelError after each edit. Disposing
 * the subscription detaches that listener.
 */
package ru.torbetra.tutu_id_ui.helpers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class EditTextObservable(
    private val editText: EditText,
    private val cancelError: () -> Unit,
) : Observable<CharSequence>() {

    override fun subscribeActual(observer: Observer<in CharSequence>) {
        val listener = Listener(editText, observer, cancelError)
        // onSubscribe runs before the watcher is attached, so the observer already holds its
        // Disposable when the first text arrives.
        observer.onSubscribe(listener)
        editText.addTextChangedListener(listener)
    }

    class Listener(
        private val editText: EditText,
        private val observer: Observer<in CharSequence>?,
        private val cancelError: () -> Unit,
    ) : MainThreadDisposable(), TextWatcher {

        override fun afterTextChanged(s: Editable?) {
            cancelError.invoke()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Emission stops once the subscription is disposed, and a null sequence is dropped.
            if (!isDisposed && s != null) {
                observer?.onNext(s)
            }
        }

        override fun onDispose() {
            editText.removeTextChangedListener(this)
        }
    }
}
