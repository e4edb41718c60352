/*
 * Binds read-only rows for cart goods that can no longer be bought: image, name, spec,
 * originalPrice, a fixed label in the old-price slot and the quantity as plain text. Unlike the
 * editable cart rows, it registers no listeners and has no payload bind, so every update rebinds
 * the whole row.
 */
package com.zalmevo.mart.adapter

import android.widget.ImageView
import coil.load
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.app.CartGoodsBean
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.mart.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CartInvalidAdapter: BaseAdapter<CartGoodsBean>(R.layout.item_cart_invalid) {

    override fun convert(holder: BaseViewHolder, item: CartGoodsBean) {
        val imgView: ImageView = holder.getView(R.id.iv_goods_img)
        val imgUrl = item.picture
        imgView.load(imgUrl) {
            size(160)
            crossfade(true)
            error(R.mipmap.ba_pic_error)
        }
        //商品名称
        holder.setText(R.id.tv_goods_name, item.productName)
            //商品规格
            .setText(R.id.tv_goods_desc, LocalUtils.getCartSpec(item))
            //商品价格
            .setText(R.id.tv_goods_price, LocalUtils.price2Str(item.originalPrice))
            .setText(R.id.tv_goods_price_old,"已失效")
            .setText(R.id.tv_num,item.selectQty.toString())
    }
}
