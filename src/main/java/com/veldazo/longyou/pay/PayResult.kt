/*
 * Reads three keys from a pay result map; a null map or a missing key leaves that field null.
 */
package com.veldazo.longyou.pay

/**
 * Alipay's answer to PayTask.payV2: "9000" in resultStatus means paid.
 */
class PayResult(rawResult: Map<String?, String?>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")

    override fun toString(): String {
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }
}
