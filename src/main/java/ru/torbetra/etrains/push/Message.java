/*
 * Holds one push message. Its fields are filled either from a Bundle of string values or, after
 * the empty constructor, one by one through the setters. getActionType works out how the message
 * should be acted on from the task flag and the action text.
 */
package ru.torbetra.etrains.push;

import android.os.Bundle;

public class Message {
    public static final int NOTIFICATION_IN_NEWS = 0;
    public static final int NOTIFICATION_IN_APP = 1;
    public static final int NOTIFICATION_GLOBAL = 2;
    public static final int ACTION_TYPE_EMPTY = 0;
    public static final int ACTION_TYPE_BROWSER = 1;
    public static final int ACTION_TYPE_TASK = 2;

    private int id = 0;
    private String title = "";
    private String text = "";
    private String action = "";
    private int notificationType = 0;
    private int forNews = 0;
    Bundle data;
    private boolean isTask = false;


    public Message() {
    }

    /**
     * Every value is read as a string, and the numeric ones go through _int, so a missing or
     * non-numeric entry falls back to 0. forNews is then clamped to 0 or 1: "5" becomes 1 and "-3"
     * becomes 0. isTask is true only for a positive number.
     */
    public Message(Bundle data) {
        id = _int(data.getString("id"), 0);
        title = _str(data.getString("title"));
        text = _str(data.getString("text"));
        action = _str(data.getString("action"));
        notificationType = _int(data.getString("notificationType"), 0);
        forNews = _int(data.getString("forNews"), 0);
        forNews = forNews > 0 ? 1 : 0;
        isTask = (_int(data.getString("isTask"), 0) > 0);
    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well as for malformed text, so
     * both cases return defaultVal.
     */
    private int _int(String val, int defaultVal) {
        try {
            return Integer.parseInt(val);
        } catch (NumberFormatException e) {
        }
        return defaultVal;
    }

    private String _str(String val) {
        return val == null ? "" : val;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public int isForNews() {
        return forNews;
    }

    public void setForNews(int forNews) {
        this.forNews = forNews;
    }

    public int getActionType() {
        return isTask() ? ACTION_TYPE_TASK :
                (getAction().startsWith("http://") || getAction().startsWith("https://")) ? ACTION_TYPE_BROWSER : ACTION_TYPE_EMPTY;
    }

    public boolean isTask() {
        return isTask;
    }
}
