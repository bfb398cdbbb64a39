// Stand-in for the RuStore core SDK (ru.rustore.sdk:core is not served): a finished task with a value or an error.
package ru.rustore.sdk.core.tasks

class Task<T> private constructor(private val result: Result<T>) {

    fun getResult(): Result<T> = result

    companion object {
        fun <T> success(value: T): Task<T> = Task(Result.success(value))

        fun <T> failure(error: Throwable): Task<T> = Task(Result.failure(error))
    }
}
