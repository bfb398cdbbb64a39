package ru.telvolin.analytics.sdk2

/**
 * Function object that returns the queue DAO.
 */
internal class DatabaseCountLambda(private val container: ServiceContainer) : Function0<Any?> {
	/**
	 * Gets the queue DAO from the container's database.
	 * @return The queue DAO.
	 */
	override fun invoke(): Any? {
		// Despite the class name, this returns the queue DAO, typed as Any?, and callers must cast
		// it.
		return container.database.value.queueDao()
	}
}
