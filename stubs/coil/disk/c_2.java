// Plain stand-in for Coil's DiskLruCache.Entry under its scrambled name: the current editor (g)
// and the entry's dirty files (d); no screen of the app reaches it.
package coil.disk;

import java.util.ArrayList;

public class c_2 {
    public Object g;
    public final ArrayList<Object> d = new ArrayList<>();
}
