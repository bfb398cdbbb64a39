package feedback.shared.sdk.api.network.entities

import xyz.dramenia.ui.DeviceUidProvider
import xyz.dramenia.ui.SdkComponent.SdkComponentHolder

data class PostVisitsRequest(
    var uid: String,
    var campaignId: Int
) {
    /**
     * Resolves uid from the SDK device info; the cast throws if the SDK component is not an
     * AppComponent.
     */
    constructor(campaignId: Int) : this(
        DeviceUidProvider.getUid(
            SdkComponentHolder.sdkComponent
                .context()
        ), campaignId
    )
}
