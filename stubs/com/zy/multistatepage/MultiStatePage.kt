// Stand-in for MultiStatePage's MultiStatePage (com.zy.multistatepage, not served on Maven
// Central): holds the global state-page config.
package com.zy.multistatepage

object MultiStatePage {
    @JvmStatic
    var config: MultiStateConfig = MultiStateConfig()
}
