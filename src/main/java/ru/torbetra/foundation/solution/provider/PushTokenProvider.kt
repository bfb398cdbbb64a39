package ru.torbetra.foundation.solution.provider

/**
 * Предоставляет push токен
 */
public interface PushTokenProvider {
    /**
     * Возвращает текущий push токен
     *
     * @return [String] push токен или null в случае, если его нет или он не задан
     */
    public val pushToken: String?
}
