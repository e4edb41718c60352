/*
 * Collects a customer's chosen feed properties and attribute value ids, creating each list only on
 * its first add, so an unused list stays null.
 */
package com.zalmevo.common.data.bean.app

import java.io.Serializable

class SkuParam (val customerCode: String) : Serializable {

    var skuPropertys: MutableList<SkuProperty>? = null
    /**
     * Returns this so feed calls chain; attr returns Unit.
     */
    fun feed(groupId: String,propertyId: String):SkuParam{
        if (skuPropertys==null) skuPropertys = arrayListOf()
        skuPropertys!!.add(SkuProperty(groupId,propertyId))
        return this
    }

    var attrValueIdArr: MutableList<Int>? = null
    fun attr(valueId:Int){
        if (attrValueIdArr==null) attrValueIdArr= arrayListOf()
        attrValueIdArr!!.add(valueId)
    }
}
