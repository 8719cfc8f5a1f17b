package unnamed

import android.app.Activity
import android.view.Gravity
import android.widget.Toast
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseApplication
import com.veldazo.longyou.databinding.ToastTipViewBinding

/**
 * Toasts on the application context. Like Toast itself they need a thread with a Looper; an empty
 * or null message shows nothing.
 */
object ToastUtils {

    fun showShortToast(msg: String?) {
        show(msg, Toast.LENGTH_SHORT, false)
    }

    fun showLongToast(msg: String?) {
        show(msg, Toast.LENGTH_LONG, false)
    }

    fun showShortToastCenter(msg: String?) {
        show(msg, Toast.LENGTH_SHORT, true)
    }

    /**
     * 积分提示: the text under the integral icon, in the middle of the screen.
     */
    fun showIntegral(activity: Activity, text: String?) {
        if (text.isNullOrEmpty()) return
        val binding = ToastTipViewBinding.inflate(activity.layoutInflater)
        binding.root.setBackgroundResource(R.drawable.toast_integral_style)
        binding.tipString.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.toast_integral_icon, 0, 0)
        binding.tipString.text = text
        val toast = Toast(activity.applicationContext)
        @Suppress("DEPRECATION")
        toast.view = binding.root
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    private fun show(msg: String?, duration: Int, center: Boolean) {
        if (msg.isNullOrEmpty()) return
        val toast = Toast.makeText(BaseApplication.instance, msg, duration)
        if (center) toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
