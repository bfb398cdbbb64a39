/*
 * Checks that activityViewModelProvider, called from two fragments of one activity with the same
 * key and factory, returns one instance, so the model is kept per activity rather than per
 * fragment. Both fragments are added without views and committed with commitNow, so they are
 * attached before the lookups.
 */
package ru.torbetra.etrains.views.helpers

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewExtensionsTest {

    class Shared : ViewModel()

    @Test
    fun twoFragmentsOfOneActivityGetTheSameActivityViewModel() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val first = Fragment()
        val second = Fragment()
        activity.supportFragmentManager.beginTransaction().add(first, "first").add(second, "second").commitNow()
        /**
         * The factory makes a new Shared on every call, so assertSame passes only if the second
         * lookup reuses the first model.
         */
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = Shared() as T
        }

        assertSame(
            first.activityViewModelProvider<Shared>("route", factory),
            second.activityViewModelProvider<Shared>("route", factory)
        )
    }
}
