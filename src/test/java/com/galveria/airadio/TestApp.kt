package com.galveria.airadio

import app.autosize.AutoSizeConfig
import net.ApiConfig
import org.junit.rules.ExternalResource
import radiostandin.RadioStandIn

/**
 * What the tests of one JVM share. The app's API clients keep the first base address they are given,
 * so there is one server stand-in per JVM. Robolectric starts a new FMApplication for each test in the
 * same JVM, where a device starts it once per process: [Process] resets, after each test, what the
 * startups may set only once.
 */
object TestApp {
    val standIn: RadioStandIn by lazy {
        RadioStandIn.start(0).also { System.setProperty(ApiConfig.BASE_URL_PROPERTY, it.baseUrl()) }
    }

    /** `@get:Rule val process = TestApp.Process()` in each test class that runs the real FMApplication. */
    class Process : ExternalResource() {
        override fun after() {
            AutoSizeConfig.getInstance().initDensity = -1f
        }
    }
}
