// Stand-in for AndroidAutoSize's ScreenUtils (me.jessyan.autosize, JitPack only, not on Maven
// Central): the screen's full size in pixels.
package screen

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

object ScreenUtils {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getScreenSize(context: Context): IntArray {
        val size = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?)?.defaultDisplay?.getRealSize(size)
        return intArrayOf(size.x, size.y)
    }
}
