package ru.torbetra.feed.hotels;

public final class R {
	private R() {}

	public static final class color {
		private color() {}

		public static int fdhc_color_map_pin_default = 2131099889;
		public static int fdhc_color_map_pin_selected = 2131099890;
		public static int fdhc_color_map_pin_viewed = 2131099891;
		public static int fdhc_hotel_rating_color_high = 2131099892;
		public static int fdhc_hotel_rating_color_low = 2131099893;
		public static int fdhc_hotel_rating_color_mid = 2131099894;
		public static int fdhc_hotel_rating_color_unknown = 2131099895;
		public static int fdhc_hotel_rating_color_very_high = 2131099896;
		public static int fdhc_hotel_rating_color_very_low = 2131099897;
		public static int fdhc_hotel_rating_text_color_common = 2131099898;
		public static int fdhc_hotel_rating_text_color_unknown = 2131099899;
		public static int fdhc_hotel_show_selection_card = 2131099900;
		public static int fdhc_hotel_show_selection_card_shadow_first = 2131099901;
		public static int fdhc_hotel_show_selection_card_shadow_second = 2131099902;
	}

	public static final class dimen {
		private dimen() {}

		public static int fdhc_bg_snackbar_margin_bottom = 2131165493;
		public static int fdhc_bg_snackbar_margin_bottom_anchor_view = 2131165494;
		public static int fdhc_bg_snackbar_margin_horizontal = 2131165495;
		public static int fdhc_bg_snackbar_margin_top = 2131165496;
		public static int fdhc_bg_snackbar_radius = 2131165497;
		public static int fdhc_card_height = 2131165498;
		public static int fdhc_card_photo_height = 2131165499;
		public static int fdhc_card_tiny_height = 2131165500;
		public static int fdhc_card_tiny_width = 2131165501;
		public static int fdhc_card_width = 2131165502;
		public static int fdhc_snackbar_text_margin_bottom_multiple_string = 2131165503;
		public static int fdhc_snackbar_text_margin_bottom_single_string = 2131165504;
		public static int fdhc_tiny_card_photo_height = 2131165505;
	}

	public static final class drawable {
		private drawable() {}

		public static int fdhc_bg_snackbar = 2131231660;
		public static int fdhc_show_selection_promo_error = 2131231661;
	}

	public static final class id {
		private id() {}

		public static int ivClose = 2131362498;
		public static int tvText = 2131363163;
	}

	public static final class layout {
		private layout() {}

		public static int fdhc_view_snackbar = 2131558511;
		public static int fdhc_view_snackbar_layout = 2131558512;
	}

	public static final class plurals {
		private plurals() {}

		public static int fdhc_feed_hotel_offer_guests_count = 2131886084;
		public static int fdhc_feed_hotel_offer_nights_count = 2131886085;
		public static int fdhc_show_selection_card_text = 2131886086;
	}

	public static final class string {
		private string() {}

		public static int fdhc_add_to_favorites_action = 2132017650;
		public static int fdhc_add_to_favorites_with_action = 2132017651;
		public static int fdhc_add_to_favorites_without_action = 2132017652;
		public static int fdhc_feed_hotels_map_for = 2132017653;
		public static int fdhc_feed_hotels_offer_no_reviews = 2132017654;
		public static int fdhc_general_rating_no_reviews_value = 2132017655;
		public static int fdhc_hotel_already_watched = 2132017656;
		public static int fdhc_remove_from_favorites = 2132017657;
		public static int fdhc_show_selection_button_text = 2132017658;
	}
}
