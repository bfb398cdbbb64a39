/*
 * Immutable wrapper around one value of any type, returned by the UserWayRepo send methods.
 */
package ru.torbetra.analytics.impl.userway.network.executor;

public final class RequestResult<Type> {
    private final Type type;

    public RequestResult(Type type) {
        this.type = type;
    }

    public Type getResult(){
        return type;
    }
}
