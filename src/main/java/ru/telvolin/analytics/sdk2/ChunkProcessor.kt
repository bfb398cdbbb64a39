package ru.telvolin.analytics.sdk2

import java.util.ArrayList

/**
 * Интерфейс работы со счетчиками сессий.
 */
internal interface ChunkProcessor {

    /**
     * Создает счетчик сессии или добавляет значение к уже сохраненному.
     * @param name имя сессии, для которой нужно создать или обновить счетчик
     * @param count количество, которое нужно добавить к уже имеющемуся счетчику
     */
    suspend fun runInSessionTransaction(name: String, count: Int) {
        // A missing counter starts at count; an existing one grows by count, so a negative count
        // lowers it.
        val counter = findBySessionId(name).firstOrNull()

        val withCountRemoved = if (counter != null) {
            // Plain Int addition, which wraps around on overflow.
            counter.copy(countRemoved = counter.countRemoved + count)
        } else {
            SessionWithRemovedEcommerceEntity(name, 0, count)
        }

        insertSession(withCountRemoved)
    }

    /**
     * Запись счетчика
     * @param session счетчик сессии
     */
    suspend fun insertSession(session: SessionWithRemovedEcommerceEntity)

    /**
     * Вызывается для сохраненного счетчика, значение которого не превышает записываемое.
     * @param session сохраненный счетчик сессии
     */
    suspend fun deleteSession(session: SessionWithRemovedEcommerceEntity)

    /**
     * Пакетная запись счетчиков.
     * Счетчики, для которых нет сохраненного значения, пропускаются.
     * @param counters список счетчиков
     */
    suspend fun insertAllInTransaction(counters: ArrayList<SessionWithRemovedEcommerceEntity>) {
        // Counters are handled one at a time, each with its own load and save.
        val it = counters.iterator()

        while (it.hasNext()) {
            val counterToWrite = it.next()

            // Counters with no saved value are skipped, so this never creates a new counter.
            val counter: SessionWithRemovedEcommerceEntity? = findBySessionId(counterToWrite.sessionId).firstOrNull()

            if (counter != null) {
                // The written value is subtracted from the saved one: saved 5 minus written 3
                // saves 2. Saved 3 minus written 5 gives -2, so the saved counter is passed on
                // unchanged instead.
                val countToSave = counter.countRemoved - counterToWrite.countRemoved

                if (countToSave <= 0) {
                    deleteSession(counter)
                } else {
                    val counterToSave = counter.copy(countRemoved = countToSave)
                    insertSession(counterToSave)
                }
            }
        }
    }

    /**
     * Загрузка счетчика для сессии.
     * @param sessionId Id сессии, счетчик которой нужно загрузить.
     */
    suspend fun findBySessionId(sessionId: String): List<SessionWithRemovedEcommerceEntity>

    suspend fun findAll(): List<SessionWithRemovedEcommerceEntity>
}
