/*
 * Extension helpers for Android UI code: they get activity-scoped view models, run fragment
 * transactions that share the same fade-in and fade-out animators, report text length, guard
 * bottom-sheet show and dismiss with isAdded, build a 24-hour time picker and start activities by
 * reified type. The helpers do not depend on one another. The fragment transactions end with
 * commit(), so they must run before the host has saved its state.
 */
package ru.torbetra.etrains.views.helpers

import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import ru.torbetra.etrains.R

/**
 * Scoping to requireActivity() lets all fragments of one activity share the same instance for a
 * given key. requireActivity() throws if the fragment is not attached.
 */
inline fun <reified VM : ViewModel> Fragment.activityViewModelProvider(key: String = "", provider: ViewModelProvider.Factory): VM {
    return ViewModelProvider(requireActivity(), provider).get(key, VM::class.java)
}

fun AppCompatActivity.addFragment(fragment: Fragment, frameId: Int, tag: String){
    supportFragmentManager.beginTransaction()
        .setCustomAnimations(R.animator.etrain_fade_in, R.animator.etrain_fade_out)
        .add(frameId, fragment, tag)
        .commit()
}

/**
 * The lambda gets a transaction with the fade animations already set and must return it, so add or
 * replace can be chained before the commit here.
 */
fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().setCustomAnimations(R.animator.etrain_fade_in, R.animator.etrain_fade_out).func().commit()
}

fun TextInputEditText.onTextCountListener(listener: (count: Int) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Reports the whole text length, not the changed count: typing one character into
            // "abc" gives 4. A null sequence gives 0.
            listener.invoke(s?.length ?: 0)
        }
    })
}

fun Fragment.replaceChildFragment(fragment: Fragment, frameId: Int, tag: String? = null) {
    childFragmentManager.beginTransaction()
        .setCustomAnimations(R.animator.etrain_fade_in, R.animator.etrain_fade_out)
        .replace(frameId, fragment, tag)
        .commit()
}

fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int, tag: String? = null) {
    supportFragmentManager.beginTransaction()
        .setCustomAnimations(R.animator.etrain_fade_in, R.animator.etrain_fade_out)
        .replace(frameId, fragment, tag)
        .commit()
}

@Suppress("NOTHING_TO_INLINE")
inline fun BottomSheetDialogFragment.safeDismiss() {
    // Skips a sheet that is not attached; dismissAllowingStateLoss still works after state has
    // been saved.
    if (isAdded) {
        dismissAllowingStateLoss()
    }
}

fun BottomSheetDialogFragment.safeShow(fragmentManager: FragmentManager, tag: String?) {
    // Prevents show() from adding a sheet that is already added.
    if (!isAdded) {
        show(fragmentManager, tag)
    }
}

/**
 * The picker starts at 00:00 in 24-hour mode, and the listener passes on only the chosen hour and
 * minute.
 */
fun setupDialog(context: Context?, func: (hour: Int, minute: Int) -> Unit): TimePickerDialog {
    return TimePickerDialog(context, R.style.TimePickerDialog, TimePickerDialog.OnTimeSetListener { _, hour, minute ->
        func.invoke(hour, minute)
    }, 0, 0, true)
}

/**
 * Returns the started Intent to the caller; the Fragment variant below returns nothing and uses
 * the host activity as context.
 */
inline fun <reified T : AppCompatActivity> Context.startActivity(): Intent {
    val intent = Intent(this, T::class.java)
    startActivity(intent)
    return intent
}

inline fun <reified T : AppCompatActivity> Fragment.startActivity() {
    startActivity(Intent(activity, T::class.java))
}
