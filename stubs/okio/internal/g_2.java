// Stand-in for an okio internal zip entry, compared by its path a (GenericComparator kind 13).
package okio.internal;

public class g_2 {
    public String a;
}
