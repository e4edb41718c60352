/*
 * Declares an empty singleton object named Notification with no members.
 */
package com.zalmevo.coffee.push

object Notification
