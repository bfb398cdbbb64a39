/*
 * Maps each RequestType ordinal to a switch case number: GET_CAMPAIGNS 1, POST_VISITS 2,
 * POST_ANSWERS 3, and all other constants 0.
 */
package xyz.dramenia.ui;

import feedback.shared.sdk.api.network.entities.RequestType;

/**
 * Ordinal lookup table used by switches over {@link RequestType}.
 */
public final class RequestTypeSwitchMap {
    /**
     * Indexed by RequestType ordinal; entries left at 0 match none of the case numbers 1 to 3.
     */
    public static final int[] $SwitchMap$feedback$shared$sdk$api$network$entities$RequestType;

    static {
        int[] switchMap = new int[RequestType.values().length];
        // Constants missing at runtime are skipped
        try {
            switchMap[RequestType.GET_CAMPAIGNS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[RequestType.POST_VISITS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[RequestType.POST_ANSWERS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$feedback$shared$sdk$api$network$entities$RequestType = switchMap;
    }
}
