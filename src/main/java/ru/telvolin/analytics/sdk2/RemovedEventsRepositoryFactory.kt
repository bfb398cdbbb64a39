package ru.telvolin.analytics.sdk2

internal class RemovedEventsRepositoryFactory(private val container: ServiceContainer) :
	Function0<RemovedEventsRepository> {
	override fun invoke(): RemovedEventsRepository {
		// Each invoke builds a new repository over the database's session_with_removed_ecommerce DAO.
		return RemovedEventsRepository(container.database.value.logDao())
	}
}
