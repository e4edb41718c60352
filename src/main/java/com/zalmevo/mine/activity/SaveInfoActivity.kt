/*
 * Provides the screen where a member edits their profile: avatar, nickname, gender and birthday,
 * then submits them through SaveInfoViewModel. For a new member the form starts empty and
 * editable; otherwise the stored base info is fetched and arrives in the memberBaseInfoLiveData
 * observer, which fills in and may lock fields. Every input change calls checkSubmitEnable to
 * re-evaluate the submit button from the current view state and the gender and picUrl fields. A
 * successful update writes the nickname and avatar back into the cached login and closes the
 * screen.
 */
package com.zalmevo.mine.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.lxj.xpopup.XPopup
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.data.bean.mine.MemberBaseInfoResp
import com.zalmevo.common.data.bean.req.MemberUpdateBaseInfoReq
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.GlideImageUtils
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.UploadAvatarEvent
import com.zalmevo.common.utils.route.LoginAction
import com.zalmevo.common.utils.setDF2ClickListener
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.mine.R
import com.zalmevo.mine.databinding.ActivitySaveinfoBinding
import com.zalmevo.mine.viewmodel.SaveInfoViewModel
import com.bumptech.glide.Glide
import com.lxj.xpopupext.popup.TimePickerPopup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopupext.listener.TimePickerListener

