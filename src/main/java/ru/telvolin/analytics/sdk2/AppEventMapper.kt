/*
 * Flattens an app event into a string-keyed map. The map starts as a mutable copy of
 * customDimensions. Each built-in field is then written under a fixed key, and all of them except
 * EventName only when they are non-null. The built-in writes come after the copy, so a built-in
 * field replaces a custom dimension that has the same key.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.publicapi.event.Event

/**
 * Example: customDimensions {"EventName" to "x", "Foo" to 1} with eventName "open" and all other
 * fields null gives {"EventName" to "open", "Foo" to 1}.
 */
internal fun Event.AppEvent.toMap(): Map<String, Any?> = customDimensions.toMutableMap<String, Any?>().apply {
        // EventName is the only field written without a null check.
        put("EventName", eventName)
        // A null field adds no key at all; it does not add a null value.
        timeStamp?.let { tts -> put("TimeStamp", tts) }
        clientId?.let { cID -> put("ClientID", cID) }
        mClientId?.let { mcID -> put("mclientID", mcID) }
        sessionId?.let { sID -> put("SessionID", sID) }
        hitId?.let { hID -> put("HitID", hID) }
        screenName?.let { scN -> put("ScreenName", scN) }
        eventLabel?.let { eLbl -> put("EventLabel", eLbl) }
        eventCategory?.let { cat -> put("EventCategory", cat) }

        eventContent?.let { eCnt -> put("EventContent", eCnt) }
        eventContext?.let { eCnt -> put("EventContext", eCnt) }
        // eventValue is the only field changed before storing: it is converted with toInt().
        eventValue?.let { eVal -> put("EventValue", eVal.toInt()) }
        interactionType?.let { _interactionType ->
            put(
                "InteractionType",
                _interactionType
            )
        }
        eventAction?.let { eACT -> put("EventAction", eACT) }

        touchPoint?.let { tuheeppooiinntt -> put("TouchPoint", tuheeppooiinntt) }
        buttonLocation?.let { buttonLoText -> put("ButtonLocation", buttonLoText) }
        projectName?.let { projName -> put("ProjectName", projName) }
        region?.let { regname -> put("Region", regname) }
        currentTariff?.let { ctt -> put("CurrentTariff", ctt) }
        userAuth?.let { uAth -> put("UserAuth", uAth) }
        userId?.let { uID -> put("UserID", uID) }
        profileType?.let { profType -> put("ProfileType", profType) }
        appsflyerID?.let { afID -> put("AppsFlyerID", afID) }
        grClientId?.let { gcID -> put("GRClientID", gcID) }
        mtsIdAuthState?.let { miAS -> put("MtsIDAuthState", miAS) }
        grId?.let { gID -> put("GRID", gID) }
        // aId and dId are written under the keys "AdvertID" and "DeviceID", which differ from the
        // property names.
        aId?.let { aID -> put("AdvertID", aID) }
        dId?.let { deviceID -> put("DeviceID", deviceID) }
        multiAccountType?.let { mat -> put("MultiAccountType", mat) }
        accountType?.let { at -> put("AccountType", at) }
        productId?.let { pid -> put("ProductId", pid) }
        productName?.let { ptn -> put("ProductName", ptn) }
        productCategory?.let { pc -> put("ProductCategory", pc) }

        filterName?.let { eft -> put("FilterName", eft) }
        // Keys are matched case-sensitively, so the lowercase first letter here and in the
        // "abName"/"abVariant" keys must be kept.
        funnelName?.let { efn -> put("funnelName", efn) }
        funnelStep?.let { efs -> put("funnelStep", efs) }

        formId?.let { efid -> put("FormID", efid) }
        formOrderId?.let { efoid -> put("FormOrderId", efoid) }

        bannerName?.let { ebn -> put("BannerName", ebn) }
        bannerId?.let { ebid -> put("BannerId", ebid) }

        abName?.let { ean -> put("abName", ean) }
        abVariant?.let { eav -> put("abVariant", eav) }

        paymentType?.let { ept -> put("PaymentType", ept) }
        deliveryType?.let { edt -> put("DeliveryType", edt) }
        eventPosition?.let { epos -> put("EventPosition", epos) }
        eventProductPromoLabel?.let { eppl -> put("EventProductPromoLabel", eppl) }
        // The property eventProductAvailable is written under the key "EventProductAvailability".
        eventProductAvailable?.let { epavl -> put("EventProductAvailability", epavl) }
        eventProductDeliveryTerms?.let { epdt -> put("EventProductDeliveryTerms", epdt) }

        appTheme?.let { apptheme -> put("AppTheme", apptheme) }
        eco?.let { eco -> put("Eco", eco) }
    }
