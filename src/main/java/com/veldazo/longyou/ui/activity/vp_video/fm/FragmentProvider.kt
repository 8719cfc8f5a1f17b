/*
 * Type name for a no-argument function that returns a Fragment when called.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import androidx.fragment.app.Fragment

internal typealias FragmentProvider = () -> Fragment
