package ru.elsator

/**
 * Wraps an AdApi so it can be passed where a ColorMarker is expected.
 */
class AdsApiHolder(val api: AdApi) : ColorMarker
