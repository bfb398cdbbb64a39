/*
 * Gathers the fixed strings the app uses to talk to its REST backend: JSON keys read from
 * responses (ResponseFields), parameter names sent with requests (RequestFields), and URL paths
 * plus header-style names (Api), alongside two numeric values at the top level. There are no
 * methods and no mutable state; the nested classes only group names, so callers write forms such
 * as ResponseFields.CODE. Every String here is a compile-time constant, so Java copies its value
 * into each class that uses it, and a changed value reaches only callers that are recompiled.
 * Several constants share one string value, and several names differ from their values, as noted
 * below.
 */
package ru.torbetra.etrains.data.consts;

import java.util.concurrent.TimeUnit;

/**
 * Constants specific to the REST API
 */
@SuppressWarnings("all")
public class ApiConst {

    /**
     * Named as an hour; as a compile-time int constant its value 3 is copied into callers when
     * they are compiled, unlike the cache time below.
     */
    public static final int RZD_FIRST_HOUR = 3;
    /**
     * TimeUnit turns 60 minutes into 3,600,000 milliseconds as a long; because a method call
     * produces it, it is not a compile-time constant and is computed when ApiConst is initialised,
     * so callers read the field at run time.
     */
    public static final long CACHE_TIME_FOR_STATION_SCHEDULE = TimeUnit.MINUTES.toMillis(60);

