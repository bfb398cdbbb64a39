package ru.torbetra.etrains.data.models.response.trip;

/**
 * Change of the whole trip on some days: its title and the days it applies to.
 */
public class OverallChange {

    private String title;

    private String schedule;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }
}
