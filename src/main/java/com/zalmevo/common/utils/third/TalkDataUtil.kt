/*
 * Stateless helpers that format values as text: one joins list elements with commas, and the other
 * buckets a nullable integer into a bracketed range label taken from a fixed list.
 */
package com.zalmevo.common.utils.third

object TalkDataUtil {
    /**
     * Each element is appended through its string form, with a comma after every element except
     * the last; for [1, 2, 3] the result is "1,2,3", and an empty list gives "".
     */
    fun <T> listToString(list: List<T>): String {
        val sb = StringBuilder()

        if(list.size > 0){
            // Counts the position inside forEach so the last element can be told apart.
            var i = 0
            list.forEach {

                if(i == list.size-1){
                    sb.append(it)
                }else{
                    sb.append("$it,")
                }

                i++
            }
        }

        //记得要转换回字符串类型
        return sb.toString()
    }


    /**
     * Null, negative values and values above 99999999 all yield "".
     */
    fun numberInterval(integer: Int?): String{
        if (integer == null) return ""
        // Entry i here is returned by the i-th branch of the when below, so both must change
        // together.
        val intervalList = listOf(
            "[0,500)",
            "[500,600)",
            "[600,800)",
            "[800,1200)",
            "[1200,1500)",
            "[1500,1800)",
            "[1800,2000)",
            "[2000,2300)",
            "[2300,2500)",
            "[2500,2800)",
            "[2800,3000)",
            "[3000,3500)",
            "[3500,5000)",
            "[5000,6000)",
            "[6000,7000)",
            "[7000,10000)",
            "[10000,15000)",
            "[15000,20000)",
            "[20000,50000)",
            "[50000,99999999)",
        )
        val intValue = integer

        // Each closed range ends one below the next label's lower bound, so the half-open labels
        // match; for example 799 lands in 600..799 and returns "[600,800)", while 800 returns
        // "[800,1200)".
        val returnValue = when{
            intValue in 0..499 ->{
                intervalList[0]
            }
            intValue in 500..599 ->{
                intervalList[1]
            }
            intValue in 600..799 ->{
                intervalList[2]
            }
            intValue in 800..1199 ->{
                intervalList[3]
            }
            intValue in 1200..1499 ->{
                intervalList[4]
            }
            intValue in 1500..1799 ->{
                intervalList[5]
            }
            intValue in 1800..1999 ->{
                intervalList[6]
            }
            intValue in 2000..2299 ->{
                intervalList[7]
            }
            intValue in 2300..2499 ->{
                intervalList[8]
            }
            intValue in 2500..2799 ->{
                intervalList[9]
            }
            intValue in 2800..2999 ->{
                intervalList[10]
            }
            intValue in 3000..3499 ->{
                intervalList[11]
            }
            intValue in 3500..4999 ->{
                intervalList[12]
            }
            intValue in 5000..5999 ->{
                intervalList[13]
            }
            intValue in 6000..6999 ->{
                intervalList[14]
            }
            intValue in 7000..9999 ->{
                intervalList[15]
            }
            intValue in 10000..14999 ->{
                intervalList[16]
            }
            intValue in 15000..19999 ->{
                intervalList[17]
            }
            intValue in 20000..49999 ->{
                intervalList[18]
            }
            intValue in 50000..99999999 ->{
                intervalList[19]
            }
            else ->{
                ""
            }
        }

        return returnValue
    }
}
