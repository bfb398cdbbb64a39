/*
 * Converts a public GA4 e-commerce event into the SDK's InternalEvent. Non-null standard fields of
 * the event and of each item are copied under snake_case keys, and caller parameters are merged on
 * top. MapCropper then cuts the whole nested map to the configured value length and records what
 * it cut in a side map. The cropped map goes under "ecommerce" in the event data. Custom
 * parameters, that crop record and a fresh global counter form the content object.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.publicapi.event.Event

/**
 * Each call draws one id from IdGenerator.nextId, so mapping the same event twice gives two
 * different ma_global_counter values.
 */
fun Event.EcommerceGA4Event.mapEcommerceGA4(
    shrinkerCfg : ShrinkerConfig
) : InternalEvent {
    // The same instance is passed to cropNestedMap and later attached as too_long_data_params. It
    // must therefore be created before the crop and attached after it. It is built as a HashMap so
    // that the cast at the crop succeeds.
    val tooLongParamsMap: MutableMap<String, Int> = HashMap()
    val ecommerceGA4 = this.ecommerceGA4

    val internalEcommerceMap: MutableMap<String, Any> = HashMap()
    // Null fields are skipped, so an event with only value and currency set yields just those two
    // entries plus "items".
    ecommerceGA4.transactionId?.let { internalEcommerceMap["transaction_id"] = it }
    ecommerceGA4.affiliation?.let { internalEcommerceMap["affiliation"] = it }
    ecommerceGA4.value?.let { internalEcommerceMap["value"] = it }
    ecommerceGA4.currency?.let { internalEcommerceMap["currency"] = it }
    ecommerceGA4.tax?.let { internalEcommerceMap["tax"] = it }
    ecommerceGA4.shipping?.let { internalEcommerceMap["shipping"] = it }
    ecommerceGA4.shippingTier?.let { internalEcommerceMap["shipping_tier"] = it }
    ecommerceGA4.paymentType?.let { internalEcommerceMap["payment_type"] = it }
    ecommerceGA4.coupon?.let { internalEcommerceMap["coupon"] = it }
    ecommerceGA4.itemListName?.let { internalEcommerceMap["item_list_name"] = it }
    ecommerceGA4.itemListId?.let { internalEcommerceMap["item_list_id"] = it }
    ecommerceGA4.creativeName?.let { internalEcommerceMap["creative_name"] = it }
    ecommerceGA4.creativeSlot?.let { internalEcommerceMap["creative_slot"] = it }
    ecommerceGA4.promotionId?.let { internalEcommerceMap["promotion_id"] = it }
    ecommerceGA4.promotionName?.let { internalEcommerceMap["promotion_name"] = it }

    // Each item becomes its own HashMap. An empty items list still stores an empty list under
    // "items".
    val itemsList = ecommerceGA4.items.map { item ->
        val itemMap = HashMap<String, Any>()
        item.itemId?.let { itemMap["item_id"] = it }
        item.itemName?.let { itemMap["item_name"] = it }
        item.affiliation?.let { itemMap["affiliation"] = it }
        item.coupon?.let { itemMap["coupon"] = it }
        item.discount?.let { itemMap["discount"] = it }
        item.index?.let { itemMap["index"] = it }
        item.itemBrand?.let { itemMap["item_brand"] = it }
        item.itemCategory?.let { itemMap["item_category"] = it }
        item.itemCategory2?.let { itemMap["item_category2"] = it }
        item.itemCategory3?.let { itemMap["item_category3"] = it }
        item.itemCategory4?.let { itemMap["item_category4"] = it }
        item.itemCategory5?.let { itemMap["item_category5"] = it }
        item.itemListId?.let { itemMap["item_list_id"] = it }
        item.itemListName?.let { itemMap["item_list_name"] = it }
        item.itemVariant?.let { itemMap["item_variant"] = it }
        item.locationId?.let { itemMap["location_id"] = it }
        item.price?.let { itemMap["price"] = it }
        item.quantity?.let { itemMap["quantity"] = it }
        item.promotionId?.let { itemMap["promotion_id"] = it }
        item.promotionName?.let { itemMap["promotion_name"] = it }
        item.creativeName?.let { itemMap["creative_name"] = it }
        item.creativeSlot?.let { itemMap["creative_slot"] = it }
        item.currency?.let { itemMap["currency"] = it }

        // Item parameters are applied last, so a custom key such as "price" replaces the standard
        // price, and null parameter values are dropped.
        item.parameters?.forEach { (key, value) -> value?.let { itemMap[key] = it } }
        itemMap
    }
    internalEcommerceMap["items"] = itemsList

    // Event-level parameters overwrite standard keys in the same way, including "items", which
    // would replace the item list built above.
    ecommerceGA4.parameters?.forEach { (key, value) -> value?.let { internalEcommerceMap[key] = it } }

    val tooBigEvent = MapCropper.cropNestedMap(internalEcommerceMap, tooLongParamsMap as HashMap<String, Int>, shrinkerCfg.ecommerceValueLength)
    val eventParams = HashMap<String, Any>()

    // Custom parameters go in first, so a custom too_long_data_params or ma_global_counter key is
    // replaced by the SDK's own value.
    this.customParameters?.let { eventParams.putAll(it) }
    eventParams["too_long_data_params"] = tooLongParamsMap
    eventParams["ma_global_counter"] = IdGenerator.nextId()

    val curEventName = this.eventName
    val dataMap = HashMap<String, Any>()

    dataMap["event"] = curEventName.value
    dataMap["ecommerce"] = tooBigEvent

    val internalMMEvent = InternalMMEvent(
        event = curEventName.value,
        eventType = "ecommerce_ga4",
        eventData = dataMap,
        contentObject = eventParams
    )
    return InternalEvent(internalMMEvent)
}
