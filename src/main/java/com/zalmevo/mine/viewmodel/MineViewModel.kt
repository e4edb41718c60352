package com.zalmevo.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.common.data.bean.app.ProtocolBean
import com.zalmevo.common.data.bean.mine.MemberBaseInfoResp
import com.zalmevo.common.data.bean.mine.MemberInfoBean
import com.zalmevo.common.data.bean.mine.MemberRightsBean
import com.zalmevo.common.data.bean.mine.PersonalCouponData
import com.zalmevo.common.data.bean.mine.ProjectConfigBean
import com.zalmevo.common.data.bean.mine.ZxConfig
import com.zalmevo.common.data.bean.order.QueryCardBean
import com.zalmevo.common.data.bean.order.RemoveDataBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.mine.R

class MineViewModel(app: BaseApp, val model: DataRepository) : BaseViewModel(app) {

    var cardListData = MutableLiveData<QueryCardBean?>()

    var removeDataBean = MutableLiveData<RemoveDataBean?>()

    val bannerData = MutableLiveData<List<AdvertBean>?>()
    private fun getBannerCache() {
        val data = LocalDataSource.getMineBanner()
        bannerData.postValue(data)
    }

    fun getMineConfig(): ProjectConfigBean? {
        return LocalDataSource.getProjectConfig()
    }

    val couponData = MutableLiveData(0)
    val personalCouponData = MutableLiveData<PersonalCouponData?>()
    val zxConfigData = MutableLiveData<ZxConfig?>()
    val memberData = MutableLiveData<MemberInfoBean?>(null)
    var memberBaseInfoLiveData = MutableLiveData<MemberBaseInfoResp?>()

    var type=0
    var url = ""
    var urlData = MutableLiveData<ProtocolBean?>()
    val removeUserStatus = MutableLiveData(false)
    val unReadData = MutableLiveData(0)

    var page = 1

    override fun onCreate() {
        super.onCreate()
        getBannerCache()
        getBanner()
        personalCouponCount()
        updateMemberInfo()
        memberBaseInfo()
        unreadTotal()
        queryCard()
    }


    val lessList = listOf(
        MemberRightsBean(
            R.mipmap.mi_right1,
            "新人礼",
            "超值新人注册礼"
        ),
        MemberRightsBean(
            R.mipmap.mi_right2,
            "1:1积分",
            "消费1元积1分"
        ),
        MemberRightsBean(
            R.mipmap.mi_right3,
            "满100抵扣",
            "100积分抵扣1元"
        ),
        MemberRightsBean(
            R.mipmap.mi_right4,
            "贝享日",
            "周一10倍积分"
        ),
        MemberRightsBean(
            R.mipmap.mi_right5,
            "积分保留",
            "积分次年年底有效"
        ),
    )

    val moreList = listOf(
        MemberRightsBean(
            R.mipmap.mi_right1,
            "尊享礼",
            "价值700元升级尊享礼"
        ),
        MemberRightsBean(
            R.mipmap.mi_right6,
            "乐禾礼券",
            "38张乐禾礼券"
        ),
        MemberRightsBean(
            R.mipmap.mi_right9,
            "双倍积分",
            "消费1元积2分"
        ),
        MemberRightsBean(
            R.mipmap.mi_right7,
            "生日礼",
            "50元生日抵用金"
        ),
        MemberRightsBean(
            R.mipmap.mi_right8,
            "贝享日",
            "周一贝享日20倍积分"
        ),
        MemberRightsBean(
            R.mipmap.mi_right5,
            "积分不过期",
            "积分尊享期间不过期"
        ),
    )

    fun sensorBannerClick(advert: AdvertBean) {
        SensorRecord.onBannerClick(
            "个人中心",
            "我的Banner",
            advert.id,
            advert.name,
            advert.serialNum,
            advert.link,
            advert.shareTitle
        )
    }


    fun getBanner(){
        request(
            {
                model.getBanner("6")
            },
            {
                if (it != null) {
                    if (it.list.isNotEmpty()) {
                        bannerData.postValue(it.list)
                        LocalDataSource.updateMineBanner(it)
                    }
                }
            }
        )
    }

    fun getCouponCount() {
        request({ model.getCouponCount() }, {
            couponData.postValue(it ?: 0)
        }, { _, _ ->
        })
    }

    fun loadData() = request({
        showLoad(true)
        model.getProtocol(type)
    }, {
        showLoad(false)
        it?.firstOrNull()?.let { bean -> urlData.postValue(bean) }
    }, { errorCode, msg ->
        showLoad(false)
        ToastHelper.showFail(msg)
    })

    fun mamberZxConfig(cardType: Int) {
        request(
            { model.memberZxConfig(cardType, "") },
            { if (it != null) zxConfigData.postValue(it) })
    }

    fun memberBaseInfo() {
        request({ model.memberBaseInfo() }, {
            memberBaseInfoLiveData.postValue(it)
        }, { errorCode, msg ->

        })
    }

    fun newSensorMktClick(
        mktPosition: Int,
        module_name: String,
        mkt_id: String,
        mkt_name: String,
        mkt_rank: String
    ) {
        if (SpHelper.isLogin) {
            NewSensorRecord.mkt_click(
                "我的",
                mktPosition,
                module_name,
                mkt_id,
                mkt_name,
                mkt_rank
            )
        }
    }

    fun newSensorMktExpose(
        mktPosition: Int,
        module_name: String,
        mkt_id: String,
        mkt_name: String,
        mkt_rank: String
    ) {
        if (SpHelper.isLogin) {
            NewSensorRecord.mkt_expose(
                "我的",
                mktPosition,
                module_name,
                mkt_id,
                mkt_name,
                mkt_rank
            )

        }
    }

    fun personalCouponCount() {
        request(
            { model.personalCouponCount() },
            { personalCouponData.postValue(it) },
            { _, _ -> })
    }

    fun queryCard() {
        request(
            { model.queryCard() },
            { cardListData.postValue(it) },
            { errorCode, msg -> })
    }

    fun queryRemoveData() {
        request(
            { model.queryRemoveData() },
            { removeDataBean.postValue(it) },
            { errorCode, msg -> })
    }

    fun removeUserInfo() = request({ model.removeUserInfo() }, {
        removeUserStatus.postValue(true)
    }, { _, msg ->
        ToastHelper.showFail(msg)
    })

    fun sensorMktClick(mktName: String, moduleName: String) {
        SensorRecord.onMineKingClick(mktName, moduleName)
    }

    fun unreadTotal() {
        request({ model.unreadTotal() }, {
            val size = it?.unreadNum ?: 0
            unReadData.postValue(if (size > 99) 99 else size)
        })
    }

    fun updateMemberInfo() {
        request({ model.getMemberInfo() }, {
            LocalDataSource.updateMember(it!!)
            memberData.postValue(it)
        }, { errorCode, msg ->
        })
    }

}