    /**
     * API response keys
     */
    public static class ResponseFields {
        /**
         * Entries are ordered by constant name, not by value, so when matching a key seen in a
         * JSON payload, search by the quoted value rather than by name.
         */
        public static final String ACTION = "action";
        public static final String ADD_PARAMS = "additionalParams";
        public static final String ADVENTURES_BANNER_COORDS = "coords";
        public static final String ADVENTURES_BANNER_COUNT = "count";
        public static final String ADVENTURES_BANNER_IMAGE_URL = "imageUrl";
        public static final String ADVENTURES_BANNER_LAT = "lat";
        public static final String ADVENTURES_BANNER_LON = "lon";
        public static final String ADVENTURES_BANNER_USER_LOCATION = "userLocation";
        public static final String AEROEXPRESS_BUY_LINK = "aeroexpressBuyLink";
        public static final String AIRPORT = "airport";
        public static final String ALERT = "alert";
        public static final String AMOUNT = "amount";
        public static final String APPROVED_PLATFORM_LIST = "approvedPlatformList";
        public static final String APP_LINK = "appLink";
        public static final String ARR = "arr";
        public static final String ARRIVAL = "arrival";
        public static final String ARRIVAL_CODE = "arrivalCode";
        public static final String ARRIVAL_FACT = "arrivalFact";
        public static final String ARRIVAL_STATION = "arrivalStation";
        /**
         * This value and the other *_CANCELLED, ROUTE_BEGINS_LATER and ROUTE_ENDS_EARLIER values
         * are snake_case among camelCase neighbours; each must match the server's key exactly, so
         * the casing has to stay as written.
         */
        public static final String ARRIVAL_STATION_CANCELLED = "arrival_station_cancelled";
        public static final String ARRIVAL_STATION_CODE = "arrivalStationCode";
        public static final String ARRIVAL_STATION_NAME = "arrivalStationName";
        public static final String ARRIVAL_TIME = "arrivalTime";
        /**
         * ARR, ARR_ST, ARR_ST_NAM and ARR_TIM hold short hyphenated keys such as "arr-st" while
         * the ARRIVAL_* constants hold camelCase ones; the two styles are distinct keys, and a
         * payload in one form is not matched by constants of the other.
         */
        public static final String ARR_ST = "arr-st";
        public static final String ARR_ST_NAM = "arr-st-nam";
        public static final String ARR_TIM = "arr-tim";
        public static final String BEGIN = "begin";
        public static final String BODY = "body";
        public static final String BUTTON = "button";
        public static final String BUY_URL = "buy-url";
        public static final String CHA = "cha";
        public static final String CHA_LIST = "cha-list";
        public static final String CH_LIST = "ch-list";
        public static final String CODE = "code";
        public static final String COMMENT = "comment";
        public static final String CURRENCY = "currency";
        public static final String CURRENT_PLATFORM = "currentPlatform";
        public static final String DAT = "dat";
        /**
         * DATA and PLATFORM_DATA both hold the literal "data", so either name reads the same JSON
         * key, but they are separate literals and editing one leaves the other unchanged.
         */
        public static final String DATA = "data";
        public static final String DATE = "date";
        public static final String DATE_FROM = "dateFrom";
        public static final String DATE_LIST = "dateList";
        public static final String DATE_PATCH = "datePatch";
        public static final String DATE_TO = "dateTo";
        public static final String DAY_OFFSET = "dayOffset";
        public static final String DEFAULT = "default";
        /**
         * The constant is named DELAY but the key it reads is "offset"; a payload field literally
         * called "delay" would not be matched by it.
         */
        public static final String DELAY = "offset";
        public static final String DEP = "dep";
        public static final String DEPARTURE = "departure";
        public static final String DEPARTURE_CODE = "departureCode";
        public static final String DEPARTURE_FACT = "departureFact";
        public static final String DEPARTURE_STATION = "departureStation";
        public static final String DEPARTURE_STATION_CANCELLED = "departure_station_cancelled";
        public static final String DEPARTURE_STATION_CODE = "departureStationCode";
        public static final String DEPARTURE_STATION_NAME = "departureStationName";
        public static final String DEPARTURE_TIME = "departureTime";
        public static final String DEP_ST = "dep-st";
        public static final String DEP_ST_NAM = "dep-st-nam";
        public static final String DEP_TIM = "dep-tim";
        public static final String DESCRIPTION = "description";
        public static final String DIFF_IMPORTANCE = "diffImportance";
        public static final String DIFF_MINUTES = "diffMinutes";
        public static final String DIFF_TYPE = "diffType";
        public static final String DIR = "dir";
        public static final String DIR_LIST = "dir-list";
        public static final String EMPTY = "empty";
        public static final String ENABLED = "enabled";
        public static final String END = "end";
        public static final String ENUMBER = "enumber";
        public static final String ENUMBER_NEW = "enumber_new";
        public static final String ERROR_CODE = "errorCode";
        public static final String ETRAIN_BUY_OFFERS = "etrainBuyOffers";
        public static final String FACTUAL_ROUTE = "factualTrainRoute";
        public static final String FACTUAL_ROUTE_STATION = "factualRouteStation";
        public static final String FOOT = "foot";
        public static final String FULL = "full";
        public static final String GROUP = "group";
        /**
         * Here HASH is the response key "hash", whereas RequestFields.HASH sends "np", so the two
         * HASH constants are not interchangeable.
         */
        public static final String HASH = "hash";
        public static final String HAS_PLATFORM_STOP_VARIATION = "hasPlatformStopVariation";
        public static final String HAS_STOP = "hasStop";
        public static final String ID = "id";
        /**
         * The name drops the "is" prefix that the key "isImportant" carries, like PASS
         * ("deviationPass") and READABLE_NAME ("humanName") further down.
         */
        public static final String IMPORTANT = "isImportant";
        public static final String IS_ACTIVE = "isActive";
        public static final String KEY = "key";
        public static final String LINE_ID = "lineId";
        public static final String LINE_STATION_ID = "lineStationId";
        public static final String LINK = "link";
        public static final String MAIN_TRIP_LIST = "mainTripList";
        public static final String MAX_PRICE = "maxPrice";
        public static final String MESSAGE = "message";
        public static final String META_STATION = "meta_station";
        public static final String META_STATION_CODE = "metaStationCode";
        public static final String METRO = "metro";
        public static final String MINIMAL_DURATION = "minimalDuration";
        public static final String MIN_PRICE = "minPrice";
        public static final String MIN_PRICE_TRAVEL_TIME = "minPriceTravelTime";
        public static final String MOBILE_APP_URL = "mobileAppUrl";
        public static final String MOVING_DIRECTIONS = "movingDirections";
        public static final String MOVING_DIRECTION_CODE = "movingDirectionCode";
        public static final String NAM = "nam";
        public static final String NAME = "name";
        public static final String NOTIFICATION = "notification";
        public static final String NO_TRAIN = "notrain";
        public static final String NUM = "num";
        public static final String NUMBER = "number";
        public static final String OFFERS = "offers";
        public static final String OFFER_NFC = "nfc";
        public static final String OFFER_PACK_HASH = "offerPackHash";
        public static final String OFFER_PLAN = "plan";
        public static final String OFFER_PRICE = "price";
        public static final String OFFER_PROVIDER = "provider";
        public static final String PARAGRAPHS = "paragraphs";
        public static final String PASS = "deviationPass";
        public static final String PASS_TIME = "passTime";
        public static final String PASS_TYPE = "passType";
        public static final String PAYMENT_TYPE = "paymentType";
        public static final String PLA = "pla";
        public static final String PLATFORM_DATA = "data";
        public static final String PLATFORM_INFO_WEEK_DAYS = "weekDays";
        public static final String PLATFORM_LIST = "platformList";
        public static final String POSITION = "position";
        public static final String PRI = "pri";
        /**
         * The singular PRICE reads the list key "priceList", while the plural PRICES reads
         * "prices".
         */
        public static final String PRICE = "priceList";
        public static final String PRICES = "prices";
        public static final String PRICES_CODE = "pricesCode";
        /**
         * PROVIDER_ID and PROVIDER_NAME are defined by reference to ID and NAME, so they always
         * equal "id" and "name"; editing ID or NAME changes these as well.
         */
        public static final String PROVIDER_ID = ID;
        public static final String PROVIDER_INN = "inn";
        public static final String PROVIDER_NAME = NAME;
        public static final String PROVIDER_PHONE = "phone";
        public static final String PTT_APP_LINK = "pttAppLink";
        public static final String READABLE_NAME = "humanName";
        public static final String REASON = "reason";
        public static final String REFERENCES = "references";
        public static final String REF_ARR_ST_NUM = "ref-arr-st-num";
        public static final String REF_DEP_ST_NUM = "ref-dep-st-num";
        public static final String RESPONSE = "response";
        public static final String ROOT = "root";
        public static final String ROUTE = "route";
        public static final String ROUTE_BEGINS_LATER = "route_begins_later";
        public static final String ROUTE_CURRENT_STATE = "routeCurrentState";
        public static final String ROUTE_ENDS_EARLIER = "route_ends_earlier";
        public static final String SCH = "sch";
        public static final String SCHEDULE_CURRENT_STATE = "scheduleCurrentState";
        public static final String SEARCH_DATE = "searchDate";
        public static final String SEGMENT_LIST = "segmentList";
        public static final String SETTINGS = "settings";
        public static final String SHORT = "short";
        public static final String SOURCE = "source";
        public static final String ST = "st";
        public static final String STANDARD_DURATION = "standardDuration";
        public static final String STATIONS = "stations";
        /**
         * STATIONS_TIMESTAMP reads "dep-timestamp", not "timestamp", which is the separate
         * TIMESTAMP key.
         */
        public static final String STATIONS_TIMESTAMP = "dep-timestamp";
        public static final String STATION_CODE = "stationCode";
        public static final String STATION_CODE_LIST = "stationCodeList";
        public static final String STATION_GROUPS = "stationGroups";
        /**
         * Defined as OFFER_NFC, so the station and offer NFC flags share the key "nfc" and change
         * together.
         */
        public static final String STATION_HAS_NFC = OFFER_NFC;
        /**
         * This response STATION_ID is "line-station-id", distinct from LINE_STATION_ID
         * ("lineStationId") and from RequestFields.STATION_ID ("nnst").
         */
        public static final String STATION_ID = "line-station-id";
        public static final String STATION_LIST = "stationList";
        public static final String STATION_NAME = "stationName";
        public static final String STATION_NOTE = "stationNote";
        /**
         * STATION_ZONE_NUM and ZONE both hold "zone" as separate literals.
         */
        public static final String STATION_ZONE_NUM = "zone";
        public static final String ST_LIST = "st-list";
        public static final String SUBSCRIBED_POSITION = "subscribedPosition";
        public static final String SUBSCRIPTION = "subscription";
        public static final String SUBSCRIPTIONS_LIST = "subscriptionList";
        public static final String SUCCESS = "success";
        public static final String SUMMARY = "summary";
        /**
         * TARIFF_DESCRIPTION is an alias of DESCRIPTION and follows any change to it.
         */
        public static final String TARIFF_DESCRIPTION = DESCRIPTION;
        public static final String TARIFF_DETAILS = "tariffDetails";
        public static final String TARIFF_DISCOUNTS = "discounts";
        public static final String TARIFF_DURATION_DAYS = "durationDays";
        public static final String TARIFF_IS_OPTION = "isOption";
        /**
         * TARIFF_TITLE and TITLE both hold "title", but as separate literals, so unlike the alias
         * above editing one does not change the other.
         */
        public static final String TARIFF_TITLE = "title";
        public static final String TARIFF_TRANSFERS = "transfers";
        public static final String TARIFF_TRIP_LIMIT = "tripLimit";
        public static final String TARIFF_TYPE = "tariffType";
        public static final String TARIFF_VALID_DAYS = "validDays";
        public static final String TEXT = "text";
        public static final String TIM = "tim";
        public static final String TIME = "time";
        public static final String TIMESTAMP = "timestamp";
        public static final String TIME_FROM = "timeFrom";
        public static final String TIME_TABLE = "timeTable";
        public static final String TIME_TO = "timeTo";
        public static final String TIME_ZONE = "timeZone";
        public static final String TIT = "tit";
        public static final String TITLE = "title";
        public static final String TOKEN = "token";
        public static final String TR = "tr";
        public static final String TRACK = "track";
        public static final String TRACK_MESSAGE = "trackMessage";
        public static final String TRAIN = "train";
        public static final String TRAIN_BUY_LINKS = "trainBuyLinks";
        public static final String TRAIN_CODE = "trainCode";
        public static final String TRAIN_HASH = "trainHash";
        public static final String TRAIN_NUMBER = "trainNumber";
        /**
         * TRAIN_TYPE already holds the plural "trainTypes", and TRAIN_TYPES is an alias of it, so
         * both names read the same key.
         */
        public static final String TRAIN_TYPE = "trainTypes";
        public static final String TRAIN_TYPES = TRAIN_TYPE;
        public static final String TRANSPORT = "transport";
        public static final String TRA_LIST = "tra-list";
        public static final String TRIP = "trip";
        public static final String TRIP_CANCELLED = "trip_cancelled";
        public static final String TRIP_LIST = "tripList";
        /**
         * The plural name TRIP_TYPES reads the singular key "factualTripType".
         */
        public static final String TRIP_TYPES = "factualTripType";
        public static final String TR_TIM = "tr-tim";
        public static final String TUTU_ACTION = "tutuaction";
        public static final String TYP = "typ";
        public static final String TYPE = "type";
        public static final String TYPE_LIST = "typeList";
        public static final String UNSUBSCRIBED_POSITION = "unsubscribedPosition";
        public static final String URL = "url";
        /**
         * USER_PLATFORM reads the bare key "platform" and USER_VOTE reads "isCurrentUserVote".
         */
        public static final String USER_PLATFORM = "platform";
        public static final String USER_VOTE = "isCurrentUserVote";
        public static final String VALUE = "value";
        public static final String VARIANT_FIRST_MAIN_ROUTE_STATION = "firstMainRouteStationCode";
        public static final String VARIANT_LAST_MAIN_ROUTE_STATION = "lastMainRouteStationCode";
        public static final String VARIANT_ROUTE_LIST = "variantRouteList";
        public static final String VARIANT_TRIP_LIST = "variantTripList";
        public static final String VARIANT_TYPE = "variantType";
        public static final String VOTE = "vote";
        public static final String VOTES = "votes";
        public static final String WEB_LINK = "webLink";
        public static final String WEB_URL = "webUrl";
        public static final String WEEK_TIME_TABLE = "weekTimeTable";
        public static final String WEIGHT = "weight";
        /**
         * WITHOUT_STOP reads "noStop" while WITH_STOP reads "withStop", so the pair is not
         * symmetric in value.
         */
        public static final String WITHOUT_STOP = "noStop";
        public static final String WITH_STOP = "withStop";
        public static final String ZONE = "zone";
    }

