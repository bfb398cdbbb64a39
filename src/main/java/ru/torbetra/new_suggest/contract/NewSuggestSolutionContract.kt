/*
 * Names the callback shapes for opening and dismissing suggest and for receiving a URL.
 */
package ru.torbetra.new_suggest.contract

typealias OpenSuggestForeground = () -> Unit
typealias OnDismissSuggest = () -> Unit
typealias OnActivitySuggest = (url: String) -> Unit
