/*
 * Type name for a no-argument function that returns a ViewModelStoreOwner when called.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import androidx.lifecycle.ViewModelStoreOwner

    internal typealias OwnerProvider = () -> ViewModelStoreOwner
