/*
 * Base for fragments that build their root view in initLayout and serve the IUiView loading calls
 * with one lazily created LoadingView.
 */
package com.veldazo.longyou.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.veldazo.longyou.R
import com.veldazo.longyou.dialog.LoadingView
import com.veldazo.longyou.network.anno.FragmentConfiguration
import com.veldazo.longyou.network.base.IUiView

abstract class BaseFragment(contentLayoutId: Int) : Fragment(), IUiView {
    private var loadingView: LoadingView? = null
    private var useEventBus = false

    /**
     * Reads FragmentConfiguration from the runtime subclass at construction; without the
     * annotation, useEventBus stays false.
     */
    init {
        val configuration = javaClass.getAnnotation(FragmentConfiguration::class.java)
        if (configuration != null) {
            useEventBus = configuration.useEventBus
        }
    }

    abstract fun initLayout(): View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view from initLayout becomes the fragment root; container and savedInstanceState are
        // not used.
        return initLayout()
    }

    override fun showLoading() {
        if (loadingView == null) {
            // Created once and reused, and dismissLoading checks isShowing, so calling it before
            // this point does nothing.
            loadingView = LoadingView(context, R.style.dialog, "加载中...")
        }
        loadingView?.show()
    }

    override fun dismissLoading() {
        loadingView?.takeIf { it.isShowing }?.dismiss()
    }

}
