/*
 * Shows a fixed list of personal-information entries. Each click handler passes a category, an
 * item name, a purpose text, a scene or content text and a type number to setTipMsg. setTipMsg
 * packs them as intent extras and opens InventoryDetailsActivity. initLayout must assign binding
 * before initView and initListener read it. This screen loads no data of its own.
 */
package com.veldazo.longyou.ui.activity.user_msg_inventory

import android.content.Intent
import android.view.View
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityUserMsgInventoryBinding
import com.veldazo.longyou.ui.activity.user_msg_inventory.details.InventoryDetailsActivity
import com.veldazo.longyou.utils.StatusBarUtil

/**
 * 信息清册
 */
class UserMsgInventoryActivity : BaseActivity(R.layout.activity_user_msg_inventory) {
    /**
     * This is assigned in initLayout. Because it is lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityUserMsgInventoryBinding

    override fun initLayout(): View {
        binding = ActivityUserMsgInventoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initNav(false, "")
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)

    }

    override fun initListener() {
        // The six profile entries (avatar, name, phone, sex, birthday, address) all pass type 0.
        // They differ only in their strings.
        binding.headInventory.setOnClickListener {
            setTipMsg(
                "头像信息",
                "信息名称:头像",
                "使用目的:用于完成龙游通注册及展示，用户自行完善设置",
                "使用场景:修改个人资料与用户相关内容展示，如评论、点赞等，详细信息查看",
                0
            )
        }
        binding.nameInventory.setOnClickListener {
            setTipMsg(
                "用户基本信息",
                "信息名称:名字",
                "使用目的:用于完成龙游通注册及展示，用户自行完善设置",
                "使用场景:修改个人资料与用户相关内容展示，如评论、点赞等，详细信息查看",
                0
            )
        }
        binding.phoneInventory.setOnClickListener {
            setTipMsg(
                "用户基本信息",
                "信息名称:手机号",
                "使用目的:用于完成龙游通注册，登录",
                "使用场景:登录、设置、活动报名、修改密码等",
                0
            )
        }
        binding.sexInventory.setOnClickListener {
            setTipMsg(
                "用户基本信息",
                "信息名称:性别",
                "使用目的:用户自行完善设置",
                "使用场景:修改个人资料时",
                0
            )
        }
        binding.birthdayInventory.setOnClickListener {
            setTipMsg(
                "用户基本信息",
                "信息名称:生日",
                "使用目的:用户自行完善设置",
                "使用场景:修改个人资料时",
                0
            )
        }
        binding.addressInventory.setOnClickListener {
            setTipMsg(
                "用户基本信息",
                "信息名称:地址",
                "使用目的:用户自行完善设置",
                "使用场景:修改个人资料时",
                0
            )
        }
        // Location is the only entry sent with type 1.
        binding.positionInventory.setOnClickListener {
            setTipMsg(
                "用户使用过程信息",
                "信息名称:位置",
                "使用目的:提供JSSDK获取位置信息方便其它服务使用",
                "使用场景:其它服务调用JSSDK时",
                1
            )
        }
        // Images and video is the only entry sent with type 2.
        binding.imgVideoInventory.setOnClickListener {
            setTipMsg(
                "用户使用过程信息",
                "信息名称:图片和视频",
                "使用目的:在获取你等授权后，你主动使用发布朋友圈、生活广场、意见反馈以及修改头像信息，龙游通会收集图片或视频作为信息等一部分",
                "使用场景:发布朋友圈时，发布生活广场时，意见反馈时，修改头像时，其它服务调用JSSDK时",
                2
            )
        }
        // The fourth string here is a content hint, not a usage scene, yet it still travels under
        // tipStr4.
        binding.friendsInventory.setOnClickListener {
            //社交内容相关信息
            setTipMsg(
                "社交内容与用户状态信息",
                "信息名称:朋友圈",
                "使用目的:用户自行发表，或参与朋友圈互动",
                "内容:可前往「龙游通>生活广场/朋友圈或我的>我发布的」浏览朋友圈相关信息",
                3
            )
        }
        // The ID card and face recognition entries reuse type 3, the same as the friends entry.
        binding.userIds.setOnClickListener {
            //实名认证->身份证
            setTipMsg(
                "实名认证",
                "信息名称:身份证",
                "使用目的:实名认证",
                "使用场景:用户进行实名认证时",
                3
            )
        }
        binding.userFace.setOnClickListener {
            //实名认证->人脸识别
            setTipMsg(
                "实名认证",
                "信息名称:人脸识别",
                "使用目的:确保实名认证信息一致性",
                "使用场景:用户身份证信息输入正确后,进行人脸识别扫描",
                3
            )
        }
    }

    /**
     * The receiving screen must use the key names tipStr1 to tipStr4 and type to read these values
     * back.
     */
    private fun setTipMsg(
        tip1: String,
        tip2: String,
        tip3: String,
        tip4: String,
        type: Int
    ) {
        val intent = Intent()
        intent.putExtra("tipStr1", tip1)
        intent.putExtra("tipStr2", tip2)
        intent.putExtra("tipStr3", tip3)
        intent.putExtra("tipStr4", tip4)
        intent.putExtra("type", type)
        // The intent targets the class directly, so it opens InventoryDetailsActivity without any
        // intent resolution.
        intent.setClass(
            this@UserMsgInventoryActivity,
            InventoryDetailsActivity::class.java
        )
        startActivity(intent)
    }

    /**
     * This stays empty because all the content on this screen is the fixed strings in
     * initListener.
     */
    override fun initData() {

    }


}
