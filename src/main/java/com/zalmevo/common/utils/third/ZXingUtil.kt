/*
 * Renders text into black-and-white Bitmaps, either a QR code or a Code 128 barcode. Both methods
 * follow the same path: they build encode hints, let the ZXing writer produce a BitMatrix of the
 * requested size, and map each set module to a black pixel and every other one to white. The pixel
 * array is then copied into an ARGB_8888 Bitmap. Encoding failures are not caught and reach the
 * caller as exceptions.
 */
package com.zalmevo.common.utils.third

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.oned.Code128Writer
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

object ZXingUtil {

    fun createQRCode(content: String, width: Int = 200, height: Int = 200): Bitmap {
        val hints =
            mapOf(
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,  //容错率
                EncodeHintType.CHARACTER_SET to "utf-8", //字符转码格式设置
                EncodeHintType.MARGIN to 1   //空白边距 可修改
            )
        val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        // The buffer is row-major, so pixel (x, y) is at index y * width + x; at width 200 the
        // point (3, 2) is index 403.
        val pixels = IntArray(height * width)
        for (y in 0 until height) {
            for (x in 0 until width) {
                if (bitMatrix.get(x, y)) {
                    pixels[y * width + x] = Color.BLACK   //黑色的点
                } else pixels[y * width + x] = Color.WHITE    //白色的点
            }
        }
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            // Offset 0 and stride width match the row-major layout of the array filled above.
            setPixels(pixels, 0, width, 0, 0, width, height)

        }
    }

    fun createLinearCode(content: String, width: Int = 300, height: Int = 80): Bitmap {
        val hints =
            mapOf(
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,  //容错率
                EncodeHintType.CHARACTER_SET to "utf-8", //字符转码格式设置
                EncodeHintType.MARGIN to 1   //空白边距 可修改
            )
        val bitMatrix = Code128Writer().encode(content, BarcodeFormat.CODE_128, width, height, hints)
        // Same row-major layout as in createQRCode; at width 300 the point (3, 2) is index 603.
        val pixels = IntArray(height * width)
        for (y in 0 until height) {
            for (x in 0 until width) {
                if (bitMatrix.get(x, y)) {
                    pixels[y * width + x] = Color.BLACK   //黑色的点
                } else pixels[y * width + x] = Color.WHITE    //白色的点
            }
        }
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixels, 0, width, 0, 0, width, height)

        }
    }

}
