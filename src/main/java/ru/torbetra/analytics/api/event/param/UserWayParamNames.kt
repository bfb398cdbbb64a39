/*
 * Holds the string keys, and a few fixed string values, that analytics event parameters are
 * written under. Each entry is a top-level const val, so callers import it by name and the
 * compiler inlines the string where it is used. Renaming a constant changes only source code, but
 * editing a string changes the key that appears in the sent events. Because all names share this
 * package, a second constant with the same name anywhere in the package would not compile.
 */
package ru.torbetra.analytics.api.event.param

const val BLOCK = "block"
const val CARDS_COUNT = "cards_count"
const val PARTNER = "partner"
const val AUTOFILL = "autofill"
const val FEATURE = "feature"
const val PAGE = "page"
const val TARGET_PAGE = "target_page"
const val DOCUMENT_TYPE = "document_type"
/**
 * The Kotlin names say geo id, but the keys these two send are city ids, so search by the string
 * value when matching them against event data.
 */
const val PLANE_DEPARTURE_GEO_ID = "departure_city_id"
const val PLANE_ARRIVAL_GEO_ID = "arrival_city_id"
const val RECOMMEND_LABEL_OFFER = "recommend_label_offer"
const val BOOKING_UPSALE_AVAILABLE = "booking_upsale_available"

const val INFANT_COUNT = "infant_count"
const val PRICE = "price"
const val AMOUNT = "amount"
/**
 * Revenue amount and currency are sent under the bare keys "value" and "currency", without any
 * revenue prefix.
 */
const val REVENUE_VALUE = "value"
const val REVENUE_CURRENCY = "currency"

const val PRODUCT_AVIA = "avia"
const val REFUND_TERMS = "refund_terms"
const val UTM_SOURCE = "utm_source"
const val UTM_CAMPAIGN = "utm_campaign"

const val AVIA_ORDER_NUMBER = "avia_order_number"
const val BUSINESS_CLASS_AVAILABLE = "business_class_available"
/**
 * This and GPAY_PAYMENT_TYPE hold single payment words ("card", "googlepay") rather than
 * underscore-joined key names like PAYMENT_TYPE.
 */
const val CARD_PAYMENT_TYPE = "card"
const val CHEAPEST_PRICE = "cheapest_price"
const val COMMON_RATING = "common_rating"
const val DEPARTURE_DATE = "departure_date"
const val HOTEL_OFFERS_COUNT = "hotels_offers_count"

const val GOOGLE_PAY_AVAILABLE = "google_pay_available"
const val GPAY_PAYMENT_TYPE = "googlepay"
const val PAYMENT_TYPE = "payment_type"
const val POSITION = "position"
const val ORDER_ID = "order_id"
const val ORDERS = "orders"
const val CERTIFICATE_NUMBER = "certificate_number"
const val REVIEWS_COUNT = "reviews_count"

/**
 * The name TRIP sends the key "trip_screen", so the screen part appears only in the string.
 */
const val TRIP = "trip_screen"
const val AVIA_FLIGHT_NUMBER = "avia_flight_number"
const val AVIA_REFUNDABILITY = "avia_refundability"

const val TRANSFER_LABEL_LIST = "transfer_labels_list"
const val TRANSPORT_IDS_LIST = "transport_ids_list"

const val AVIA_FARE_FAMILY_NAME = "avia_fare_family_name"
const val TRAIN_PASSENGERS = "train_passengers"

const val TRAIN_PAGE_FINAL = "train_final"
const val TRAIN_PAGE_SERVICES = "train_services"
const val TRAIN_BASIC_INSURANCE = "basic_insurance"
const val TYPE_BOOKING = "booking"
const val TYPE_BOOKING_REDEEM = "booking_redeem"
const val NOTIFICATION_TYPE = "notification_type"
const val COUNTRY_CODE = "country_code"
/**
 * The USERWAY prefix exists only on the Kotlin side, and the sent key is plain "search_id".
 */
const val USERWAY_SEARCH_ID = "search_id"
const val POSITION_CLICK = "position_click"

const val FIELD_ID_FILLED = "field_is_filled"
const val VALIDATION_ERRORS = "validation_errors"
const val TRAIN_SUCCESS = "train_success"
const val ERROR_ID = "error_id"
const val TYPE_PURCHASE = "purchase"
const val PURCHASE_TYPE = "purchase_type"
const val ORDER_TYPE = "order_type"
const val CUSTOMER = "customer"
const val PASSENGERS = "passengers"
const val PASSENGER = "passenger"

