package utils

/**
 * The app's toast (one class for the ToastUtils names): a short toast through utilcodex.
 */
object ToastUtils {
    @JvmStatic
    fun show(resId: Int) = com.blankj.utilcode.util.ToastUtils.showShort(resId)

    @JvmStatic
    fun show(text: CharSequence) = com.blankj.utilcode.util.ToastUtils.showShort(text)

    @JvmStatic
    fun showText(text: CharSequence?) = com.blankj.utilcode.util.ToastUtils.showShort(text)
}
