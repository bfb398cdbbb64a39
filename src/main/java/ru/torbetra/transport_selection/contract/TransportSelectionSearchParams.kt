package ru.torbetra.transport_selection.contract

/**
 * Интерфейс управлений уточняющими параметрами для запроса.
 */
sealed interface TransportSelectionSearchParams {
    /**
     * page is a plain String, not ClientPage; only placeId is wrapped.
     */
    data class RequestData(
        val placeId: PlaceId,
        val page: String,
    ) : TransportSelectionSearchParams
}
