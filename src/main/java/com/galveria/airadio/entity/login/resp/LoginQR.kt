package com.galveria.airadio.entity.login.resp

import android.util.Log

import java.io.Serializable

import util.Logger2

import config.Toggle

data class LoginQR(
    val qrcode: String,
    val code: String,
    val expiresIn: Int,
    val orderId: String
) :Serializable{
    // When the flag is on, the QR code points at the alternate host instead of the default one
    fun getTestQrCode(): String {
        if(Toggle.flag.isEnabled()){
            Logger2.log(Log.DEBUG,"111"," $qrcode  ===== ${qrcode.replace("https://service.example","https://service-alt.example")}")
            // replace rewrites every occurrence; a qrcode without that prefix comes back
            // unchanged.
            return qrcode.replace("https://service.example","https://service-alt.example")
        }else{
            return qrcode
        }
    }
}
