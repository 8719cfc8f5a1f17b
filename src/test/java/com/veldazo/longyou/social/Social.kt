package com.veldazo.longyou.social

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.str
import com.veldazo.longyou.Driver
import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig

/** Steps the social tests share: a logged-in start, the find tab, a list row by its text. */
object Social {
    /** The start with user 1001 logged in (its token stored where LoginActivity stores it); [prepare] adds to the stand-in's state. */
    fun home(prepare: () -> Unit = {}): Activity = Driver.home {
        Backend.state.tokens["t1001"] = "1001"
        MkvConfig.loginMsg.encode("token", "t1001")
        MkvConfig.loginMsg.encode("userId", "1001")
        prepare()
    }

    /** The home screen switched to the bottom bar's "find" page. */
    fun findTab(): Activity {
        val home = home()
        Driver.tab(home, "find")
        return home
    }

    /** The shown TextView containing [text] under [root]. */
    fun find(root: View, text: String): TextView? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView -> root.takeIf { it.text.toString().contains(text) }
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** The list row showing [text], once it is laid out. */
    fun row(a: Activity, text: String): View {
        Driver.until { find(a.window.decorView, text) != null }
        var v: View = find(a.window.decorView, text)!!
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }
}
