// Stand-in for AndroidAutoSize's ScreenUtils (me.jessyan.autosize, JitPack only, not on Maven
// Central): the screen's full size in pixels; getScreenType() is the app's screen type from the
// size BaseActivity records (app.autosize.ScreenUtils.screenPoint).
package screen

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import com.galveria.airadio.util.ScreenType

object ScreenUtils {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getScreenSize(context: Context): IntArray {
        val size = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?)?.defaultDisplay?.getRealSize(size)
        return intArrayOf(size.x, size.y)
    }

    /** Portrait when taller than wide, MaxLandscape from twice as wide as tall, else Landscape. */
    @JvmStatic
    fun getScreenType(): ScreenType {
        val point = app.autosize.ScreenUtils.screenPoint ?: return ScreenType.Landscape
        return when {
            point.x < point.y -> ScreenType.Portrait
            point.x >= 2 * point.y -> ScreenType.MaxLandscape
            else -> ScreenType.Landscape
        }
    }
}
