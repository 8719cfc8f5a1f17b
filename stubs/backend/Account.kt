// Stand-in for the app's backend: the account calls (SMS code, picture captcha, login and its token).
package backend

import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.UUID
import javax.imageio.ImageIO
import kotlin.random.Random

internal object Account {
    val routes = mapOf<String, (Call) -> Any?>(
        "getCode" to ::getCode,
        "loginCaptcha" to ::loginCaptcha,
        "login" to ::login
    )

    private val state get() = Backend.state

    /**
     * Sends an SMS code to the phone (kept in state; an answer without data means "sent"). After
     * three sends the phone must pass a picture captcha first: the answer then carries it
     * (CaptchaBean) and no code is sent.
     */
    private fun getCode(call: Call): Any? {
        val phone = call.param("phone").orEmpty()
        if (!phone.matches(Regex("1\\d{10}"))) throw Refusal(400, "手机号输入有误")
        val count = (state.sendCounts[phone] ?: 0) + 1
        if (count > 3) {
            val text = digits(4)
            state.captchas[phone] = text
            return mapOf("need_captcha" to true, "captcha" to captchaImage(text), "send_count" to count)
        }
        state.sendCounts[phone] = count
        state.codes[phone] = digits(6)
        return Reply(null, "验证码已发送")
    }

    /** Checks the typed picture captcha; once passed, codes can be sent to the phone again. */
    private fun loginCaptcha(call: Call): Any? {
        val phone = call.param("phone").orEmpty()
        val text = state.captchas[phone]
        if (text == null || text != call.param("code")) throw Refusal(400, "图形验证码错误")
        state.captchas.remove(phone)
        state.sendCounts[phone] = 0
        return Reply(null, "验证通过")
    }

    /**
     * grant_type "phone" takes the last code sent to the phone (once) and signs up an unknown
     * phone; "password" takes the user's password. Answers a LoginBean with a new token.
     */
    private fun login(call: Call): Any? {
        val phone = call.param("phone").orEmpty()
        var isNew = false
        val user = when (call.param("grant_type")) {
            "phone" -> {
                val code = call.param("verification_code")
                if (code == null || state.codes[phone] != code) throw Refusal(400, "验证码错误")
                state.codes.remove(phone)
                state.objects("users").firstOrNull { it.str("phone") == phone } ?: newUser(phone).also { isNew = true }
            }
            "password" -> state.objects("users").firstOrNull {
                it.str("phone") == phone && it.str("password").isNotEmpty() && it.str("password") == call.param("password")
            } ?: throw Refusal(400, "手机号或密码错误")
            else -> throw Refusal(400, "不支持的登录方式")
        }
        state.sendCounts.remove(phone)
        val token = UUID.randomUUID().toString()
        state.tokens[token] = user.str("id")
        return mapOf(
            "access_token" to token, "is_new" to isNew, "is_test" to false, "bind_phone" to false,
            "uid" to user.str("id"), "jg_id" to "jg" + user.str("id"), "avatar" to user.str("avatar"),
            "nickname" to user.str("nickname"), "wx_union_id" to "", "wx_id" to ""
        )
    }

    private fun newUser(phone: String) = com.google.gson.JsonObject().apply {
        addProperty("id", ((state.objects("users").maxOfOrNull { it.str("id").toIntOrNull() ?: 0 } ?: 1000) + 1).toString())
        addProperty("phone", phone)
        addProperty("password", "")
        addProperty("nickname", "龙游用户" + phone.takeLast(4))
        addProperty("avatar", "")
        addProperty("created_at", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
        state.list("users").add(this)
    }

    private fun digits(n: Int) = (1..n).joinToString("") { Random.nextInt(10).toString() }

    /** The captcha text drawn on a small PNG, base64-encoded. */
    private fun captchaImage(text: String): String {
        val image = BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color.WHITE
        g.fillRect(0, 0, 120, 44)
        g.color = Color(0x1F4E9E)
        g.font = Font(Font.MONOSPACED, Font.BOLD, 28)
        g.drawString(text, 14, 32)
        g.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }
}
