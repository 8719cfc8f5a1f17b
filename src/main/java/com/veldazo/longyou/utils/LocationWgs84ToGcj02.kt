/*
 * Converts WGS-84 coordinates to GCJ-02 and then to BD-09. wgs84ToGcj02 evaluates two
 * polynomial-plus-sine offset functions on the point's distance from 105°E, 35°N. It scales both
 * offsets into degrees using the ellipsoid's radii of curvature at that latitude and adds them to
 * the input. Points outside a rough bounding box pass through unchanged. wgs84ToBd09 runs that
 * step first and then perturbs the GCJ-02 point in polar form.
 */
package com.veldazo.longyou.utils

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object LocationWgs84ToGcj02 {
    private const val equatorialRadius = 6378245.0//赤道半径：a
    private const val eccentricitySquared = 0.00669342162296594323//偏心率平方：ee

    private const val xPi = 3.14159265358979324 * 3000.0 / 180.0

    /**
     * 将wgs84转为GCJ02坐标系
     * @param latitude 纬度
     * @param longitude 经度
     * @return [0]：纬度  [1]：经度
     * */
    fun wgs84ToGcj02(latitude:Double, longitude:Double):DoubleArray{
        //判断是否需要转换（国外坐标不需要偏移）
        if (isOutOfChina(latitude,longitude)) {
            return doubleArrayOf(latitude,longitude)
        }

        // Example: latitude 39.9, longitude 116.4 gives x = 11.4 and y = 4.9.
        val xTransform = longitude - 105.0
        val yTransform = latitude - 35.0
        var deltaLat = transformLat(xTransform, yTransform)
        var deltaLon = transformLon(xTransform, yTransform)
        var radLat = latitude / 180.0 * Math.PI
        var magic = sin(radLat)
        // magic is 1 − e²·sin²φ. The meridian radius a(1−e²)/magic^1.5 and the prime-vertical
        // radius a/√magic·cosφ then turn each offset into degrees through 180/(R·π).
        magic = 1 - eccentricitySquared * magic * magic
        var sqrtMagic = sqrt(magic)
        deltaLat = (deltaLat * 180.0) / ((equatorialRadius * (1 - eccentricitySquared)) / (magic * sqrtMagic) * Math.PI)
        deltaLon = (deltaLon * 180.0) / (equatorialRadius / sqrtMagic * cos(radLat) * Math.PI)
        val mgLat = latitude + deltaLat
        val mgLon = longitude + deltaLon
        return doubleArrayOf(mgLat,mgLon)

    }
    /**
     * Takes longitude first and returns (lng, lat), the reverse order of wgs84ToGcj02; the
     * GCJ-02 step applies its bounding-box check.
     */
    fun wgs84ToBd09(lng: Double, lat: Double): Pair<Double, Double> {
        val gcj = wgs84ToGcj02(lat, lng)
        val gcjLat = gcj[0]
        val gcjLng = gcj[1]
        // Treats the GCJ-02 point as polar (radius z, angle theta), nudges both by small latitude-
        // and longitude-driven terms, then converts back and adds fixed offsets. Points outside
        // the box still get this shift, because only the GCJ-02 step checks the box.
        val z = sqrt(gcjLng * gcjLng + gcjLat * gcjLat) + 0.00002 * sin(gcjLat * xPi)
        val theta = atan2(gcjLat, gcjLng) + 0.000003 * cos(gcjLng * xPi)
        val bd_lng = z * cos(theta) + 0.0065
        val bd_lat = z * sin(theta) + 0.006
        return Pair(bd_lng, bd_lat)
    }

    /**
     * 粗略判断坐标是否在中国境外
     */
    private fun isOutOfChina(latitude:Double, longitude:Double):Boolean{
        // Example: latitude 40, longitude 150 fails the longitude test, so wgs84ToGcj02 returns it
        // unchanged.
        if (longitude < 72.004 || longitude > 137.8347) {
            return true
        }
        if (latitude < 0.8293 || latitude > 55.8271) {
            return true
        }
        return false
    }
    private fun transformLat(x:Double, y:Double):Double{
        // sqrt(abs(x)) keeps the term real west of 105°E, where x is negative.
        var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * Math.PI) + 20.0 * sin(2.0 * x * Math.PI)) * 2.0 / 3.0
        ret += (20.0 * sin(y * Math.PI) + 40.0 * sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * Math.PI) + 320 * sin(y * Math.PI / 30.0)) * 2.0 / 3.0
        return ret
    }
    private fun transformLon(x:Double, y:Double):Double{
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * Math.PI) + 20.0 * sin(2.0 * x * Math.PI)) * 2.0 / 3.0
        ret += (20.0 * sin(x * Math.PI) + 40.0 * sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * Math.PI) + 300.0 * sin(x / 30.0 * Math.PI)) * 2.0 / 3.0
        return ret
    }
}
