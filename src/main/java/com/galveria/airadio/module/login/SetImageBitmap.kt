package com.galveria.airadio.module.login

import android.graphics.Bitmap

/**
 * Login effect carrying the QR code's bitmap for the QR image.
 */
data class SetImageBitmap(val bitmap: Bitmap) : LoginEffect()
