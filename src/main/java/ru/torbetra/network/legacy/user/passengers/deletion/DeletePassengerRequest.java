/*
 * Carries the identifier of the passenger to delete, set once at construction.
 */
package ru.torbetra.network.legacy.user.passengers.deletion;

public class DeletePassengerRequest {

    private String id;

    public DeletePassengerRequest(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
