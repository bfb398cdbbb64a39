package xyz.dramenia.ui

import androidx.appcompat.app.AppCompatDialog
import feedback.shared.sdk.api.network.entities.PageResult
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * One shown campaign: opens its dialog, follows it from page to page collecting the page results,
 * and reports its end (finished through its pages, or closed by the user) to the campaign
 * handler, which queues the answers. Its members come from [CampaignComponent.injectMembers].
 */
class CampaignMembers(private val component: CampaignComponent) :
    PageResultListener, DialogCloseListener, TransformOwner {

    lateinit var disposables: CompositeDisposable

    lateinit var campaignHandler: CampaignHandler

    lateinit var activityHelper: ActivityHelper

    lateinit var activityHost: ActivityHost

    /**
     * Kept for the whole campaign, so the fields' values survive a re-created dialog.
     */
    private val rotateHelper = DialogRotateHelper()

    /**
     * Screenshots of each screenshot field, by field id, as uploaded.
     */
    private val screenshots = linkedMapOf<String, List<Pair<String, String>>>()

    private var scope: ScreenScope? = null

    private var closing = false

    private val pages: CampaignPages
        get() = component.pagesProvider.get()

    private val result
        get() = component.pagesResultProvider.get()

    override val transformManager: FormListener
        get() = checkNotNull(scope).formListener()

    fun show() {
        activityHost.setListener(
            LifecycleListenerImpl(
                onRelease = { if (!closing) dialog()?.dismiss() },
                onRestore = { if (!closing) open() },
                onFinish = { if (!closing) finish(isFinish = false, submit = true) },
            )
        )
        open()
        campaignHandler.removeCampaign(component.campaign)
    }

    private fun open() {
        val screen = component.newScope().build(TransformHandler(this), ScreenData(this, this, rotateHelper))
        scope = screen
        screen.feedbackView().apply {
            show()
            setPageIndex(pages.index)
        }
    }

    private fun dialog(): AppCompatDialog? = scope?.feedbackView() as? AppCompatDialog

    override fun openPage(pageId: String, result: PageResult) {
        this.result.pages.add(result)
        if (closing) return
        if (pages.moveTo(pageId)) {
            scope?.feedbackView()?.setPageIndex(pages.index)
        } else {
            // the last page led on: the campaign is done
            finish(isFinish = true, submit = false)
            dialog()?.dismiss()
        }
    }

    override fun close() {
        if (closing) return
        finish(isFinish = true, submit = true)
        dialog()?.dismiss()
    }

    override fun onDismiss() {
        if (!closing) finish(isFinish = false, submit = true)
    }

    override fun onFieldUpdated(field: FieldBase) {
        if (field is ScreenshotField) {
            screenshots[field.field.id] = field.images.map { it.toUpload() }
        }
        campaignHandler.storeEventFields(component.campaign, field)
    }

    /**
     * [submit] records the shown page's answers first.
     */
    private fun finish(isFinish: Boolean, submit: Boolean) {
        closing = true
        if (submit) TransformHandler(this).clearTransform()
        result.screenshots.clear()
        result.screenshots.addAll(screenshots.values.flatten())
        disposables.clear()
        campaignHandler.finishCampaign(result, component.campaign, isFinish)
    }
}