const val TRAIN_TICKETS_PRICE = "train_tickets_price"
const val TRAIN_INTIAL_TICKETS_PRICE = "train_tickets_price"
const val TRAIN_REFUND_TICKETS_PRICE = "train_refund_tickets_price"
const val TRAIN_GUARANTEED_REFUND = "guaranteed_refund"
const val TRAIN_SERVICE_CLASS = "train_service_class"
const val VALUE_UNKNOWN_ERROR = "unknown_error"
const val PASSENGER_COUNT = "passenger_count"
const val PASSENGER_PAID_COUNT = "passenger_paid_count"
const val CERTIFICATE_AMOUNT = "certificate_amount"
const val ADULT_COUNT = "adult_count"
const val CHILD_COUNT = "child_count"
const val CHILD_AGE = "child_age"
const val PASSENGER_NUMBER = "passenger_number"
const val PASSENGERS_LIST = "passengers_list"
const val NUMBER_OF_BONUSES = "number_of_bonuses"
const val OFFER_LABEL_LIST = "offer_labels"
const val CARRIER_IDS_LIST = "carrier_ids_list"

const val TRAIN_TARIFF = "train_tariff"
const val TRAIN_SEATS = "train_seats"
const val TRAIN_SEATS_TAGS_LIST = "train_seats_tags_list"
const val TRAIN_SEATS_TAG_ID = "train_seats_tag_id"
const val  TRAIN_AVAILABLE_CAR_TYPE = "train_available_car_type"
const val TRAIN_SEATS_TAGS_COUNT = "train_seats_tags_count"
const val TRAIN_NUMBER = "train_number"
/**
 * Train endpoints are sent as station codes, while the bus keys below and the plane keys above
 * send city ids.
 */
const val TRAIN_DEPARTURE_GEO_ID = "train_departure_station_code"
const val TRAIN_ARRIVAL_GEO_ID = "train_arrival_station_code"
const val TRAIN_CATEGORY = "train_category"
const val BUS_DETAILS = "bus_details"
const val BUS_DEPARTURE_GEO_ID = "bus_departure_city_id"
const val BUS_ARRIVAL_GEO_ID = "bus_arrival_city_id"
/**
 * The sent key includes an "external" part that the constant name leaves out.
 */
const val BUS_ORDER_ID = "bus_external_order_id"

const val TRAIN_CATEGORY_TYPE = "train_category_type"
const val FILTER_FIELD_ALTERNATIVE = "filter_field_alternative"
const val FILTER_FIELD_ALTERNATIVE_IS_SELECTED = "filter_field_alternative_is_selected"
const val OFFER_POSITION = "offer_position"
const val TARIFFS_CARD_COUNT = "tariffs_card_count"
const val TARIFF_TYPE = "tariff_type"
const val TRAIN_SEAT_NUMBER_LIST = "train_seat_number_list"
const val TRAIN_SEAT_NUMBER = "train_seat_number"
const val TRAIN_CAR_NUMBER = "train_car_number"
const val TRAIN_BILLING = "train_billing"
const val UNREAD_NOTIFICATION_COUNT = "unread_notification_count"
const val PUSHES_ALLOWED = "pushes_allowed"
/**
 * These generic keys use "geo_id", which differs from the product-specific city id and station
 * code keys, so each product's endpoints land under different parameters.
 */
const val DEPARTURE_GEO_ID = "departure_geo_id"
const val ARRIVAL_GEO_ID = "arrival_geo_id"
const val DEPARTURE = "departure"
const val ARRIVAL = "arrival"
const val PRODUCT = "product"
const val TRAIN_CATEGORY_PAGE = "train_category"
const val COMPONENT_VERSION = "component_version"
const val PRODUCT_TRAIN = "train"
const val PRODUCT_BUS = "bus"
const val RETURN_DATE = "return_date"
const val ROUTE_TYPE = "route_type"
const val TRANSFER_DURATION = "transfer_duration"
/**
 * The train prefix is only in the constant name, and the key sent is "segue_source".
 */
const val TRAIN_SEGUE_SOURCE = "segue_source"
const val CHECKBOX_ALTERNATIVE = "checkbox_alternative"
const val FIELD_ALTERNATIVE = "field_alternative"
const val PARENT_ELEMENT_UUID = "parent_element_uuid"

const val ORDER_HASH = "order_hash"
const val AVIA_DETAILS = "avia_details"
const val AVIA_BAGGAGE = "avia_baggage"
const val ORDER_DETAILS = "order_details"
/**
 * This key is the singular "validation_error", which differs from VALIDATION_ERRORS
 * ("validation_errors"), so choosing the wrong constant files errors under a different parameter.
 */
const val TRAIN_UPSALE_VALIDATION_ERROR = "validation_error"
const val SERVICE_CLASS = "service_class"
