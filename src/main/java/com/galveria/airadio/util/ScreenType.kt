package com.galveria.airadio.util

/**
 * Screen shape the layouts and column counts are chosen by.
 */
enum class ScreenType {
    MaxLandscape, Landscape, Portrait
}
