/*
 * Helpers for building HTTP request data. mapToJson serializes a map with Gson into an OkHttp JSON
 * body, getReplace strips backslashes, and urlEncoded percent-encodes a string as UTF-8.
 */
package com.veldazo.longyou.utils

import com.google.gson.Gson
import java.net.URLEncoder
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MapParameterToJson {
    companion object {
        fun mapToJson(map :HashMap<String,Any>): RequestBody {
            val gson = Gson()
            val json = gson.toJson(map)
            val body = json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            return body
        }

        //把所有\的符号替换
        fun getReplace(str: String): String {
            // The Kotlin literal holds two backslashes, which as a regex matches one literal
            // backslash, so the text {\"k\"} becomes {"k"}.
            return str.replace("\\\\".toRegex(), "")
        }


        //中文转码，防止乱码
        fun urlEncoded(paramString: String): String {
            return if (paramString == "") {
                ""
            } else try {
                // URLEncoder uses form encoding, so a space becomes "+" rather than "%20"; any
                // exception yields "" instead of propagating.
                URLEncoder.encode(paramString, "UTF-8")
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }
}
