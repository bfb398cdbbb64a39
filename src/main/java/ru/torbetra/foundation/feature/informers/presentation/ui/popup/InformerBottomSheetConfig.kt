/*
 * Bundles an informer with its popup content into one Serializable value, so both can travel
 * together inside a fragment arguments Bundle.
 */
package ru.torbetra.foundation.feature.informers.presentation.ui.popup

import java.io.Serializable

import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerPopup

public class InformerBottomSheetConfig(
	public val informer: Informer,
	public val popup: InformerPopup,
) : Serializable
