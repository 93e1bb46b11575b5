// Stand-in for a library entry ranked by an int (read by GenericComparator kind 14).
package sorting;

public class RankedEntry {
    public int rank;
}
