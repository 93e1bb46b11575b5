// Stand-in for a library entry sorted by offset (read by GenericComparator kind 6).
package recycler;

public class OffsetEntry {
    public int offset;
}
