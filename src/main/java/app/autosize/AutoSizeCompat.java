/*
 * Rewrites the density fields of several DisplayMetrics objects so that layouts scale to a
 * configured design size. adaptResources picks width or height mode from AutoSizeConfig and calls
 * adaptDensity. adaptDensity computes a DisplayMetricsInfo once per packed int key and caches it
 * in densityCache. It then applies that entry's xdpi through applyMetrics to the given resources,
 * the init context's resources and, where present, their reflectively read preloaded metrics.
 * applyMetrics takes density, densityDpi and scaledDensity from ScreenUtils instead.
 * AutoSizeConfig must have been initialised with a context, or these calls throw
 * NullPointerException.
 */
package app.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.SparseArray;

import com.example.autosize.unit.Subunits;

import y5.ThreadChecks;

public abstract class AutoSizeCompat {
    /**
     * Static cache from the packed key built in adaptDensity to DisplayMetricsInfo; entries are
     * only added, never removed here.
     */
    public static final SparseArray densityCache = new SparseArray<>();

    /**
     * Applies the density computed for the given size to the resources, the application's
     * resources and their preloaded metrics. Computed values are cached.
     *
     * @param resources     {@link Resources}
     * @param sizeInDp      The size the density is computed for.
     * @param useAutoSizePx Selects the design width ({@code true}) or the design height.
     */
    public static void adaptDensity(Resources resources, float sizeInDp, boolean useAutoSizePx) {
        if (resources == null) {
            throw new NullPointerException("resources == null");
        }

        ThreadChecks.ensureMainThread();

        // sizePt is the design width in width mode and the design height otherwise; it only feeds
        // the cache key.
        final float sizePt = useAutoSizePx
                ? AutoSizeConfig.getInstance().designWidthInDp
                : AutoSizeConfig.getInstance().getDesignHeightDp();

        // Key is round((2 * sizeInDp + sizePt) * baseDpi) kept to the low 30 bits; e.g. sizeInDp
        // 360, sizePt 360, baseDpi 1 gives 1080.
        final int lastCacheDensityKey =
                Math.round(
                        (sizeInDp + sizeInDp + sizePt) * AutoSizeConfig.getInstance().baseDpi) & 0x3fffffff;

        // Bit 30 marks width mode, so a width and a height request with the same sum map to
        // different entries.
        final int densityKey =
                useAutoSizePx
                        ? (lastCacheDensityKey | 0x40000000)
                        : lastCacheDensityKey;
        // Bit 31 is set when useCacheKey is on and cleared otherwise, so the two settings never
        // share entries; with it set the key is a negative int.
        final int densityKeyRes =
                AutoSizeConfig.getInstance().useCacheKey
                        ? (densityKey | 0x80000000)
                        : (densityKey & 0x7fffffff);

        final float maxNum = 1.f;
        DisplayMetricsInfo presetMetrics = (DisplayMetricsInfo) densityCache.get(densityKeyRes);
        if (presetMetrics == null) {
            // Ratio of design dimension to sizeInDp, e.g. 360 / 360 = 1.0; sizeInDp of zero yields
            // an infinite float rather than an exception.
            float targetDensity =
                    (useAutoSizePx
                            ? AutoSizeConfig.getInstance().designWidthInDp
                            : AutoSizeConfig.getInstance().getDesignHeightDp()) * maxNum / sizeInDp;

            // Stored as the entry's scaledDensity: baseDpi / baseDensity * targetDensity.
            final float pippin =
                    AutoSizeConfig
                            .getInstance()
                            .baseDpi * maxNum / AutoSizeConfig
                            .getInstance()
                            .baseDensity * targetDensity;

            // Truncated to int, e.g. targetDensity 1.5 gives 240.
            final int targetDensityDpi = (int) (160 * targetDensity);
            final int screenWidthDp =
                    (int) (AutoSizeConfig.getInstance().designWidthInDp / targetDensity);
            final int screenHeightDp =
                    (int) (AutoSizeConfig.getInstance().getDesignHeightDp() / targetDensity);
            final float xdpi =
                    (useAutoSizePx
                            ? AutoSizeConfig.getInstance().designWidthInDp
                            : AutoSizeConfig.getInstance().getDesignHeightDp()) * maxNum / sizeInDp;

            densityCache.put(densityKeyRes,
                    new DisplayMetricsInfo(targetDensity, targetDensityDpi, pippin, xdpi, screenWidthDp,
                            screenHeightDp));
            presetMetrics = (DisplayMetricsInfo) densityCache.get(densityKeyRes);
        }

        // Only xdpi from the cached entry is used below; the other cached fields are not applied.
        final float xdpi = presetMetrics.xdpi;

        applyMetrics(resources.getDisplayMetrics(), xdpi);

        // This check runs after the passed resources' metrics were already modified, so a missing
        // context leaves them changed.
        if (AutoSizeConfig.getInstance().context == null) {
            throw
                    new NullPointerException("Please call the AutoSizeConfig#init() first");
        }

        applyMetrics(
                AutoSizeConfig.getInstance().context.getResources().getDisplayMetrics(), xdpi);

        // May be null when custom metrics are off or the field read fails; null results are
        // skipped below.
        DisplayMetrics preloadDisplayMetrics = getPreloadMetrics(resources);

        if (AutoSizeConfig.getInstance().context == null) {
            throw
                    new NullPointerException("Please call the AutoSizeConfig#init() first");
        }

        DisplayMetrics appPreloadDisplayMetrics =
                getPreloadMetrics(AutoSizeConfig.getInstance().context.getResources());

        if (preloadDisplayMetrics != null) {
            applyMetrics(preloadDisplayMetrics, xdpi);
        }

        if (appPreloadDisplayMetrics != null) {
            applyMetrics(appPreloadDisplayMetrics, xdpi);
        }
    }

    /**
     * Adapts the resources to the design width or the design height, as configured.
     */
    public static void adaptResources(Resources resources) {
        // The design width or height is passed as sizeInDp, so targetDensity becomes the ratio of
        // designWidthInDp (or getDesignHeightDp) to it.
        if (AutoSizeConfig.getInstance().baseOnWidth) {
            adaptDensity(resources,
                    AutoSizeConfig.getInstance().getDesignWidth(),
                    true);
        } else {
            adaptDensity(resources,
                    AutoSizeConfig.getInstance().getDesignHeight(),
                    false);
        }
    }

    public static DisplayMetrics getPreloadMetrics(Resources resources) {
        // Returns null unless useCustomMetrics is on and metricsField is set; any exception from
        // the reflective read also yields null.
        if (AutoSizeConfig.getInstance().useCustomMetrics && AutoSizeConfig.getInstance().metricsField != null) {
            try {
                return (android.util.DisplayMetrics) AutoSizeConfig.getInstance().metricsField.get(resources);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Copies the density trio from the screen-based DensityInfo, then scales xdpi by the
     * configured subunit: PT multiplies by 72 (1.0 gives 72), MM by 25.4, IN keeps it; a null
     * subunits value throws NullPointerException at the switch.
     */
    public static void applyMetrics(DisplayMetrics metrics, float xdpi) {
        DensityInfo info = ScreenUtils.getDensityInfo();
        metrics.density = info.density;
        metrics.densityDpi = info.densityDpi;
        metrics.scaledDensity = info.scaledDensity;
        switch ((Subunits) AutoSizeConfig.getInstance().units.subunits) {
            case PT:
                metrics.xdpi = xdpi * 72.f;
                break;
            case MM:
                metrics.xdpi = xdpi * 25.4f;
                break;
            case IN:
                metrics.xdpi = xdpi;
                break;
        }
    }
}
