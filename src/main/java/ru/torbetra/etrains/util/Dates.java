/*
 * Builds and formats java.util.Date values with the deprecated Date field accessors, which count
 * years from 1900 and months from zero. A railway day starts at RZD_FIRST_HOUR, so getRzdDate and
 * related helpers move earlier times to the previous day before clearing the time. The integer
 * codes declared below select the format. The Context overloads add resource strings for today,
 * tomorrow and durations.
 */
package ru.torbetra.etrains.util;

import android.content.Context;
import android.content.res.Resources;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

import ru.torbetra.etrains.R;

public class Dates {
    public final static int FORMAT_DATE_READABLE = 0;
    public final static int FORMAT_DATE_READABLE_EXTENDED = 1;
    public final static int FORMAT_DATE_NUMBERED = 2;

    public final static int FORMAT_FULLDATE_READABLE = 10;
    public final static int FORMAT_FULLDATE_NUMBERED = 11;

    public final static int FORMAT_TIME_FULL = 21;
    public final static int FORMAT_TIME = 20;

    public final static int FORMAT_DURATION = 30;
    public final static int FORMAT_DURATION_TO_START = 31;

    public final static int FORMAT_DB_DATETIME = 41;

    /**
     * Hour at which a new railway day begins, so 01:30 still belongs to the previous day.
     */
    public final static int RZD_FIRST_HOUR = 3;
    /**
     * Date.getYear returns the year minus this value, so 2024 is stored as 124.
     */
    public final static int YEAR_CORRECTION = 1900;

    /**
     * Codes without a case here, such as FORMAT_DURATION or FORMAT_DATE_READABLE_EXTENDED, give an
     * empty string.
     */
    public static String format(Date date, int format) {
        String result = "";
        switch (format) {
            case FORMAT_FULLDATE_NUMBERED:
            case FORMAT_FULLDATE_READABLE:
                // 5 March 2024 gives "05.03.2024".
                result = String.format("%02d.%02d.%4d", date.getDate(), date.getMonth() + 1, date.getYear() + YEAR_CORRECTION);
                break;

            case FORMAT_DATE_READABLE:
                // 5 March gives "5", a space, then the month name from getMonthName.
                result = String.format("%d %s", date.getDate(), getMonthName(date.getMonth()));
                break;

            case FORMAT_DATE_NUMBERED:
                result = String.format("%d %s", date.getDate(), getMonthName(date.getMonth()));
                break;

            case FORMAT_TIME_FULL:
            case FORMAT_TIME:
                result = String.format("%02d:%02d", date.getHours(), date.getMinutes());
                break;

            case FORMAT_DB_DATETIME:
                // Sortable form, for example "2024-03-05 07:05:00".
                result = String.format("%04d-%02d-%02d %02d:%02d:%02d", date.getYear() + YEAR_CORRECTION, date.getMonth() + 1, date.getDate(), date.getHours(), date.getMinutes(), date.getSeconds());
                break;
        }

        return result;
    }

    public static String format(Context context, Date date, int format) {
        String result = "";
        switch (format) {
            case FORMAT_DATE_READABLE_EXTENDED:
                // Compares against the railway day, not the calendar day, so at 01:30 the previous
                // date is shown as today.
                if (equals(date, getRzdDate(0))) {
                    result = context.getResources().getString(R.string.today);
                } else if (equals(date, getRzdDate(1))) {
                    result = context.getResources().getString(R.string.tomorrow);
                } else {
                    result = String.format("%d %s", date.getDate(), getMonthName(date.getMonth()));
                }
                break;

            default:
                result = format(date, format);
                break;
        }

        return result;
    }

    /**
     * Only FORMAT_DURATION is handled. Any other code returns an empty string.
     */
    public static String format(Context context, int minutes, int format) {
        String result = "";
        switch (format) {
            case FORMAT_DURATION:
                result = getDurationString(context, minutes);
                break;
            default:
                break;
        }

        return result;
    }

    private static String getDurationString(Context context, int minutes) {
        Resources res = context.getResources();
        String result;

        // 135 minutes splits into 2 hours and 15 minutes, using the short forms joined by two
        // spaces. 120 uses only the hour form, and 45 only the minute form.
        int hours = minutes / 60;
        int remindMinutes = minutes % 60;

        if (hours == 0) {
            result = String.format(Text.declineNouns(remindMinutes, res.getStringArray(R.array.minutesDuration)), remindMinutes);
        } else if (remindMinutes == 0) {
            result = String.format(Text.declineNouns(hours, res.getStringArray(R.array.hoursDuration)), hours);
        } else {
            String resultHours = String.format(Text.declineNouns(hours, res.getStringArray(R.array.hoursDurationShort)), hours);
            String resultMinutes = String.format(Text.declineNouns(remindMinutes, res.getStringArray(R.array.minutesDurationShort)), remindMinutes);
            result = resultHours + "  " + resultMinutes;
        }

        return result;
    }

    public static boolean equals(Date date1, Date date2) {
        // Compares only year, month and day, so two times on the same date count as equal.
        return (date1.getYear() == date2.getYear() && date1.getMonth() == date2.getMonth() && date1.getDate() == date2.getDate());
    }