@Route(path = "/mine/save_info_activity_need_login")
class SaveInfoActivity : BaseActivity<ActivitySaveinfoBinding, SaveInfoViewModel>(),
    View.OnClickListener {
    /**
     * Holds -1 until a gender is chosen or loaded, then 1 for man and 2 for woman;
     * checkSubmitEnable treats -1 as missing.
     */
    private var gender = -1
    /**
     * Avatar URL sent on submit. It stays empty until the fetched member info or an
     * UploadAvatarEvent supplies a non-empty value.
     */
    private var picUrl: String = ""
    private var inputMethodManager: InputMethodManager? = null
    /**
     * Built lazily on first use and reused, so the year range (1900 to the current year) is fixed
     * when it is first shown.
     */
    private val timePickerPopup: TimePickerPopup by lazy {
        TimePickerPopup(this)
            .setYearRange(1900, Calendar.getInstance().get(Calendar.YEAR))
            .setDefaultDate(Calendar.getInstance())
            .setTimePickerListener(object : TimePickerListener {
                override fun onTimeChanged(date: Date?) {

                }

                // Accepts only dates strictly before now. A null date or a future date falls to
                // the error toast and leaves the birthday text unchanged.
                override fun onTimeConfirm(date: Date?, v: View?) {
                    val calendar = Calendar.getInstance()
                    val now = calendar.time
                    if (date?.before(now) == true) {
                        binding.tvBirthday.text = TimeUtils.date2String(date, "yyyy-MM-dd")
                        showHasBirthdayView()
                        checkSubmitEnable()
                    } else {
                        ToastHelper.showMessage("时间选取错误，请重新选择")
                    }

                }

            })
    }
    /**
     * Enables submit only when the nickname, birthday text and gender are all set. With
     * needPicture, the edit icon must also be gone, meaning the nickname field has been unlocked.
     * Example: nickname "ab", birthday "2000-01-01", gender 1 gives enabled; the same with the
     * edit icon still visible gives disabled when needPicture is true.
     */
    private fun checkSubmitEnable(needPicture: Boolean = false) {
        if(needPicture){
            binding.btnSubmit.isEnabled =
            binding.etNickname.text?.length ?: 0 > 0 && !StringUtils.isEmpty(binding.tvBirthday.text.toString()) && gender != -1&& binding.ivEdit.visibility==View.GONE
        }else{
            binding.btnSubmit.isEnabled =
                binding.etNickname.text?.length ?: 0 > 0 && !StringUtils.isEmpty(binding.tvBirthday.text.toString()) && gender != -1
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun getTime(date: Date?): String { //可根据需要自行截取数据显示
        // Renders a date as year-month-day, the same pattern the time picker writes into
        // tvBirthday.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    private fun selectBirthDay() {
        val builder = XPopup.Builder(this)
        builder.asCustom(timePickerPopup).show()
    }

    /**
     * The chosen option gets the circular bordered image and the other gets the plain image. The
     * isSelected flags and check marks are toggled as a pair so only one gender ever looks
     * selected.
     */
    private fun selectMan() {
        GlideImageUtils.loadCircleBorder(this, binding.ivMan, R.mipmap.mi_man)
        Glide.with(this).load(R.mipmap.mi_woman).into(binding.ivWman)
        binding.ivMan.isSelected = true
        binding.ivWman.isSelected = false
        gender = 1
        checkSubmitEnable()
        binding.ivManSelected.visibility = View.VISIBLE
        binding.ivWmanSelected.visibility = View.INVISIBLE
    }

    private fun selectWman() {
        GlideImageUtils.loadCircleBorder(this, binding.ivWman, R.mipmap.mi_woman)
        Glide.with(this).load(R.mipmap.mi_man).into(binding.ivMan)
        binding.ivMan.isSelected = false
        binding.ivWman.isSelected = true
        // Mirrors selectMan with gender 2.
        gender = 2
        checkSubmitEnable()
        binding.ivManSelected.visibility =View.INVISIBLE
        binding.ivWmanSelected.visibility =View.VISIBLE
    }

    /**
     * Adds a 32dp top margin to the nickname row; it is applied only when the fixed gender row
     * replaces the selector.
     */
    private fun setTopMargin() {
        val layoutParams = binding.llNickname.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = SizeUtils.dp2px(32f)
        binding.llNickname.layoutParams = layoutParams
    }

    /**
     * Does nothing while the birthday text is empty. Once a date is present it right-aligns the
     * text, hides the picker arrow and shows tv2.
     */
    private fun showHasBirthdayView() {
        if (binding.tvBirthday.text.isNotEmpty()) {
            binding.tvBirthday.gravity = Gravity.END
            binding.ivSelectBirthday.visibility = View.GONE
            binding.tv2.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * A null bundle gives an intent with no extras.
         */
        fun getIntent(context: Context, bundle: Bundle?): Intent {
            val intent = Intent(context, SaveInfoActivity::class.java)
            bundle?.let {
                intent.putExtras(it)
            }
            return intent
        }
    }


    override fun initParam(bundle: Bundle?) {
        // A missing "isFirst" extra is read as false.
        viewModel.isFirst = intent.getBooleanExtra("isFirst", false)
        initTitleBar()
        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        // Birthday text, its arrow, both gender rows, submit and avatar all route to onClick.
        binding.ivSelectBirthday.setDF2ClickListener(this)
        binding.tvBirthday.setDF2ClickListener(this)
        binding.llMan.setDF2ClickListener(this)
        binding.llWman.setDF2ClickListener(this)
        binding.btnSubmit.setDF2ClickListener(this)
        binding.ivPicture.setDF2ClickListener(this)
        // A new member gets an editable gender selector and no nickname lock icon. Anyone else has
        // their stored info requested, and the view is filled later by the memberBaseInfoLiveData
        // observer.
        if (viewModel.isNewer()) {
            binding.llGenderSelect.visibility = View.VISIBLE
            binding.llGenderFix.visibility = View.GONE
            binding.llGenderFixView.visibility = View.GONE
            binding.ivEdit.visibility = View.GONE
        } else {
            viewModel.memberBaseInfo()
        }

        var refer = SpHelper.refer
        SensorRecord.onMemberInformationView(refer?.referName?:"")
        // The button label is changed here as well as when a stored birthday is loaded, so a full
        // member sees the modify label even before the fetch returns.
        if(LocalDataSource.getMemberInfo()?.full == true) binding.btnSubmit.setText("确认修改")

        //在这里设置提示文字的spannable
        SpanUtils.with(binding.tvTip).append("*")
            .setForegroundColor(ColorUtils.getColor(R.color.color_main))
            .append(" 您的会员权益礼券将以“集享联盟”会员信息为依据如需修改，可前往集享联盟App修改")
            .setForegroundColor(ColorUtils.getColor(R.color.color_b1b1b1)).create()
    }

    override fun initTitleBar() {
        // Back records an analytics event before leaving through onBackPressed.
        binding.dttb.setLeftClickListener {
            SensorRecord.onMemberInformationOperate("返回")
            onBackPressed()
        }
        binding.dttb.setCenterTitleText("编辑个人信息")
        binding.dttb.isShowBottomLine(false)
        // Only new members get the right-hand skip action, which also just calls onBackPressed
        // without submitting.
        if (viewModel.isNewer()) {
            binding.dttb.setRightText("跳过")
            binding.dttb.setRightClickListener {
                SensorRecord.onMemberInformationOperate("跳过")
                onBackPressed()
            }
        }
    }

    override fun initViewObservable() {
        // Unlocks a nickname that was locked by loaded data: it enables the field, focuses it,
        // moves the cursor to the end and opens the keyboard. Hiding the icon matters because
        // checkSubmitEnable(true) requires it to be gone.
        binding.ivEdit.setOnClickListener {
            binding.etNickname.isEnabled = true
            binding.etNickname.requestFocus()
            binding.etNickname.setSelection(binding.etNickname?.text?.length ?: 0)
            binding.ivEdit.visibility = View.GONE
            checkSubmitEnable()
            KeyboardUtils.showSoftInput(this)
        }
        binding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Right-aligns the nickname and shows tv1 while there is text, and left-aligns it when
            // empty. Each edit then re-checks the submit state.
            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) {
                    binding.etNickname.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                    binding.tv1.visibility = View.VISIBLE
                } else {
                    binding.etNickname.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                    binding.tv1.visibility = View.GONE
                }
                checkSubmitEnable()
            }
        })
        // Only a non-empty URL replaces picUrl and the displayed avatar; a null event or an empty
        // URL is ignored.
        LiveBus.with(UploadAvatarEvent::class.java).observe(this, {
            it?.run {
                it.picUrl?.let { pUrl ->
                    if (!StringUtils.isEmpty(pUrl)) {
                        this@SaveInfoActivity.picUrl = pUrl
                        GlideImageUtils.loadCircleBorder(
                            this@SaveInfoActivity,
                            binding.ivPicture,
                            pUrl,
                            0f
                        )
                        checkSubmitEnable()
                    }
                }
            }
        }, false)
        // Only a true result is handled, so a false result leaves the screen open with its input
        // intact.
        viewModel.memberUpdateBaseInfoLiveData.observe(this) {
            if (it) {
                SensorRecord.onMemberInformationResult(if(gender==1) "男" else "女",binding.etNickname.text.toString(),binding.tvBirthday.text.toString())
                ToastHelper.showSuccess("提交成功")

                // The cached login is updated only if one exists. The nickname is trimmed here,
                // while the request in onClick sent it untrimmed. The avatar is overwritten only
                // when a picUrl is known, so an empty value never clears a stored one.
                LocalDataSource.getLogin()?.run {
                    nickName = binding.etNickname.text.toString().trim()
                    if (!StringUtils.isEmpty(this@SaveInfoActivity.picUrl)) {
                        this.picUrl = this@SaveInfoActivity.picUrl
                    }
                    LocalDataSource.updateLogin(this)
                }
                finish()
            }
        }
        // Fills the form from the fetched info. A stored nickname locks the field behind the edit
        // icon. Gender and birthday are applied only for a full member: genderCd 1 or 2 sets
        // gender and shows a fixed label, and any other value keeps gender at -1 with the selector
        // visible.
        viewModel.memberBaseInfoLiveData.observe(this) { memberBaseInfoResp: MemberBaseInfoResp? ->
            memberBaseInfoResp?.run {
                if (!StringUtils.isEmpty(memberBaseInfoResp.picUrl) && memberBaseInfoResp.picUrl != null) {
                    this@SaveInfoActivity.picUrl = memberBaseInfoResp.picUrl ?: ""
                    GlideImageUtils.loadCircleBorder(
                        this@SaveInfoActivity,
                        binding.ivPicture,
                        memberBaseInfoResp.picUrl ?: "",
                        0f
                    )
                    // The avatar hint text switches between change and upload depending on whether
                    // a URL came back.
                    binding.tvAvatarDes.setText("点击更换头像")
                }else{
                    binding.tvAvatarDes.setText("点击上传头像")
                }
                if (!StringUtils.isEmpty(memberBaseInfoResp.nickName)) {
                    binding.etNickname.setText(memberBaseInfoResp.nickName)
                    binding.ivEdit.visibility = View.VISIBLE
                    binding.etNickname.isEnabled = false
                }


                if (LocalDataSource.getMemberInfo()?.full == true) {
                    when (memberBaseInfoResp.genderCd) {
                        1 -> {
                            gender = 1
                            binding.llGenderSelect.visibility = View.GONE
                            setTopMargin()
                            binding.llGenderFix.visibility = View.VISIBLE
                            binding.llGenderFixView.visibility = View.VISIBLE
                            binding.tvGender.text = "男"
                        }

                        2 -> {
                            gender = 2
                            binding.llGenderSelect.visibility = View.GONE
                            setTopMargin()
                            binding.llGenderFix.visibility = View.VISIBLE
                            binding.llGenderFixView.visibility = View.VISIBLE
                            binding.tvGender.text = "女"
                        }

                        else -> {
                            binding.llGenderSelect.visibility = View.VISIBLE
                            binding.llGenderFix.visibility = View.GONE
                            binding.llGenderFixView.visibility = View.GONE
                        }
                    }
                    // A stored birthday is shown greyed and disabled, so it cannot be picked
                    // again.
                    if (!StringUtils.isEmpty(memberBaseInfoResp.birthday)) {
                        binding.tvBirthday.text = memberBaseInfoResp.birthday
                        binding.tvBirthday.setTextColor(ColorUtils.getColor(R.color.color_cccccc))
                        binding.tvBirthday.isEnabled = false
                        showHasBirthdayView()
                        binding.btnSubmit.setText("确认修改")
                    }

                }else{
                    binding.llGenderSelect.visibility = View.VISIBLE
                    binding.llGenderFix.visibility = View.GONE
                    binding.llGenderFixView.visibility = View.GONE
                }
            }
            // Runs even when the response is null. Example: a full member with genderCd 2, a
            // birthday and a nickname gets gender 2, but submit stays disabled until the edit icon
            // is tapped.
            checkSubmitEnable(true)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_select_birthday, R.id.tv_birthday -> {
                selectBirthDay()
            }

            R.id.ll_man -> {
                selectMan()
            }

            R.id.ll_wman -> {
                selectWman()
            }

            R.id.btn_submit -> {
                SensorRecord.onMemberInformationOperate("完成")
                // Sends the current gender, which can still be -1 only if the button was enabled
                // by other means, along with the raw birthday text, picUrl (possibly empty) and
                // the untrimmed nickname.
                viewModel.memberUpdateBaseInfo(
                    MemberUpdateBaseInfoReq(
                        gender,
                        binding.tvBirthday.text.toString(),
                        picUrl,
                        binding.etNickname.text.toString()
                    )
                )
            }
            R.id.iv_picture -> {
                // Opens the upload screen with the current URL under request code 1003, passing
                // LoginAction as the navigation callback.
                ARouter.getInstance()
                    .build("/mine/upload_avatar_activity_need_login")
                    .withString("url",picUrl)
                    .navigation(this, 1003, LoginAction())
            }
        }
    }

}
