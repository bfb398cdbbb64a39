/*
 * Gson model that wraps the list of specific changes read from the JSON key "cha"; the list stays
 * null when that key is absent.
 */
package ru.torbetra.etrains.data.models.response.trip;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChangesList {

    @SerializedName("cha")
    private List<SpecificChange> changes;

    public List<SpecificChange> getChanges() {
        return changes;
    }

    public void setChanges(List<SpecificChange> changes) {
        this.changes = changes;
    }
}
