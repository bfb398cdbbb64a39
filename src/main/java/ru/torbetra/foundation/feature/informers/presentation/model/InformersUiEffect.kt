package ru.torbetra.foundation.feature.informers.presentation.model

import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerPopup

/**
 * Describes all view side effects of informers
 * */
internal sealed interface InformersUiEffect {

    /**
     * A command to open an informing bottom sheet window
     *
     * @param informer the informer
     * @param popup opening informing bottom sheet window data
     * */
    data class OpenBottomSheet(
        val informer: Informer,
        val popup: InformerPopup,
    ) : InformersUiEffect
}
