/*
 * Adapts a java.util.Random to kotlin.random.Random. Every method reads the abstract random
 * property and delegates to it, so subclasses decide which instance serves each call.
 */
package app.random

import java.util.Random

abstract class AbstractRandom : kotlin.random.Random() {

    abstract val random: Random

    // 取 nextInt() 的高 bitCount 位，bitCount 为 0 时返回 0
    final override fun nextBits(bitCount: Int): Int =
        (-bitCount shr 31) and (random.nextInt() ushr (32 - bitCount))

    final override fun nextInt(): Int = random.nextInt()

    final override fun nextInt(until: Int): Int = random.nextInt(until)

    final override fun nextLong(): Long = random.nextLong()

    final override fun nextBoolean(): Boolean = random.nextBoolean()

    final override fun nextDouble(): Double = random.nextDouble()

    final override fun nextFloat(): Float = random.nextFloat()

    /**
     * Fills the caller's array in place and returns that same array.
     */
    final override fun nextBytes(array: ByteArray): ByteArray {
        random.nextBytes(array)
        return array
    }
}
