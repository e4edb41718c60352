/*
 * Declares an empty class Test with no fields, methods or state.
 */
package com.zalmevo.common.data.bean.mine

class Test
