// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize, JitPack only, not on Maven
// Central): the one settings object AutoSizeStartup fills in and AutoSizeCompat / ScreenUtils
// read. The start-up code names some settings differently from the adapting code; those names are
// accessors on the same fields (application = context, initDensity = baseDensity,
// initScaledDensity = baseDpi, initDensityDpi = initDpi, miui = useCustomMetrics,
// tmpMetricsField = metricsField, unitsManager = units).
package app.autosize;

import android.app.Application;

import com.example.autosize.unit.UnitsManager;

import java.lang.reflect.Field;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public Application context;
    public boolean baseOnWidth = true;
    public int designWidthInDp;
    public int designHeightInDp;
    public int screenWidth;
    public int screenHeight;
    public int statusBarHeight;
    /** -1 until AutoSizeStartup has run. */
    public float baseDensity = -1f;
    public float baseDpi;
    public int initDpi;
    public boolean useCacheKey = true;
    public boolean useCustomMetrics;
    public Field metricsField;
    public final UnitsManager units = new UnitsManager();
    /** Adapting is off until the start-up has put every setting in place. */
    public boolean stopped = true;

    public int getDesignWidth() {
        return designWidthInDp;
    }

    public int getDesignHeight() {
        return designHeightInDp;
    }

    public int getDesignHeightDp() {
        return designHeightInDp;
    }

    public Application getApplication() {
        return context;
    }

    public void setApplication(Application application) {
        context = application;
    }

    public float getInitDensity() {
        return baseDensity;
    }

    public void setInitDensity(float density) {
        baseDensity = density;
    }

    public float getInitScaledDensity() {
        return baseDpi;
    }

    public void setInitScaledDensity(float scaledDensity) {
        baseDpi = scaledDensity;
    }

    public int getInitDensityDpi() {
        return initDpi;
    }

    public void setInitDensityDpi(int densityDpi) {
        initDpi = densityDpi;
    }

    public boolean getMiui() {
        return useCustomMetrics;
    }

    public void setMiui(boolean miui) {
        useCustomMetrics = miui;
    }

    public Field getTmpMetricsField() {
        return metricsField;
    }

    public void setTmpMetricsField(Field field) {
        metricsField = field;
    }

    public UnitsManager getUnitsManager() {
        return units;
    }
}
