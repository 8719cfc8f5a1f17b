/*
 * Type name for a no-argument function that returns a ViewModelProvider.Factory when called.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import androidx.lifecycle.ViewModelProvider

internal typealias FactoryProvider = () -> ViewModelProvider.Factory
