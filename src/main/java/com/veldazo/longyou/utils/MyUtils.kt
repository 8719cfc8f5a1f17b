package com.veldazo.longyou.utils

import android.content.Context
import android.content.pm.PackageManager
import unnamed.ToastUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object MyUtils {
    private val idWeights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val ID_CHECK_CODES = "10X98765432"

    fun isWxAppInstalled(context: Context): Boolean = try {
        context.packageManager.getPackageInfo("com.tencent.mm", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * An ID number with all but the first and last 4 characters starred:
     * "330825199001011234" gives "3308**********1234". Shorter numbers are returned as they are.
     */
    fun hideCardNo(cardNo: String?): String {
        if (cardNo == null || cardNo.length <= 8) return cardNo ?: ""
        return cardNo.take(4) + "*".repeat(cardNo.length - 8) + cardNo.takeLast(4)
    }

    /**
     * A name with all but its last character starred: "张三" gives "*三", "欧阳娜娜" gives "***娜".
     */
    fun privacyStr(name: String?): String {
        if (name.isNullOrEmpty() || name.length == 1) return name ?: ""
        return "*".repeat(name.length - 1) + name.last()
    }

    /**
     * Checks an 18-character resident ID number (digits, birth date, check character); a wrong
     * number shows a toast saying what is wrong and gives false.
     */
    fun IDCardValidate(idCard: String): Boolean {
        val id = idCard.uppercase()
        val error = when {
            id.isEmpty() -> "请输入身份证号码"
            !id.matches(Regex("\\d{17}[\\dX]")) -> "身份证号码应为18位"
            !isDate(id.substring(6, 14)) -> "身份证出生日期无效"
            ID_CHECK_CODES[(0 until 17).sumOf { (id[it] - '0') * idWeights[it] } % 11] != id[17] -> "身份证号码无效"
            else -> null
        }
        if (error != null) ToastUtils.showShortToast(error)
        return error == null
    }

    private fun isDate(yyyyMMdd: String): Boolean {
        val format = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        format.isLenient = false
        return try {
            val date = format.parse(yyyyMMdd)
            date != null && date.time <= System.currentTimeMillis() && yyyyMMdd.substring(0, 4).toInt() >= 1900
        } catch (e: ParseException) {
            false
        }
    }
}
