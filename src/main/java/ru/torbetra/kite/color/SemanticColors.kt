/*
 * Fills a Colors.Builder with semantic colour tokens in two variants, setDarkColors and
 * setLightColors. Each is an extension that reads the builder's contrast, style, content and
 * palette and writes the content, background, overlay, border and layout fields in place. Both
 * functions assign the same set of fields, so whichever runs last on a builder decides every one
 * of them. contrast, style, content and palette must already hold their intended values, because
 * each assignment reads them once and stores the resulting colour. Every choice is a plain
 * equality test against Contrast.HIGH, Style.SATURATED or Content.ALTERNATE, so any other value of
 * those settings takes the else branch.
 */
package ru.torbetra.kite.color

/**
 * Dark variant. Under HIGH contrast every content and border token falls back on halva900, with
 * primaries taken as is and lower tiers told apart only by an alpha override. The normal path
 * draws each hue from its own palette ramp: 600 for primary content, 550 for secondary, and 400,
 * 300 and 200 for the border tiers. The Suppress annotation only silences the method-length check.
 */
@Suppress("LongMethod")
internal fun Colors.Builder.setDarkColors() {
    // Both branches yield halva900, so contentNeutralPrimary is the same for either contrast; the
    // hue primaries below differ only on their non-HIGH branch.
    contentNeutralPrimary = if (contrast == Contrast.HIGH) palette.halva900 else palette.halva900
    // Off HIGH contrast each hue uses its own 600 step, for example aubergine600 here and
    // strawberry600 for negative; HIGH contrast replaces all of them with plain halva900.
    contentBrandPrimary =
        if (contrast == Contrast.HIGH) palette.halva900 else palette.aubergine600
    contentBrandDeepPrimary =
        if (contrast == Contrast.HIGH) palette.halva900 else palette.curacao600
    contentRosePrimary = if (contrast == Contrast.HIGH) palette.halva900 else palette.rose600
    contentPositivePrimary = if (contrast == Contrast.HIGH) palette.halva900 else palette.kiwi600
    contentTealPrimary = if (contrast == Contrast.HIGH) palette.halva900 else palette.teal600
    contentWarningPrimary = if (contrast == Contrast.HIGH) palette.halva900 else palette.banana600
    contentSickPrimary = if (contrast == Contrast.HIGH) palette.halva900 else palette.sick600
    contentNegativePrimary =
        if (contrast == Contrast.HIGH) palette.halva900 else palette.strawberry600

    // Secondary content under HIGH contrast is a copy of halva900 with alpha set to 0.9f, and
    // tertiary below uses 0.8f. The three tiers therefore step 1.0, 0.9, 0.8 on one base colour
    // instead of moving along a hue ramp.
    contentNeutralSecondary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.9f
        ) else palette.halva600
    contentBrandSecondary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.9f
        ) else palette.aubergine550
    contentBrandDeepSecondary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.9f
        ) else palette.curacao550
    contentRoseSecondary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.9f
        ) else palette.rose550
    contentPositiveSecondary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.9f
        ) else palette.kiwi550
    contentTealSecondary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.9f
        ) else palette.teal550
    contentWarningSecondary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.9f
        ) else palette.banana550
    contentSickSecondary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.9f
        ) else palette.sick550
    contentNegativeSecondary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.9f
        ) else palette.strawberry550

    // Content gets a tertiary tier only for neutral. Off HIGH contrast the neutral ramp runs
    // halva900, halva600, halva500 for primary, secondary and tertiary.
    contentNeutralTertiary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.8f
        ) else palette.halva500

    // Under HIGH contrast backgrounds ignore style: both style branches give the hue's 500 step,
    // for example backgroundNeutral = halva500.
    backgroundNeutral = if (contrast == Contrast.HIGH) {
        if (style == Style.SATURATED) palette.halva500 else palette.halva500
    } else {
        // Off HIGH contrast only neutral reacts to style: halva100 when SATURATED and halva050
        // otherwise. Every coloured hue below gets its 100 step for both styles.
        if (style == Style.SATURATED) palette.halva100 else palette.halva050
    }
    backgroundBrand = if (contrast == Contrast.HIGH) {
        if (style == Style.SATURATED) palette.aubergine500 else palette.aubergine500
    } else {
        if (style == Style.SATURATED) palette.aubergine100 else palette.aubergine100
    }
    backgroundBrandDeep = if (contrast == Contrast.HIGH) {
        if (style == Style.SATURATED) palette.curacao500 else palette.curacao500
    } else {
        if (style == Style.SATURATED) palette.curacao100 else palette.curacao100
    }
    backgroundRose = if (contrast == Contrast.HIGH) {
        if (style == Style.SATURATED) palette.rose500 else palette.rose500
    } else {
        if (style == Style.SATURATED) palette.rose100 else palette.rose100
    }
    backgroundPositive = if (contrast == Contrast.HIGH) {
        if (style == Style.SATURATED) palette.kiwi500 else palette.kiwi500
    } else {
        if (style == Style.SATURATED) palette.kiwi100 else palette.kiwi100
    }
    backgroundTeal = if (contrast == Contrast.HIGH) {
        if (style == Style.SATURATED) palette.teal500 else palette.teal500
    } else {
        if (style == Style.SATURATED) palette.teal100 else palette.teal100
    }
    backgroundWarning = if (contrast == Contrast.HIGH) {
        if (style == Style.SATURATED) palette.banana500 else palette.banana500
    } else {
        if (style == Style.SATURATED) palette.banana100 else palette.banana100
    }
    backgroundSick = if (contrast == Contrast.HIGH) {
        if (style == Style.SATURATED) palette.sick500 else palette.sick500
    } else {
        if (style == Style.SATURATED) palette.sick100 else palette.sick100
    }
    backgroundNegative = if (contrast == Contrast.HIGH) {
        if (style == Style.SATURATED) palette.strawberry500 else palette.strawberry500
    } else {
        if (style == Style.SATURATED) palette.strawberry100 else palette.strawberry100
    }

    // Overlays depend on contrast and content rather than style. HIGH contrast picks the hue's 550
    // step for ALTERNATE and its 500 step otherwise. Other contrast gives halva000 for ALTERNATE
    // whatever the hue, and otherwise the hue's 500 step with alpha set to 0.15f, for example
    // overlayRose = rose500 at 0.15f. setLightColors repeats these nine blocks unchanged, so
    // editing only one copy makes the variants diverge.
    overlayNeutral = if (contrast == Contrast.HIGH) {
        if (content == Content.ALTERNATE) palette.halva550 else palette.halva500
    } else {
        if (content == Content.ALTERNATE) {
            palette.halva000
        } else palette.halva500.copy(alpha = 0.15f)
    }
    // Same rule as overlayNeutral with the aubergine ramp: aubergine550 or aubergine500 under
    // HIGH, and halva000 or translucent aubergine500 otherwise.
    overlayBrand = if (contrast == Contrast.HIGH) {
        if (content == Content.ALTERNATE) palette.aubergine550 else palette.aubergine500
    } else {
        if (content == Content.ALTERNATE) {
            palette.halva000
        } else palette.aubergine500.copy(alpha = 0.15f)
    }
    overlayBrandDeep = if (contrast == Contrast.HIGH) {
        if (content == Content.ALTERNATE) palette.curacao550 else palette.curacao500
    } else {
        if (content == Content.ALTERNATE) {
            palette.halva000
        } else palette.curacao500.copy(alpha = 0.15f)
    }
    overlayRose = if (contrast == Contrast.HIGH) {
        if (content == Content.ALTERNATE) palette.rose550 else palette.rose500
    } else {
        if (content == Content.ALTERNATE) {
            palette.halva000
        } else palette.rose500.copy(alpha = 0.15f)
    }
    overlayPositive = if (contrast == Contrast.HIGH) {
        if (content == Content.ALTERNATE) palette.kiwi550 else palette.kiwi500
    } else {
        if (content == Content.ALTERNATE) {
            palette.halva000
        } else palette.kiwi500.copy(alpha = 0.15f)
    }
    overlayTeal = if (contrast == Contrast.HIGH) {
        if (content == Content.ALTERNATE) palette.teal550 else palette.teal500
    } else {
        if (content == Content.ALTERNATE) {
            palette.halva000
        } else palette.teal500.copy(alpha = 0.15f)
    }
    overlayWarning = if (contrast == Contrast.HIGH) {
        if (content == Content.ALTERNATE) palette.banana550 else palette.banana500
    } else {
        if (content == Content.ALTERNATE) {
            palette.halva000
        } else palette.banana500.copy(alpha = 0.15f)
    }
    overlaySick = if (contrast == Contrast.HIGH) {
        if (content == Content.ALTERNATE) palette.sick550 else palette.sick500
    } else {
        if (content == Content.ALTERNATE) {
            palette.halva000
        } else palette.sick500.copy(alpha = 0.15f)
    }
    overlayNegative = if (contrast == Contrast.HIGH) {
        if (content == Content.ALTERNATE) palette.strawberry550 else palette.strawberry500
    } else {
        if (content == Content.ALTERNATE) {
            palette.halva000
        } else
            palette
                .strawberry500.copy(alpha = 0.15f)
    }

    // overlayIndependent reads no setting: it is halva000 for every combination of contrast, style
    // and content, in both variants.
    overlayIndependent = palette.halva000

    // Under HIGH contrast the border tiers are halva900 at alpha 0.9f, 0.76f and 0.45f for
    // primary, secondary and tertiary, for every hue. Otherwise each hue steps 400, 300, 200; for
    // rose that gives rose400, rose300 and rose200.
    borderNeutralPrimary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.9f
        ) else palette.halva400
    // Same rule as the neighbouring primaries, with halva900 at 0.9f under HIGH and aubergine400
    // otherwise; only the line layout differs.
    borderBrandPrimary =
        if (contrast ==
            Contrast.HIGH
        ) {
            palette.halva900.copy(
                alpha = 0.9f
            )
        } else {
            palette.aubergine400
        }
    borderBrandDeepPrimary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.9f
        ) else palette.curacao400
    borderRosePrimary = if (contrast == Contrast.HIGH) {
        palette.halva900.copy(alpha = 0.9f)
    } else palette.rose400
    borderPositivePrimary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.9f
        ) else palette.kiwi400
    borderTealPrimary = if (contrast == Contrast.HIGH) {
        palette.halva900.copy(alpha = 0.9f)
    } else palette.teal400
    borderWarningPrimary =
        if (contrast == Contrast.HIGH) palette.halva900
            .copy(
                alpha = 0.9f
            ) else palette.banana400
    borderSickPrimary = if (contrast == Contrast.HIGH) {
        palette.halva900.copy(
            alpha =
                0.9f
        )
    } else palette.sick400
    borderNegativePrimary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.9f
        ) else palette.strawberry400
    // Secondary borders use alpha 0.76f under HIGH for every hue; off HIGH they take each hue's
    // 300 step, here halva300.
    borderNeutralSecondary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.76f
        ) else palette.halva300
    borderBrandSecondary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.76f
        ) else palette.aubergine300
    borderBrandDeepSecondary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.76f
        ) else palette.curacao300
    borderRoseSecondary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.76f
        ) else palette.rose300
    borderPositiveSecondary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.76f
        ) else palette.kiwi300
    borderTealSecondary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.76f
        ) else palette.teal300
    borderWarningSecondary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.76f
        ) else palette.banana300
    borderSickSecondary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.76f
        ) else palette.sick300
    borderNegativeSecondary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.76f
        ) else palette.strawberry300
    // Tertiary borders drop to alpha 0.45f under HIGH; off HIGH they take each hue's 200 step,
    // here halva200.
    borderNeutralTertiary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.45f
        ) else palette.halva200
    borderBrandTertiary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.45f
        ) else palette.aubergine200
    borderBrandDeepTertiary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.45f
        ) else palette.curacao200
    borderRoseTertiary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.45f
        ) else palette.rose200
    borderPositiveTertiary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.45f
        ) else palette.kiwi200
    borderTealTertiary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.45f
        ) else palette.teal200
    borderWarningTertiary =
        if (contrast == Contrast.HIGH) {
            palette.halva900.copy(
                alpha = 0.45f
            )
        } else {
            palette.banana200
        }
    borderSickTertiary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.45f
        ) else palette.sick200
    borderNegativeTertiary =
        if (contrast == Contrast.HIGH) palette.halva900.copy(
            alpha = 0.45f
        ) else palette.strawberry200

    // mainLayout gets halva000 for either style, the same as page and pageContainer, so in this
    // variant the three layout layers share one colour and only container differs, with halva050.
    mainLayout = if (style == Style.SATURATED) palette.halva000 else palette.halva000
    page = palette.halva000
    pageContainer = palette.halva000

    container = palette.halva050
}

