/*
 * Type name for a no-argument function that returns a ViewModelStore when called.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import androidx.lifecycle.ViewModelStore

internal typealias StoreProvider = () -> ViewModelStore
