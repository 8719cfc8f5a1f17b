/*
 * Sets up process-wide services once at startup: MMKV storage, a replaced MONOSPACE typeface, an
 * optional native library, an ExoPlayer media cache, and Glide memory and disk caches. The
 * companion instance and its simpleCache let other code share a single cache for the whole
 * process.
 */
package com.veldazo.longyou.base

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.os.Environment

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.veldazo.longyou.utils.FilePathUtil
import com.tencent.mmkv.MMKV

import java.io.File
import java.lang.reflect.Field

class BaseApplication : Application() {
    /**
     * ExoPlayer allows only one SimpleCache per folder, so this instance, created in onCreate, is
     * the one to reuse.
     */
    lateinit var simpleCache: SimpleCache

    companion object {
        // 定义全局变量
        private var context: Context? = null
        lateinit var instance: BaseApplication
    }

    override fun onCreate() {
        super.onCreate()
        // 获取上下文的方法
        context = applicationContext
        // Both are set first, so anything run later in onCreate can already use them.
        instance = this

        //初始化mmkv
        MMKV.initialize(this)
        // 修改默认字体
        initTypeface()
        try {
            // A missing native library is printed and ignored, and startup continues without it.
            System.loadLibrary("interactive_liveness_fortified")
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
        }
        // Evicts the least recently used media once the cache exceeds 1024 * 1024 * 100 =
        // 104,857,600 bytes (100 MiB).
        val evictor = LeastRecentlyUsedCacheEvictor(1024 * 1024 * 100L)
        simpleCache = SimpleCache(
            File(FilePathUtil.getCacheDir(this)),
            evictor,
            ExoDatabaseProvider(this)
        )

        saveGlideContent()
    }

    // 内容缓存策略
    private fun saveGlideContent() {
        val builder = GlideBuilder()
        // This gives a 20 MiB memory cache; the disk cache below is 200 MiB, in a folder named
        // Glide_images.
        val memoryCacheSizeBytes = 1024 * 1024 * 20
        // 指定内存大小
        builder.setMemoryCache(LruResourceCache(memoryCacheSizeBytes.toLong()))

        // 指定磁盘大小
        val diskCacheSizeBytes = 1024 * 1024 * 200
        // External storage is preferred only while it is mounted; otherwise the disk cache goes to
        // internal cache storage.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            builder.setDiskCache(
                ExternalPreferredCacheDiskCacheFactory(
                    this,
                    "Glide_images",
                    diskCacheSizeBytes.toLong()
                )
            )
        } else {
            builder.setDiskCache(
                InternalCacheDiskCacheFactory(
                    this,
                    "Glide_images",
                    diskCacheSizeBytes.toLong()
                )
            )
        }
        Glide.init(this, builder)
    }

    private fun initTypeface() {
        val fontFontPath = "fonts/SourceHanSerifCN-Regular-1.otf" //字体改变处
        // 替换 MONOSPACE 为自定义字体
        val typeface = Typeface.createFromAsset(assets, fontFontPath)
        // Reflection overwrites the static Typeface.MONOSPACE field, so any view that asks for
        // monospace afterwards draws the bundled font.
        val field: Field = Typeface::class.java.getDeclaredField("MONOSPACE")
        field.setAccessible(true)
        field.set(null, typeface)
    }

}
