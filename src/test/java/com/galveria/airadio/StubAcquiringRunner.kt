package com.galveria.airadio

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric leaves every "kotlin." class to the outer class loader, the project's stand-ins for
 * scrambled names under kotlin.* (z_2.B, y_2.M, p_2.N, ...) too; those then see another
 * android.view.View than the app. This runner has the sandbox load the project's own kotlin.*
 * classes (those compiled into a directory, not a jar) like the rest of the app.
 */
class StubAcquiringRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        Configuration(InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)))

    private class Configuration(b: Builder) : InstrumentationConfiguration(
        b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages, b.instrumentedClasses,
        b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument, b.packagesToNotInstrument,
        b.classesToNotInstrumentRegex
    ) {
        override fun shouldAcquire(name: String): Boolean =
            super.shouldAcquire(name) || (name.startsWith("kotlin.") &&
                javaClass.classLoader.getResource(name.replace('.', '/') + ".class")?.protocol == "file")
    }
}
