package paths

/** Path helpers of the start-up code. */
object PathUtils {
    /** child appended to parent, e.g. join(".../logs", "/") gives ".../logs/". */
    @JvmStatic
    fun join(parent: String, child: String): String = parent + child
}
