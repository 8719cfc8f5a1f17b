package com.veldazo.longyou.utils

import org.junit.Assert.assertArrayEquals
import org.junit.Test

/**
 * The position report sends GCJ-02 coordinates: GPS (WGS-84) fixes inside China are shifted,
 * fixes abroad pass through; both come back as [latitude, longitude].
 */
class LocationWgs84ToGcj02Test {

    @Test
    fun shiftsAFixInChina() {
        // Tian'anmen: WGS-84 39.90923 N, 116.397428 E lies about 0.0014 N, 0.0062 E off on GCJ-02 maps.
        assertArrayEquals(
            doubleArrayOf(39.910634, 116.403672),
            LocationWgs84ToGcj02.wgs84ToGcj02(39.90923, 116.397428),
            1e-5
        )
    }

    @Test
    fun leavesAFixAbroadUnchanged() {
        assertArrayEquals(doubleArrayOf(48.8566, 2.3522), LocationWgs84ToGcj02.wgs84ToGcj02(48.8566, 2.3522), 0.0)
    }
}
