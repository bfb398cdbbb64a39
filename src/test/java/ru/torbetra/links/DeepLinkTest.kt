package ru.torbetra.links

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.torbetra.app.init.impl.IsolatedAppTestRunner
import ru.torbetra.links.di.getLinksComponent
import ru.torbetra.links.domain.models.BduiDeepLink

@RunWith(IsolatedAppTestRunner::class)
@Config(application = LinksTestApp::class)
class DeepLinkTest {

    private val links = RuntimeEnvironment.getApplication().getLinksComponent()

    @Test
    fun linkOfAModalAreaIsParsedToItsBduiScreenAndForeignSchemesAreNot() {
        // the link BDUI sends for a modal area of a screen
        val link = links.getBduiDeepLinkBuilder().build("promo_modal", "mono_etrain_main_screen", "contentSizing")
        val parsed = links.getLinkParser().parse(Uri.parse(link)) as BduiDeepLink
        assertEquals("promo_modal", parsed.areaName.value)
        assertEquals("mono_etrain_main_screen", parsed.screenName)
        assertEquals("contentSizing", parsed.modalHeightPolicy)

        assertNull(links.getLinkParser().parse(Uri.parse("ftp://bdui?areaName=promo_modal")))
    }
}
