// Plain stand-in for the relocated open-addressing key table (an androidx.collection scatter map)
// that unnamed.UiEventHandler's last case removes a key from; every slot reads as empty, so a
// removal finds nothing. No screen of the app reaches it.
package registry;

import java.util.Arrays;

public final class KeyRegistry {
    public static final Table entries = new Table();

    private KeyRegistry() {
    }

    public static final class Table {
        public int capacity = 0;
        public int size = 0;
        public final long[] metadata = new long[2];
        public final Object[] keys = new Object[1];
        public final Object[] values = new Object[1];

        Table() {
            Arrays.fill(metadata, 0x8080808080808080L);
        }
    }
}
