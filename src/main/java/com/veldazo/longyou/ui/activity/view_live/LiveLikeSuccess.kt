/*
 * Takes an optional message string and performs no action with it.
 */
package com.veldazo.longyou.ui.activity.view_live

object LiveLikeSuccess : (String?) -> Unit {
    override fun invoke(message: String?) {

    }
}
