package ru.torbetra.new_suggest;

public final class R {

    private R() { }

    public static final class drawable {

        public static int ic_suggest_geo = 2131231847;

        public static int ic_suggest_hotels = 2131231848;

        private drawable() { }
    }

    public static final class string {
        public static int new_suggest_from = 2132018103;

        public static int new_suggest_to = 2132018115;

        public static int new_suggest_direction = 2132018100;

        public static int new_suggest_error_network = 2132018102;

        public static int new_suggest_error_common = 2132018101;

        public static int new_suggest_geo_alert_description = 2132018105;

        public static int new_suggest_geo_alert_title = 2132018107;

        public static int new_suggest_geo_alert_cancel = 2132018104;

        public static int new_suggest_geo_alert_ok = 2132018106;

        public static int new_suggest_no_results = 2132018114;

        public static int new_suggest_city_select = 2132018099;

        public static int new_suggest_choose = 2132018098;

        public static int new_suggest_hint_end = 2132018111;

        public static int new_suggest_hint_start = 2132018113;

        public static int new_suggest_hint_settlement = 2132018112;

        public static int new_suggest_geo_turn_on = 2132018110;

        public static int new_suggest_geo_current = 2132018108;

        public static int new_suggest_geo_loading = 2132018109;

        public static int new_suggest_airport_geo_prefix = 2132018088;

        public static int new_suggest_avia_recent_search_point = 2132018095;

        public static int new_suggest_avia_recent_search_econom = 2132018094;

        public static int new_suggest_avia_recent_search_business = 2132018091;

        public static int new_suggest_avia_recent_search_price = 2132018096;

        public static int new_suggest_avia_recent_search_bagage = 2132018090;

        public static int new_suggest_avia_recent_search_direct = 2132018092;

        public static int new_suggest_avia_recent_search_direct_bagage = 2132018093;

        public static int new_suggest_avia_resume_search_label = 2132018097;

        public static int new_suggest_avia_popular_cities_label = 2132018089;

        private string() { }
    }
}
