/*
 * Date helpers that turn dates into strings by integer format code, build duration text from
 * resource string arrays, and compute day and minute differences. They also find the current day
 * under a rule that hours before RZD_FIRST_HOUR belong to the previous day. getRzdDate and the
 * extended readable format apply that rule through correctDayForRzd and resetTime.
 * getDatesFromToday and isTodayDate apply it through checkFirstHours on a Calendar. The Date
 * getters and setters used here work in the default time zone.
 */
package ru.torbetra.etrains.helpers;

import android.content.Context;
import android.content.res.Resources;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import ru.torbetra.etrains.R;

public class Dates {

    private static final int YEAR_CORRECTION = 1900;

    /**
     * Format codes for the format overloads. FORMAT_DATE_READABLE_EXTENDED is handled only by the
     * Context and Date overload, and FORMAT_DURATION only by the int overload.
     */
    public static final int FORMAT_DATE_READABLE = 0;
    private static final int FORMAT_DATE_READABLE_EXTENDED = 1;
    private static final int FORMAT_DATE_NUMBERED = 2;
    private static final int FORMAT_FULLDATE_READABLE = 10;
    private static final int FORMAT_FULLDATE_NUMBERED = 11;
    public static final int FORMAT_TIME = 20;
    private static final int FORMAT_TIME_FULL = 21;
    private static final int FORMAT_DURATION = 30;
    private static final int FORMAT_DB_DATETIME = 41;
    /**
     * Hours from 0 up to, but not including, this value count as the previous day in
     * correctDayForRzd and checkFirstHours.
     */
    public static final int RZD_FIRST_HOUR = 3;

    /**
     * Month from Date is 0-based and year is offset by 1900, hence the +1 and +YEAR_CORRECTION
     * below. An unhandled formatType returns "".
     */
    public static String format(Date date, int formatType) {
        String res = "";
        switch (formatType) {
            case FORMAT_TIME_FULL:
            case FORMAT_TIME:
                // Both time codes give zero-padded 24-hour hours and minutes, e.g. 7 h 5 min
                // becomes "07:05".
                res = String.format("%02d:%02d", date.getHours(), date.getMinutes());
                break;
            case FORMAT_DATE_READABLE:
                res = String.format("%d %s", date.getDate(), getMonthName(date.getMonth()));
                break;
            case FORMAT_DB_DATETIME:
                res = String.format("%04d-%02d-%02d %02d:%02d:%02d", date.getYear() + YEAR_CORRECTION, date.getMonth() + 1, date.getDate(), date.getHours(), date.getMinutes(), date.getSeconds());
                break;
            case FORMAT_FULLDATE_NUMBERED:
                res = String.format("%02d.%02d.%4d", date.getDate(), date.getMonth() + 1, date.getYear() + YEAR_CORRECTION);
                break;
            case FORMAT_FULLDATE_READABLE:
                res = String.format("%02d.%02d.%4d", date.getDate(), date.getMonth() + 1, date.getYear() + YEAR_CORRECTION);
                break;
            case FORMAT_DATE_NUMBERED:
                res = String.format("%d %s", date.getDate(), getMonthName(date.getMonth()));
                break;

        }

        return res;
    }

    /**
     * Handles FORMAT_DATE_READABLE_EXTENDED itself and passes every other code on. At 02:00,
     * getRzdDate(0) is the previous calendar day, so that day reads as the today resource.
     */
    public static String format(Context context, Date date, int formatType) {
        String res = "";
        if (formatType == FORMAT_DATE_READABLE_EXTENDED) {
            if (equals(date, getRzdDate(0))) res = context.getResources().getString(R.string.today);
            else if (equals(date, getRzdDate(1))) res = context.getResources().getString(R.string.tomorrow);
            else res = String.format("%d %s", date.getDate(), getMonthName(date.getMonth()));
        } else {
            res = format(date, formatType);
        }
        return res;
    }

    /**
     * Only FORMAT_DURATION is handled. Any other formatType yields "".
     */
    public static String format(Context context, int time, int formatType) {
        String res = "";
        switch (formatType) {
            case FORMAT_DURATION:
                res = getDurationString(context, time);
                break;
        }

        return res;
    }

    /**
     * Splits minutes into whole hours and leftover minutes, e.g. 125 gives 2 and 5, and joins the
     * short forms with two spaces. Text.declineNouns picks entry 0 for numbers ending in 1 but not
     * 11, entry 1 for endings 2–4 but not 12–14, and entry 2 otherwise. The chosen entry is the
     * format pattern.
     */
    public static String getDurationString(Context context, int minutes) {
        Resources r = context.getResources();
        String ret = "";
        int hours = minutes / 60;
        minutes = minutes % 60;
        if (hours == 0) {
            ret = String.format(Text.declineNouns(minutes, r.getStringArray(R.array.minutesDuration)), minutes);
        } else if (minutes == 0) {
            ret = String.format(Text.declineNouns(hours, r.getStringArray(R.array.hoursDuration)), hours);
        } else {
            ret = String.format(Text.declineNouns(hours, r.getStringArray(R.array.hoursDurationShort)), hours)
                    + "  "
                    + String.format(Text.declineNouns(minutes, r.getStringArray(R.array.minutesDurationShort)), minutes);
        }
        return ret;
    }


