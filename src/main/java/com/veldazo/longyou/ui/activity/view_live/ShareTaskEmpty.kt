/*
 * Takes an optional message string and returns without doing anything.
 */
package com.veldazo.longyou.ui.activity.view_live

object ShareTaskEmpty : (String?) -> Unit {
    override fun invoke(message: String?) {

    }
}
