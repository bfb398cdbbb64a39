package ru.torbetra.features.common.informers;

public final class R {
	private R() {}

	public static final class drawable {
		private drawable() {}

		public static int infrm_bg_bottom_sheet = 2131231942;
	}

	public static final class style {
		private style() {}

		public static int InfrmBaseBottomSheetDialog = 2132083113;
		public static int InfrmBottomSheetDialog = 2132083114;
		public static int InfrmBottomSheetStyle = 2132083115;
	}
}
