/*
 * Checks that two bindToViewModel delegates on one ViewModelStoreOwner keep separate values, so
 * the second binding does not overwrite the first.
 */
package ru.torbetra.foundation.solution.helper

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewModelScopeTest {

    @Test
    fun twoBindingsOfOneOwnerKeepTheirOwnValues() {
        // A bare owner with its own ViewModelStore is enough here; no activity or fragment is
        // involved.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        val title by owner.bindToViewModel { "Заголовок" }
        val count by owner.bindToViewModel { 3 }

        assertEquals("Заголовок", title)
        assertEquals(3, count)
    }
}
