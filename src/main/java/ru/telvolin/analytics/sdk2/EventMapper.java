/*
 * Converts one public Event into the SDK's InternalEvent.
 */
package ru.telvolin.analytics.sdk2;

import ru.telvolin.analytics.sdk2.publicapi.event.Event;

public interface EventMapper {
    InternalEvent map(Event event);
}