    /**
     * API request keys
     */
    public static class RequestFields {
        /**
         * Request keys keep the exact form sent to the server, mixing snake_case
         * ("get_change_trips"), camelCase ("searchDate") and one hyphenated, capitalised name
         * (MAIN_DATA_HASH_LIST).
         */
        public static final String CHANGE_TRIPS = "get_change_trips";

        /**
         * Values such as "commonInformation[sessionId]" use bracket notation, so each is a flat
         * key whose text already names a field inside a commonInformation group.
         */
        public static final String COMMON_INFORMATION_AB =
                "commonInformation[abTestVariants]";
        public static final String COMMON_INFORMATION_LAST_ORDER_EMAIL =
                "commonInformation[lastOrderEmail]";
        public static final String COMMON_INFORMATION_PUSH_TOKEN =
                "commonInformation[pushToken]";
        public static final String COMMON_INFORMATION_SESSION_ID =
                "commonInformation[sessionId]";
        public static final String DATE = "date";
        /**
         * DIRECTION is sent under the key "list".
         */
        public static final String DIRECTION = "list";
        public static final String EMAIL = "email";
        public static final String ESTIMATE = "estimate";
        /**
         * HASH is sent as "np", while REST_HASH sends "hash"; choosing the wrong one changes the
         * parameter name on the wire.
         */
        public static final String HASH = "np";
        public static final String LOG = "log";
        /**
         * Unlike its neighbours, this value is written in the hyphenated, capitalised style of an
         * HTTP header name.
         */
        public static final String MAIN_DATA_HASH_LIST = "Etrain-MainData-HashList";
        public static final String PUSH_TOKEN = "pushToken";
        public static final String REGION = "region";
        public static final String REST_HASH = "hash";
        public static final String REVIEW = "review";
        public static final String SEARCH_DATE = "searchDate";
        public static final String SIGNATURE = "signature";
        /**
         * STATION_CODE_REST and TRAIN_CODE send snake_case keys ("station_code", "train_code"),
         * while SEARCH_DATE sends "searchDate".
         */
        public static final String STATION_CODE_REST = "station_code";
        /**
         * The station id is sent under the key "nnst", unrelated in spelling to the response key
         * of the same constant name.
         */
        public static final String STATION_ID = "nnst";
        public static final String SUBSCRIPTION = "subscription";
        public static final String TIME = "time";
        public static final String TRAIN_CODE = "train_code";
        public static final String TRAIN_HASH_REST = "train_hash";
    }

