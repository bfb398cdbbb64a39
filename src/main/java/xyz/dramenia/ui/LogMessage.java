/*
 * Holds the SDK's log templates, one per event; each %s marks an argument the caller supplies in
 * order, so the argument count must match the slots.
 */
package xyz.dramenia.ui;

public enum LogMessage {
    /**
     * Two slots: name first, then version.
     */
    INIT_SDK("Initializing %s ver %s"),
    USE_SERVER("Use server: %s"),
    USE_CREDENTIALS("Use credentials: %s"),
    USE_LANGUAGE("Use language: %s"),
    READY("Ready"),

    DEVICE_BLOCKED_BY_FEATURE_TOGGLE("Device blocked by feature toggle"),

    DEVICE_FEATURE_TOGGLE_CHECK_SUCCESSFULLY("Device feature toggle checking successfully"),
    DEVICE_FEATURE_TOGGLE_CHECK_FAILURE("Device feature toggle checking failure, use default policy"),

    CAMPAIGNS_LOADED("Campaigns count = %s"),
    CAMPAIGN_NAME("Name: %s"),
    CAMPAIGN_STARTING("Attempt starting: %s"),
    CAMPAIGN_ATTRIBUTES("Using attributes: %s"),
    CAMPAIGN_STARTED("Started: %s"),
    CAMPAIGN_FINISH("Finished: %s"),
    /**
     * Three slots, in order campaign, terminated page and total pages.
     */
    CAMPAIGN_TERMINATED("Terminated %s:, terminatedPage: %s, totalPages: %s"),
    CAMPAIGN_NOT_FOUND("Not found: %s"),
    /**
     * Three slots: campaign, global delay, current value.
     */
    CAMPAIGN_GLOBAL_DELAY("Can't start: %s, global delay = %s, current = %s"),
    /**
     * Three slots: campaign, skip counts, left counts.
     */
    CAMPAIGN_START_COUNT("Can't start: %s, skip counts = %s, left counts = %s"),
    CAMPAIGN_IS_STARTED("Can't start: %s, other campaign is started"),
    /**
     * Second slot is a number of seconds.
     */
    CAMPAIGN_START_WITH_DELAY("Delayed start: %s, after %s seconds"),
    CAMPAIGN_ALREADY_START("Can't start: %s, already started"),
    CAMPAIGN_START_ATTRIBUTES_NOT_VALID("Can't start: %s, attributes not valid"),
    CAMPAIGN_START_BAD_ATTRIBUTES_INFO("Can't start: %s, attributes is: %s "),

    EVENT_START("Send START: %s"),
    EVENT_DONE("Send RESULTS: %s"),
    EVENT_SCREENSHOT("Send SCREENSHOT: %s"),
    EVENT_FIELDS("Event fields(%s): %s"),

    RETRY_TIME("Retry send after : %s sec"),
    EXCEPTION("Exception: %s"),
    RETRY_COUNT("Retry count: %s"),
    DEQUEUE_ON_ERROR("Dequeue onError"),

    LAUNCHED_WRONG_PROCESS("Launched in the wrong process: %s"),
    /**
     * Wraps the app id in quotes so empty or space-padded values stay visible in the log.
     */
    APP_ID_IS_WRONG("AppId is wrong: \"%s\". Please set its correct value");

    /**
     * Raw template with %s slots unfilled; getTemplate returns this same string.
     */
    public final String template;

    LogMessage(String str) {
        this.template = str;
    }

    public final String getTemplate() {
        return this.template;
    }

}
