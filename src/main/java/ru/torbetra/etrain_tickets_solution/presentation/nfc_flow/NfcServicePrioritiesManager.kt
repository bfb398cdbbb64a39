/*
 * Gives the current activity NFC priority while it is shown. setupStateAndPriorities enables
 * foreground dispatch for NDEF and NfcF tags and makes NfcValidationService the preferred
 * card-emulation handler for one AID, caching the adapter, card emulation and component.
 * clearStateAndPriorities undoes both through those cached fields, so it should run after setup
 * with the same activity. Any failure during setup also triggers it.
 */
package ru.torbetra.etrain_tickets_solution.presentation.nfc_flow

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.cardemulation.CardEmulation
import android.nfc.tech.NfcF

import javax.inject.Inject

import ru.torbetra.etrain_foundation.SolutionScope
import ru.torbetra.etrain_tickets_solution_core.data.nfc.cppk.NfcValidationService

/**
 * AID that is checked and registered for the validation service under CATEGORY_OTHER.
 */
private const val NFC_AID = "F04A751BD7702A"

@SolutionScope
class NfcServicePrioritiesManager @Inject constructor() {

	private var cardEmulation: CardEmulation? = null
	private var nfcServiceComponent: ComponentName? = null
	private var nfcAdapter: NfcAdapter? = null

	@SuppressLint("WrongConstant")
	fun setupStateAndPriorities(activity: Activity) {
		// Exceptions from setup are caught here, and onFailure rolls back whatever was already
		// enabled, so callers never see them.
		runCatching {
			val filter = IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED).apply {
				addDataType("*/*")
			}

			val techList = arrayOf(
				arrayOf(NfcF::class.java.name),
			)

			// SINGLE_TOP delivers dispatched tags to the existing activity instance instead of
			// creating a new one.
			val intent = Intent(activity, activity.javaClass).apply {
				addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
			}

			// FLAG_MUTABLE lets the system add the tag extras to this intent when it dispatches.
			val pendingIntent = PendingIntent.getActivity(
				activity, 0, intent,
				PendingIntent.FLAG_MUTABLE
			)

			// The adapter is cached even when null. Null means the device has no NFC, and all
			// setup below is skipped.
			val adapter = NfcAdapter.getDefaultAdapter(activity).also { nfcAdapter = it }
			if (adapter != null) {
				adapter.enableForegroundDispatch(
					activity,
					pendingIntent,
					arrayOf(filter),
					techList,
				)

				cardEmulation = CardEmulation.getInstance(adapter)

				nfcServiceComponent = NfcValidationService::class.java.canonicalName
					?.let { ComponentName(activity.applicationContext, it) }

				// Local copies of the mutable properties allow the null checks to smart-cast.
				val cardEmulation = cardEmulation
				val nfcServiceComponent = nfcServiceComponent
				if (cardEmulation != null && nfcServiceComponent != null) {
					// Make our service the handler for the AID unless it already is
					if (!cardEmulation.isDefaultServiceForAid(nfcServiceComponent, NFC_AID)) {
						cardEmulation.registerAidsForService(
							nfcServiceComponent,
							CardEmulation.CATEGORY_OTHER,
							listOf(NFC_AID),
						)
						// The preferred service applies only while this activity is in the
						// foreground, and clearStateAndPriorities unsets it.
						cardEmulation.setPreferredService(activity, nfcServiceComponent)
					}
				}
			}
		}.onFailure {
			clearStateAndPriorities(activity)
		}
	}

	fun clearStateAndPriorities(activity: Activity) {
		// Errors from disabling or unsetting are swallowed, so the fields below are always reset.
		runCatching {
			nfcAdapter?.disableForegroundDispatch(activity)
			cardEmulation?.unsetPreferredService(activity)
		}
		// After the reset, a repeated clear call does nothing to the adapter or card emulation.
		cardEmulation = null
		nfcServiceComponent = null
		nfcAdapter = null
	}
}
