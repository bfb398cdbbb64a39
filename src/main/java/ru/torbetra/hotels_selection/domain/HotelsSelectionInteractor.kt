package ru.torbetra.hotels_selection.domain

import kotlinx.coroutines.flow.Flow
import ru.torbetra.hotels_selection.domain.model.HotelsSelectionModel

/**
 * Интерактор виджета с подборками
 */
public interface HotelsSelectionInteractor {

    /**
     * Подборки
     */
    public val hotelsSelection: Flow<HotelsSelectionModel>
}
