// Plain stand-in for ViewPager2's accessibility provider as app.pager.PageStepListener reads it (the
// pager it serves); no screen of the app builds one.
package b4;

public class PagerHolder {
    public Object pager;

    public PagerHolder(Object pager) {
        this.pager = pager;
    }
}
