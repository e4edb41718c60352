/*
 * Empty class without state; its type is what tells it apart.
 */
package com.zalmevo.common.utils.bus

class SettlementActivityFinish {
}
