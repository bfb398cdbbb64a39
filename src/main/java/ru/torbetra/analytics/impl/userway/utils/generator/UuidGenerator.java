package ru.torbetra.analytics.impl.userway.utils.generator;

import java.util.UUID;

/**
 * Класс генерации UUID v4, используемого для идентификации действий
 * */
public final class UuidGenerator {

    /**
     * @return UUID v4
     * */
    public static String generateActionUuid() {
        // Random-based UUID in the 36-character hyphenated form.
        return UUID.randomUUID().toString();
    }
}
