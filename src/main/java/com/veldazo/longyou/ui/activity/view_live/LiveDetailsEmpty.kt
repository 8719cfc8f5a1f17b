/*
 * Takes an optional message string and does nothing with it.
 */
package com.veldazo.longyou.ui.activity.view_live

object LiveDetailsEmpty : (String?) -> Unit {
    override fun invoke(message: String?) {

    }
}
