/*
 * Runs the menu screen: it finds a store, loads that store's menu and cart, and passes user
 * actions on goods to the view model. Control starts in initParam. initParam wires the views
 * through initEvent and then calls queryData. queryData either gets a location fix through
 * flushLocate or goes straight to the store or address that MenuActivity chose in advance. A store
 * pick ends in onSelectStore. Store lists that the view model publishes are handled in
 * tangShiStoreChanged or waiMaiStoreChanged, depending on SpHelper.menuModel. The view model,
 * SpHelper, LocalDataSource and MenuActivity's companion fields hold the shared state, and LiveBus
 * events from other screens come back in through initViewObservable.
 */
package com.zalmevo.mart

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnticipateInterpolator
import android.view.animation.LinearInterpolator

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import coil.load

import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.common.base.ViewModelFactory
import com.zalmevo.common.data.bean.app.CartUpdateEvent
import com.zalmevo.common.data.bean.app.GoodsBean
import com.zalmevo.common.data.bean.app.MenuLv1
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.mine.AddressBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.AddCartAnimEvent
import com.zalmevo.common.utils.bus.AddressBeanEvent
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.LoginEvent
import com.zalmevo.common.utils.bus.MenuModeEvent
import com.zalmevo.common.utils.bus.OrderCreatedEvent
import com.zalmevo.common.utils.bus.PositionEvent
import com.zalmevo.common.utils.bus.SettlementActivityFinish
import com.zalmevo.common.utils.bus.StoreSelectEvent
import com.zalmevo.common.utils.route.LoginAction
import com.zalmevo.common.utils.third.AMapHelper
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.widget.CenterCommonDialog
import com.zalmevo.common.widget.SimplePopup
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.mart.databinding.FragmentMartBinding
import com.zalmevo.mart.viewmodel.CartViewModel
import com.zalmevo.mart.viewmodel.MenuViewModel
import com.zalmevo.mart.widget.CouponProductDetailPopup
import com.zalmevo.mart.widget.LinkRecyclerView
import com.zalmevo.mart.widget.MenuModeView
import com.zalmevo.mart.widget.RecStorePopup
import com.zalmevo.mart.widget.SelectStorePopup
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle

import org.koin.android.ext.android.get

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils

@SensorsDataFragmentTitle(title = "点单")
class MenuFragment : BaseFragment<FragmentMartBinding, MenuViewModel>() {

