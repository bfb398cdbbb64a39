package ru.telvolin.analytics.sdk2

/**
 * Class that implements the Function0 interface.
 * Returns a DAO from the analytics database.
 */
internal class DatabaseProviderLambda(private val container: ServiceContainer) : Function0<Any?> {
	/**
	 * Called when invoking a function with no parameters.
	 */
	override fun invoke(): Any? {
		// The return type is Any?, so callers must cast the result to the config DAO type.
		return container.database.value.deviceDao()
	}
}