    /**
     * Only the year, month and day fields are compared, so any two times on the same local
     * calendar day are equal.
     */
    public static boolean equals(Date d1, Date d2) {
        return d1.getYear() == d2.getYear() && d1.getMonth() == d2.getMonth()
                && d1.getDate() == d2.getDate();
    }

    public static int getMinutesBetweenDates(Date d1, Date d2) {
        // Both times are truncated to whole seconds, and the difference is divided by 60,
        // truncating toward zero. Times 90 seconds apart give 1; a d2 earlier than d1 gives a
        // negative count.
        long diff = (d2.getTime() / 1000 - d1.getTime() / 1000) / 60;
        return (int) diff;
    }

    /**
     * At 01:30 with days 1, the current time first moves back a day, then forward one, giving the
     * current calendar day at 00:00:00; setDate rolls past a month's end.
     */
    public static Date getRzdDate(int days) {
        Date currentDate = correctDayForRzd(Calendar.getInstance().getTime());
        currentDate.setDate(currentDate.getDate() + days);
        return resetTime(currentDate);
    }

    public static Date getRzdDate(Date requiredDate) {
        // Works on a clone because correctDayForRzd and resetTime change the Date they receive.
        Date rzdDate = correctDayForRzd((Date) requiredDate.clone());
        return resetTime(rzdDate);
    }

    private static Date correctDayForRzd(Date date) {
        // сдвиг дня для РЖД
        if ((date.getHours() >= 0) && (date.getHours() < RZD_FIRST_HOUR)) {
            date.setDate(date.getDate() - 1);
        }
        return date;
    }

    private static Date resetTime(Date date) {
        date.setHours(0);
        date.setMinutes(0);
        date.setSeconds(0);
        return date;
    }

    private static String getMonthName(int month) {
        String ret = "";
        try {
            String[] months = {
                    "января"
                    , "февраля"
                    , "марта"
                    , "апреля"
                    , "мая"
                    , "июня"
                    , "июля"
                    , "августа"
                    , "сентября"
                    , "октября"
                    , "ноября"
                    , "декабря"};
            ret = months[month];

        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * At 01:00 on the first of a month with days 0, the shift makes the result the previous
     * month's last day, in dd.MM.yyyy.
     */
    public static String getDatesFromToday(int days) {
        DateFormat df = new SimpleDateFormat("dd.MM.yyyy",
                Locale.getDefault());
        Calendar c = Calendar.getInstance();
        Dates.checkFirstHours(c);
        c.add(Calendar.DAY_OF_MONTH, days);
        return df.format(c.getTime());
    }

    /**
     * Only the current moment gets the early-hours shift; the checked date keeps its own calendar
     * day.
     */
    public static boolean isTodayDate(Date date) {
        Calendar rzdDate = Calendar.getInstance();
        Dates.checkFirstHours(rzdDate);
        Calendar checkDate = Calendar.getInstance();
        checkDate.setTime(date);
        return (checkDate.get(Calendar.DAY_OF_MONTH) == rzdDate.get(Calendar.DAY_OF_MONTH) &&
                checkDate.get(Calendar.MONTH) == rzdDate.get(Calendar.MONTH) &&
                checkDate.get(Calendar.YEAR) == rzdDate.get(Calendar.YEAR));
    }

    public static void checkFirstHours(Calendar date) {
        //если на часах раньше 3 часов - отнимаем 1 день, т.к. расписание рабоатет по такой логике
        if (date.get(Calendar.HOUR_OF_DAY)<RZD_FIRST_HOUR)
            date.add(Calendar.DAY_OF_MONTH, -1);
    }

    public static int getDaysBetweenDates(Date d1, Date d2) {
        // Both times are divided by milliseconds per day before subtracting, so the result counts
        // UTC day boundaries crossed, not local days.
        long diff = (d2.getTime() / 86400000 - d1.getTime() / 86400000);
        return (int) diff;
    }

    /**
     * "07:45" gives 7 * 60 + 45 = 465; a string without a colon or with non-numeric parts throws.
     */
    public static int getTime(String time){
        String[] d = time.split(":");
        return Integer.valueOf(d[0]) * 60 + Integer.valueOf(d[1]);
    }
}
