package ru.torbetra.kite.image

/** Predefined image ratios as 16x9, 1x1, 3x2, 4x3, 3x4. */
public object RichImageDefaults {

    /** Ratio of 16 to 9 (1.78f). */
    public const val Ratio16x9: Float = 16 / 9f

    /** Ratio of 1 to 1 (1f). */
    public const val Ratio1x1: Float = 1 / 1f

    /** Ratio of 3 to 2 (1.5f). */
    public const val Ratio3x2: Float = 3 / 2f

    /** Ratio of 4 to 3 (1.33f). */
    public const val Ratio4x3: Float = 4 / 3f

    /** Ratio of 3 to 4 (0.75f). */
    public const val Ratio3x4: Float = 3 / 4f
}
