/*
 * Type name for a no-argument function that returns ViewModel CreationExtras when called.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import androidx.lifecycle.viewmodel.CreationExtras

internal typealias ExtrasProvider = () -> CreationExtras
