package ru.torbetra.etrains.data.models.response.routeschedulenew

import com.google.gson.annotations.SerializedName

/**
 * linePatches has no SerializedName, so Gson's field naming decides its JSON key.
 */
data class DatePatchResponse(
	@SerializedName("date")
	val date: String,

	/** Patch value per line key. */
	val linePatches: Map<String, Int>
)