	/**
	 * Handed to recyclerLink in initParam. It checks goods status codes before any cart change or
	 * navigation.
	 */
	private val clickEvent = object : LinkRecyclerView.GoodsItemEvent {
		// Returns false whenever the change is refused or redirected. The offline-store branch
		// shows a toast and returns false without touching the cart. The analytics call runs
		// before any check, so blocked taps are recorded too.
		override fun onGoodsNumChanged(data: GoodsBean, oldNum: Int, newNum: Int): Boolean {
			// Runs before every check. newNum above oldNum picks the add label, and any other
			// pair, including equal counts, picks the reduce label.
			viewModel.sensorGoodsOption(
				if (newNum > oldNum) {
					"加商品"
				} else {
					"减商品"
				}, data
			)
			//判断商品状态
			if (data.status == 2) {
				// Statuses 2, 3 and 4 each block the change with their own toast. Any other status
				// falls through to the add or reduce logic.
				ToastHelper.showMessage(getString(R.string.toast_goods_status_2))
				return false
			}
			if (data.status == 3) {
				ToastHelper.showMessage(getString(R.string.toast_goods_status_3))
				return false
			}
			if (data.status == 4) {
				ToastHelper.showMessage(getString(R.string.toast_goods_status_4))
				return false
			}
			if (newNum > oldNum) {
				//添加
				if (!viewModel.directTakeAble(data)) {
					// Goods that viewModel.directTakeAble rejects cannot be added from the list.
					// The list page is stored as the refer and the detail page opens instead.
					SpHelper.updateRefer("商品列表页", "加商品")
					openGoodsDetail(data)
					return false
				}
				if (LocalUtils.isStoreOffLine()) {
					ToastHelper.showMessage(getString(R.string.text_store_business_off))
					return false
				} else {
					// The cart gets the difference, so going from 2 to 3 passes 1.
					viewModel.updateCart(data, newNum - oldNum)
				}
			} else {
				//减少
				if (!viewModel.directTakeAble(data) && oldNum != 1) {
					// For goods that are not directly takeable, a reduce is refused unless oldNum
					// is 1. When oldNum is above 1, a popup offers to open the cart. When oldNum
					// is 0 or less, the reduce is refused with no popup.
					if (oldNum > 1) SimplePopup.Builder(requireContext())
						.setContent(R.string.text_to_cart_delete)
						.setNegative(R.string.text_cancel) { it.dismiss() }
						.setPositive(R.string.text_go_to_delete) {
							it.dismiss()
							// The confirm button only expands the cart view. The count itself is
							// not changed here.
							binding.vCart.animExpand(true)
						}.show()
					return false
				} else {
					// Reached when the goods are directly takeable or oldNum is 1. For example,
					// going from 1 to 0 passes -1.
					viewModel.updateCart(data, newNum - oldNum)
				}
			}
			// Reached only after viewModel.updateCart has run.
			return true
		}

		// Only statuses 2 and 3 block a tap, so status 4 goods still open their detail page. The
		// refer and the button type from `from` are stored before navigation.
		override fun onItemClick(
			from: String,
			data: GoodsBean
		) {
			if (data.status == 2) {
				ToastHelper.showMessage(getString(R.string.toast_goods_status_2))
				return
			}
			if (data.status == 3) {
				ToastHelper.showMessage(getString(R.string.toast_goods_status_3))
				return
			}
			SpHelper.updateRefer("商品列表页")
			SpHelper.updateButtonType(from)
			openGoodsDetail(data)
		}

		override fun onCategoryClick(category: MenuLv1) {
			viewModel.sensorMenu1Click(category.categoryName)
		}

		// Only position 0 leads to a call. Position 2 enters the outer branch with no effect, and
		// other positions are ignored.
		override fun onScrollStateChanged(position: Int, offSet: Int) {
			when (position) {
				0, 2 -> {
					when (position) {
						0 -> {
							binding.recyclerLink.sensorMenuView()
						}
					}
				}
			}
		}
	}

