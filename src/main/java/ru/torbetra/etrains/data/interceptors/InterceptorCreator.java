/*
 * Supplies an OkHttp interceptor that stamps every outgoing request with a fixed set of
 * client-description headers: device name, vendor, OS version and code, time zone offset, locale,
 * store id, device form factor, application code and version, and a user agent. Device type and
 * store id are fixed once when the interceptor is created, while the time zone offset and locale
 * are read again on each request. The device name is built by getDeviceName, which normalises
 * letter case through capitalize. Two package-visible header names are shared with
 * TokenInterceptor, which adds installation and access tokens on top.
 */
package ru.torbetra.etrains.data.interceptors;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.Date;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;

import ru.torbetra.etrains.helpers.DateHelper;
import ru.torbetra.etrains.helpers.db.DeviceType;

public class InterceptorCreator {
    private static final String TUTU_USER_AGENT = "User-Agent";

    private static final String TUTU_OS_CODE = "Tutu-OS-Code";

    private static final String TUTU_APPLICATION_VERSION =
            "Tutu-Application-Version";

    private static final String TUTU_APPLICATION_CODE =
            "Tutu-Application-Code";

    private static final String TUTU_OS_VERSION = "Tutu-OS-Version";

    private static final String TUTU_OS_MODEL = "Tutu-OS-Model";

    private static final String TUTU_DEVICE_NAME = "Tutu-Device-Name";

    private static final String TUTU_DEVICE_VENDOR = "Tutu-Device-Vendor";

    private static final String RU = "ru";

    private static final String TUTU_ACCEPT_LANGUAGE = "Tutu-Accept-Language";

    private static final String ACCEPT_LANGUAGE = "Accept-Language";

    private static final String TUTU_DEVICE_TIME_ZONE = "Tutu-Device-TimeZone";

    private static final String TIME_ZONE_FORMAT = "Z";

    private static final String TUTU_STORE_ID = "Tutu-Store-Id";

    private static final String DEBUG = "Develop";

    private static final String RELEASE = "Google Play";

    private static final String RUSTORE_HUAWEI = "rustore_huawei";

    private static final String APP_GALLERY = "appGallery";

    private static final String RUSTORE_GOOGLE = "rustore_google";

    private static final String HUAWEI = "huawei";

    private static final String ANDROID_TABLET = "android-tablet";

    private static final String ANDROID_MOBILE = "android-mobile";

    private static final String ETRAIN = "etrain";
    private static final String ANDROID = "android";

    /**
     * Evaluated once during class initialisation, so the device-name lookup and SDK values are
     * captured a single time and reused by every request.
     */
    private static final String ETRAIN_USER_AGENT =
            "etrains 5.15.0 - Android " + Build.VERSION.RELEASE
                    + " (sdk version: " + Build.VERSION.SDK_INT + ") device name: "
                    + getDeviceName();

    static final String X_INSTALLATION_ID = "X-Installation-Id";

    static final String TUTU_ID_ACCESS_TOKEN = "tutuid-access-token";

    /**
     * Uppercases the first letter after the start or after any whitespace, leaving other
     * characters untouched, e.g. "acme x1" becomes "Acme X1" and "1abc" becomes "1Abc", because a
     * non-letter does not consume the pending capital; null or empty input is returned as is.
     */
    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;
        StringBuilder phrase = new StringBuilder();
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase.append(c);
        }

        return phrase.toString();
    }

    /**
     * Создание интерцептора для добавления заголовков в запрос
     *
     * @return интерцептор
     */
    public static Interceptor createHeaderInterceptor(Context context) {
        String storeID;
        storeID = RELEASE;
        // Resolved once per created interceptor rather than per request, so all requests through
        // it report the same form factor.
        String deviceType =
                DeviceType.INSTANCE.isTablet(context) ? ANDROID_TABLET : ANDROID_MOBILE;
        return chain -> {
            // Formatted with the "Z" pattern on every request, so a time zone change on the device
            // shows up without rebuilding the interceptor.
            String dateTimeZone = DateHelper.INSTANCE
                    .dateFormatToString(new Date(), TIME_ZONE_FORMAT);

            Request original = chain.request();

            // header() replaces any existing value of the same name, so these values override
            // anything the caller set; re-applying the original method and body keeps the request
            // otherwise unchanged.
            Request.Builder requestBuilder = original.newBuilder()
                    .header(TUTU_DEVICE_NAME, getDeviceName())
                    .header(TUTU_OS_VERSION, Build.VERSION.RELEASE)
                    .header(TUTU_DEVICE_VENDOR, Build.MANUFACTURER)
                    .header(TUTU_DEVICE_TIME_ZONE, dateTimeZone)
                    // TODO получить через константу или из SDK
                    .header(TUTU_APPLICATION_CODE, ETRAIN)
                    .header(ACCEPT_LANGUAGE, Locale.getDefault().toLanguageTag())
                    .header(TUTU_OS_CODE, createOsCode())
                    .header(TUTU_STORE_ID, storeID)
                    .header(TUTU_OS_MODEL, deviceType)
                    .header(TUTU_APPLICATION_VERSION, "5.15.0")
                    .header(TUTU_ACCEPT_LANGUAGE, RU)
                    .header(TUTU_USER_AGENT, ETRAIN_USER_AGENT)
                    .method(original.method(), original.body());

            Request request = requestBuilder.build();
            return chain.proceed(request);
        };
    }

    private static String createOsCode() {
        return ANDROID;
    }

    /**
     * The startsWith check is case-sensitive: for manufacturer "acme" and model "acme x1" it
     * yields "Acme X1", but for "Acme" and "x1" it yields "Acme x1", because the model is appended
     * without capitalising.
     */
    private static String getDeviceName() {
        String manufacturer = android.os.Build.MANUFACTURER;
        String model = android.os.Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }
}
