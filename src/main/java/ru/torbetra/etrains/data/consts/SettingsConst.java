/*
 * Holds preference key strings (Keys), a second set of key strings reusing some of those field
 * names (Keys.Migration), and default values (Default) for stored settings. Interface fields are
 * implicitly public static final, so everything here is a constant, with no methods or state.
 */
package ru.torbetra.etrains.data.consts;

/**
 * Defines preferences keys and default values
 */
@SuppressWarnings("all")
public interface SettingsConst {

    interface Keys {
        String DIRECTION = "direction";
        String IS_ABC_SORT = "is_abc_sort";
        String IS_DARK_THEME = "is_dark_theme";
        String IS_MIGRATED = "is_migrated";
        String IS_SELECT_ROUTE_SHOWN = "is_select_route_shown";
        String IS_SELECT_STATION_SHOWN = "is_select_station_shown";
        String LAST_SYNC = "last_sync";
        String REGION_ALIAS = "region_alias";
        String SHOW_AD = "show_ad";
        String SHOW_DARK_BANNER = "show_dark_banner";
        String SHOW_HALF_MINUTE = "show_half_minute";
        String SHOW_PLATFORMS = "show_platforms";
        String SHOW_SUBSCRIPTION = "show_subscription";
        String SHOW_TRAIN_NO = "show_train_no";
        String SHOW_TRAIN_OCCUPANCY = "show_train_occupancy";
        String SUGGEST_COLLAPSED = "suggest_collapsed";
        String SYNC_FREQ = "sync_freq";

        /**
         * Each field matches a Keys field by name but not by value, e.g. SYNC_FREQ is
         * "sync_period" here and "sync_freq" in Keys.
         */
        interface Migration {
            String IS_ABC_SORT = "sort";
            String REGION_ALIAS = "region";
            String SHOW_TRAIN_NO = "train_number";
            String SYNC_FREQ = "sync_period";
        }
    }

    /**
     * DIRECTION, IS_MIGRATED, REGION_ALIAS and SHOW_DARK_BANNER have no same-named default here.
     */
    interface Default {
        boolean IS_ABC_SORT = true;
        boolean IS_DARK_THEME = false;
        boolean IS_SELECT_ROUTE_SHOWN = false;
        boolean IS_SELECT_STATION_SHOWN = false;
        long LAST_SYNC = 0;
        /**
         * The default SYNC_FREQ of 12 lies between MIN_SYNC_FREQ 0 and MAX_SYNC_FREQ 24; nothing
         * in this file enforces that range.
         */
        int MAX_SYNC_FREQ = 24;
        int MIN_SYNC_FREQ = 0;
        String REGION_MSK = "msk";
        boolean SHOW_AD = true;
        boolean SHOW_HALF_MINUTE = false;
        boolean SHOW_PLATFORMS = true;
        boolean SHOW_SUBSCRIPTION = true;
        boolean SHOW_TRAIN_NO = true;
        boolean SHOW_TRAIN_OCCUPANCY = true;
        boolean SUGGEST_COLLAPSED = false;
        int SYNC_FREQ = 12;
    }
}
