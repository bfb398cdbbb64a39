package ru.torbetra.analytics.impl.userway.tracker;

import java.util.Map;

import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam;
import ru.torbetra.analytics.impl.userway.tracker.action.Command;

/**
 * Основной класс для отслеживания действий пользователя
 */
public interface TutuTracker {

    /**
     * Слушатель идентификатора страницы
     * */
    interface PageIdRequestListener {
        /**
         * @return Возвращает идентификатор страницы
         * */
        String onRequestPageId();
    }

    /**
     * Слушатель авторизационного токена
     * */
    public interface AuthTokenRequestListener {

        /**
         * @return Возвращает авторизационный токен для отправки аналитических данных
         * */
        String onRequestAuthToken();
    }

    /**
     * Начинает сессию отслеживания
     */
    void startSession();

    /**
     * Обновление контекста на основе входящей команды
     * @param commands команда изменения контекста
     */
    void transformContext(Command commands);

    /**
     * Отслеживает действие с аналитическими данными
     * @param action действие
     * @param data  передача параметров аналитических данных если они требуются
     */
    void track(String action, Map<String, TutuMetricaParam> data);

    /**
     * Выполняет обновление авторизационного {token}
     * @param newToken новый токен
     */
    void updateAuthToken(String newToken);

    /**
     * Выполняет построение идентификатора страницы
     */
    String requestPageId();
}
