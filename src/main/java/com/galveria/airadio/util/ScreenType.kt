/*
 * Three shape classes, ordered from narrowest aspect to widest.
 */
package com.galveria.airadio.util

/**
 * The screen's shape, which picks a layout and a column count: taller than wide, wide, or at least
 * twice as wide as tall.
 */
enum class ScreenType {
    Portrait,
    Landscape,
    MaxLandscape,
}
