/*
 * Turns suggestion commands into flows of domain events: each handled command calls the route
 * suggest repository, wraps its emissions with asResource, and maps each one to a Domain event.
 * Search is routed only through handleCancelableCommand, while SearchByLocation and StartSearch go
 * through handleCommand. Any other command yields an empty flow from both methods. The injected
 * dispatcher is only passed on to the DefaultCommandHandler constructor.
 */
package ru.torbetra.new_suggest.presentation.model.handler

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

import ru.torbetra.foundation.presentation.elm.DefaultCommandHandler
import ru.torbetra.foundation.presentation.elm.asResource
import ru.torbetra.new_suggest.domain.repository.RouteSuggestRepo
import ru.torbetra.new_suggest.presentation.model.reducer.NewSuggestCommand
import ru.torbetra.new_suggest.presentation.model.reducer.NewSuggestEvent
import ru.torbetra.new_suggest.presentation.model.reducer.NewSuggestEvent.Domain

class NewSuggestCommandHandler @Inject constructor(
	ioDispatcher: CoroutineDispatcher,
	private val routeSuggestRepo: RouteSuggestRepo,
) : DefaultCommandHandler<NewSuggestEvent, NewSuggestCommand>(ioDispatcher) {

	/**
	 * Search falls to the else branch here, so it produces events only through
	 * handleCancelableCommand.
	 */
	override fun handleCommand(command: NewSuggestCommand): Flow<Domain> = when (command) {
		is NewSuggestCommand.SearchByLocation -> handleSearchByLocation(command)
		is NewSuggestCommand.StartSearch -> handleStartSearch(command)
		else -> emptyFlow()
	}

	override fun handleCancelableCommand(command: NewSuggestCommand): Flow<Domain> = when (command) {
		is NewSuggestCommand.Search -> handleSearch(command)
		else -> emptyFlow()
	}

	private fun handleSearch(command: NewSuggestCommand.Search): Flow<Domain> {
		return routeSuggestRepo.search(
			appType = command.appType,
			direction = command.direction,
			selectedProduct = command.selectedProduct,
			fromCityGeoId = command.fromCityGeoId,
			prefix = command.prefix,
		).asResource().map {
			// Each emitted resource is paired with the prefix it was requested for.
			Domain.SearchResultReceived(
				query = command.prefix,
				suggestedListResource = it,
			)
		}
	}

	private fun handleSearchByLocation(command: NewSuggestCommand.SearchByLocation): Flow<Domain> {
		return routeSuggestRepo.searchByLocation(
			appType = command.appType,
			direction = command.direction,
			selectedProduct = command.selectedProduct,
			fromCityGeoId = command.fromCityGeoId,
			latitude = command.latitude,
			longitude = command.longitude,
		).asResource().map {
			Domain.SearchByLocationReceived(locationRoutesResource = it)
		}
	}

	/**
	 * Runs the same repository search as handleSearch but with an empty prefix, and reports
	 * results as StartSearchResultReceived, which carries no query field.
	 */
	private fun handleStartSearch(command: NewSuggestCommand.StartSearch): Flow<Domain> {
		return routeSuggestRepo.search(
			appType = command.appType,
			direction = command.direction,
			selectedProduct = command.selectedProduct,
			fromCityGeoId = command.fromCityGeoId,
			prefix = "",
		).asResource().map {
			Domain.StartSearchResultReceived(suggestedListResource = it)
		}
	}
}
