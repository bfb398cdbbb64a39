/*
 * Converts a network button into the domain Button. Text and icon pass through, the action goes
 * through a private extension, and the style enum is matched case by case.
 */
package ru.torbetra.story.data.mapper

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.story.data.model.ButtonApiModel
import ru.torbetra.story.domain.model.Button

@SolutionScope
internal class ButtonModelMapper @Inject constructor() {

    /**
     * Exhaustive match on the action type: Deeplink keeps its url and link type, NavigateToSlide
     * keeps the target slide id, and the other cases map to domain actions with no parameters.
     */
    private fun ButtonApiModel.Action.map(): Button.Action = when (this) {
        is ButtonApiModel.Action.Deeplink -> Button.Action.Deeplink(
            url = this.url,
            linkType = this.linkType
        )
        ButtonApiModel.Action.Suggester -> Button.Action.Suggester
        is ButtonApiModel.Action.Next -> Button.Action.Next
        is ButtonApiModel.Action.Close -> Button.Action.Close
        ButtonApiModel.Action.NextStory -> Button.Action.NextStory
        is ButtonApiModel.Action.NavigateToSlide -> Button.Action.NavigateToSlide(targetSlideId = targetSlideId)
    }

    fun map(button: ButtonApiModel): Button = Button(
        text = button.text,
        action = button.action.map(),
        icon = button.icon,
        style = when (button.style) {
            ButtonApiModel.Style.LIGHT -> Button.Style.LIGHT
            ButtonApiModel.Style.DARK -> Button.Style.DARK
        }
    )
}
