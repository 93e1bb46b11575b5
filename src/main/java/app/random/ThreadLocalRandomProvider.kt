/*
 * Supplies AbstractRandom's Random by reading randomHolder anew on every access.
 */
package app.random

import java.util.Random

class ThreadLocalRandomProvider : AbstractRandom() {
    override val random: Random
        get() = randomHolder.get() as Random

    val randomHolder = RandomThreadLocal(0)
}
