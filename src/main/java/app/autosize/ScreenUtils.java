/*
 * Chooses the density values applied by AutoSizeCompat by comparing the screen's aspect ratio with
 * the design's. It picks a width-based, height-based or diagonal-based result from
 * computeDensityInfo. Results are cached per screen size string. getScreenSize returns screenPoint
 * when it is set and otherwise asks the platform helper with the AutoSizeConfig context.
 */
package app.autosize;

import android.graphics.Point;
import android.util.Log;

import java.util.HashMap;


public abstract class ScreenUtils {

    /**
     * Keys are "width=height" strings such as "1080=1920"; values are DensityInfo, kept for the
     * life of the process.
     */
    public static final HashMap densityInfoCache = new HashMap<>();

    /**
     * When non-null, overrides the measured screen size in getScreenSize.
     */
    public static Point screenPoint;

    /**
     * Get the current {@link DensityInfo}, chosen by comparing the screen's aspect ratio with
     * the design's: height based, width based or diagonal based.
     */
    public static DensityInfo getDensityInfo() {
        int[] screenSize = getScreenSize();
        int screenWith = screenSize[0];
        int screenHeight = screenSize[1];
        String densityCacheKey = screenWith + "=" + screenHeight;
        DensityInfo info = (DensityInfo) densityInfoCache.get(densityCacheKey);
        // On a cache miss, three candidates are built: screen width over design width, screen
        // height over design height, and screen diagonal over design diagonal.
        if (info == null) {
            int[] screenSize2 = getScreenSize();
            DensityInfo widInfo = computeDensityInfo(AutoSizeConfig.getInstance().getDesignWidth(), screenSize2[0]);
            DensityInfo heiInfo = computeDensityInfo(AutoSizeConfig.getInstance().getDesignHeight(), getScreenSize()[1]);
            float initWidth = AutoSizeConfig.getInstance().getDesignWidth();
            float initHeight = AutoSizeConfig.getInstance().getDesignHeight();
            // Design diagonal, e.g. 360 x 640 gives sqrt(539200) ≈ 734.3.
            float initScreenSize = (float) Math.sqrt(initWidth * initWidth + initHeight * initHeight);
            int[] screenSize3 = getScreenSize();
            DensityInfo dioInfo = computeDensityInfo(initScreenSize, (int) Math.sqrt(screenSize3[0] * screenSize3[0] + screenSize3[1] * screenSize3[1]));
            int initDensityDpi = AutoSizeConfig.getInstance().initDpi;
            // The width-based result is the default and stays when the screen is narrower than the
            // design ratio by more than 0.1.
            info = widInfo;

            int widDpi = info.densityDpi;
            Log.d("MyUtils", "widDPI: " + widDpi);
            int heiDpi = heiInfo.densityDpi;
            Log.d("MyUtils", "heiDPI: " + heiDpi);
            Log.d("MyUtils", "initDPI: " + initDensityDpi);
            int dioDpi = dioInfo.densityDpi;
            Log.d("MyUtils", "hypotenuseDPI: " + dioDpi);

            int[] screenSize4 = getScreenSize();
            float wh = screenSize4[0] / (screenSize4[1] * 1.0f);
            float whD = AutoSizeConfig.getInstance().getDesignWidth() / (AutoSizeConfig.getInstance().getDesignHeight() * 1.0f);

            final float ratio = 0.1f;
            Log.d("MyUtils", "getScreenSize wh: " + wh);
            Log.d("MyUtils", "getScreenSize whD: " + whD);
            // Example: a 1080 x 1920 screen with a 360 x 640 design gives wh = whD = 0.5625, so
            // the diagonal result is used. A 1920 x 1080 screen gives 1.78 > 0.6625, so the height
            // result is used.
            if (wh > whD + ratio) {
                info = heiInfo;
                Log.d("MyUtils", "return heiDPI : " + heiDpi);
            } else if (wh < whD - ratio) {
                Log.d("MyUtils", "return wid: " + widDpi);
            } else {
                info = dioInfo;
                Log.d("MyUtils", "return hypotenuse : " + dioDpi);
            }
            // Cached under the key from the first size read, even though later reads fetch the
            // size again.
            densityInfoCache.put(densityCacheKey, info);
            return info;
        }
        return info;
    }

    /**
     * @param designSize Design size.
     * @param screenSize Screen size, in pixels.
     */
    public static DensityInfo computeDensityInfo(float designSize, int screenSize) {
        // Pixels per design unit, e.g. screen 1080 over design 360 gives density 3.0, densityDpi
        // 480, and scaledDensity = baseDpi / baseDensity * 3.0.
        final float boundaryPippin = screenSize * 1.0f / designSize;
        final float pippin = AutoSizeConfig.getInstance().baseDpi
                * 1.0f
                / AutoSizeConfig.getInstance().baseDensity
                * boundaryPippin;
        DensityInfo densityInfo = new DensityInfo();
        densityInfo.density = boundaryPippin;
        densityInfo.densityDpi = (int) (160 * boundaryPippin);
        densityInfo.scaledDensity = pippin;
        return densityInfo;
    }

    /**
     * Get the pixel size of the screen.
     */

    public static int[] getScreenSize() {
        int[] ints;
        if (screenPoint != null) {
            Log.d("MyUtils", "getScreenSize: point " + screenPoint.x
                    + "point.y " + screenPoint.y);
            ints = new int[]{screenPoint.x, screenPoint.y};
            return ints;
        } else {
            Log.d("MyUtils", "getScreenSize: getScreenSize");
            // Without screenPoint, a context set by AutoSizeConfig init is required.
            if (AutoSizeConfig.getInstance().context == null) {
                throw
                        new NullPointerException("Please call the AutoSizeConfig#init() first");
            } else {
                return screen.ScreenUtils.getScreenSize(AutoSizeConfig.getInstance()
                        .context);
            }
        }
    }
}
