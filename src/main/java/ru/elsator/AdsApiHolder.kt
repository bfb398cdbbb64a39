/*
 * Wraps an AdApi instance in a type that implements ColorMarker.
 */
package ru.elsator

internal class AdsApiHolder(val api: AdApi) : ColorMarker
