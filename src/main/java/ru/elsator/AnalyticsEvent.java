package ru.elsator;

import java.util.Map;

/**
 * Событие для отправки в сервис аналитики.
 *
 * @param name Название события
 * @param parameters Параметры события
 */
public abstract class AnalyticsEvent {
    public final String name;
    public final Map<String, ?> parameters;

    public AnalyticsEvent(String str, Map<String, ?> map) {
        this.name = str;
        this.parameters = map;
    }

    /**
     * flags is ignored; this behaves exactly like the two-argument constructor.
     */
    public AnalyticsEvent(String str, Map<String, ?> map, int flags) {
        this(str, map);
    }

    @Override
    public final String toString() {
        // For example, name "open" with parameters {id=1} gives AnalyticsEvent(name='open',
        // parameters={id=1}).
        return "AnalyticsEvent(name='" + this.name + "', parameters=" + this.parameters + ')';
    }
}
