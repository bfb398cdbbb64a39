package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.domain.model.Contact

internal interface ContactFlowInMemoryCache {
    var contact : Contact?
    var sessionId : String?
}
