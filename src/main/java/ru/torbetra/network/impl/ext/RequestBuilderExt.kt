/*
 * Adapters that pass a NetworkHeader's name and value to OkHttp's Request.Builder: addHeader
 * appends another value, while header replaces any existing values.
 */
package ru.torbetra.network.impl.ext

import okhttp3.Request

import ru.torbetra.network.api.header.NetworkHeader

public fun Request.Builder.addHeader(header: NetworkHeader): Request.Builder {
    return addHeader(
        name = header.name,
        value = header.value,
    )
}

public fun Request.Builder.header(header: NetworkHeader): Request.Builder {
    return header(
        name = header.name,
        value = header.value,
    )
}
