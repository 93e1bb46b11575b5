// Plain stand-in for DiffUtil.Diagonal (package-private in recyclerview): a run of size matching items from x (old) and y (new).
package diff;

public class MatchSegment {
    public int x;
    public int y;
    public int size;
}