	/**
	 * The location prompt uses this to open system settings. Whatever the result, queryData(true)
	 * runs again on return, so a permission granted there takes effect. Because it is a property,
	 * it is registered before the fragment starts, as the Activity Result API requires.
	 */
	val launcher = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) {
		queryData(true)
	}

	/**
	 * Moves the product image from event.startLocation to viewModel.lastPosition over 550 ms.
	 * During the move it shrinks to half size and fades out. X moves linearly while Y uses
	 * AnticipateInterpolator, so the image first moves back a little vertically and then heads for
	 * the target.
	 */
	private fun animAddCart(event: AddCartAnimEvent) {
		val start = event.startLocation
		binding.ivAnim.translationX = start[0].toFloat()
		binding.ivAnim.translationY = start[1].toFloat()
		// size(160) sets the size Coil decodes the image at.
		binding.ivAnim.load(event.picUrl) { size(160) }
		val startX = binding.ivAnim.translationX
		val startY = binding.ivAnim.translationY
		val endX = viewModel.lastPosition[0]
		val endY = viewModel.lastPosition[1]
		val animatorX = ObjectAnimator.ofFloat(binding.ivAnim, "translationX", startX, endX)
		animatorX.interpolator = LinearInterpolator()
		val animatorY = ObjectAnimator.ofFloat(binding.ivAnim, "translationY", startY, endY)
		animatorY.interpolator = AnticipateInterpolator()
		val scaleX = ObjectAnimator.ofFloat(binding.ivAnim, "scaleX", 1f, 0.5f)
		scaleX.interpolator = LinearInterpolator()
		val scaleY = ObjectAnimator.ofFloat(binding.ivAnim, "scaleY", 1f, 0.5f)
		scaleY.interpolator = LinearInterpolator()
		// The alpha has three keyframes spread linearly over the set's duration: 1.0 at 0 ms, 0.8
		// at 275 ms and 0.0 at 550 ms. Most of the fade happens in the second half.
		val alpha = ObjectAnimator.ofFloat(binding.ivAnim, "alpha", 1.0f, 0.8f, 0.0f)
		alpha.interpolator = LinearInterpolator()
		AnimatorSet().apply {
			duration = 550
			playTogether(animatorX, animatorY, scaleX, scaleY, alpha)
		}.start()
	}

	/**
	 * Slides ivToTop sideways by 40 dp. When range is 2 it moves from 0 to the offset, and for any
	 * other range it moves from the offset back to 0.
	 */
	private fun animExpand(range: Int, oldRange: Int) {
		val offset = SizeUtils.dp2px(40f).toFloat()
		val trans = ObjectAnimator.ofFloat(
			binding.ivToTop,
			"translationX",
			if (range == 2) 0f else offset,
			if (range == 2) offset else 0f
		)
		trans.duration = 350
		trans.interpolator = AccelerateDecelerateInterpolator()
		trans.startDelay = 0
		trans.start()
		// Visibility is set as soon as the slide starts, not when it ends. For example, oldRange
		// 50 hides the button while it is still moving.
		binding.ivToTop.visibility = if (oldRange < 100) View.INVISIBLE else View.VISIBLE
	}

	/**
	 * Queries a location. On success it takes the first source that applies, in this order:
	 * MenuActivity's preselected store; then its preselected address, only in mode 2; then a
	 * reload of the current mode, only when isInit is true. On failure it shows the location
	 * prompt. hasNoLocation is read before the query, so PositionEvent is posted only when no
	 * location was stored before.
	 */
	private fun flushLocate(
		isInit: Boolean = false,
		showPermission: Boolean = false
	) {
		//首次定位
		val hasNoLocation = LocalDataSource.getLocation() == null
		// In this path the query runs only after the user confirms the dialog. Cancelling only
		// closes it.
		if (showPermission) {
			val dialog =
				CenterCommonDialog(requireContext())
			dialog.setTitle("“示例应用”想要开启定位功能")
			dialog.isTitleBold(true)
			dialog.setContent("开启定位功能获取附近门店信息,更好的为您提供服务")
			dialog.setConfirmText("马上去开启")
			dialog.setCancelText("不要了")
			//content字体大小
			dialog.setContentSize(R.dimen.s14)
			dialog.setCancelListener {
				dialog.dismiss()
			}
			dialog.setConfirmListener {
				AMapHelper.queryLocation(this, {
					//首次定位
					if (hasNoLocation) {
						//发出定位更改
						LiveBus.with(PositionEvent::class.java).postValue(PositionEvent(true))
					}
					val mode = SpHelper.menuModel
					val storePre = (activity as? MenuActivity)?.storePre
					val addressPre = (activity as? MenuActivity)?.addressPre
					if (storePre != null) {
						onSelectStore(storePre, addressPre)
					} else if (addressPre != null && 2 == mode) {
						viewModel.onAddressSelect(addressPre)
					} else if (isInit) {
						// Unlike the no-dialog path below, this branch omits the second argument
						// of onMenuModeChanged and sends no commodity_list_view record.
						viewModel.onMenuModeChanged(mode)
					}
				}, {
					binding.vLocation.visibility = View.VISIBLE
				})
			}
			CenterCommonDialog.show(requireContext(), dialog)
		} else {
			AMapHelper.queryLocation(this, {
				//首次定位
				if (hasNoLocation) {
					//发出定位更改
					LiveBus.with(PositionEvent::class.java).postValue(PositionEvent(true))
				}
				val mode = SpHelper.menuModel
				val storePre = (activity as? MenuActivity)?.storePre
				val addressPre = (activity as? MenuActivity)?.addressPre
				// Sent on every successful fix in this path. Distance falls back to 0 and the
				// refer name to the home label.
				NewSensorRecord.commodity_list_view(
					LocalUtils.orderModeToStr(mode),
					storePre?.storeId,
					storePre?.storeName,
					storePre?.distance ?: 0f,
					MenuActivity.referName ?: "首页",
					MenuActivity.referModuleName,
					MenuActivity.referAdviceName
				)
				if (storePre != null) {
					onSelectStore(storePre, addressPre)
				} else if (addressPre != null && 2 == mode) {
					viewModel.onAddressSelect(addressPre)
				} else if (isInit) {
					viewModel.onMenuModeChanged(mode, true)
				}
			}, {
				binding.vLocation.visibility = View.VISIBLE
			})
		}
	}

	/**
	 * Called once, from initParam. It wires the toolbar, mode switcher, location prompt, cart view
	 * and back-to-top button.
	 */
	private fun initEvent() {
		binding.toolbar.navigateBack {
			activity?.onBackPressed()
		}
		binding.vMenu.apply {
			init(this@MenuFragment)
			setOnMenuListener(object : MenuModeView.OnMenuOption {
				override fun onMenuModeChanged(mode: Int) {
					viewModel.onMenuModeChanged(mode)
					updateTitle(mode)
				}

				override fun onTapMoreAddress() {
					tapSelectAddress()
				}

				override fun onTapMoreStore() {
					tapSelectStore()
				}
			})
		}
		binding.vLocation.choose { tapSelectStore() }
		binding.vLocation.location {
			// When the location permission is not available, the code LocalDataSource returns
			// picks a settings screen. 1 opens this app's details page, 2 opens the system
			// location settings, and any other value does nothing. With the permission,
			// flushLocate runs its dialog path.
			if (!LocalDataSource.getLocatePermissionAble()) {
				when (LocalDataSource.getUpdatePermissionOnFail()) {
					1 -> {
						val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
						val uri = Uri.parse("package:com.zalmevo.coffee")
						intent.data = uri
						launcher.launch(intent)
					}

					2 -> {
						launcher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
					}

					else -> {}
				}
			} else {
				flushLocate(isInit = true, showPermission = true)
			}
		}
		// Scoped to this fragment through the Koin factory and registered as a lifecycle observer
		// of the fragment.
		val cartModel = ViewModelProvider(
			this,
			get<ViewModelFactory>()
		)[CartViewModel::class.java].apply {
			lifecycle.addObserver(this)
		}
		binding.vCart.apply {
			bindMask(this@MenuFragment.binding.vMask)
			observeData(cartModel, this@MenuFragment)
			setOnStoreOff(
				onSelectStore = { tapSelectStore() },
				onSelectAddress = { tapSelectAddress() }
			)
		}
		// When the settlement screen closes, the sdg choice is cleared and the cart is fetched
		// again.
		LiveBus.with(SettlementActivityFinish::class.java).observe(this, {
			cartModel.setUseSdg(null)
			cartModel.refreshCartData()
		}, false)
		binding.ivToTop.setOnClickListener {
			// ClickFilter drops rapid repeated taps.
			if (ClickFilter.isDoubleClick()) return@setOnClickListener
			binding.recyclerLink.scrollListTo(0, true)
		}
	}

	/**
	 * The goods callback and the empty-state view are set before any data arrives. initEvent runs
	 * before queryData, so the cart view is bound to its model before the first store pick calls
	 * vCart.loadCartByStore.
	 */
	override fun initParam(bundle: Bundle?) {
		binding.recyclerLink.setGoodsItemCallback(clickEvent)
		binding.vEmpty.preSetEmpty(
			R.mipmap.ma_no_cart,
			getString(R.string.text_no_goods_in_store)
		).preSetBadNet { viewModel.onReLoad() }
			.registerSuccess(binding.recyclerLink)
		updateTitle(SpHelper.menuModel)
		initEvent()
		queryData(true)
	}

	/**
	 * Routes view model LiveData and LiveBus events to the views. storeData holds the
	 * Pair(address, store) that onSelectStore posts.
	 */
	override fun initViewObservable() {
		LiveBus.with(LoginEvent::class.java).observe(this, {
			queryData(true)
		}, false)
		viewModel.storeData.observe(this) {
			//选中门店/收货地址回显
			binding.vMenu.updateUI(it.second, it.first)
		}
		// Handled by the current SpHelper.menuModel: 2 goes to waiMaiStoreChanged, 1 goes to
		// tangShiStoreChanged, and other modes ignore the list.
		viewModel.storeListData.observe(this) { wrap ->
			when (SpHelper.menuModel) {
				2 -> {
					waiMaiStoreChanged(wrap.storeList)
				}

				1 -> {
					tangShiStoreChanged(wrap.storeList)
				}
			}
		}
		viewModel.menuData.observe(this) {
			// A null goods list is passed on as an empty list.
			binding.recyclerLink.setMenuData(it.first ?: listOf(), it.second)
		}
		viewModel.pageState.observe(this) { state ->
			binding.vMenu.showState(state)
		}
		viewModel.advertData.observe(this) {
			binding.vMenu.showStoreAdvert(it)
		}
		LiveBus.with(MenuModeEvent::class.java).observe(this, { event ->
			binding.vMenu.updateMode()
			updateTitle(event.mode)
			viewModel.onMenuModeChanged(event.mode)
		}, false)

		LiveBus.with(CartUpdateEvent::class.java).observe(this, {
			binding.recyclerLink.updateCartNum(it)
		})
		LiveBus.with(StoreSelectEvent::class.java).observe(this, {
			if (it.isDeal) {
				// A store chosen elsewhere is applied only when isDeal is true. In mode 2 the
				// saved address is passed along with it.
				onSelectStore(it.storeBean, if (2 == it.mode) LocalDataSource.getMyAddress() else null)
			}
		}, false)
		LiveBus.with(AddressBeanEvent::class.java).observe(this, { event ->
			event.addressBean?.let { addr ->
				if (event.isDeal) viewModel.onAddressSelect(addr)
			}
		}, false)

		// After an order is created, the menu is reloaded without a store id and the cart is
		// refetched.
		LiveBus.with(OrderCreatedEvent::class.java).observe(this, {
			viewModel.loadMenu()
			binding.vCart.loadCartByStore()
		}, false)
		LiveBus.with(AddCartAnimEvent::class.java).observe(this, {
			animAddCart(it)//执行动画
		}, false)
	}

	/**
	 * With the permission, it hides the location prompt and runs flushLocate without a dialog,
	 * passing mustReLoad as isInit. Without it, it follows the same order of store sources
	 * directly. In this path the analytics record reads MenuActivity.menuMode, not
	 * SpHelper.menuModel.
	 */
	fun queryData(mustReLoad: Boolean = false) {
		if (AMapHelper.hasPermission(this)) {
			binding.vLocation.visibility = View.GONE
			flushLocate(mustReLoad)
		} else {
			//无定位
			val mode = SpHelper.menuModel
			val storePre = (activity as? MenuActivity)?.storePre
			val addressPre = (activity as? MenuActivity)?.addressPre
			if (storePre != null) {
				onSelectStore(storePre, addressPre)
			} else if (addressPre != null && 2 == mode) {
				viewModel.onAddressSelect(addressPre)
			} else if (mustReLoad) {
				viewModel.onMenuModeChanged(mode)
			}
			NewSensorRecord.commodity_list_view(
				LocalUtils.orderModeToStr(MenuActivity.menuMode),
				storePre?.storeId,
				storePre?.storeName,
				storePre?.distance ?: 0f,
				MenuActivity.referName ?: "首页",
				MenuActivity.referModuleName,
				MenuActivity.referAdviceName
			)
		}
	}

	/**
	 * Opens the address picker route with from 1001 and mode 1, with LoginAction as the navigation
	 * callback.
	 */
	fun tapSelectAddress() {
		SpHelper.updateRefer("商品列表页")
		ARouter.getInstance()
			.build("/mine/selected_address_activity_need_login")
			.withInt("from", 1001)
			.withInt("mode", 1)
			.navigation(activity, LoginAction())
	}

	/**
	 * Opens the store picker route with from 1000, with LoginAction as the navigation callback.
	 */
	fun tapSelectStore() {
		ARouter.getInstance()
			.build("/mart/store_select")
			.withInt("from", 1000)
			.navigation(activity, LoginAction())
	}

	/**
	 * Without the location permission, it shows the location prompt and ignores the list.
	 * Otherwise it selects the first store at once. When the fragment is visible and showPopupAble
	 * allows, it then offers the recommended-store popup. Picking the store whose id matches
	 * SpHelper.myStoreId does nothing, and an empty list shows the no-store state.
	 */
	private fun tangShiStoreChanged(stores: List<StoreBean>) {
		if (!AMapHelper.hasPermission(this)) {
			binding.vLocation.visibility = View.VISIBLE
			return
		}
		if (stores.isNotEmpty()) {
			binding.vLocation.visibility = View.GONE
			onSelectStore(stores[0])
			if (!isHidden && viewModel.showPopupAble(stores)) {
				viewModel.getStoreUsed {
					RecStorePopup.show(requireContext(), stores, it, { store ->
						if (store.storeId == SpHelper.myStoreId) return@show
						onSelectStore(store, null)
						//更改门店
						viewModel.notifyStoreChanged(store)
					}, { tapSelectStore() })
				}
			}
		} else {
			(activity as? MenuActivity)?.showNoStore(true)
		}
	}

	/**
	 * Saves the first store and loads its menu and cart directly rather than through
	 * onSelectStore, so storeData is not posted here.
	 */
	private fun waiMaiStoreChanged(stores: List<StoreBean>) {
		(activity as? MenuActivity)?.showNoStore(stores.isEmpty())
		if (stores.isNotEmpty()) {
			LocalDataSource.updateMyStore(stores[0])
			viewModel.loadMenu(stores[0].storeId)
			binding.vCart.loadCartByStore()
			binding.vLocation.visibility = View.GONE
			//营业时间内的门店展示
			val visibleList = stores.filter { it.isBusinessTime == 1 }
			visibleList.forEachIndexed { index, storeBean ->
				storeBean.isSelected = index == 0
			}
			// The picker popup needs more than one open store and a saved address. When it is
			// shown, no coupon lookup is made here.
			if (visibleList.size > 1 && LocalDataSource.getMyAddress() != null) {
				SelectStorePopup.show(requireContext(), visibleList)
			} else {
				getProductByCoupon()
			}
		}
	}

	/**
	 * The common step for applying a store: save it, publish it, then load its menu, coupon
	 * product and cart.
	 */
	internal fun onSelectStore(
		data: StoreBean,
		address: AddressBean? = null
	) {
		(activity as? MenuActivity)?.showNoStore(false)
		//选中门店成功
		LocalDataSource.updateMyStore(data)
		// postValue delivers the pair to the storeData observer later, on the main thread.
		viewModel.storeData.postValue(Pair(address, data))
		viewModel.loadMenu(data.storeId)
		getProductByCoupon()
		binding.vCart.loadCartByStore()
		// The location prompt is hidden only in mode 1.
		if (1 == SpHelper.menuModel) {
			binding.vLocation.visibility = View.GONE
		}
	}

	private fun openGoodsDetail(data: GoodsBean) {
		Navigation.openGoodsDetail(
			customerCode = data.customerCode,
			mode = SpHelper.menuModel,
			isMenu = true,
			firstSecName = data.superName,
			secondSecName = data.categoryName
		)
	}

	/**
	 * Does nothing unless MenuActivity.bonusId is non-empty. Several paths call this method.
	 */
	private fun getProductByCoupon() {
		if (!StringUtils.isEmpty(MenuActivity.bonusId)) {
			viewModel.getProductByCoupon(
				MenuActivity.bonusId ?: "",
				MenuActivity.couponChannel ?: ""
			) {
				// The popup is shown only when the lookup returns a product.
				if (it != null) {
					CouponProductDetailPopup.show(
						requireActivity(),
						it,
						MenuActivity.couponChannel
					)
				}
			}
			// Cleared as soon as the request is issued, before the callback runs. A later call
			// therefore makes no request unless bonusId is set again.
			MenuActivity.bonusId = ""
		}
	}

	private fun updateTitle(mode: Int) {
		// Modes 1 and 2 have titles, and any other mode clears the title.
		binding.toolbar.title = if (mode == 1) "堂食/外带" else (if (mode == 2) "外送" else null)
	}
}
