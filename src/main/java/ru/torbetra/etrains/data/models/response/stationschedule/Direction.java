package ru.torbetra.etrains.data.models.response.stationschedule;

/**
 * Direction of trips from a station: its name and the id sent back as the list parameter.
 */
public class Direction {

    private String name;

    private String list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }
}
