// Scrambled name for kotlinx.coroutines.Dispatchers; c is the IO dispatcher.
package kotlinx.coroutines;

public final class d0_2 {
    private d0_2() {
    }

    public static final CoroutineDispatcher c = Dispatchers.getIO();
}
