/*
 * Default dimensions and colors for modal surfaces. These cover dialogs, small and medium modals,
 * fullscreen overlays and menus at each breakpoint size from Xs to Xxl, plus a shared scrim,
 * overlay content padding and three header sizes (400, 500, 600). Every value is a default getter
 * on the interface, so an implementer overrides only what differs and reads the rest as given. No
 * value is derived from another; a caller picks the set for its breakpoint by name. Xs and Sm
 * define no small or medium modal width, and those widths first appear at Md.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface ModalTokens {
    /**
     * Dialog width minus twice its horizontal padding gives the content width: 320 − 2 × 16 = 288
     * dp at Xs and Sm.
     */
    val layoutDialogWidthXs: Dp
        get() = 320.0.dp
    val layoutDialogPaddingHorizontalXs: Dp
        get() = 16.0.dp
    val layoutDialogPaddingTopXs: Dp
        get() = 40.0.dp
    val layoutDialogPaddingBottomXs: Dp
        get() = 40.0.dp
    /**
     * Through Md, small and medium modals keep a 196 dp minimum height, 24 dp top padding and no
     * bottom or side padding. From Lg on, they switch to no minimum height and 40 dp top and
     * bottom padding.
     */
    val layoutModalSmallMinHeightXs: Dp
        get() = 196.0.dp
    val layoutModalSmallPaddingHorizontalXs: Dp
        get() = 0.0.dp
    val layoutModalSmallPaddingTopXs: Dp
        get() = 24.0.dp
    val layoutModalSmallPaddingBottomXs: Dp
        get() = 0.0.dp
    val layoutModalMediumMinHeightXs: Dp
        get() = 196.0.dp
    val layoutModalMediumPaddingHorizontalXs: Dp
        get() = 0.0.dp
    val layoutModalMediumPaddingTopXs: Dp
        get() = 24.0.dp
    val layoutModalMediumPaddingBottomXs: Dp
        get() = 0.0.dp
    /**
     * Fullscreen padding is zero on every side at every size.
     */
    val layoutFullscreenPaddingHorizontalXs: Dp
        get() = 0.0.dp
    val layoutFullscreenPaddingTopXs: Dp
        get() = 0.0.dp
    val layoutFullscreenPaddingBottomXs: Dp
        get() = 0.0.dp
    /**
     * Sm repeats the Xs value for every token it defines.
     */
    val layoutDialogWidthSm: Dp
        get() = 320.0.dp
    val layoutDialogPaddingHorizontalSm: Dp
        get() = 16.0.dp
    val layoutDialogPaddingTopSm: Dp
        get() = 40.0.dp
    val layoutDialogPaddingBottomSm: Dp
        get() = 40.0.dp
    val layoutModalSmallMinHeightSm: Dp
        get() = 196.0.dp
    val layoutModalSmallPaddingHorizontalSm: Dp
        get() = 0.0.dp
    val layoutModalSmallPaddingTopSm: Dp
        get() = 24.0.dp
    val layoutModalSmallPaddingBottomSm: Dp
        get() = 0.0.dp
    val layoutModalMediumMinHeightSm: Dp
        get() = 196.0.dp
    val layoutModalMediumPaddingHorizontalSm: Dp
        get() = 0.0.dp
    val layoutModalMediumPaddingTopSm: Dp
        get() = 24.0.dp
    val layoutModalMediumPaddingBottomSm: Dp
        get() = 0.0.dp
    val layoutFullscreenPaddingHorizontalSm: Dp
        get() = 0.0.dp
    val layoutFullscreenPaddingTopSm: Dp
        get() = 0.0.dp
    val layoutFullscreenPaddingBottomSm: Dp
        get() = 0.0.dp
    /**
     * Width tokens for small and medium modals start at Md, so a caller at Xs or Sm has no width
     * token from this interface to read.
     */
    val layoutModalSmallWidthMd: Dp
        get() = 480.0.dp
    /**
     * At Md the dialog content width is 480 − 2 × 16 = 448 dp.
     */
    val layoutDialogWidthMd: Dp
        get() = 480.0.dp
    val layoutDialogPaddingHorizontalMd: Dp
        get() = 16.0.dp
    val layoutDialogPaddingTopMd: Dp
        get() = 40.0.dp
    val layoutDialogPaddingBottomMd: Dp
        get() = 40.0.dp
    val layoutModalSmallMinHeightMd: Dp
        get() = 196.0.dp
    val layoutModalSmallPaddingHorizontalMd: Dp
        get() = 0.0.dp
    val layoutModalSmallPaddingTopMd: Dp
        get() = 24.0.dp
    val layoutModalSmallPaddingBottomMd: Dp
        get() = 0.0.dp
    val layoutModalMediumMinHeightMd: Dp
        get() = 196.0.dp
    val layoutModalMediumPaddingHorizontalMd: Dp
        get() = 0.0.dp
    val layoutModalMediumPaddingTopMd: Dp
        get() = 24.0.dp
    val layoutModalMediumPaddingBottomMd: Dp
        get() = 0.0.dp
    /**
     * At Md the medium modal is 720 dp wide, 240 dp more than the small modal's 480.
     */
    val layoutModalMediumWidthMd: Dp
        get() = 720.0.dp
    val layoutFullscreenPaddingHorizontalMd: Dp
        get() = 0.0.dp
    val layoutFullscreenPaddingTopMd: Dp
        get() = 0.0.dp
    val layoutFullscreenPaddingBottomMd: Dp
        get() = 0.0.dp
    val layoutModalSmallWidthLg: Dp
        get() = 480.0.dp
    val layoutDialogWidthLg: Dp
        get() = 480.0.dp
    /**
     * From Lg the dialog's horizontal padding drops to zero, so the full 480 dp becomes content
     * width.
     */
    val layoutDialogPaddingHorizontalLg: Dp
        get() = 0.0.dp
    val layoutDialogPaddingTopLg: Dp
        get() = 40.0.dp
    val layoutDialogPaddingBottomLg: Dp
        get() = 40.0.dp
    /**
     * A zero minimum height places no lower bound on the modal's height from Lg on.
     */
    val layoutModalSmallMinHeightLg: Dp
        get() = 0.0.dp
    val layoutModalSmallPaddingHorizontalLg: Dp
        get() = 0.0.dp
    val layoutModalSmallPaddingTopLg: Dp
        get() = 40.0.dp
    val layoutModalSmallPaddingBottomLg: Dp
        get() = 40.0.dp
    val layoutModalMediumMinHeightLg: Dp
        get() = 0.0.dp
    val layoutModalMediumPaddingHorizontalLg: Dp
        get() = 0.0.dp
    val layoutModalMediumPaddingTopLg: Dp
        get() = 40.0.dp
    val layoutModalMediumPaddingBottomLg: Dp
        get() = 40.0.dp
    /**
     * From Lg the medium modal widens to 960 dp, twice the 480 dp small modal width.
     */
    val layoutModalMediumWidthLg: Dp
        get() = 960.0.dp
    val layoutFullscreenPaddingHorizontalLg: Dp
        get() = 0.0.dp
    val layoutFullscreenPaddingTopLg: Dp
        get() = 0.0.dp
    val layoutFullscreenPaddingBottomLg: Dp
        get() = 0.0.dp
    /**
     * Xl and Xxl repeat the Lg values token for token.
     */
    val layoutModalSmallWidthXl: Dp
        get() = 480.0.dp
    val layoutDialogWidthXl: Dp
        get() = 480.0.dp
    val layoutDialogPaddingHorizontalXl: Dp
        get() = 0.0.dp
    val layoutDialogPaddingTopXl: Dp
        get() = 40.0.dp
    val layoutDialogPaddingBottomXl: Dp
        get() = 40.0.dp
    val layoutModalSmallMinHeightXl: Dp
        get() = 0.0.dp
    val layoutModalSmallPaddingHorizontalXl: Dp
        get() = 0.0.dp
    val layoutModalSmallPaddingTopXl: Dp
        get() = 40.0.dp
    val layoutModalSmallPaddingBottomXl: Dp
        get() = 40.0.dp
    val layoutModalMediumMinHeightXl: Dp
        get() = 0.0.dp
    val layoutModalMediumPaddingHorizontalXl: Dp
        get() = 0.0.dp
    val layoutModalMediumPaddingTopXl: Dp
        get() = 40.0.dp
    val layoutModalMediumPaddingBottomXl: Dp
        get() = 40.0.dp
    val layoutModalMediumWidthXl: Dp
        get() = 960.0.dp
    val layoutFullscreenPaddingHorizontalXl: Dp
        get() = 0.0.dp
    val layoutFullscreenPaddingTopXl: Dp
        get() = 0.0.dp
    val layoutFullscreenPaddingBottomXl: Dp
        get() = 0.0.dp
    val layoutModalSmallWidthXxl: Dp
        get() = 480.0.dp
    val layoutDialogWidthXxl: Dp
        get() = 480.0.dp
    val layoutDialogPaddingHorizontalXxl: Dp
        get() = 0.0.dp
    val layoutDialogPaddingTopXxl: Dp
        get() = 40.0.dp
    val layoutDialogPaddingBottomXxl: Dp
        get() = 40.0.dp
    val layoutModalSmallMinHeightXxl: Dp
        get() = 0.0.dp
    val layoutModalSmallPaddingHorizontalXxl: Dp
        get() = 0.0.dp
    val layoutModalSmallPaddingTopXxl: Dp
        get() = 40.0.dp
    val layoutModalSmallPaddingBottomXxl: Dp
        get() = 40.0.dp
    val layoutModalMediumMinHeightXxl: Dp
        get() = 0.0.dp
    val layoutModalMediumPaddingHorizontalXxl: Dp
        get() = 0.0.dp
    val layoutModalMediumPaddingTopXxl: Dp
        get() = 40.0.dp
    val layoutModalMediumPaddingBottomXxl: Dp
        get() = 40.0.dp
    val layoutModalMediumWidthXxl: Dp
        get() = 960.0.dp
    val layoutFullscreenPaddingHorizontalXxl: Dp
        get() = 0.0.dp
    val layoutFullscreenPaddingTopXxl: Dp
        get() = 0.0.dp
    val layoutFullscreenPaddingBottomXxl: Dp
        get() = 0.0.dp
    /**
     * Menu padding is 8 dp on the sides, top and bottom at every size. The mixed 8.0.dp and 8.dp
     * forms give equal Dp values.
     */
    val layoutMenuPaddingHorizontalXs: Dp
        get() = 8.0.dp
    val layoutMenuPaddingTopXs: Dp
        get() = 8.dp
    val layoutMenuPaddingBottomXs: Dp
        get() = 8.dp
    val layoutMenuPaddingHorizontalSm: Dp
        get() = 8.0.dp
    val layoutMenuPaddingTopSm: Dp
        get() = 8.dp
    val layoutMenuPaddingBottomSm: Dp
        get() = 8.dp
    val layoutMenuPaddingHorizontalMd: Dp
        get() = 8.0.dp
    val layoutMenuPaddingTopMd: Dp
        get() = 8.dp
    val layoutMenuPaddingBottomMd: Dp
        get() = 8.dp
    val layoutMenuPaddingHorizontalLg: Dp
        get() = 8.0.dp
    val layoutMenuPaddingTopLg: Dp
        get() = 8.dp
    val layoutMenuPaddingBottomLg: Dp
        get() = 8.dp
    val layoutMenuPaddingHorizontalXl: Dp
        get() = 8.0.dp
    val layoutMenuPaddingTopXl: Dp
        get() = 8.dp
    val layoutMenuPaddingBottomXl: Dp
        get() = 8.dp
    val layoutMenuPaddingHorizontalXxl: Dp
        get() = 8.0.dp
    val layoutMenuPaddingTopXxl: Dp
        get() = 8.dp
    val layoutMenuPaddingBottomXxl: Dp
        get() = 8.dp
    /**
     * The scrim is black at alpha 153 of 255, which is 60% opacity, and the light and dark values
     * are identical.
     */
    val colorLightScrim: Color
        get() = Color(0, 0, 0, 153)
    val colorDarkScrim: Color
        get() = Color(0, 0, 0, 153)
    /**
     * Overlay content side padding grows with container size, 16, 24 and 32 dp for 400, 500 and
     * 600, while bottom padding stays at 16 dp.
     */
    val layoutOverlayContainer400ContentPaddingHorizontal: Dp
        get() = 16.0.dp
    val layoutOverlayContainer400ContentPaddingBottom: Dp
        get() = 16.0.dp
    val layoutOverlayContainer500ContentPaddingHorizontal: Dp
        get() = 24.0.dp
    val layoutOverlayContainer500ContentPaddingBottom: Dp
        get() = 16.0.dp
    val layoutOverlayContainer600ContentPaddingHorizontal: Dp
        get() = 32.0.dp
    val layoutOverlayContainer600ContentPaddingBottom: Dp
        get() = 16.0.dp
    /**
     * Header padding stays 16 dp on every side across all three sizes. The gap shrinks as the
     * title container grows: 16, 8 and 0 dp for 400, 500 and 600.
     */
    val layoutHeader400PaddingHorizontal: Dp
        get() = 16.0.dp
    val layoutHeader400PaddingVertical: Dp
        get() = 16.0.dp
    val layoutHeader400Gap: Dp
        get() = 16.0.dp
    /**
     * Title container minimum height minus twice its vertical padding leaves the inner height: 32
     * − 2 × 4 = 24 dp here.
     */
    val layoutHeader400TitleContainerMinHeight: Dp
        get() = 32.0.dp
    val layoutHeader400TitleContainerPaddingHorizontal: Dp
        get() = 0.dp
    val layoutHeader400TitleContainerPaddingVertical: Dp
        get() = 4.0.dp
    val layoutHeader500PaddingHorizontal: Dp
        get() = 16.0.dp
    val layoutHeader500PaddingVertical: Dp
        get() = 16.0.dp
    val layoutHeader500Gap: Dp
        get() = 8.0.dp
    /**
     * For 500 the inner height is 40 − 2 × 5 = 30 dp, with 8 dp side padding.
     */
    val layoutHeader500TitleContainerMinHeight: Dp
        get() = 40.0.dp
    val layoutHeader500TitleContainerPaddingHorizontal: Dp
        get() = 8.0.dp
    val layoutHeader500TitleContainerPaddingVertical: Dp
        get() = 5.0.dp
    val layoutHeader600PaddingHorizontal: Dp
        get() = 16.0.dp
    val layoutHeader600PaddingVertical: Dp
        get() = 16.0.dp
    val layoutHeader600Gap: Dp
        get() = 0.0.dp
    /**
     * For 600 the inner height is 48 − 2 × 4 = 40 dp, with 16 dp side padding and no gap.
     */
    val layoutHeader600TitleContainerMinHeight: Dp
        get() = 48.0.dp
    val layoutHeader600TitleContainerPaddingHorizontal: Dp
        get() = 16.0.dp
    val layoutHeader600TitleContainerPaddingVertical: Dp
        get() = 4.0.dp
}
