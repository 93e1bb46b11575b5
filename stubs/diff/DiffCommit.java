// Plain stand-in for an AsyncListDiffer result waiting to be applied (a lambda class in recyclerview); no screen of the app reaches it.
package diff;

import java.util.List;

public class DiffCommit {
    public ListDiffer differ;
    public int generation;
    public List newList;
    public Runnable commitCallback;
}
