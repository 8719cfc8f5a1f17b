// Stand-in for the app's backend: the account calls (SMS code, picture captcha, login and its token, WeChat login and phone binding, passwords, phone change, logout, account deletion).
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
        "login" to ::login,
        "wxBindingPhone" to ::wxBindingPhone,
        "checkCode" to ::checkCode,
        "forGetPwd" to ::forGetPwd,
        "setPassWord" to ::setPassWord,
        "updatePassword" to ::updatePassword,
        "getVerifyOldPhone" to ::getVerifyOldPhone,
        "getChangePhone" to ::getChangePhone,
        "destoryUser" to ::destoryUser,
        "unLogin" to ::unLogin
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
                useCode(phone, call.param("verification_code"))
                userByPhone(phone) ?: newUser(phone).also { isNew = true }
            }
            "password" -> state.objects("users").firstOrNull {
                it.str("phone") == phone && it.str("password").isNotEmpty() && it.str("password") == call.param("password")
            } ?: throw Refusal(400, "手机号或密码错误")
            "wx" -> {
                val wx = wxAccount(call.param("wx_code"))
                wx.remove("code") // an authorization code is good for one login
                state.objects("users").firstOrNull { it.str("wx_id") == wx.str("wx_id") } ?: return mapOf(
                    "access_token" to "", "is_new" to true, "is_test" to false, "bind_phone" to true, "uid" to "",
                    "jg_id" to "", "avatar" to wx.str("avatar"), "nickname" to wx.str("nickname"),
                    "wx_union_id" to wx.str("union_id"), "wx_id" to wx.str("wx_id")
                )
            }
            else -> throw Refusal(400, "不支持的登录方式")
        }
        state.sendCounts.remove(phone)
        return session(user, isNew)
    }

    /** A new token for the user, answered as a LoginBean. */
    private fun session(user: com.google.gson.JsonObject, isNew: Boolean): Map<String, Any> {
        val token = UUID.randomUUID().toString()
        state.tokens[token] = user.str("id")
        return mapOf(
            "access_token" to token, "is_new" to isNew, "is_test" to false, "bind_phone" to false,
            "uid" to user.str("id"), "jg_id" to "jg" + user.str("id"), "avatar" to user.str("avatar"),
            "nickname" to user.str("nickname"), "wx_union_id" to user.str("wx_union_id"), "wx_id" to user.str("wx_id")
        )
    }

    /** The WeChat account whose authorization issued this code (seed "wx_accounts"). */
    private fun wxAccount(code: String?) = state.objects("wx_accounts").firstOrNull { !code.isNullOrEmpty() && it.str("code") == code }
        ?: throw Refusal(400, "微信授权已失效，请重新授权")

    /** Takes the last code sent to the phone, once; refuses a wrong one. */
    private fun useCode(phone: String, code: String?) {
        if (code == null || state.codes[phone] != code) throw Refusal(400, "验证码错误")
        state.codes.remove(phone)
    }

    private fun userByPhone(phone: String) = state.objects("users").firstOrNull { it.str("phone") == phone }

    /** Binds the WeChat account to the phone (its code checked), signing up an unknown phone; logs in. */
    private fun wxBindingPhone(call: Call): Any? {
        val phone = call.param("phone").orEmpty()
        useCode(phone, call.param("code"))
        val wxId = call.param("wx_id").orEmpty()
        if (state.objects("wx_accounts").none { it.str("wx_id") == wxId }) throw Refusal(400, "微信账号不存在")
        var isNew = false
        val user = userByPhone(phone) ?: newUser(phone).also { isNew = true }
        if (user.str("wx_id").isNotEmpty() && user.str("wx_id") != wxId) throw Refusal(400, "该手机号已绑定其他微信")
        user.addProperty("wx_id", wxId)
        user.addProperty("wx_union_id", call.param("wx_union_id").orEmpty())
        if (isNew) call.param("nickname")?.let { user.addProperty("nickname", it) }
        state.sendCounts.remove(phone)
        return session(user, isNew)
    }

    /** Forgotten password, step one: the phone's code checked, a token to set the new password with. */
    private fun checkCode(call: Call): Any? {
        val phone = call.param("phone").orEmpty()
        val user = userByPhone(phone) ?: throw Refusal(400, "该手机号未注册")
        useCode(phone, call.param("code"))
        return session(user, false)
    }

    /** Both entries of the new password, checked. */
    private fun newPassword(call: Call): String {
        val pwd = call.param("pwd").orEmpty()
        if (pwd.length < 8) throw Refusal(400, "密码至少8位")
        if (pwd != call.param("confirm_pwd")) throw Refusal(400, "2次输入密码不一致")
        return pwd
    }

    /** Forgotten password, step two: the password of the user that checkCode's token names. */
    private fun forGetPwd(call: Call): Any? {
        val user = state.userByToken(call.param("token")) ?: throw Refusal(400, "验证已失效，请重新获取验证码")
        user.addProperty("password", newPassword(call))
        return Reply(null, "修改成功")
    }

    /** A first password for the logged-in user. */
    private fun setPassWord(call: Call): Any? {
        call.user!!.addProperty("password", newPassword(call))
        return Reply(null, "设置成功")
    }

    /** A new password for the logged-in user, with the code sent to their phone. */
    private fun updatePassword(call: Call): Any? {
        val user = call.user!!
        val pwd = newPassword(call)
        useCode(user.str("phone"), call.param("code"))
        user.addProperty("password", pwd)
        return Reply(null, "修改成功")
    }

    /** Phone change, step one: the code sent to the user's current phone. */
    private fun getVerifyOldPhone(call: Call): Any? {
        val user = call.user!!
        val phone = call.param("phone").orEmpty()
        if (phone != user.str("phone")) throw Refusal(400, "请输入当前绑定的手机号")
        useCode(phone, call.param("code"))
        user.addProperty("old_phone_checked", true)
        return Reply(null, "验证通过")
    }

    /** Phone change, step two: the code sent to the new phone, which no one else holds. */
    private fun getChangePhone(call: Call): Any? {
        val user = call.user!!
        if (user.str("old_phone_checked") != "true") throw Refusal(400, "请先验证原手机号")
        val phone = call.param("phone").orEmpty()
        if (userByPhone(phone) != null) throw Refusal(400, "该手机号已被绑定")
        useCode(phone, call.param("code"))
        user.remove("old_phone_checked")
        user.addProperty("phone", phone)
        return Reply(null, "更换成功")
    }

    /** Deletes the logged-in user and ends their sessions. */
    private fun destoryUser(call: Call): Any? {
        val id = call.user!!.str("id")
        state.list("users").remove(call.user)
        state.tokens.values.removeAll { it == id }
        return Reply(null, "注销成功")
    }

    /** Logs out: the user's sessions end. */
    private fun unLogin(call: Call): Any? {
        val id = call.user!!.str("id")
        state.tokens.values.removeAll { it == id }
        return Reply(null, "退出成功")
    }

    /** A new user under an id no user had before, a deleted one's included (the last one given is kept in the state). */
    private fun newUser(phone: String) = com.google.gson.JsonObject().apply {
        val id = maxOf(state.root.get("last_user_id")?.asInt ?: 0, state.objects("users").maxOfOrNull { it.str("id").toIntOrNull() ?: 0 } ?: 1000) + 1
        state.root.addProperty("last_user_id", id)
        addProperty("id", id.toString())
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
