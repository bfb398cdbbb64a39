// Stand-in for the Mindbox mobile SDK (cloud.mindbox:mobile-sdk is not served): the SDK settings, which
// the stand-in SDK reads none of.
package cloud.mindbox.mobile_sdk

import android.content.Context

class MindboxConfiguration private constructor() {
    class Builder(context: Context, domain: String, endpointId: String) {
        fun subscribeCustomerIfCreated(subscribe: Boolean): Builder = this

        fun build(): MindboxConfiguration = MindboxConfiguration()
    }
}
