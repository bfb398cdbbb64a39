/*
 * Applies context commands to the context repository. An insert stores a new context built from
 * the command's type and arguments. An update changes one field of an existing context of that
 * type.
 */
package ru.torbetra.analytics.impl.userway.tracker

import javax.inject.Inject
import ru.torbetra.analytics.impl.userway.model.memory.context.MetricaContext
import ru.torbetra.analytics.impl.userway.model.memory.context.MetricaContextRepository
import ru.torbetra.analytics.impl.userway.tracker.action.Command
import ru.torbetra.analytics.impl.userway.tracker.action.Insert
import ru.torbetra.analytics.impl.userway.tracker.action.Update

/**
 * Класс выполения команд [Command]
 *
 * @property contextRepository [MetricaContextRepository]
 *
 */
class TutuTrackerCommandsExecutor @Inject constructor(
    private val contextRepository: MetricaContextRepository,
) {
    /**
     * Метод логики выполнения команд
     *
     * @param command команда, которую нужно выполнить
     */
    fun execute(command: Command) {
        when (command) {
            is Insert -> contextRepository.insert(
                MetricaContext(command.type, command.args)
            )
            is Update -> {
                // An update for a type with no stored context is silently ignored. Otherwise the
                // found context gets a one-entry field-to-value map and is written back.
                contextRepository.find(command.type)?.let {
                    contextRepository.update(
                        it.withArgs(mapOf(command.field to command.value))
                    )
                }
            }
        }
    }
}
