/*
 * Converts an EcommerceUAEvent into an InternalEvent by turning its nested action, product and
 * promotion objects into plain hash maps. toEcommerceEventModel builds one sub-map for each action
 * that is present, using the three per-object mappers. It then passes the whole tree through
 * MapCropper with the configured value length and wraps the result with the event name and the
 * extra parameters. Null fields are left out at every level instead of being stored as null.
 */
package ru.telvolin.analytics.sdk2

import java.util.HashMap
import ru.telvolin.analytics.sdk2.publicapi.event.Event
import ru.telvolin.analytics.sdk2.publicapi.event.ecommercecontract.ua.ActionField
import ru.telvolin.analytics.sdk2.publicapi.event.ecommercecontract.ua.Product
import ru.telvolin.analytics.sdk2.publicapi.event.ecommercecontract.ua.Promotion

internal object EcommerceMapper {

    /**
     * Copies only the non-null ActionField properties under fixed keys, then merges parameters.
     * Because parameters go in last, an entry with the same key as a fixed field wins: id "T1"
     * with parameters {"id" to "X", "note" to null} gives {"id" to "X"}, and note is dropped.
     */
    fun toActionFieldMap(field: ActionField): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            field.id?.let { put("id", it) }
            field.affiliation?.let { put("affiliation", it) }
            field.revenue?.let { put("revenue", it) }
            field.tax?.let { put("tax", it) }
            field.shipping?.let { put("shipping", it) }
            field.coupon?.let { put("coupon", it) }
            field.step?.let { put("step", it) }
            field.option?.let { put("option", it) }
            field.list?.let { put("list", it) }
            field.parameters?.forEach { (k, v) -> v?.let { put(k, it) } }
        }
    }

    /**
     * Follows the same pattern as toActionFieldMap: null properties are skipped, and non-null
     * parameters entries are added last, so they overwrite a fixed key of the same name.
     */
    fun toProductMap(product: Product): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            product.id?.let { put("id", it) }
            product.name?.let { put("name", it) }
            product.price?.let { put("price", it) }
            product.brand?.let { put("brand", it) }
            product.category?.let { put("category", it) }
            product.variant?.let { put("variant", it) }
            product.quantity?.let { put("quantity", it) }
            product.coupon?.let { put("coupon", it) }
            product.list?.let { put("list", it) }
            product.position?.let { put("position", it) }
            product.parameters?.forEach { (k, v) -> v?.let { put(k, it) } }
        }
    }

    /**
     * Promotion maps carry only the four fixed keys, with no parameters merge.
     */
    fun toPromotionMap(promotion: Promotion): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            promotion.id?.let { put("id", it) }
            promotion.name?.let { put("name", it) }
            promotion.creative?.let { put("creative", it) }
            promotion.position?.let { put("position", it) }
        }
    }

    fun toEcommerceEventModel(event: Event.EcommerceUAEvent, shrinkerCfg: ShrinkerConfig): InternalEvent {
        // Created empty on each call and handed to MapCropper, then sent as too_long_data_params,
        // so whatever the cropper records here reaches the content object.
        val longKeys = HashMap<String, Int>()
        val ecommerce = event.ecommerceUA

        val ecommerceParams = HashMap<String, Any>().apply {
            ecommerce.currencyCode?.let { put("currencyCode", it) }

            // Each action block below nests under its own key. An absent action adds no key, while
            // a present action whose actionField and products are both null becomes an empty map.
            ecommerce.purchase?.let { purchase ->
                put("purchase", hashMapOf<String, Any>().apply {
                    purchase.actionField?.let { put("actionField", toActionFieldMap(it)) }
                    // A null products list leaves the key out, while an empty list is kept as an
                    // empty list.
                    purchase.products?.map { toProductMap(it) }?.let { put("products", it) }
                })
            }

            // The key is snake_case checkout_option, unlike the camelCase keys of the other
            // actions.
            ecommerce.checkoutOption?.let { checkoutOption ->
                put("checkout_option", hashMapOf<String, Any>().apply {
                    checkoutOption.actionField?.let { put("actionField", toActionFieldMap(it)) }
                    checkoutOption.products?.map { toProductMap(it) }?.let { put("products", it) }
                })
            }

            ecommerce.checkout?.let { checkout ->
                put("checkout", hashMapOf<String, Any>().apply {
                    checkout.actionField?.let { put("actionField", toActionFieldMap(it)) }
                    checkout.products?.map { toProductMap(it) }?.let { put("products", it) }
                })
            }

            ecommerce.add?.let { add ->
                put("add", hashMapOf<String, Any>().apply {
                    add.actionField?.let { put("actionField", toActionFieldMap(it)) }
                    add.products?.map { toProductMap(it) }?.let { put("products", it) }
                })
            }

            ecommerce.refund?.let { refund ->
                put("refund", hashMapOf<String, Any>().apply {
                    refund.actionField?.let { put("actionField", toActionFieldMap(it)) }
                    refund.products?.map { toProductMap(it) }?.let { put("products", it) }
                })
            }

            ecommerce.remove?.let { remove ->
                put("remove", hashMapOf<String, Any>().apply {
                    remove.actionField?.let { put("actionField", toActionFieldMap(it)) }
                    remove.products?.map { toProductMap(it) }?.let { put("products", it) }
                })
            }

            ecommerce.detail?.let { detail ->
                put("detail", hashMapOf<String, Any>().apply {
                    detail.actionField?.let { put("actionField", toActionFieldMap(it)) }
                    detail.products?.map { toProductMap(it) }?.let { put("products", it) }
                })
            }

            ecommerce.click?.let { click ->
                put("click", hashMapOf<String, Any>().apply {
                    click.actionField?.let { put("actionField", toActionFieldMap(it)) }
                    click.products?.map { toProductMap(it) }?.let { put("products", it) }
                })
            }

            ecommerce.promoClick?.let { promoClick ->
                put("promoClick", hashMapOf<String, Any>().apply {
                    // promotions is mapped without a null check, so this key is always written,
                    // possibly as an empty list.
                    put("promotions", promoClick.promotions.map { toPromotionMap(it) })
                })
            }

            ecommerce.promoView?.let { promoView ->
                put("promoView", hashMapOf<String, Any>().apply {
                    put("promotions", promoView.promotions.map { toPromotionMap(it) })
                })
            }

            // Impressions are stored as a bare list of product maps, with no actionField wrapper.
            ecommerce.impressions?.products?.map { impression ->
                toProductMap(impression) }?.let { put("impressions", it) }
        }
        // Only the ecommerce tree is cropped; the event name and the ecommerceParameters added
        // below do not pass through MapCropper.
        val filteredParams = MapCropper.cropNestedMap(ecommerceParams, longKeys, shrinkerCfg.ecommerceValueLength)

        val ecommerceBody = hashMapOf<String, Any?>(
            "event" to event.eventName.value,
            "ecommerce" to filteredParams
        )

        // These are added after event and ecommerce, so a parameter with either of those keys
        // replaces it; null values are skipped.
        event.ecommerceParameters?.forEach { (k, v) ->
            v?.let { ecommerceBody[k] = it }
        }

        val params = HashMap<String, Any?>()
        event.customParameters?.let { params.putAll(it) }

        // Set after customParameters are copied, so these two reserved keys override any custom
        // parameter with the same name.
        params["too_long_data_params"] = longKeys
        params["ma_global_counter"] = IdGenerator.nextId()

        // eventType is always ecommerce_ua, and the event name appears both here and inside
        // eventData.
        return InternalEvent(
            InternalMMEvent(
                event = event.eventName.value,
                eventType = "ecommerce_ua",
                eventData = ecommerceBody,
                contentObject = params
            )
        )
    }
}
