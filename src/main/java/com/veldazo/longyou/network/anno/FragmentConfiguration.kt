package com.veldazo.longyou.network.anno

/**
 * Read by BaseFragment at construction: useEventBus marks a fragment that takes part in EventBus.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class FragmentConfiguration(val useEventBus: Boolean = false)
