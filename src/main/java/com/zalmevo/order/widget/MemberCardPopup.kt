/*
 * Bottom sheet that lists member cards and marks the one whose product name equals the current
 * card. onCreate assigns the adapter to the RecyclerView, which creates it lazily with the current
 * name and the list. A tap on an item records its name, redraws the list and closes the sheet,
 * then reports the new name to onCardSelect.
 */
package com.zalmevo.order.widget

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.order.MemberCardBean
import com.zalmevo.order.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class MemberCardPopup(
    context: Context,
    private val list: List<MemberCardBean>,
    private val card: String,
    private val onCardSelect: (String) -> Unit
) : BottomPopupView(context) {

    private val mAdapter by lazy {
        CardAdapter().also {
            it.setCardName(card)
            it.setList(list)
            it.setOnItemClickListener { _, _, position ->
                val bean = it.getItem(position)
                it.setCardName(bean.cardProduct)
                it.notifyDataSetChanged()
                dismiss()
                // getCardName returns the name just set from the tapped item, so the callback
                // receives that item's cardProduct.
                onCardSelect.invoke(it.getCardName())
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_member_cards
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    /**
     * Selection is kept as a name, not a position. Every item whose cardProduct equals cardName
     * shows the marker, and no item does if no name matches.
     */
    class CardAdapter : BaseAdapter<MemberCardBean>(R.layout.item_member_card) {

        private var cardName = ""

        fun setCardName(cardName: String) {
            this.cardName = cardName
        }
        fun getCardName() = cardName

        override fun convert(holder: BaseViewHolder, item: MemberCardBean) {
            val selected = cardName == item.cardProduct
            item.isZXCard
            // Every row uses the same icon, whatever the card type.
            val icon = R.mipmap.or_common_card
            holder
                .setText(R.id.tv_card_name, item.cardProduct)
                .setImageResource(R.id.iv_card_type, icon)
                .setVisible(R.id.iv_card_current, selected)
        }
    }

    companion object {

        fun show(
            context: Context,
            list: List<MemberCardBean>,
            card: String,
            onCardSelect: (String) -> Unit
        ) {
            XPopup.Builder(context)
                .asCustom(MemberCardPopup(context, list, card, onCardSelect))
                .show()
        }
    }
}
