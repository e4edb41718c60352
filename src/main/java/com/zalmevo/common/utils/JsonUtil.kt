/*
 * Converts between JSON text and objects through one lazily created Gson instance that most
 * methods share, and reads JSON text from app assets. parseModel first rewrites a response's
 * "data" field with org.json, then hands the rewritten text to parse. mapToJsonStr builds its JSON
 * by string concatenation instead.
 */
package com.zalmevo.common.utils

import android.content.Context
import android.content.res.AssetManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Type

object JsonUtil {
    private var gson: Gson? = null

    @JvmStatic
    fun <T> objectToJson(obj: T): String {
        var json = ""
        json = getGson().toJson(obj)
        return json
    }

    @JvmStatic
    @Throws(JsonSyntaxException::class)
    fun <T> parse(jsonStr: String?, targetClass: Class<T>?): T? {
        return getGson().fromJson(jsonStr, targetClass)
    }

    /**
     * 将json 字符串转为指定的实体类对象
     *
     * @param jsonStr
     * @param classOfT
     * @param <T>
     * @return
    </T> */
    @JvmStatic
    @Throws(JsonSyntaxException::class)
    fun <T> parseJsonToObject(jsonStr: String?,classOfT: Type): T? {
        // Taking a Type lets callers pass generic types, such as one from a TypeToken.
        return getGson().fromJson(jsonStr, classOfT)
    }

    /**
     * 只创建一个Gson对象
     *
     * @return
     */
    fun getGson(): Gson {
        if (gson == null) {
            gson = GsonBuilder().create()
        }
        return gson!!
    }

    @Throws(IOException::class)
    fun getJsonFromFile(context: Context, fileName: String): String {
        var jsonStr = ""
        var bufferReader: BufferedReader? = null
        try {
            var assetManager: AssetManager
            assetManager = context.assets
            // Assets are read as UTF-8; if open fails, the exception is caught below and an empty
            // string is returned.
            bufferReader = BufferedReader(InputStreamReader(assetManager.open(fileName), "utf-8"))

            var inputStr: String?
            while (true) {
                inputStr = bufferReader!!.readLine()
                if (inputStr == null) break
                // Each line, including the last, is followed by \r\n, whatever line ending the
                // file used.
                jsonStr += inputStr + "\r\n"
            }


        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            bufferReader?.close()
        }
        return jsonStr
    }

     fun getJsonFromFile2(context: Context, fileName: String): String{
        val stringBuilder = java.lang.StringBuilder()
        try {
            // Unlike getJsonFromFile, lines are joined with no separator and the platform default
            // charset is used.
            BufferedReader(InputStreamReader(context.assets.open(fileName))).use { br ->
            var line = br.readLine()
            while (line != null) {
                stringBuilder.append(line)
                line = br.readLine()
            }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // After an IOException, whatever was read before it, possibly nothing, is returned.
        return stringBuilder.toString()
    }

    fun <T> mapToJson(map: HashMap<String, Int>): String {
        return Gson().toJson(map)
    }

    fun mapToJsonStr(map: Map<String, String>?): String {
        map?: return ""
        // Null and empty maps both give an empty string rather than "{}".
        if (map.isEmpty()) return ""
        var json = "{"
        for (key in map.keys) {
            // Entries with null values are left out.
            val obj = map[key] ?: continue

            // Values containing "{" are written unquoted as nested JSON, and other values are
            // quoted and escaped. For example, a="1" and b="{"x":2}" give
            // {"a":"1","b":{"x":2}}.
            json += if (obj.toString().contains("{"))
                "\"$key\":$obj,"
            else
                "\"$key\":${JSONObject.quote(obj)},"
        }
        // Removes the comma after the last written entry.
        json = json.substring(0, json.length - 1)
        json += "}"
        return json
    }

    fun <T> parseModel(jsonStr: String, cl: Class<T>): T? {
        var jsonObject: JSONObject? = null
        try {
            // On invalid JSON, null is returned.
            jsonObject = JSONObject(jsonStr)
        } catch (e: JSONException) {
            e.printStackTrace()
            return null
        }

        var datastr: String? = null
        try {
            // optString gives "" when "data" is absent; if the text parses as an object, the
            // original value is left unchanged.
            datastr = jsonObject!!.optString("data")
            JSONObject(datastr!!)
        } catch (e: Exception) {
            // "data" is not an object: try it as an array
            try {
                if (null != datastr && datastr.isNotEmpty()) {
                    // A "data" string holding array text, such as "[1,2]", is replaced by a real
                    // array, so Gson can map it to a list.
                    val jsonArray = JSONArray(datastr)
                    jsonObject!!.put("data", jsonArray)
                }
            } catch (e1: JSONException) {
                e1.printStackTrace()
            }
        }

        try {
            if (null != datastr && datastr.isNotEmpty()) {
                // Spaces are removed only for this comparison, so "[ ]" also counts as empty.
                datastr = datastr.trim().replace(" ", "")
                if ("[]" == datastr || "{}" == datastr) {
                    // In org.json, putting null removes the key, so {"code":0,"data":[]} reaches
                    // Gson as {"code":0}.
                    jsonObject!!.put("data", null)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return parse(jsonObject!!.toString(), cl)
    }

    fun <T> parseModelList(s: String?, type: TypeToken<MutableList<T>?>): MutableList<T>? {
        // Uses the shared Gson, creating it if needed.
        return getGson().fromJson(
            s,
            type.getType()
        )
    }

    fun toJson(`object`: Any?): String {
        return getGson().toJson(`object`)
    }

    /**
     * 将json 字符串转为指定的实体类对象
     *
     * @param jsonStr
     * @param classOfT
     * @param <T>
     * @return
    </T> */
    @JvmStatic
    @Throws(JsonSyntaxException::class)
    fun <T> parseJsonToObject(jsonStr: String?,classOfT: Class<T>): T? {
        return getGson().fromJson(jsonStr, classOfT)
    }

    inline fun <reified T : Any> parseJsonToObject(json: String?): T? {
        // The anonymous TypeToken subclass keeps the reified T with its type arguments, so types
        // like List<Item> parse correctly.
        val type = object : TypeToken<T>() {}.type
        return getGson().fromJson(json, type)
    }
}
