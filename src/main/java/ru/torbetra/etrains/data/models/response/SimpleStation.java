package ru.torbetra.etrains.data.models.response;

/**
 * Station as the old API names it: its name and its number (station code).
 */
public class SimpleStation {

    private String name;

    private String number;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
