// Stand-in for MultiStatePage's MultiStateConfig (com.zy.multistatepage, not served on Maven
// Central): the texts and icons of the error / empty / loading pages, and the fade-in time.
package com.zy.multistatepage

data class MultiStateConfig(
    val errorMsg: String = "",
    val errorIcon: Int = 0,
    val emptyMsg: String = "",
    val emptyIcon: Int = 0,
    val loadingMsg: String = "",
    val alphaDuration: Long = 0L,
)