    public static int getMinutesBetweenDates(Date date1, Date date2) {
        // Both values are cut to whole seconds and the difference is divided toward zero, so 119
        // seconds gives 1 and -119 gives -1.
        long t1 = date1.getTime() / 1000;
        long t2 = date2.getTime() / 1000;
        return (int) ((t2 - t1) / 60);
    }

    public static int getDaysBetweenDates(Date date1, Date date2) {
        // Divides epoch milliseconds by the length of a day, so this counts UTC midnights crossed,
        // not local ones.
        long t1 = date1.getTime() / (24 * 3600 * 1000);
        long t2 = date2.getTime() / (24 * 3600 * 1000);
        return (int) (t2 - t1);
    }

    public static Date getDate(int year, int month, int day) {
        Date date = Calendar.getInstance().getTime();
        // The day is set to 1 before the month so that today's day cannot overflow into the next
        // month. On 31 January, setting month 1 without this step would roll over to March.
        date.setDate(1);
        date.setMonth(month);
        date.setYear(year - YEAR_CORRECTION);
        date.setDate(day);
        date = resetTime(date);
        return date;
    }

    // Текущий день, поиск по ж.д. которого возможен
    public static Date getRzdDate() {
        return getRzdDate(0);
    }

    // Текущий день, +daysIncr дней, поиск по ж.д для которого возможен
    public static Date getRzdDate(int daysIncr) {
        Date date = correctDayForRzd(Calendar.getInstance().getTime());
        // Date normalizes overflow, so adding 1 to 31 March gives 1 April.
        date.setDate(date.getDate() + daysIncr);
        date = resetTime(date);

        return date;
    }

    public static Date getRzdDate(Date date) {
        // Works on a clone so the caller's Date is not changed by the corrections below.
        Date newDate = (Date) date.clone();
        newDate = correctDayForRzd(newDate);
        newDate = resetTime(newDate);

        return newDate;
    }

    public static Date getDateFromTimeString(String timeString, Date date) {
        // Works on a copy. "7:05" gives that date at 07:05. A string without a colon, or with bad
        // numbers, leaves the time at midnight or sets only the hours.
        date = (Date) date.clone();
        date = resetTime(date);
        try {
            String[] items = timeString.split(":");
            date.setHours(Integer.parseInt(items[0]));
            date.setMinutes(Integer.parseInt(items[1]));
        } catch (ArrayIndexOutOfBoundsException ignored) {
        } catch (NumberFormatException ignored) {
        } catch (Exception ignored) {
        }
        return date;
    }

    public static Date getDateFromDbDateString(String dateString) {
        Date date = resetTime(Calendar.getInstance().getTime());
        try {
            // "2024-03-05" gives 5 March 2024 at midnight. If parsing fails partway, the fields
            // set before the failure are kept, the day may already be 1, and the rest stay at
            // today's values.
            String[] items = dateString.split("-");
            date.setYear(Integer.parseInt(items[0]) - YEAR_CORRECTION);
            date.setDate(1);
            date.setMonth(Integer.parseInt(items[1]) - 1);
            date.setDate(Integer.parseInt(items[2]));
        } catch (ArrayIndexOutOfBoundsException ignored) {
        } catch (NumberFormatException ignored) {
        } catch (Exception ignored) {
        }
        return date;
    }

    public static Date getDateFromDatePicker(DatePicker dp) {
        Date date = resetTime(Calendar.getInstance().getTime());
        try {
            // Same day-first order as getDate. The picker's month is already zero-based.
            date.setDate(1);
            date.setYear(dp.getYear() - YEAR_CORRECTION);
            date.setMonth(dp.getMonth());
            date.setDate(dp.getDayOfMonth());
        } catch (Exception ignored) {
        }
        return date;
    }

    // Корректировка даты для поиска по ж.д. (если время < RZD_FIRST_HOUR, выставляем прошлый день)
    private static Date correctDayForRzd(Date date) {
        // The hour is never negative, so only hours 0 to 2 move the date back one day; 5 March at
        // 01:30 becomes 4 March.
        if ((date.getHours() >= 0) && (date.getHours() < RZD_FIRST_HOUR)) {
            date.setDate(date.getDate() - 1);
        }
        return date;
    }

    // Обнуляем время в дате
    private static Date resetTime(Date date) {
        // Milliseconds are not cleared, so two dates reset here can still differ in getTime.
        // equals ignores this difference.
        date.setHours(0);
        date.setMinutes(0);
        date.setSeconds(0);
        return date;
    }

    public static int getYear(Date date) {
        return date.getYear() + YEAR_CORRECTION;
    }

    /**
     * Takes a zero-based month and returns its genitive name. An index outside 0 to 11 gives an
     * empty string.
     */
    public static String getMonthName(int month) {
        String result = "";
        try {
            String[] names = {"января", "февраля", "марта", "апреля", "мая", "июня", "июля", "августа", "сентября", "октября", "ноября", "декабря"};
            result = names[month];
        } catch (Exception ignored) {
        }
        return result;
    }
}
