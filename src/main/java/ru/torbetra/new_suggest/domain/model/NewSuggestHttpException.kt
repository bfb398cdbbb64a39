/*
 * One shared exception instance; being a data object gives it a readable toString.
 */
package ru.torbetra.new_suggest.domain.model

data object NewSuggestHttpException : Exception()
