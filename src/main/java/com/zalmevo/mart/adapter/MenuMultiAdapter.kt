/*
 * Renders a RecyclerView list of GoodsBean rows with a different layout per item type: category
 * headers, sellable goods, unsellable goods, combos, unsellable combos, and a clickable title for
 * a collapsible group. convert picks the bind method from itemType, and each bind method builds
 * the price text with SpanUtils and sets up tags, badges and the quantity stepper. A stepper
 * change goes out through the callback set by setOnCartUpdateChanged, and updateNumber writes cart
 * counts back into the beans and into any rows on screen. The folder flag is shared state: the
 * title row's click flips it on a category's rows, and the invalid-row bind methods hide the root
 * view while it is set.
 */
package com.zalmevo.mart.adapter


import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.zalmevo.common.adapter.ComboTagV2Adapter
import com.zalmevo.common.adapter.TagV2Adapter
import com.zalmevo.common.data.bean.app.CartRecordBean
import com.zalmevo.common.data.bean.app.CartUpdateEvent
import com.zalmevo.common.data.bean.app.GoodsBean
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.bus.AddCartAnimEvent
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.widget.CountView
import com.zalmevo.mart.R
import com.zalmevo.mart.widget.SdgTag2View
import com.zalmevo.mart.widget.SdgTagView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ColorUtils

