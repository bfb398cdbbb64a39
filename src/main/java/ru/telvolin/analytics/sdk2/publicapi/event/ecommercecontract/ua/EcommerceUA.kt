/*
 * Models the Universal Analytics ecommerce payload as a tree. EcommerceUA holds one ProductAction
 * per product step and one PromotionAction per promotion step. A ProductAction holds an optional
 * ActionField and product list, and a PromotionAction holds promotions. Every property defaults to
 * null except PromotionAction.promotions.
 */
package ru.telvolin.analytics.sdk2.publicapi.event.ecommercecontract.ua

/** The ecommerce object of a Universal Analytics e-commerce event; unset steps are not sent. */
class EcommerceUA(
    val currencyCode: String? = null,
    val purchase: ProductAction? = null,
    val checkoutOption: ProductAction? = null,
    val checkout: ProductAction? = null,
    val add: ProductAction? = null,
    val refund: ProductAction? = null,
    val remove: ProductAction? = null,
    val detail: ProductAction? = null,
    val click: ProductAction? = null,
    val promoClick: PromotionAction? = null,
    val promoView: PromotionAction? = null,
    val impressions: ProductAction? = null,
)

class ProductAction(val actionField: ActionField? = null, val products: List<Product>? = null)

/**
 * promotions has no default, so a promotion step cannot be built without a list, though the list
 * may be empty.
 */
class PromotionAction(val promotions: List<Promotion>)

class ActionField(
    val id: String? = null,
    val affiliation: String? = null,
    val revenue: Double? = null,
    val tax: Double? = null,
    val shipping: Double? = null,
    val coupon: String? = null,
    val step: Int? = null,
    val option: String? = null,
    val list: String? = null,
    val parameters: Map<String, Any?>? = null,
)

/**
 * parameters, here and in ActionField, holds extra values beside the named fields.
 */
class Product(
    val id: String? = null,
    val name: String? = null,
    val price: Double? = null,
    val brand: String? = null,
    val category: String? = null,
    val variant: String? = null,
    val quantity: Int? = null,
    val coupon: String? = null,
    val list: String? = null,
    val position: Int? = null,
    val parameters: Map<String, Any?>? = null,
)

class Promotion(
    val id: String? = null,
    val name: String? = null,
    val creative: String? = null,
    val position: String? = null,
)
