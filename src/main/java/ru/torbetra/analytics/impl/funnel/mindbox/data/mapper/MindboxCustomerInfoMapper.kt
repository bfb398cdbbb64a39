/*
 * Turns a Mindbox operation answer into MindboxCustomerInfo, reading the subscription custom field
 * and the Tutu user id from the answer's customer.
 */
package ru.torbetra.analytics.impl.funnel.mindbox.data.mapper

import ru.torbetra.analytics.api.mindbox.MindboxCustomerInfo
import ru.torbetra.analytics.impl.funnel.mindbox.CUSTOM_FIELD_SUBSCRIBE_SALE
import ru.torbetra.analytics.impl.funnel.mindbox.USER_ID_TUTU
import ru.torbetra.analytics.impl.funnel.mindbox.data.response.MindboxOperationResponse

internal class MindboxCustomerInfoMapper {

    /**
     * A missing customer, map or key gives null. A field value that is not a Boolean, such as the
     * string "true", also gives null because of the safe cast.
     */
    fun map(response: MindboxOperationResponse) = MindboxCustomerInfo(
        subscribedOnBenefits = response.customer?.customFields?.get(CUSTOM_FIELD_SUBSCRIBE_SALE) as? Boolean,
        userIdTutu = response.customer?.ids?.get(USER_ID_TUTU),
    )
}
