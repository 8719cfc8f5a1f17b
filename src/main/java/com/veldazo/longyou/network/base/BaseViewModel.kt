package com.veldazo.longyou.network.base

import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models; their requests run in the screens' scopes through
 * launchAndCollect.
 */
open class BaseViewModel : ViewModel()
