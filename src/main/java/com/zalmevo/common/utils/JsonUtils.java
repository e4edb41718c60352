/*
 * Converts between JSON text and Java objects. Instance methods go through one lazily built Gson
 * that writes null fields. The static helpers parse the text with org.json and read a single key.
 * Most failures are printed and turned into null, or 0 for ints, but fromJsonToList and
 * fromEntityToString let exceptions through.
 */
package com.zalmevo.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

public class JsonUtils {
    private Gson mGson = null;
    private static JsonUtils mUtils;

    public static JsonUtils getInstance() {
        if (null == mUtils) {
            return new JsonUtils();
        }
        return mUtils;
    }

    public Gson getGson() {
        // Built on first use per instance; serializeNulls makes toJson keep null fields as
        // explicit keys, e.g. {"name":null} instead of dropping name.
        if (mGson == null) {
            GsonBuilder gsonb = new GsonBuilder();
            //初始化"null"值
            gsonb.serializeNulls();
            mGson = gsonb.create();
        }
        return mGson;
    }

    /**
     * json 转换成指定类
     */
    public <T> T fromJson(String json, Class<T> type) {
        try {
            return getGson().fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * json 转换成指定List
     */
    public <T> ArrayList<T> fromJsonToList(String json, Class<T> type) {
        ArrayList<T> mList = new ArrayList<T>();
        // Malformed text or a root that is not an array throws here instead of returning null;
        // each element is then mapped with the same Gson.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (final JsonElement elem : array) {
            mList.add(getGson().fromJson(elem, type));
        }
        return mList;
    }

    /**
     * 实体转json字符串
     */
    public String fromEntityToString(Object entity) {
        return getGson().toJson(entity);
    }

    /**
     * json to Bean, example: List < String > typ =new TypeToken < List < String >>() { }.getType();
     */
    public Object fromJson(String json, Type jsonType) {
        try {
            return getGson().fromJson(json, jsonType);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /*
     * list数据 转换成数组
     */
    public static String getListValue(String jsonObject) {

        // Unparsable text or a missing "list" key yields null.
        try {
            JSONObject obj = new JSONObject(jsonObject);
            return obj.getString("list");

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }


    /*
     * 取出json中a—key的内容
     */
    public static int getIntValue(String jsonObject, String attribute) {

        try {
            JSONObject obj = new JSONObject(jsonObject);
            return obj.getInt(attribute);
        } catch (Exception e) {
            e.printStackTrace();
            // Failure returns 0, so a stored zero cannot be told apart from a missing key or bad
            // text.
            return 0;
        }

    }

    /**
     * 取出json中a—key的内容
     */
    public static Double getDoubleValue(String jsonObject, String attribute) {

        try {
            JSONObject obj = new JSONObject(jsonObject);
            return obj.getDouble(attribute);
        } catch (Exception e) {
            e.printStackTrace();
            // Boxed Double so failure can be signalled with null.
            return null;
        }

    }

    /**
     * 取出json中a—key的内容
     */
    public static String getValue(String jsonObject, String attribute) {

        try {
            JSONObject obj = new JSONObject(jsonObject);
            return obj.getString(attribute);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }
}