class MenuMultiAdapter :
    BaseMultiItemQuickAdapter<GoodsBean, BaseViewHolder>() {

    val TAG = "x-era"
    /**
     * Defaults to a no-op, so stepper changes made before setOnCartUpdateChanged is called are
     * dropped.
     */
    private var onCartNumberChanged: (bean: GoodsBean, oldNum: Int, newNum: Int) -> Unit =
        { _, _, _ -> }


    /**
     * Maps each itemType to its layout. Types 2, 3 and 4 share one invalid-goods layout. Every
     * type registered here has a matching branch in convert.
     */
    init {
        addItemType(0, R.layout.item_mart_goods_title)
        addItemType(1, R.layout.item_mart_goods)
        addItemType(2, R.layout.item_mart_goods_invalid)
        addItemType(3, R.layout.item_mart_goods_invalid)
        addItemType(4, R.layout.item_mart_goods_invalid)
        addItemType(31, R.layout.item_mart_combo3)
        addItemType(32, R.layout.item_mart_combo_invalid)
        addItemType(-2, R.layout.item_mart_goods_title_sub)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        // Types 2, 3 and 4 share one bind method. Only the bean's status, handled inside it,
        // changes the sold-out text.
        when (item.itemType) {
            0 -> {
                showHeader(holder, item)
            }

            1 -> {
                showGoods(holder, item)
            }

            -2 -> showInvalidTitle(holder, item)

            31 -> showGoodsCombo(holder, item)

            32 -> showGoodsComboInvalid(holder, item)

            2, 3, 4 -> {
                showGoodsInvalid(holder, item)
            }
        }
    }

    private fun showHeader(holder: BaseViewHolder, bean: GoodsBean) {
        holder.setText(R.id.tv_goods_header, bean.categoryName)
    }

    private fun showGoods(holder: BaseViewHolder, bean: GoodsBean) {
        val ivFace = holder.getView<ImageView>(R.id.iv_goods_icon)
        ImageLoader.loadGoodsPic(ivFace, bean.picture)

        LocalUtils.getMenuSpec(bean)
        holder.setText(R.id.tv_goods_name, bean.productName)
            .setText(R.id.tv_goods_desc, bean.subTitle)

        // A new TagV2Adapter and layout manager are attached each time the row is bound, so a
        // recycled row never keeps the previous bean's tags.
        holder.getView<RecyclerView>(R.id.rv_tag).apply {
            val tagAdapter = TagV2Adapter()
            layoutManager = LinearLayoutManager(this@MenuMultiAdapter.context, RecyclerView.HORIZONTAL, false)
            adapter = tagAdapter
            tagAdapter.setList(bean.productTagListV2)
        }

        // The tag's name is loaded as an image URL with Coil. The else branch is needed because
        // holders are recycled, and a reused row would otherwise keep the last bean's image.
        if (bean.ztImgTag != null) {
            holder.setVisible(R.id.iv_zt_img, true)
            val imageView: ImageView = holder.getView(R.id.iv_zt_img)
            val imgUrl = bean.ztImgTag?.name
            imageView.load(imgUrl)
        } else {
            holder.setGone(R.id.iv_zt_img, true)
        }
        // A positive promotionPrice takes precedence. For example, promotion 1500 and final 2000
        // shows 1500 with 2000 struck through. Promotion 0 and final 2000 shows 2000 with nothing
        // struck through.
        var price = if (bean.promotionPrice > 0) {
            bean.promotionPrice
        } else {
            bean.finalPrice
        }
        var finalPrice = price
        val originPriceView = holder.getView<TextView>(R.id.tv_goods_price)
        val txtBuilder = SpanUtils.with(originPriceView)
            .append("￥")
            .setForegroundColor(ColorUtils.getColor(R.color.color_main))
            .setBold()
            .append(LocalUtils.price2StrNoUnit(price))
            .setFontSize(22, true)
            .setBold().setForegroundColor(ColorUtils.getColor(R.color.color_main))

        // Any type other than 1 gets the "起" suffix, which marks the shown amount as a starting
        // price.
        if (bean.type != 1) {
            txtBuilder.append("起")
        }

        if (bean.promotionPrice > 0 && bean.finalPrice > finalPrice) {
            txtBuilder.append(LocalUtils.price2Str(bean.finalPrice))
                .setForegroundColor(ColorUtils.getColor(R.color.color_b1b1b1))
                .setStrikethrough()
        }
        // The spans only reach the TextView when create() runs, so this call must come after every
        // append.
        txtBuilder.create()

        // 会员卡信息
        when (bean.cardType) {
            // Card types 1, 2 and 3 show the open-card button instead of the stepper. Other values
            // fall to the else branch and get the stepper.
            1, 2 -> {
                holder.setVisible(R.id.tv_open_card, true)
                holder.setGone(R.id.cv_num, true)
            }

            3 -> {
                holder.setVisible(R.id.tv_open_card, true)
                holder.setGone(R.id.cv_num, true)
            }

            else -> {
                holder.setVisible(R.id.cv_num, true)
                holder.setGone(R.id.tv_open_card, true)
                val cvNum = holder.getView<CountView>(R.id.cv_num)
                cvNum.setValue(bean.cartNum)
                // The listener is set again on every bind so that it captures the bean now bound
                // to this recycled view, not an earlier one.
                cvNum.setOnCountChanged { _, oldCount, newCount ->
                    onCartNumberChanged(bean, oldCount, newCount)
                }
            }
        }

        // The SDG tag view is shown and filled only when the bean has a tag. Otherwise it is gone,
        // so a recycled row does not show a stale tag.
        if (bean.sdgTag != null) {
            holder.setVisible(R.id.rl_sdg_tag, true)
            holder.setVisible(R.id.rl_sdg_tag, true)
            val sdgTag = holder.getView<SdgTagView>(R.id.rl_sdg_tag)
            sdgTag.setData(bean.sdgTag)
        } else {
            holder.setGone(R.id.rl_sdg_tag, true)
        }
    }

    /**
     * Mirrors showGoods in grey, without the zt image, tags or stepper. Instead it adds a status
     * label and hides the row while its group is folded.
     */
    private fun showGoodsInvalid(holder: BaseViewHolder, bean: GoodsBean) {
        val ivFace = holder.getView<ImageView>(R.id.iv_goods_icon)
        ImageLoader.loadInvalidGoods(ivFace, bean.picture)
        var price = if (bean.promotionPrice > 0) {
            bean.promotionPrice
        } else {
            bean.finalPrice
        }
        holder.setText(R.id.tv_goods_name, bean.productName)
            .setText(R.id.tv_goods_desc, bean.subTitle)
        val originPriceView = holder.getView<TextView>(R.id.tv_goods_price)
        val txtBuilder = SpanUtils.with(originPriceView)
            .append("￥")
            .setForegroundColor(ColorUtils.getColor(R.color.color_b1b1b1))
            .setBold()
            .append(LocalUtils.price2StrNoUnit(price))
            .setFontSize(22, true)
            .setBold()
        if (bean.type != 1) {
            txtBuilder.append("起")
        }
        if (bean.promotionPrice > 0 && bean.finalPrice > price) {
            txtBuilder.append(LocalUtils.price2Str(bean.finalPrice))
                .setForegroundColor(ColorUtils.getColor(R.color.color_b1b1b1))
                .setStrikethrough()
        }

        txtBuilder.create()

        // 商品是售罄还是叫售卖时间
        val invalidMsg = when (bean.status) {
            2 -> {
                StringUtils.getString(R.string.text_cant_sell_2)
            }

            3 -> {
                StringUtils.getString(R.string.text_sold_out)
            }

            else -> {
                null
            }
        }
        // While folder is true the whole root collapses to GONE. This is how expandFolder hides a
        // category's invalid rows.
        holder.setText(R.id.tv_sold_out, invalidMsg)
            .setVisible(R.id.tv_sold_out, !TextUtils.isEmpty(invalidMsg))
            .setGone(R.id.root, bean.folder)
    }

    /**
     * Linear scan that returns true as soon as a cart record's customerCode equals sn.
     * updateNumber uses it to find rows missing from an incoming cart list.
     */
    private fun containGoods(list: List<CartRecordBean>, sn: String): Boolean {
        list.forEach {
            if (it.customerCode == sn) {
                return true
            }
        }
        return false
    }


    private fun showGoodsComboInvalid(holder: BaseViewHolder, bean: GoodsBean) {
        val comboBg = holder.getView<ImageView>(R.id.iv_combo_bg)
        // Uses the first detail picture as the background. An empty or null list passes null to
        // the loader.
        ImageLoader.load(comboBg, bean.detailPicture?.let { it.firstOrNull() })

        // Each "|" in the sales range becomes a line break. For example, "10:00-14:00|17:00-21:00"
        // shows as two lines.
        val businessTime = bean.productSalesRange?.replace("|", "\n")

        val name = bean.productName
        holder.setText(R.id.tv_combo_title, name)
        var price = if (bean.promotionPrice > 0) {
            bean.promotionPrice
        } else {
            bean.finalPrice
        }
        val priceTv = holder.getView<TextView>(R.id.tv_goods_price)
        val txtBuilder = SpanUtils.with(priceTv)
            .append("￥")
            .setForegroundColor(ColorUtils.getColor(R.color.color_b1b1b1))
            .setBold()
            .append(LocalUtils.price2StrNoUnit(price))
            .setFontSize(22, true)
            .setBold()
            .append("起")


        // The original price is struck through after a space, and only when it is higher than the
        // price shown.
        if (bean.originalPrice > 0 && bean.originalPrice > price) {
            txtBuilder
                .append(" ")
                .append(LocalUtils.price2Str(bean.originalPrice))
                .setForegroundColor(ColorUtils.getColor(R.color.color_b1b1b1))
                .setStrikethrough()
        }
        txtBuilder.create()

        // Status 3 gives the sold-out text. Every other status, 2 included, gives the
        // not-in-sale-period text.
        val specTxt = when (bean.status) {
            2 -> {
                "非可售时段"
            }

            3 -> {
                "已售罄"
            }

            else -> {
                "非可售时段"
            }
        }


        // The visibility test equals status == 2 && businessTime not empty, so sale hours show
        // only for rows that are outside their sale period.
        holder.setText(R.id.tv_business_time, businessTime)
            .setVisible(
                R.id.ll_business_time,
                !(bean.status != 2 || TextUtils.isEmpty(businessTime))
            )


        holder.setText(R.id.tv_spec_select, specTxt)
            .setGone(R.id.root, bean.folder)


    }

    /**
     * Unlike plain goods, the price is formatted with toPrice and "起" is added only when type is
     * 3. Static combos get the stepper, and others get a select-spec button with a count badge.
     */
    private fun showGoodsCombo(holder: BaseViewHolder, bean: GoodsBean) {
        val comboBg = holder.getView<ImageView>(R.id.iv_combo_bg)
        ImageLoader.load(comboBg, bean.detailPicture?.let { it.firstOrNull() })

        val name = bean.productName
        holder.setText(R.id.tv_combo_title, name)

        if (bean.ztImgTag != null) {
            holder.setVisible(R.id.iv_zt_img, true)
            val imageView: ImageView = holder.getView(R.id.iv_zt_img)
            val imgUrl = bean.ztImgTag?.name
            imageView.load(imgUrl)
        } else {
            holder.setGone(R.id.iv_zt_img, true)
        }


        var price = if (bean.promotionPrice > 0) {
            bean.promotionPrice
        } else {
            bean.finalPrice
        }
        val priceTv = holder.getView<TextView>(R.id.tv_goods_price)
        val txtBuilder = SpanUtils.with(priceTv)
            .append("￥")
            .setForegroundColor(ColorUtils.getColor(R.color.color_main))
            .setBold()
            .append(LocalUtils.toPrice(price))
            .setFontSize(22, true)
            .setBold()
            .setForegroundColor(ColorUtils.getColor(R.color.color_main))


        if (bean.type == 3) {
            txtBuilder.append("起")
        }

        if (bean.originalPrice > 0 && bean.originalPrice > price) {
            txtBuilder.append(" ")
                .append(LocalUtils.toPriceRMB(bean.originalPrice))
                .setForegroundColor(ColorUtils.getColor(R.color.color_b1b1b1))
                .setStrikethrough()
        }
        txtBuilder.create()
        // isStaticCombo is an extension in LocalUtils, so it is called inside with(LocalUtils).
        // The result also drives the badge visibility in updateNumber.
        if (with(LocalUtils) { bean.isStaticCombo() }) {
            holder.setVisible(R.id.tv_spec_select, false)
                .setVisible(R.id.tv_num, false)
                .setVisible(R.id.cv_num, true)
                .getView<CountView>(R.id.cv_num)
                .apply {
                    setValue(bean.cartNum)
                    setOnCountChanged { _, oldCount, newCount ->
                        onCartNumberChanged(bean, oldCount, newCount)
                    }
                }

        } else {
            // Non-static combos hide the stepper. The tv_num badge shows the cart count only when
            // it is above zero.
            holder.setVisible(R.id.cv_num, false)
                .setVisible(R.id.tv_spec_select, true)
                .setText(R.id.tv_spec_select, StringUtils.getString(R.string.text_select_spec))
                .setVisible(R.id.tv_num, bean.cartNum > 0)
                .setText(R.id.tv_num, "${bean.cartNum}")
        }

        // An SDG tag replaces the tag list entirely. Without one, the tag list shows only when
        // productTagListV2 is non-null and non-empty, and the else branches reset recycled views.
        if (bean.sdgTag != null) {
            holder.setGone(R.id.rv_tag, true)
            holder.setVisible(R.id.rl_sdg_tag, true)
            val sdgTag = holder.getView<SdgTag2View>(R.id.rl_sdg_tag)
            sdgTag.setData(bean.sdgTag)
        } else {
            holder.setGone(R.id.rl_sdg_tag, true)
            if (bean.productTagListV2 != null && (bean.productTagListV2?.size ?: 0) > 0) {
                holder.setVisible(R.id.rv_tag, true)
                holder.getView<RecyclerView>(R.id.rv_tag).apply {
                    val tagAdapter = ComboTagV2Adapter()
                    layoutManager = LinearLayoutManager(this@MenuMultiAdapter.context, RecyclerView.HORIZONTAL, false)
                    adapter = tagAdapter
                    tagAdapter.setList(bean.productTagListV2)
                }
            } else {
                holder.setGone(R.id.rv_tag, true)
            }
        }
    }

    /**
     * Tapping the title toggles folding for its categoryName. The arrow sits at 0° while folded
     * and at 180° while expanded.
     */
    private fun showInvalidTitle(holder: BaseViewHolder, bean: GoodsBean) {
        holder.setText(R.id.tv_invalid, bean.productName)
            .getView<ConstraintLayout>(R.id.ll_invalid)
            .setOnClickListener {
                expandFolder(bean.categoryName)
            }
        val ivArrow = holder.getView<ImageView>(R.id.iv_arrow)
        ivArrow.rotation = if (bean.folder) 0F else 180F
    }

    /**
     * 展开 收起
     */
    private fun expandFolder(category: String?) {
        //比如点击 失效商品
        var gl = data.filter {
            // Selects rows of the same category with status 2, 3 or -2. Sellable rows are never
            // folded, and each selected row's own flag is flipped.
            it.categoryName == category && (it.status == 2 || it.status == 3 || it.status == -2)
        }
        gl.forEach {
            it.folder = !it.folder
            // Each toggled row is rebound on its own, so its root visibility follows the new
            // folder value. indexOf makes this a scan per row.
            notifyItemChanged(data.indexOf(it))
        }

    }


    /**
     * Returns true at position 0, or when the row just before the bean has status 1, 0 or -2.
     */
    private fun isFirst23Goods(bean: GoodsBean): Boolean {
        val pos = data.indexOf(bean)
        if (pos == 0) {
            return true
        }
        return data[pos - 1].status.let {
            it in arrayListOf<Int>(1, 0, -2)
        }

    }


    /**
     * Returns the index of the first row whose superId matches, or -1 if none does.
     */
    fun findPosBySuperId(superId: Int): Int {
        data.forEachIndexed { index, goodsBean ->
            if (goodsBean.superId == superId) {
                return index
            }
        }

        return -1
    }

    /**
     * Returns the superName of the row at pos, or null when the list is empty or pos is out of
     * range.
     */
    fun getFirstVisibleTitle(pos: Int): String? {
        if (data.size != 0 && pos in 0 until data.size) {
            return data[pos].superName
        }

        return null
    }


    /**
     * Replaces the stepper callback. Rows bound earlier call onCartNumberChanged through the
     * property, so they use the new callback too.
     */
    fun setOnCartUpdateChanged(onCartNumberChanged: (bean: GoodsBean, oldNum: Int, newNum: Int) -> Unit) {
        this.onCartNumberChanged = onCartNumberChanged
    }


    /**
     * 动画
     */
    fun animThrowToBag(bean: GoodsBean) {
        // If the row's icon is not on screen, getViewByPosition gives null and no event is posted.
        // Otherwise the icon's screen x/y and the picture go out on LiveBus.
        val itemPosition = getItemPosition(bean)
        val itemView = getViewByPosition(itemPosition, R.id.iv_goods_icon) ?: return
        val location = IntArray(2).apply {
            itemView.getLocationOnScreen(this)
        }
        val addCartAnimEvent = AddCartAnimEvent(location, bean.picture)
        LiveBus.with(AddCartAnimEvent::class.java).postValue(addCartAnimEvent)
    }

    fun updateNumber(event: CartUpdateEvent) {
        // The event's productList is copied, and a null list is replaced by a new empty one.
        val list = event.productList?.toMutableList() ?: mutableListOf()
        // Any row with a positive count that the event does not list gets a zero record added. For
        // example, data A=2 and B=1 with an event listing only A=3 ends as A=3 and B=0.
        data.filter {
            it.cartNum > 0
        }.forEach lit@{
            if (!containGoods(list, it.customerCode)) {
                list.add(CartRecordBean(it.customerCode, null, 0))
            }
        }

        // Every row whose customerCode matches is updated, not only the first. The bean field is
        // always set, while view updates reach only rows on screen, since getViewByPosition gives
        // null otherwise.
        list.forEach { cartGoods ->
            data.filter {
                it.customerCode == cartGoods.customerCode
            }.forEach {
                it.cartNum = cartGoods.nums
                val itemPosition = getItemPosition(it)
                (getViewByPosition(itemPosition, R.id.cv_num) as? CountView)?.setValue(cartGoods.nums)

                val tvNum = getViewByPosition(itemPosition, R.id.tv_num) as? TextView
                // The badge shows only for a positive count on a row that is not a static combo,
                // which matches showGoodsCombo. Rows without tv_num skip the update through the
                // null-safe casts.
                val isVisible = it.cartNum > 0 && !with(LocalUtils) { it.isStaticCombo() }
                tvNum?.text = "${it.cartNum}"
                tvNum?.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }

    }

}
