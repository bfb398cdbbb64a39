/*
 * Keeps per-screen state for a stories pager's suggester and choice slides and turns it into
 * repository writes and stories outputs. A caller records a content position before opening the
 * suggester, then passes the suggester's result to handleNewSuggestOutput. When the story is a CDP
 * dump, that method saves an All route's common geo id on the io dispatcher, emits the route on
 * main, and then navigates to the recorded position. Choice values build up in a set until
 * saveTransportTypesToCdp writes them and emits a product type derived from them. Repository
 * failures are reported and swallowed, so outputs still go out.
 */
package ru.torbetra.story.presentation.details.model

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.new_suggest.contract.NewSuggestSolutionOutput
import ru.torbetra.new_suggest.domain.model.NewSuggestedRoute
import ru.torbetra.story.analytics.StoriesPagerException
import ru.torbetra.story.analytics.process
import ru.torbetra.story.domain.repo.CdpRepository
import ru.torbetra.story.solution.StoriesSolutionIO
import ru.torbetra.story.solution.StoriesSolutionOutput

@ScreenScope
internal class StoriesPagerCdpDelegateImpl @Inject constructor(
    private val cdpRepository: CdpRepository,
    private val storiesSolutionIO: StoriesSolutionIO,
    private val dispatchers: DispatchersProvider,
) : StoriesPagerCdpDelegate {

    /**
     * Null means no suggester opening is pending, and handleNewSuggestOutput then does nothing.
     */
    private var beforeOpeningSuggesterContentPosition: ContentPosition? = null
    private var selectedSuggesterRoute: NewSuggestedRoute? = null
    /**
     * Being a set, a value added twice is kept once, and removing an absent value changes nothing.
     */
    private val selectedChoiceValues = mutableSetOf<String>()

    override fun setContentPositionBeforeOpeningSuggester(position: ContentPosition) {
        beforeOpeningSuggesterContentPosition = position
    }

    override fun getContentPositionBeforeOpeningSuggester(): ContentPosition? =
        beforeOpeningSuggesterContentPosition

    override fun clearBeforeOpeningSuggesterContentPosition() {
        beforeOpeningSuggesterContentPosition = null
    }

    override fun addSelectedChoiceValue(value: String) {
        selectedChoiceValues.add(value)
    }

    override fun removeSelectedChoiceValue(value: String) {
        selectedChoiceValues.remove(value)
    }

    /**
     * Returns a copy in insertion order, so callers cannot change the held set through it.
     */
    override fun getSelectedChoiceValues(): List<String> = selectedChoiceValues.toList()

    override fun clearSelectedChoiceValues() {
        selectedChoiceValues.clear()
    }

    override suspend fun handleNewSuggestOutput(
        output: NewSuggestSolutionOutput,
        isCurrentStoryCdpDump: Boolean,
        onNavigateToNextSlide: (ContentPosition) -> Unit,
    ) {
        // This is only read, never cleared, so a second call navigates again unless
        // clearBeforeOpeningSuggesterContentPosition runs in between.
        val pendingPosition = beforeOpeningSuggesterContentPosition ?: return

        when (output) {
            is NewSuggestSolutionOutput.ChooseRoute -> {
                if (isCurrentStoryCdpDump) {
                    selectedSuggesterRoute = null
                    // Other route types, or an All route without commonGeoId, leave
                    // selectedSuggesterRoute null, so nothing is saved or emitted.
                    val allRoute = output.suggestedRoute as? NewSuggestedRoute.All
                    val commonGeoId = allRoute?.commonGeoId
                    if (allRoute != null && commonGeoId != null) {
                        selectedSuggesterRoute = output.suggestedRoute
                        withContext(dispatchers.io) {
                            // A failed save is reported through process and not rethrown, so the
                            // route below is still emitted.
                            runCatching {
                                cdpRepository.saveHomeLocation(commonGeoId.id)
                            }.onFailure { e ->
                                StoriesPagerException("Failed to save home location to CDP", e).process()
                            }
                        }
                    }
                    // selectedSuggesterRoute is reset above, so this only emits a route chosen
                    // in this call.
                    withContext(dispatchers.main) {
                        val route = selectedSuggesterRoute
                        if (route != null) {
                            storiesSolutionIO.output(StoriesSolutionOutput.OnSuggestResult(route))
                        }
                    }
                }
            }
            // These outputs skip saving and only reach the navigation step.
            NewSuggestSolutionOutput.Dismiss -> Unit
            is NewSuggestSolutionOutput.OpenAppSetting -> Unit
            is NewSuggestSolutionOutput.OpenRecentSearch -> Unit
        }

        // Runs for every output type, including Dismiss, and also when isCurrentStoryCdpDump is
        // false.
        withContext(dispatchers.main) {
            onNavigateToNextSlide(pendingPosition)
        }
    }

    override suspend fun saveTransportTypesToCdp(isCurrentStoryCdpDump: Boolean) {
        // An empty selection sends neither a repository write nor an output.
        if (
            isCurrentStoryCdpDump &&
            selectedChoiceValues.isNotEmpty()
        ) {
            withContext(dispatchers.io) {
                runCatching {
                    cdpRepository.saveTransportTypes(selectedChoiceValues.toList())
                }.onFailure { e ->
                    StoriesPagerException("Failed to save transport types to CDP", e).process()
                }
            }
            // Emitted after the save attempt whatever its outcome.
            withContext(dispatchers.main) {
                storiesSolutionIO.output(
                    StoriesSolutionOutput.OnTransportTypeSelected(
                        getSelectedProduct(selectedChoiceValues)
                    )
                )
            }
        }
    }

    /**
     * Only a single value maps to a specific type: {"train"} gives TRAIN, {"own_car"} gives CAR
     * like "car", while {"car","bus"} or one unknown value gives ALL.
     */
    private fun getSelectedProduct(transportTypes: Set<String>): StoriesSolutionOutput.OnTransportTypeSelected.ProductType {
        if (transportTypes.size == 1) {
            return when (transportTypes.first()) {
                "car" -> StoriesSolutionOutput.OnTransportTypeSelected.ProductType.CAR
                "train" -> StoriesSolutionOutput.OnTransportTypeSelected.ProductType.TRAIN
                "avia" -> StoriesSolutionOutput.OnTransportTypeSelected.ProductType.AVIA
                "bus" -> StoriesSolutionOutput.OnTransportTypeSelected.ProductType.BUS
                "own_car" -> StoriesSolutionOutput.OnTransportTypeSelected.ProductType.CAR
                else -> StoriesSolutionOutput.OnTransportTypeSelected.ProductType.ALL
            }
        }
        return StoriesSolutionOutput.OnTransportTypeSelected.ProductType.ALL
    }
}
