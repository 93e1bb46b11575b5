package app.autosize;

/**
 * Store the data needed to modify density.
 */
public final class DensityInfo {
    /**
     * Instances are cached and shared, so changing a returned one alters later results.
     */
    public float density;

    public int densityDpi;

    public float scaledDensity;

    public DensityInfo() {
    }
}
