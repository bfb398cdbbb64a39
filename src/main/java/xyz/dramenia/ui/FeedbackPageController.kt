/*
 * Runs one page of a feedback campaign form. It keeps the states of the page's fields, applies the
 * campaign's transforms to show or hide fields and to choose the next page or link, and reports
 * page results through PageResultListener. updateFields loads each new page: it saves the outgoing
 * page's answers into the shared companion list collectedResults, then recomputes visibility. Taps
 * on button fields come into onUpdateFromButton, which checks required fields before leaving the
 * page. Other fields' changes spread through applyShowTransforms. Autoclose timers are added to
 * the injected CompositeDisposable.
 */
package xyz.dramenia.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.ScrollState
import feedback.shared.sdk.api.network.entities.Campaign
import feedback.shared.sdk.api.network.entities.FieldResult
import feedback.shared.sdk.api.network.entities.PageResult
import feedback.shared.sdk.api.network.entities.PageType
import feedback.shared.sdk.api.network.entities.TransformAction
import feedback.shared.sdk.api.network.entities.TransformData
import feedback.shared.sdk.api.network.entities.TransformRule
import feedback.shared.sdk.api.network.entities.TransformType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FeedbackPageController @Inject constructor(
    private val currentCampaign: Campaign,
    private val campaignPages: CampaignPages,
    private val pageResultListener: PageResultListener,
    private val compositeDisposable: CompositeDisposable,
    private val currentActivityHelper: ActivityHelper,
    private val propertiesHelper: AttributeMap,
    @Named("Main") private val coroutineScope: CoroutineScope
) : FormListener {

    /**
     * Kept across updateFields calls so the privacy field is put back into every later page's
     * field list.
     */
    var privacyField: FieldBase? = null
    /**
     * Read only by submitResult as the transition value, and set to 1 once a URL or deeplink
     * transform has run.
     */
    private var completionFlag: Int = Int.zero()
    /**
     * Stays null until setScrollState is called; until then every scroll request does nothing.
     */
    private var scrollState: ScrollState? = null

    /**
     * Holds the current page's fields plus the privacy field; updateFields replaces its contents.
     */
    private val fieldStates = arrayListOf<FieldBase>()

    override fun submitResult() {
        // Uses result type 1 with completionFlag as the transition value, unlike the 0, 0 used
        // when a button moves to another page.
        val results = buildPageResult(1, completionFlag)
        pageResultListener.openPage("", results)

        // collectedResults is shared by every instance, so this is the only place in the shown
        // code where earlier pages' answers are dropped.
        collectedResults.clear()
    }

    override fun setScrollState(scrollState: ScrollState) {
        this.scrollState = scrollState
    }

    override fun updateFields(fields: List<FieldBase>) {
        // A list with a privacy field is treated as a privacy-only update. Only that field is
        // stored, and the method returns before any answers are saved, visibility is recomputed or
        // the view scrolls. Any other fields in the same list are ignored.
        val privacyField = fields.firstOrNull { it.field.type == FieldKind.Privacy }
        if (privacyField != null) {
            this.privacyField = privacyField
            if (!fieldStates.contains(privacyField)) {
                fieldStates.add(privacyField)
            }
            return
        }

        // The outgoing page's answers are moved into the shared list before fieldStates is
        // overwritten; otherwise navigation rules could not see them.
        val fieldResults = fieldStates.fieldAnswers()
        collectedResults.addAll(fieldResults)

        fieldStates.clear()
        fieldStates.addAll(fields)

        // adding privacy stub
        this.privacyField?.let {
            if (!fieldStates.contains(it)) {
                fieldStates.add(it)
            }
        }

        // Only fields that some SHOW transform targets are recomputed, and only once each thanks
        // to the break. Other fields keep their current visible flag.
        currentCampaign.transforms?.let { transforms ->
            fieldStates.forEach { field ->
                for (transform in transforms) {
                    if (transform.to.action == TransformAction.SHOW &&
                        (transform.to.type == TransformType.BUTTON || transform.to.type == TransformType.FIELD) &&
                        transform.to.value == field.field.id
                    ) {
                        // Buttons use updateFieldState, which does not cascade. Other fields may
                        // hide in turn the fields they show.
                        if (field.field.type == FieldKind.Button) {
                            updateFieldState(field)
                        } else {
                            updateFieldVisibility(field)
                        }
                        break
                    }
                }
            }
        }

        coroutineScope.launch {
            scrollState?.let {
                // Runs in a coroutine on the injected scope, so the scroll happens after this
                // method returns. When scrollState is set, fields must not be empty, since first()
                // throws on an empty list.
                val targetY = fields.first().offset.y.toInt()
                it.scrollTo(targetY)
            }
        }

        /**
         * if page regular - press the button when every input field is invisible
         * if page last - schedule autoclose when no visible required field is left empty
         */
        when (campaignPages.currentPage().type) {
            PageType.REGULAR -> {
                val regularFields = fieldStates.filter {
                    it.field.type !in arrayOf(
                        FieldKind.Privacy,
                        FieldKind.Image,
                        FieldKind.Text,
                        FieldKind.Header,
                        FieldKind.Button
                    )
                }
                // A page with no input fields gives false, so a page of only text and a button
                // waits for a tap. Example: a header, a button and two hidden radio fields give
                // two regular fields with none visible, so the first button is pressed
                // automatically.
                val allRegularFieldsIsInvisible = if (regularFields.isEmpty()) false
                else regularFields.filter { it.visible }.isEmpty()

                if (allRegularFieldsIsInvisible) {
                    fieldStates.firstOrNull { it.field.type == FieldKind.Button }?.let { field ->
                        onUpdateFromButton(field)
                    }
                }
            }
            PageType.LAST -> {
                val requiredField = fieldStates.firstOrNull { field ->
                    field.field.requirement?.required == true && field.visible && field.answer.values.isEmpty()
                }
                if (requiredField == null) {
                    // A null or non-positive autoclose schedules nothing. An autoclose of 5 closes
                    // the form 5 seconds later on the main thread. Each call that reaches this
                    // point adds another timer.
                    currentCampaign.autoclose?.toInt()?.takeIf { it > 0 }?.let { autoclose ->
                        compositeDisposable.add(
                            Completable.timer(autoclose.toLong(), TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    pageResultListener.close()
                                }
                        )
                    }
                }
            }
            else -> {}
        }
    }

    override fun onUpdateFromButton(fromField: FieldBase) {
        if (fromField.field.type == FieldKind.Button) {
            // Hidden required fields never block the page.
            val emptyRequiredField = fieldStates.firstOrNull { field ->
                field.field.requirement?.required == true && field.visible && field.answer.values.isEmpty()
            }
            if (emptyRequiredField != null) {
                // a required field is still empty: flag the required fields instead of leaving the page
                fieldStates.forEach { field ->
                    if (field.field.requirement?.required == true && field.visible) {
                        // Passing the empty check instead of true also clears errors on required
                        // fields that have since been answered.
                        field.markError(field.answer.values.isEmpty())
                    }
                }
                // Scrolls to the first flagged field in fieldStates order, not necessarily the
                // topmost one on screen.
                fieldStates.firstOrNull { field ->
                    field.field.requirement?.required == true && field.hasError
                }?.let { field ->
                    coroutineScope.launch {
                        scrollState?.scrollTo(field.offset.y.toInt())
                    }
                }
                return
            }

            val transforms = currentCampaign.transforms ?: arrayOf()
            val currentPage = campaignPages.currentPage()

            val filteredTransforms =
                transforms.filter { it.to.action == TransformAction.TRANSITION }
            // Keeps only TRANSITION transforms that have at least one condition on the current
            // page. They are then tried in TransformComparator order.
            val filteredInputs =
                filteredTransforms.filter { transform ->
                    transform.scenarios.any { scenario ->
                        scenario.conditions.any { condition ->
                            condition.from.page == currentPage.id
                        }
                    }
                }

            val sortedTransforms = filteredInputs.sortedWith(TransformComparator())

            // union drops equal duplicates, so answers for fields seen on several updates are not
            // counted twice.
            val currentAnswers =
                collectedResults.union(fieldStates.fieldAnswers()).toList()
            val answerIds: List<String?> = currentAnswers.map { it.id }

            sortedTransforms.firstOrNull { transform ->
                // scenarios whose condition fields are all answered, or which have a condition without a field
                transform.scenarios.filter { scenario ->
                    answerIds.containsAll(scenario.conditions.map { it.from.field }) ||
                        scenario.conditions.any { it.from.field == null }
                }.map { scenario ->
                    scenario.conditions.map { condition ->
                        if (condition.transformData == null) {
                            // A condition without transformData becomes an empty Comment answer
                            // paired with an UNFILLED rule. Because checkUnfilled is true here, it
                            // holds when that answer has no values.
                            FieldAnswer("", FieldKind.Comment) to TransformData(TransformRule.UNFILLED, arrayOf())
                        } else {
                            // Looks up the answer by the condition's field id in the combined
                            // answers.
                            currentAnswers.first { it.id == condition.from.field } to condition.transformData
                        }
                    }.all { conditionHolds(it.first, it.second, true) }
                }.contains(true)
            }?.also { transform ->
                when (transform.to.type) {
                    TransformType.URL, TransformType.DEEPLINK -> {
                        try {
                            // User parameters missing from propertiesHelper get the value
                            // "nodata". For example, user params [a] with no value for a add
                            // a=nodata.
                            val builder = Uri.parse(transform.to.value).buildUpon()
                            transform.to.queryParams?.let { queryParams ->
                                UriQueryHelper.appendSystemParams(builder, queryParams.system)
                                queryParams.user.forEach { param ->
                                    builder.appendQueryParameter(
                                        param,
                                        propertiesHelper.values[param] ?: "nodata"
                                    )
                                }
                            }
                            val uri = builder.build()
                            // Nothing is started when the activity reference yields null. Any
                            // exception is only printed, and the form still closes below.
                            currentActivityHelper.activity.get()?.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    uri
                                )
                            )
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }

                        // Set even if opening the link failed.
                        completionFlag = 1
                        pageResultListener.close()
                    }
                    TransformType.PAGE -> {
                        // On the last page a PAGE transform closes the form instead of opening the
                        // target.
                        if (campaignPages.currentPage().type == PageType.LAST)
                            pageResultListener.close()
                        else {
                            val results = buildPageResult(0, 0)
                            pageResultListener.openPage(transform.to.value, results)
                        }
                    }
                    else -> {}
                }
            } ?: if (campaignPages.currentPage().type == PageType.LAST) {
                pageResultListener.close()
            } else {
                val results = buildPageResult(0, 0)
                pageResultListener.openPage("", results)
            }
        } else {
            applyShowTransforms(fromField)
        }
    }

    /**
     * The callback is passed through to every condition check made for this field.
     */
    fun updateFieldVisibility(field: FieldBase, callback: ((Boolean, String) -> Unit)? = null) {
        val wasVisible = field.visible
        field.visible = fieldMustBeVisible(field, callback)

        // a field that has just been hidden passes the change on to the fields it shows
        if (wasVisible && !field.visible) {
            // Recursion only goes on while fields switch from visible to hidden. A field that
            // becomes visible does not update the fields it shows.
            applyShowTransforms(field)
        }
    }

    fun updateFieldState(field: FieldBase) {
        // Same visibility computation, without the callback and without cascading.
        field.visible = fieldMustBeVisible(field, null)
    }

    /**
     * Leaves out non-input kinds and unanswered fields. Example: a header, a button, an answered
     * rating and an empty comment give a single FieldResult.
     */
    fun buildPageResult(campaignPageResultType: Int, appCampaignPageTransition: Int): PageResult =
        PageResult(
            campaignPages.currentPage().id,
            campaignPageResultType,
            fieldStates.filter {
                it.field.type !in arrayOf(
                    FieldKind.Privacy,
                    FieldKind.Image,
                    FieldKind.Text,
                    FieldKind.Header,
                    FieldKind.Button
                )
            }.filter { it.answer.values.isNotEmpty() }.map { FieldResult.fromFeedbackFieldResult(it.answer) },
            appCampaignPageTransition
        )

    /**
     * A field is visible if any transform targeting it has a scenario whose conditions all hold.
     * If transformsFor returns nothing, the result is false. checkUnfilled is false here, so
     * UNFILLED never makes a field visible. Because all() stops at the first failing condition,
     * the callback is not called for the conditions after it.
     */
    private fun fieldMustBeVisible(field: FieldBase, callback: ((Boolean, String) -> Unit)?): Boolean =
        (currentCampaign.transforms ?: arrayOf()).let { transforms ->
            transforms.transformsFor(field).map { transform ->
                val currentAnswers = collectedResults.union(fieldStates.fieldAnswers()).toList()
                transform.scenariosFor(currentAnswers).map { scenario ->
                    scenario.conditionPairs(currentAnswers).all {
                        conditionHolds(it.first, it.second, false).also { ruleHolds ->
                            callback?.invoke(ruleHolds, scenario.id)
                        }
                    }
                }.contains(true)
            }.contains(true)
        }

    // checks one transform condition against a field answer; UNFILLED is only evaluated when checkUnfilled is set
    private fun conditionHolds(answer: FieldAnswer, data: TransformData?, checkUnfilled: Boolean): Boolean {
        if (data == null) return false
        return when (data.rule) {
            // Order-insensitive exact match: data [b,a] against answer [a,b] holds, while [a]
            // against [a,b] does not.
            TransformRule.EQUAL ->
                data.value.sortedArray().contentEquals(answer.values.toTypedArray().sortedArray())
            TransformRule.FILLED -> answer.values.isNotEmpty()
            // Holds on any overlap: data [a,c] against answer [c] holds.
            TransformRule.CONTAIN -> data.value.any { answer.values.contains(it) }
            TransformRule.UNFILLED -> checkUnfilled && answer.values.isEmpty()
            else -> false
        }
    }

    /**
     * Recomputes every current-page target of a SHOW transform that has a condition on this field;
     * targets not in fieldStates are skipped. The callback keeps the source answer's scenarioIds
     * in step with the checks. A scenario whose first condition holds and second fails is added
     * and then removed, so it ends up absent.
     */
    fun applyShowTransforms(field: FieldBase) {
        (currentCampaign.transforms ?: arrayOf()).let { transforms ->
            transforms.filter { it.to.action == TransformAction.SHOW }
                .filter { transform ->
                    transform.scenarios.any { scenario ->
                        scenario.conditions.any { condition -> condition.from.field == field.field.id }
                    }
                }.forEach { transform ->
                    fieldStates.firstOrNull { it.field.id == transform.to.value }?.let { targetField ->
                        if (targetField.field.type == FieldKind.Button) {
                            updateFieldState(targetField)
                        } else {
                            updateFieldVisibility(targetField) { ruleHolds, transformScenarioId ->
                                val scenarios = field.answer.scenarioIds
                                if (ruleHolds) {
                                    if (!scenarios.contains(transformScenarioId))
                                        scenarios.add(transformScenarioId)
                                } else {
                                    scenarios.remove(transformScenarioId)
                                }
                            }
                        }
                    }
                }
        }

        // Called once per call, after all targets, including the nested calls made for fields that
        // were just hidden.
        pageResultListener.onFieldUpdated(field)
    }

    companion object {

        /**
         * Lives in the companion, so every controller instance shares it. It grows in updateFields
         * and is emptied only in submitResult.
         */
        val collectedResults = arrayListOf<FieldAnswer>()
    }
}
