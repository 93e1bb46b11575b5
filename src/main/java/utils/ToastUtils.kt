package utils

/**
 * The app's toast (one class for the ToastUtils names): a short toast through utilcodex.
 */
object ToastUtils {
    /** The toast on screen as t_2's last kind dismisses it; utilcodex keeps its own, so it stays null here. */
    @JvmField
    var current: java.lang.ref.Reference<*>? = null

    @JvmStatic
    fun show(resId: Int) = com.blankj.utilcode.util.ToastUtils.showShort(resId)

    @JvmStatic
    fun show(text: CharSequence) = com.blankj.utilcode.util.ToastUtils.showShort(text)

    @JvmStatic
    fun showText(text: CharSequence?) = com.blankj.utilcode.util.ToastUtils.showShort(text)
}
