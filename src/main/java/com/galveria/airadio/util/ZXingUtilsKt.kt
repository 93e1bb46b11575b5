/*
 * Turns text into a QR code bitmap. createQRCodeBitmap checks the input and encodes it with
 * ZXing's Encoder into a ByteMatrix of modules. renderMatrix then scales that matrix plus a quiet
 * margin into the requested size, keeping the cells square and centering the code along the spare
 * axis.
 */
package com.galveria.airadio.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextUtils

import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.ByteMatrix
import com.google.zxing.qrcode.encoder.Encoder

import java.util.EnumMap

fun renderMatrix(
    matrix: ByteMatrix, viewWidth: Int, viewHeight: Int,
    margin: Int, foregroundColor: Int, backgroundColor: Int
): Bitmap {
    // 注意图案边框和二维码图案的区分
    val estimatedWidth = matrix.width + (margin shl 1)
    // The margin counts modules on each side, so a 21-module code with margin 2 is laid out as 25
    // by 25 cells.
    val estimatedHeight = matrix.height + (margin shl 1)
    val estimatedRate = estimatedWidth * 1f / estimatedHeight
    val viewRate = viewWidth * 1f / viewHeight

    var left: Int
    var top: Int
    val cellSize: Float

    if (viewRate == estimatedRate) {
        // 宽高比例一样, 不会发生形变
        left = 0
        top = 0
        cellSize = viewWidth * 1.0f / estimatedWidth // 等价于 h / estimatedHeight
    } else if (viewRate < estimatedRate) {
        // view比较瘦高, 按照宽度缩放, 垂直方向居中
        left = 0
        cellSize = viewWidth * 1f / estimatedWidth
        // Example: a 25-cell square in a 300x400 view gives cellSize 12 and top (400 - 300)/2 =
        // 50, so the code covers rows 50 to 350.
        top = (viewHeight - viewWidth / estimatedRate).toInt() shr 1
    } else {
        // view比较矮胖, 按照高度缩放, 水平方向居中
        top = 0
        cellSize = viewHeight * 1f / estimatedHeight
        left = (viewWidth - estimatedRate * viewHeight).toInt() shr 1
    }

    val bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(backgroundColor)

    val paint = Paint()
    paint.color = foregroundColor
    paint.style = Paint.Style.FILL

    for (row in 0 until matrix.height) {
        val y = top + (row + margin) * cellSize
        for (col in 0 until matrix.width) {
            // Only modules equal to 1 are painted; every other cell keeps the background fill.
            if (matrix.get(col, row) == 1.toByte()) {
                val x = (col + margin) * cellSize + left
                canvas.drawRect(x, y, x + cellSize, y + cellSize, paint)
            }
        }
    }
    return bitmap
}

fun createQRCodeBitmap(
    contents: String?, characterSet: String, width: Int, height: Int,
    margin: Int, errorCorrectionLevel: ErrorCorrectionLevel?,
    colorCode: Int, colorBackground: Int
): Bitmap? {
    // Null or empty contents and non-positive sizes return null instead of reaching the encoder.
    if (TextUtils.isEmpty(contents) || width <= 0 || height <= 0) {
        return null
    }

    // A negative margin is treated as 0.
    val bkMargin = if (margin > 0) margin else 0
    val hintMap = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
    hintMap[EncodeHintType.CHARACTER_SET] = characterSet

    try {
        // Without a level, L is used, the lowest ZXing error-correction level.
        val qrCode = Encoder.encode(contents, errorCorrectionLevel ?: ErrorCorrectionLevel.L, hintMap)

        // 编码结果只包含二维码图案, 边框在绘制时按margin添加
        val bitMatrix = qrCode.matrix ?: return null

        return renderMatrix(
            bitMatrix, width, height,
            bkMargin, colorCode, colorBackground
        )
    } catch (e: WriterException) {
        // An encoding failure is printed and then ends in the null return below.
        e.printStackTrace()
    }
    return null
}
