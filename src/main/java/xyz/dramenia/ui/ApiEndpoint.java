/*
 * Lists server paths as templates in which names in braces, such as {appId} or {uid}, mark values
 * to fill in before a request.
 */
package xyz.dramenia.ui;

public enum ApiEndpoint {
    EMPTY(""),
    GET_CAMPAIGNS("/v{apiVersion}/mobile/campaigns/{appId}?uid={uid}&language={language}"),
    POST_ANSWERS("/v{apiVersion}/mobile/answers?projectId={projectId}"),
    POST_VISITS("/v{apiVersion}/mobile/visits"),
    POST_SCREENSHOTS("/v{apiVersion}/mobile/screenshots"),
    CHECK_ATTRIBUTES("/v{apiVersion}/mobile/campaigns/{appId}/{campaignId}/checkattributes?debug={debug}"),
    GET_TOGGLES("/v{apiVersion}/mobile/toggles/{appId}");

    /**
     * Raw template text, braces included.
     */
    public final String path;

    private ApiEndpoint(String str) {
        this.path = str;
    }
}
