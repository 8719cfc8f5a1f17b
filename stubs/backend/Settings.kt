// Stand-in for the app's backend: app versions and their APK files, splash ads and their images, devices and
// positions the app reports, the personal-info collection counts, the user's push choice.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

internal object Settings {
    val routes = mapOf<String, (Call) -> Any?>(
        "updateApp" to ::updateApp,
        "guidePage" to ::guidePage,
        "device" to ::device,
        "reportingPosition" to ::reportingPosition,
        "getInfoCollect" to ::infoCollect,
        "isGetPush" to ::isGetPush
    )

    /** A path the state names, served from this server. */
    private fun served(url: String) = if (url.startsWith("/")) Backend.baseUrl + url else url

    /** The newest version (by version number), its file URL on this server. */
    private fun updateApp(call: Call): JsonObject? =
        Backend.state.objects("versions").maxByOrNull { it.str("version").toDouble() }?.deepCopy()
            ?.apply { addProperty("url", served(str("url"))) }

    /** The splash ads, their images on this server. */
    private fun guidePage(call: Call): JsonArray = JsonArray().also { out ->
        Backend.state.objects("ads").forEach { ad ->
            out.add(ad.deepCopy().apply {
                addProperty("image", served(str("image")))
                add("images", JsonArray().also { a -> ad.getAsJsonArray("images")?.forEach { a.add(served(it.asString)) } })
            })
        }
    }

    /** Registers the device code; answers no data, as the app expects of a stored registration. */
    private fun device(call: Call): Any? {
        val code = call.param("code") ?: throw Refusal(400, "缺少设备码")
        Backend.state.list("devices").add(JsonObject().apply { addProperty("code", code) })
        return null
    }

    private fun reportingPosition(call: Call): Any? {
        if (!call.body.has("lng") || !call.body.has("lat")) throw Refusal(400, "缺少位置")
        Backend.state.list("positions").add(call.body)
        return null
    }

    val time: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    /** What was collected of the caller of the kind [code] over the last 7 days, month and year: the uses postInfoCollect recorded. */
    private fun infoCollect(call: Call): JsonObject {
        val kind = call.param("code").orEmpty()
        val times = Backend.state.objects("infoCollects").filter { it.str("user_id") == call.user!!.str("id") && it.str("code") == kind }
            .map { LocalDateTime.parse(it.str("created_at"), time) }
        val now = LocalDateTime.now()
        fun since(from: LocalDateTime) = times.count { !it.isBefore(from) }
        return JsonObject().apply {
            addProperty("seven_day", since(now.minusDays(7))); addProperty("one_month", since(now.minusMonths(1))); addProperty("one_year", since(now.minusYears(1)))
        }
    }

    /** Stores whether the caller receives push messages; answers no data. */
    private fun isGetPush(call: Call): Any? {
        call.user!!.addProperty("push", call.param("isPushMessage") == "true")
        return null
    }

    /** The bytes of a file under /files/ (an image also under /srv/img/): a solid PNG for an image, a zip for an APK, a blank page for a PDF. */
    fun file(name: String): ByteArray? {
        val out = ByteArrayOutputStream()
        when {
            name.endsWith(".png") -> {
                val img = BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB)
                val g = img.createGraphics()
                g.color = Color(name.hashCode() and 0x7F7F7F) // dark, so white text on it (a village banner's name) reads
                g.fillRect(0, 0, 32, 32)
                g.dispose()
                ImageIO.write(img, "png", out)
            }
            name.endsWith(".apk") -> ZipOutputStream(out).use {
                it.putNextEntry(ZipEntry("version.txt").apply { time = 0 })
                it.write(name.toByteArray())
                it.closeEntry()
            }
            name.endsWith(".pdf") -> {
                // one blank page, with the cross-reference table a PDF reader needs
                val objs = listOf("<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>", "<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>")
                val pdf = StringBuilder("%PDF-1.4\n")
                val offsets = objs.mapIndexed { i, o -> pdf.length.also { pdf.append("${i + 1} 0 obj$o endobj\n") } }
                val xref = pdf.length
                pdf.append("xref\n0 4\n0000000000 65535 f \n").append(offsets.joinToString("") { "%010d 00000 n \n".format(it) })
                pdf.append("trailer<</Size 4/Root 1 0 R>>\nstartxref\n$xref\n%EOF\n")
                out.write(pdf.toString().toByteArray())
            }
            else -> return null
        }
        return out.toByteArray()
    }
}
