/*
 * Each object fixes a type string, and convertToMap reads the object's declared fields, so that
 * value is sent under the key type.
 */
package com.galveria.airadio.http.httpargs

sealed class ConfigArgs(): AbsHttpArgs() {
    abstract val type:String

    data object Agreement : ConfigArgs() {
        override val type: String = "agreement"
    }
    data object Base : ConfigArgs() {
        override val type: String = "base"
    }
    data object Upgrade : ConfigArgs() {
        override val type: String = "upgrade"
    }

    data object Live : ConfigArgs() {
        override val type: String = "live"
    }

    data object HomeBG : ConfigArgs() {
        override val type: String = "home_background"
    }

    /**
     * Joins all five single types with commas, in the order base, agreement, upgrade, live,
     * home_background.
     */
    data object All : ConfigArgs() {
        override val type: String = "base,agreement,upgrade,live,home_background"
    }

    /**
     * Same list as All, minus upgrade.
     */
    data object AllNotUpgrade : ConfigArgs() {
        override val type: String = "base,agreement,live,home_background"
    }
}
