/*
 * Runs a popup campaign end to end. SurveySdk starts the survey SDK against its server, and an
 * event name starts the campaign. A screenshot is taken through the dialog the popup opens, and
 * answers are picked on the popup's Compose content. The answers and screenshot requests that
 * reach the server are then parsed with Gson and compared. Screens are driven through semantics
 * nodes found with nodes and clickText.
 */
package xyz.dramenia.ui

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.torbetra.etrains.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PopupScreenshotTest {

    @Test
    fun aPopupCampaignTakesAScreenshotAndSendsItWithTheAnswers() {
        val sdk = SurveySdk()
        sdk.activity()
        idleUntil { sdk.ready }

        sdk.sdk.startCampaign("story_uxf_slide")
        // The popup is a CoreDialog but not a BottomSheetDialog, which sets it apart from the
        // slide-in sheet.
        idleUntil { ShadowDialog.getLatestDialog().let { it is CoreDialog && it !is BottomSheetDialog } }
        val popup = ShadowDialog.getLatestDialog()
        clickText(popup.window!!.decorView, "Сделать скриншот")

        // the screenshot dialog over the app: its first round button takes the screenshot
        val take = ShadowDialog.getLatestDialog()
        assertTrue(take !== popup)
        nodes(take.window!!.decorView).filter { it.text().isEmpty() && it.config.getOrNull(SemanticsActions.OnClick) != null }[1]
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { !take.isShowing }

        val view = popup.window!!.decorView
        clickText(view, "Билеты")
        // Matched by exact text and clicked through its action, since clickText matches any text
        // that merely contains "9".
        nodes(view).first { it.text() == "9" }.config[SemanticsActions.OnClick].action!!.invoke()
        clickText(view, "Готово")
        clickText(view, "Закрыть")

        idleUntil(state = { sdk.log }) { sdk.server.answers().isNotEmpty() && sdk.server.screenshots().isNotEmpty() }
        // Maps each field of the first page to its values, with fieldId as the key.
        val fields = JsonParser.parseString(sdk.server.answers().single()).asJsonObject
            .getAsJsonArray("pages")[0].asJsonObject.getAsJsonArray("fields")
            .associate { it.asJsonObject["fieldId"].asString to it.asJsonObject.getAsJsonArray("values").map { v -> v.asString } }
        val screenshot = JsonParser.parseString(sdk.server.screenshots().single()).asJsonObject
        // The shot field must carry the uploaded screenshot's name, which ties the answer to the
        // image.
        assertEquals(mapOf("nps" to listOf("9"), "topic" to listOf("o2"), "shot" to listOf(screenshot["name"].asString)), fields)
        assertTrue(screenshot["image"].asString.isNotEmpty())
    }
}
