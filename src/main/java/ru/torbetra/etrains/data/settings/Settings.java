/*
 * Extends the read-only settings with setters for those values and adds direction, theme, sync
 * timestamp, half-minute, occupancy, platform and ad flags, along with migration, reset and sync
 * removal.
 */
package ru.torbetra.etrains.data.settings;

public interface Settings extends BaseSettings {

    String getDirection();

    void setDirection(String direction);

    boolean isDarkTheme();

    void changeTheme(boolean isDark);

    void setRegionAlias(String regionAlias);

    boolean isSelectStationShown();

    /**
     * Markers like this one, selectRouteShown and suggestCollapsed take no argument and pair with
     * their is... queries, so callers can set these flags but never pass a value back.
     */
    void selectStationShown();

    boolean isSelectRouteShown();

    void selectRouteShown();

    /**
     * Pairs with getLastSyncTimestamp; the refresh takes no argument, so the implementation
     * chooses the stored time itself.
     */
    void refreshLastSyncTimestamp();

    long getLastSyncTimestamp();

    void setSyncFrequencyInHours(int hours);

    boolean isShowHalfMinute();

    void setShowHalfMinute(boolean show);

    void setShowTrainNumber(boolean show);

    boolean isShowTrainOccupancy();

    void setShowTrainOccupancy(boolean show);

    boolean isShowPlatforms();

    void setShowPlatforms(boolean show);

    void setAlphabeticalSort(boolean isChecked);

    boolean isShowAd();

    void setShowAd(boolean show);

    void migrateIfNeeded(boolean isFreshInstall, boolean isUserNew);

    boolean isSuggestCollapsed();

    void suggestCollapsed();

    void reset();

    void removeSync();
}
