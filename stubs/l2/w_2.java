// Plain stand-in for a scrambled library class ActionDispatcher reads (j().b); no caller of the app
// reaches it.
package l2;

import java.util.List;

public class w_2 {
    public List<Object> b;

    public w_2 j() {
        return this;
    }
}
