/*
 * Loads a Bureausans TrueType font from the app's assets by mapping a Font constant to a file name
 * under fonts/ and passing that path to Typeface.createFromAsset.
 */
package ru.torbetra.etrains.views.helpers;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import androidx.annotation.NonNull;

public class TypefaceCreator {

    /**
     * Each constant carries a distinct integer id from 0 to 5, so a font choice can be stored as
     * an int and restored with fromId.
     */
    public enum Font {
        BureausansRegular(0),
        BureausansLight(1),
        BureausansBold(2),
        BureausansItalic(3),
        BureausansItalicLight(4),
        BureausansItalicBold(5),;

        public int id;

        Font(int id) {
            this.id = id;
        }

        /**
         * Linear search over values(); an id outside 0 to 5, such as 6, throws
         * IllegalArgumentException with no message.
         */
        public static Font fromId(int id) {
            for ( Font f : values() ) {
                if ( f.id == id ) {
                    return f;
                }
            }
            throw new IllegalArgumentException();
        }
    }

    @NonNull
    public static Typeface create(@NonNull Context context, @NonNull Font font) {
        AssetManager assetManager = context.getAssets();
        String fontPath = createPath(font);
        return Typeface.createFromAsset(assetManager, fontPath);
    }

    @NonNull
    private static String createPath(@NonNull Font font) {
        // For example, BureausansBold gives "fonts/Bureausans_Bold.ttf".
        return String.format("fonts/%s.ttf", getFontName(font));
    }

    @NonNull
    private static String getFontName(@NonNull Font font) {
        String result;
        switch (font) {
            case BureausansLight:
                result = "Bureausans_Light";
                break;
            case BureausansBold:
                result = "Bureausans_Bold";
                break;
            case BureausansItalic:
                result = "Bureausans_Italic";
                break;
            case BureausansItalicLight:
                result = "Bureausans_Italic_Light";
                break;
            case BureausansItalicBold:
                result = "Bureausans_Italic_Bold";
                break;
            // BureausansRegular reaches this default branch, as would any constant without its own
            // case.
            default:
                result = "Bureausans_Regular";
                break;
        }

        return result;
    }

}
