/*
 * Loads four Roboto typefaces from the app's assets into static fields and hands them out by
 * integer code. getInstance creates the singleton and, given a non-null context, calls loadFonts;
 * getFont only returns what loadFonts has already stored. Calling getFont before any load yields
 * null. The typefaces are static state shared by every caller.
 */
package com.eltevel.location.app.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

public class FontUtils {

    public static final String TAG                   = "OCFontUtils - ";

    private static Typeface    fontRobotoItalic      = null;
    private static Typeface    fontRobotoBold        = null;
    private static Typeface    fontRobotoLight       = null;
    private static Typeface    fontRobotoRegular     = null;

    public static FontUtils    fontUtils             = null;

    /**
     * Instantiates a new font utils.
     */
    private FontUtils() {

    }

    /**
     * Gets the single instance of FontUtils.
     * 
     * @param context the context
     * @return single instance of FontUtils
     */
    public static FontUtils getInstance(Context context) {

        // Fonts load only on the first call. If that first context is null the fields stay unset,
        // and later calls with a context do not retry, because fontUtils is already set.
        if (fontUtils == null) {
            fontUtils = new FontUtils();
            if (context != null) {
                loadFonts(context);
            }
        }
        return fontUtils;
    }

    /**
     * Load fonts.
     * 
     * @param context the context
     */
    public static void loadFonts(Context context) {

        AssetManager assetManager = context.getAssets();

        // Each null check lets loadFonts be called again without re-reading assets that already
        // loaded.
        if (fontRobotoItalic == null) {
            fontRobotoItalic = Typeface.createFromAsset(assetManager, AppConfig.LOAD_ROBOTO_ITALIC);
        }
        if (fontRobotoBold == null) {
            fontRobotoBold = Typeface.createFromAsset(assetManager, AppConfig.LOAD_ROBOTO_BOLD);
        }
        if (fontRobotoLight == null) {
            fontRobotoLight = Typeface.createFromAsset(assetManager, AppConfig.LOAD_ROBOTO_LIGHT);
        }
        if (fontRobotoRegular == null) {
            fontRobotoRegular = Typeface.createFromAsset(assetManager, AppConfig.LOAD_ROBOTO_REGULAR);
        }

    }

    /**
     * Gets the font.
     * 
     * @param fontCode the font code
     * @return the font
     */
    public static Typeface getFont(int fontCode) {
        switch (fontCode) {

            case AppConfig.FONT_ROBOTO_REGULAR:
                return fontRobotoRegular;

            case AppConfig.FONT_ROBOTO_BOLD:
                return fontRobotoBold;

            case AppConfig.FONT_ROBOTO_LIGHT:
                return fontRobotoLight;

            case AppConfig.FONT_ROBOTO_ITALIC:
                return fontRobotoItalic;

        }
        // Any code other than the four font constants returns null, as does a known code whose
        // font was never loaded.
        return null;
    }

}
