/*
 * Holds the string keys for event dimensions: each constant is the exact key spelling, mostly
 * PascalCase with a few lower-camel exceptions. keysInLowercase repeats the keys folded to lower
 * case. It covers the 50 keys other than CD1 to CD10, in its own order.
 */
package ru.telvolin.analytics.sdk2.publicapi

public object MtsDimensions {
    public const val TIME_STAMP: String = "TimeStamp"
    /**
     * Starts lower case and ends in upper-case ID, unlike most keys; exact comparisons need this
     * spelling, while the list holds mclientid.
     */
    public const val MCLIENT_ID: String = "mclientID"
    /**
     * The short constant name maps to the spelled-out key DeviceID, as A_ID maps to AdvertID; in
     * keysInLowercase, deviceid comes right after advertid.
     */
    public const val D_ID: String = "DeviceID"
    public const val CLIENT_ID: String = "ClientID"
    public const val SCREEN_NAME: String = "ScreenName"
    public const val EVENT_NAME: String = "EventName"
    public const val EVENT_CATEGORY: String = "EventCategory"
    public const val EVENT_LABEL: String = "EventLabel"
    public const val EVENT_CONTENT: String = "EventContent"
    public const val EVENT_CONTEXT: String = "EventContext"
    public const val EVENT_VALUE: String = "EventValue"
    public const val INTERACTION_TYPE: String = "InteractionType"
    public const val EVENT_ACTION: String = "EventAction"
    public const val TOUCH_POINT: String = "TouchPoint"
    public const val BUTTON_LOCATION: String = "ButtonLocation"
    public const val APPS_FLYER_ID: String = "AppsFlyerID"
    public const val USER_ID: String = "UserID"
    public const val MTS_ID_AUTH_STATE: String = "MtsIDAuthState"
    public const val GR_CLIENT_ID: String = "GRClientID"
    public const val GR_ID: String = "GRID"
    public const val A_ID: String = "AdvertID"
    public const val SESSION_ID: String = "SessionID"
    public const val HIT_ID: String = "HitID"
    public const val USER_AUTH: String = "UserAuth"
    public const val PROJECT_NAME: String = "ProjectName"
    public const val FILTER_NAME: String = "FilterName"
    /**
     * The key spells out ProductCategory, so its lowercase form is productcategory, not
     * productcat.
     */
    public const val PRODUCT_CAT: String = "ProductCategory"
    public const val PRODUCT_NAME: String = "ProductName"
    public const val PRODUCT_ID: String = "ProductId"
    /**
     * funnelName and funnelStep, like abName and abVariant, start lower case; lowercasing any of
     * them still gives its entry in keysInLowercase.
     */
    public const val FUNNEL_NAME: String = "funnelName"
    public const val FUNNEL_STEP: String = "funnelStep"
    public const val FORM_ID: String = "FormID"
    public const val FORM_ORDER_ID: String = "FormOrderId"
    public const val EVENT_POSITION: String = "EventPosition"
    public const val BANNER_NAME: String = "BannerName"
    public const val BANNER_ID: String = "BannerId"
    public const val CURRENT_TARIFF: String = "CurrentTariff"
    public const val REGION: String = "Region"
    public const val ACCOUNT_TYPE: String = "AccountType"
    public const val M_ACCOUNT_TYPE: String = "MultiAccountType"
    public const val PROFILE_TYPE: String = "ProfileType"
    public const val AB_NAME: String = "abName"
    public const val AB_VARIANT: String = "abVariant"
    /**
     * CD1 to CD10 have no entry in keysInLowercase, so looking any of them up in that list, in any
     * case, finds nothing.
     */
    public const val CD1: String = "CD1"
    public const val CD2: String = "CD2"
    public const val CD3: String = "CD3"
    public const val CD4: String = "CD4"
    public const val CD5: String = "CD5"
    public const val CD6: String = "CD6"
    public const val CD7: String = "CD7"
    public const val CD8: String = "CD8"
    public const val CD9: String = "CD9"
    public const val CD10: String = "CD10"
    /**
     * From here to the end, the seven keys appear at the end of keysInLowercase in reverse order,
     * with eco last.
     */
    public const val ECO: String = "Eco"
    public const val APP_THEME: String = "AppTheme"
    public const val DELIVERY_TYPE: String = "DeliveryType"
    public const val PAYMENT_TYPE: String = "PaymentType"
    public const val EVENT_PRODUCT_DELIVERY_TERMS: String = "EventProductDeliveryTerms"
    /**
     * The constant says AVAILABLE, but the key is EventProductAvailability, lowercase
     * eventproductavailability.
     */
    public const val EVENT_PRODUCT_AVAILABLE: String = "EventProductAvailability"
    public const val EVENT_PRODUCT_PROMO_LABEL: String = "EventProductPromoLabel"

    /**
     * Built once with the object. Each entry is a constant's value lowercased; for example,
     * MultiAccountType becomes multiaccounttype, so comparing a key's lowercase form against it
     * ignores the caller's casing. The order follows neither the constants nor any one rule, so
     * search the list rather than index into it.
     */
    public val keysInLowercase: List<String> = listOf(
        "timestamp",
        "mclientid",
        "clientid",
        "screenname",
        "eventname",
        "eventcategory",
        "eventlabel",
        "eventcontent",
        "eventcontext",
        "eventvalue",
        "interactiontype",
        "eventaction",
        "touchpoint",
        "buttonlocation",
        "appsflyerid",
        "userid",
        "mtsidauthstate",
        "grclientid",
        "grid",
        "advertid",
        "deviceid",
        "sessionid",
        "hitid",
        "userauth",
        "projectname",
        "filtername",
        "productcategory",
        "productname",
        "productid",
        "funnelname",
        "funnelstep",
        "formid",
        "formorderid",
        "eventposition",
        "bannername",
        "bannerid",
        "multiaccounttype",
        "accounttype",
        "currenttariff",
        "profiletype",
        "region",
        "abname",
        "abvariant",
        "eventproductpromolabel",
        "eventproductavailability",
        "eventproductdeliveryterms",
        "paymenttype",
        "deliverytype",
        "apptheme",
        "eco"
    )
}
