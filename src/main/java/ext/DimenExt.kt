package ext

import com.blankj.utilcode.util.SizeUtils

/** This value taken as dp, in pixels (utilcodex). */
fun Float.dp2px(): Int = SizeUtils.dp2px(this)
