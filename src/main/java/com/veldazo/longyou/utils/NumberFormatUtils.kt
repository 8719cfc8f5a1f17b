/*
 * Turns a count into short display text: with the flag set it caps at "99+", otherwise it
 * abbreviates to 万 (ten thousand) or 亿 (hundred million) units with at most one truncated decimal.
 * Both overloads run the same steps on a BigDecimal copy of the input, so Int and Long callers get
 * identical text for equal values, returned in a new StringBuffer the caller may keep appending
 * to.
 */
package com.veldazo.longyou.utils

import java.math.BigDecimal

object NumberFormatUtils {

    /**
     * 格式化数字 intType为true时超过100显示99+，否则按万、亿格式化
     */
    fun formatNum(num: Int, intType: Boolean): StringBuffer{
        val stringBuffer =  StringBuffer()
        val bd100 = BigDecimal("100")
        val bd1w = BigDecimal("10000")
        val bd1y = BigDecimal("100000000")
        var numStr = ""
        var numberC = ""
        val bd = BigDecimal(num)
        if (intType){
            // The threshold is inclusive: 100 itself already shows "99+", while 99 shows "99".
            if (bd.compareTo(bd100) == 0 ||  bd.compareTo(bd100) == 1){
                stringBuffer.append("99+")
            }else{
                stringBuffer.append(num)
            }
        }else{
            // Values below 10000, negatives included, are printed unchanged, e.g. 9999 gives
            // "9999".
            if (bd.compareTo(bd1w) == -1){
                numStr = bd.toString()
            }else if (bd.compareTo(bd1w) == 0 && bd.compareTo(bd1w) == 1
                || bd.compareTo(bd1y) == -1){
                // Since the first branch already took everything under 10000, this condition holds
                // exactly for values below 100000000; divide is exact, so 12345 becomes 1.2345 and
                // 20000 becomes 2 with no decimal point.
                numStr = bd.divide(bd1w).toString()
                numberC = "万"
            }else if (bd.compareTo(bd1y) == 0 || bd.compareTo(bd1y) == 1){
                numStr = bd.divide(bd1y).toString()
                numberC = "亿"
            }else{
                numberC = ""
            }
            if ("" != numStr){
                //判断是否有小数点
                if (numStr.indexOf(".") == -1){
                    stringBuffer.append(numStr).append(numberC)
                }else{
                    // Only the first decimal digit is examined and kept, so digits are cut, not
                    // rounded: 19999 gives 1.9999 and then "1.9万", while 10500 gives 1.05, whose
                    // first decimal is 0, so it becomes "1万".
                    val pointNum = numStr.substring(numStr.indexOf(".")+1,numStr.indexOf(".")+2)
                    //不为0
                    if (pointNum != "0"){
                        stringBuffer.append(numStr.substring(0,numStr.indexOf(".")+2)).append(numberC)
                    }else{
                        //为0丢弃小数点和小数部分
                        stringBuffer.append(numStr.substring(0,numStr.indexOf("."))).append(numberC)
                    }
                }
            }
        }
        // Fallback so the caller never receives an empty buffer.
        if (stringBuffer.isEmpty()){
            stringBuffer.append("0")
        }
        return stringBuffer
    }
    /**
     * 格式化数字 intType为true时超过100显示99+，否则按万、亿格式化
     */
    fun formatNum(num: Long, intType: Boolean): StringBuffer{
        // Same steps as the Int overload; Long lets counts far past 亿 through, e.g. 250000000000
        // divides to 2500 and prints "2500亿".
        val stringBuffer =  StringBuffer()
        val bd100 = BigDecimal("100")
        val bd1w = BigDecimal("10000")
        val bd1y = BigDecimal("100000000")
        var numStr = ""
        var numberC = ""
        val bd = BigDecimal(num)
        if (intType){
            if (bd.compareTo(bd100) == 0 ||  bd.compareTo(bd100) == 1){
                stringBuffer.append("99+")
            }else{
                stringBuffer.append(num)
            }
        }else{
            if (bd.compareTo(bd1w) == -1){
                numStr = bd.toString()
            }else if (bd.compareTo(bd1w) == 0 && bd.compareTo(bd1w) == 1
                || bd.compareTo(bd1y) == -1){
                numStr = bd.divide(bd1w).toString()
                numberC = "万"
            }else if (bd.compareTo(bd1y) == 0 || bd.compareTo(bd1y) == 1){
                numStr = bd.divide(bd1y).toString()
                numberC = "亿"
            }else{
                numberC = ""
            }
            if ("" != numStr){
                //判断是否有小数点
                if (numStr.indexOf(".") == -1){
                    stringBuffer.append(numStr).append(numberC)
                }else{
                    val pointNum = numStr.substring(numStr.indexOf(".")+1,numStr.indexOf(".")+2)
                    //不为0
                    if (pointNum != "0"){
                        stringBuffer.append(numStr.substring(0,numStr.indexOf(".")+2)).append(numberC)
                    }else{
                        //为0丢弃小数点和小数部分
                        stringBuffer.append(numStr.substring(0,numStr.indexOf("."))).append(numberC)
                    }
                }
            }
        }
        if (stringBuffer.isEmpty()){
            stringBuffer.append("0")
        }
        return stringBuffer
    }
}
