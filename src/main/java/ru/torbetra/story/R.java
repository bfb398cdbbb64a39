package ru.torbetra.story;

public final class R {
	private R() {
	}

	public static final class string {
		public static int stsn_stories_button_close = 2132018368;
		public static int stsn_stories_button_refresh = 2132018369;
		public static int stsn_stories_close_accessibility = 2132018370;
		public static int stsn_stories_error_text = 2132018371;
		public static int stsn_stories_error_title = 2132018372;
		public static int stsn_stories_like_accessibility = 2132018373;
		public static int stsn_stories_not_found_text = 2132018374;
		public static int stsn_stories_not_found_title = 2132018375;
		private string() {
		}
	}
	public static final class style {
		public static int StsnStoryDetailsStyle = 2132083300;
		private style() {
		}
	}
}