    /**
     * API URL paths
     */
    public static class Api {
        /**
         * BASE and ETRAIN are private prefixes joined at compile time, so ETRAIN_VIEW becomes
         * "json_ios/view.php", SAVE_LOGS "etrain/api/v1.1/saveLogs" and SCHEDULE_STATION
         * "json_ios/station.php"; being private, they are reusable only inside Api.
         */
        private static final String BASE = "json_ios/";
        private static final String ETRAIN = "etrain/api/v1.1/";
        public static final String ETRAIN_VIEW = BASE + "view.php";
        public static final String FEEDBACK = ETRAIN + "review";
        public static final String GET_FACTUAL_ROUTE_STATIONS =
                "get_factual_route_stations";
        public static final String GET_FACTUAL_TRIP_TYPES = "get_factual_trip_types";
        /**
         * The value carries a query string ("?gruntType=token/") after the path, so whatever joins
         * it to a host sends that query along with it.
         */
        public static final String GET_INSTALLATION_TOKEN =
            "v1/auth/token/?gruntType=token/";
        public static final String GET_TRACK_MESSAGE = "get_track_message";
        public static final String ONCE = "once";
        /**
         * Routes for platform usage functionality
         */
        public static final String PLATFORMS = "/user_platforms";
        /**
         * PLATFORMS and its sub-routes, like REST_TARIFFS and REST_TRAIN_ROUTE, start with "/",
         * while most other paths here do not; the slash is part of each stored value.
         */
        public static final String PLATFORMS_COMMENT = "/user_platforms/comment";
        /**
         * The {id} segment is a placeholder that a platform id must replace before this path names
         * a real resource.
         */
        public static final String PLATFORMS_VOTE = "/user_platforms/{id}/vote";
        /**
         * POST_PUSH_TOKEN and GET_INSTALLATION_TOKEN share the "v1/" prefix, written into each
         * literal rather than built from ETRAIN.
         */
        public static final String POST_PUSH_TOKEN = "v1/pushtoken";
        /**
         * Routes for payment details
         */
        public static final String PRICES_BY_PAYMENT_TYPES = "prices_by_payment_types[]";
        /**
         * Like PRICES_BY_PAYMENT_TYPES, these end in "[]", the form-encoding mark for a key that
         * carries several values.
         */
        public static final String PRICES_BY_TARIFFS = "prices_by_tariffs[]";
        public static final String PRICES_BY_TARIFF_TYPES = "prices_by_tariff_types[]";
        public static final String REST_CONFIG = "settings";
        public static final String REST_MAIN_ROUTE = "mainRoute";
        /**
         * Push notification subscription route
         */
        public static final String REST_PUSH = "variant_subscriptions";
        public static final String REST_ROUTE_SCHEDULE = "schedule";
        public static final String REST_SCHEDULE_ALERT = "schedule_alert";
        public static final String REST_SCHEDULE_BUY_LINKS = "schedule_buy_links";
        /**
         * REST_STATION_FROM and REST_STATION_TO hold the snake_case names "departure_code" and
         * "arrival_code".
         */
        public static final String REST_STATION_FROM = "departure_code";
        public static final String REST_STATION_TO = "arrival_code";
        public static final String REST_TARIFFS = "/tariffs";
        public static final String REST_TRAIN_ROUTE = "/route";
        public static final String REST_TRANSFER_SCHEDULE = "trips";
        /**
         * ROUTE_CURRENT_STATE and SCHEDULE_CURRENT_STATE here are snake_case
         * ("route_current_state"), while ResponseFields has camelCase keys under the same names
         * ("routeCurrentState"), so the two classes' constants are not interchangeable.
         */
        public static final String ROUTE_CURRENT_STATE = "route_current_state";
        public static final String SAVE_LOGS = ETRAIN + "saveLogs";
        public static final String SCHEDULE_CURRENT_STATE = "schedule_current_state";
        public static final String SCHEDULE_STATION = BASE + "station.php";
        public static final String TICKET_OFFICE = "ticket_office";
        public static final String TROIKA = "troika";
        /**
         * This name is lowercase while X_INSTALLATION_ID and X_SESSION_ID below are capitalised;
         * HTTP compares header names without regard to case.
         */
        public static final String TUTU_ID_ACCESS_TOKEN_HEADER = "tutuid-access-token";

        public static final String X_INSTALLATION_ID = "X-Installation-Id";
        public static final String X_SESSION_ID = "X-Session-Id";
    }
}