/**
 * Light variant. Unlike the dark one, HIGH contrast does not fall back on a single colour with
 * alpha overrides. Content primaries become halva000, secondaries move to each hue's 100 step, and
 * borders keep distinct palette steps with no alpha override. Overlays and overlayIndependent are
 * assigned exactly as in setDarkColors.
 */
@Suppress("LongMethod")
internal fun Colors.Builder.setLightColors() {
    // contentNeutralPrimary switches between halva000 under HIGH and halva900 otherwise, whereas
    // the dark variant uses halva900 for both; every hue's primary below follows the same HIGH
    // rule.
    contentNeutralPrimary = if (contrast == Contrast.HIGH) palette.halva000 else palette.halva900
    contentBrandPrimary =
        if (contrast == Contrast.HIGH) palette.halva000 else palette.aubergine600
    contentBrandDeepPrimary =
        if (contrast == Contrast.HIGH) palette.halva000 else palette.curacao600
    contentRosePrimary = if (contrast == Contrast.HIGH) palette.halva000 else palette.rose600
    contentPositivePrimary = if (contrast == Contrast.HIGH) palette.halva000 else palette.kiwi600
    contentTealPrimary = if (contrast == Contrast.HIGH) palette.halva000 else palette.teal600
    contentWarningPrimary = if (contrast == Contrast.HIGH) palette.halva000 else palette.banana600
    contentSickPrimary = if (contrast == Contrast.HIGH) palette.halva000 else palette.sick600
    contentNegativePrimary =
        if (contrast == Contrast.HIGH) palette.halva000 else palette.strawberry600

    // Under HIGH contrast, secondaries take each hue's 100 step, with neutral using halva200. Off
    // HIGH they match the dark variant exactly: the hue's 550 step, or halva600 for neutral.
    contentNeutralSecondary =
        if (contrast == Contrast.HIGH) palette.halva200 else palette.halva600
    contentBrandSecondary =
        if (contrast == Contrast.HIGH) palette.aubergine100 else palette.aubergine550
    contentBrandDeepSecondary =
        if (contrast == Contrast.HIGH) palette.curacao100 else palette.curacao550
    contentRoseSecondary = if (contrast == Contrast.HIGH) palette.rose100 else palette.rose550
    contentPositiveSecondary =
        if (contrast == Contrast.HIGH) palette.kiwi100 else palette.kiwi550
    contentTealSecondary = if (contrast == Contrast.HIGH) palette.teal100 else palette.teal550
    contentWarningSecondary =
        if (contrast == Contrast.HIGH) palette.banana100 else palette.banana550
    contentSickSecondary = if (contrast == Contrast.HIGH) palette.sick100 else palette.sick550
    contentNegativeSecondary =
        if (contrast == Contrast.HIGH) palette.strawberry100 else palette.strawberry550

    // Neutral tertiary is halva300 under HIGH and halva500 otherwise; the non-HIGH value is the
    // same as in setDarkColors.
    contentNeutralTertiary = if (contrast == Contrast.HIGH) palette.halva300 else palette.halva500

    // Under HIGH contrast style still has no effect and each hue gets its 500 step, for example
    // backgroundPositive = kiwi500.
    backgroundNeutral = if (contrast == Contrast.HIGH) {
        if (style == Style.SATURATED) palette.halva500 else palette.halva500
    } else {
        // This differs from the dark variant only off HIGH with a non-SATURATED style: neutral
        // gets halva000 instead of halva050, and each coloured hue below gets its 200 step instead
        // of 100.
        if (style == Style.SATURATED) palette.halva100 else palette.halva000
    }
    backgroundBrand = if (contrast == Contrast.HIGH) {
        if (style == Style.SATURATED) palette.aubergine500 else palette.aubergine500
    } else {
        if (style == Style.SATURATED) palette.aubergine100 else palette.aubergine200
    }
    backgroundBrandDeep = if (contrast == Contrast.HIGH) {
        if (style == Style.SATURATED) palette.curacao500 else palette.curacao500
    } else {
        if (style == Style.SATURATED) palette.curacao100 else palette.curacao200
    }
    backgroundRose = if (contrast == Contrast.HIGH) {
        if (style == Style.SATURATED) palette.rose500 else palette.rose500
    } else {
        if (style == Style.SATURATED) palette.rose100 else palette.rose200
    }
    backgroundPositive = if (contrast == Contrast.HIGH) {
        if (style == Style.SATURATED) palette.kiwi500 else palette.kiwi500
    } else {
        if (style == Style.SATURATED) palette.kiwi100 else palette.kiwi200
    }
    backgroundTeal = if (contrast == Contrast.HIGH) {
        if (style == Style.SATURATED) palette.teal500 else palette.teal500
    } else {
        if (style == Style.SATURATED) palette.teal100 else palette.teal200
    }
    backgroundWarning = if (contrast == Contrast.HIGH) {
        if (style == Style.SATURATED) palette.banana500 else palette.banana500
    } else {
        if (style == Style.SATURATED) palette.banana100 else palette.banana200
    }
    backgroundSick = if (contrast == Contrast.HIGH) {
        if (style == Style.SATURATED) palette.sick500 else palette.sick500
    } else {
        if (style == Style.SATURATED) palette.sick100 else palette.sick200
    }
    backgroundNegative = if (contrast == Contrast.HIGH) {
        if (style == Style.SATURATED) palette.strawberry500 else palette.strawberry500
    } else {
        if (style == Style.SATURATED) palette.strawberry100 else palette.strawberry200
    }

    // Identical to the overlay block in setDarkColors, including the 0.15f alpha on the non-HIGH,
    // non-ALTERNATE path; keep the two copies in step when changing either.
    overlayNeutral = if (contrast == Contrast.HIGH) {
        if (content == Content.ALTERNATE) palette.halva550 else palette.halva500
    } else {
        if (content == Content.ALTERNATE) {
            palette.halva000
        } else palette.halva500.copy(alpha = 0.15f)
    }
    overlayBrand = if (contrast == Contrast.HIGH) {
        if (content == Content.ALTERNATE) palette.aubergine550 else palette.aubergine500
    } else {
        if (content == Content.ALTERNATE) {
            palette.halva000
        } else palette.aubergine500.copy(alpha = 0.15f)
    }
    overlayBrandDeep = if (contrast == Contrast.HIGH) {
        if (content == Content.ALTERNATE) palette.curacao550 else palette.curacao500
    } else {
        if (content == Content.ALTERNATE) {
            palette.halva000
        } else palette.curacao500.copy(alpha = 0.15f)
    }
    overlayRose = if (contrast == Contrast.HIGH) {
        if (content == Content.ALTERNATE) palette.rose550 else palette.rose500
    } else {
        if (content == Content.ALTERNATE) {
            palette.halva000
        } else palette.rose500.copy(alpha = 0.15f)
    }
    overlayPositive = if (contrast == Contrast.HIGH) {
        if (content == Content.ALTERNATE) palette.kiwi550 else palette.kiwi500
    } else {
        if (content == Content.ALTERNATE) {
            palette.halva000
        } else palette.kiwi500.copy(alpha = 0.15f)
    }
    overlayTeal = if (contrast == Contrast.HIGH) {
        if (content == Content.ALTERNATE) palette.teal550 else palette.teal500
    } else {
        if (content == Content.ALTERNATE) {
            palette.halva000
        } else palette.teal500.copy(alpha = 0.15f)
    }
    overlayWarning = if (contrast == Contrast.HIGH) {
        if (content == Content.ALTERNATE) palette.banana550 else palette.banana500
    } else {
        if (content == Content.ALTERNATE) {
            palette.halva000
        } else palette.banana500.copy(alpha = 0.15f)
    }
    overlaySick = if (contrast == Contrast.HIGH) {
        if (content == Content.ALTERNATE) palette.sick550 else palette.sick500
    } else {
        if (content == Content.ALTERNATE) {
            palette.halva000
        } else palette.sick500.copy(alpha = 0.15f)
    }
    overlayNegative = if (contrast == Contrast.HIGH) {
        if (content == Content.ALTERNATE) palette.strawberry550 else palette.strawberry500
    } else {
        if (content == Content.ALTERNATE) {
            palette.halva000
        } else
            palette
                .strawberry500.copy(alpha = 0.15f)
    }

    overlayIndependent = palette.halva000

    // Border primaries use the hue's 200 step under HIGH and its 400 step otherwise, for every hue
    // including neutral.
    borderNeutralPrimary =
        if (contrast == Contrast.HIGH) palette.halva200 else palette.halva400
    borderBrandPrimary =
        if (contrast == Contrast.HIGH) palette.aubergine200 else palette.aubergine400
    borderBrandDeepPrimary =
        if (contrast == Contrast.HIGH) palette.curacao200 else palette.curacao400
    borderRosePrimary =
        if (contrast == Contrast.HIGH) palette.rose200 else palette.rose400
    borderPositivePrimary =
        if (contrast == Contrast.HIGH) palette.kiwi200 else palette.kiwi400
    borderTealPrimary =
        if (contrast == Contrast.HIGH) palette.teal200 else palette.teal400
    borderWarningPrimary =
        if (contrast == Contrast.HIGH) palette.banana200 else palette.banana400
    borderSickPrimary =
        if (contrast == Contrast.HIGH) palette.sick200 else palette.sick400
    borderNegativePrimary =
        if (contrast == Contrast.HIGH) palette.strawberry200 else palette.strawberry400
    // Secondary borders are the hue's 300 step on both branches, so contrast has no effect on them
    // in this variant.
    borderNeutralSecondary =
        if (contrast == Contrast.HIGH) palette.halva300 else palette.halva300
    borderBrandSecondary =
        if (contrast == Contrast.HIGH) palette.aubergine300 else palette.aubergine300
    borderBrandDeepSecondary =
        if (contrast == Contrast.HIGH) palette.curacao300 else palette.curacao300
    borderRoseSecondary =
        if (contrast == Contrast.HIGH) palette.rose300 else palette.rose300
    borderPositiveSecondary =
        if (contrast == Contrast.HIGH) palette.kiwi300 else palette.kiwi300
    borderTealSecondary =
        if (contrast == Contrast.HIGH) palette.teal300 else palette.teal300
    borderWarningSecondary =
        if (contrast == Contrast.HIGH) palette.banana300 else palette.banana300
    borderSickSecondary =
        if (contrast == Contrast.HIGH) palette.sick300 else palette.sick300
    borderNegativeSecondary =
        if (contrast == Contrast.HIGH) palette.strawberry300 else palette.strawberry300
    // Tertiary borders reverse the primary mapping, with the 400 step under HIGH and 200
    // otherwise. Under HIGH contrast borderRoseTertiary is therefore rose400 while
    // borderRosePrimary is rose200, the opposite of their non-HIGH order.
    borderNeutralTertiary =
        if (contrast == Contrast.HIGH) palette.halva400 else palette.halva200
    borderBrandTertiary =
        if (contrast == Contrast.HIGH) palette.aubergine400 else palette.aubergine200
    borderBrandDeepTertiary =
        if (contrast == Contrast.HIGH) palette.curacao400 else palette.curacao200
    borderRoseTertiary =
        if (contrast == Contrast.HIGH) palette.rose400 else palette.rose200
    borderPositiveTertiary =
        if (contrast == Contrast.HIGH) palette.kiwi400 else palette.kiwi200
    borderTealTertiary =
        if (contrast == Contrast.HIGH) palette.teal400 else palette.teal200
    borderWarningTertiary =
        if (contrast == Contrast.HIGH) palette.banana400 else palette.banana200
    borderSickTertiary =
        if (contrast == Contrast.HIGH) palette.sick400 else palette.sick200
    borderNegativeTertiary =
        if (contrast == Contrast.HIGH) palette.strawberry400 else palette.strawberry200

    // Only mainLayout reads style here: halva000 when SATURATED and halva100 otherwise, so a
    // non-saturated style gives it the same colour as page.
    mainLayout = if (style == Style.SATURATED) palette.halva000 else palette.halva100
    // page is halva100 here but halva000 in the dark variant; pageContainer is halva000 in both.
    page = palette.halva100
    pageContainer = palette.halva000

    // container is halva000 here, where the dark variant uses halva050, so in this variant
    // container matches pageContainer.
    container = palette.halva000
}
