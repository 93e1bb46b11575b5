// Stand-in for a library entry ordered by an int (read by GenericComparator kind 16).
package ordering;

public class OrderedEntry {
    public int order;
}
