// Stand-in for Tencent MMKV (its AAR needs libmmkv.so, which does not load here): per-id key-value stores kept as JSON files under the app's files dir.
package com.tencent.mmkv

import android.content.Context
import org.json.JSONObject
import java.io.File

/**
 * One store per id, written through to `<filesDir>/mmkv/<id>` on every encode. In
 * MULTI_PROCESS_MODE the file is read again whenever another process has rewritten it.
 */
class MMKV private constructor(private val file: File, private val multiProcess: Boolean) {
    private var values = JSONObject()
    private var loadedStamp = Long.MIN_VALUE

    init {
        load()
    }

    @Synchronized
    private fun load() {
        values = if (file.isFile) {
            try {
                JSONObject(file.readText())
            } catch (e: Exception) {
                JSONObject()
            }
        } else {
            JSONObject()
        }
        loadedStamp = stamp()
    }

    private fun stamp() = if (file.isFile) file.lastModified() xor file.length() else Long.MIN_VALUE

    @Synchronized
    private fun value(key: String): Any? {
        if (multiProcess && stamp() != loadedStamp) load()
        return values.opt(key)
    }

    @Synchronized
    private fun put(key: String, value: Any?): Boolean {
        if (multiProcess && stamp() != loadedStamp) load()
        if (value == null) values.remove(key) else values.put(key, value)
        return try {
            file.parentFile?.mkdirs()
            val tmp = File(file.path + ".tmp")
            tmp.writeText(values.toString())
            if (!tmp.renameTo(file)) {
                file.writeText(values.toString())
                tmp.delete()
            }
            loadedStamp = stamp()
            true
        } catch (e: Exception) {
            false
        }
    }

    fun encode(key: String, value: String?): Boolean = put(key, value)

    fun encode(key: String, value: Boolean): Boolean = put(key, value)

    fun encode(key: String, value: Float): Boolean = put(key, value.toDouble())

    fun encode(key: String, value: Long): Boolean = put(key, value)

    fun decodeString(key: String): String? = value(key) as? String

    fun decodeBool(key: String): Boolean = value(key) as? Boolean ?: false

    fun decodeFloat(key: String): Float = (value(key) as? Number)?.toFloat() ?: 0f

    fun decodeLong(key: String): Long = (value(key) as? Number)?.toLong() ?: 0L

    fun remove(key: String): MMKV {
        put(key, null)
        return this
    }

    companion object {
        const val MULTI_PROCESS_MODE = 2

        private var rootDir: File? = null
        private val stores = HashMap<String, MMKV>()

        /**
         * Must run before the first mmkvWithID; returns the folder that holds the stores.
         */
        @JvmStatic
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv")
            dir.mkdirs()
            rootDir = dir
            return dir.absolutePath
        }

        @JvmStatic
        fun mmkvWithID(mmapID: String, mode: Int): MMKV {
            val dir = rootDir ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            val file = File(dir, mmapID)
            synchronized(stores) {
                return stores.getOrPut(file.absolutePath) { MMKV(file, mode == MULTI_PROCESS_MODE) }
            }
        }
    }
}
