package ru.telvolin.analytics.sdk2

internal class UploaderFactoryLambda(private val container: ServiceContainer) :
	Function0<SessionRemovedEventsRepository> {
	override fun invoke(): SessionRemovedEventsRepository {
		// Each invoke builds a new repository over the database's sessions_with_removed_events DAO.
		return SessionRemovedEventsRepository(container.database.value.metricDao())
	}
}
