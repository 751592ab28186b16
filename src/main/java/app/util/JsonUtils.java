/*
 * Converts between objects and JSON text through one shared Gson instance, and reads JSON files
 * from assets. The TypeToken and list parsers first run org.json over the text, so bad input
 * surfaces as the checked JSONException. The other names are aliases of fromJson and parseList.
 */
package app.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Gson 封装：对象与 JSON 字符串互转。
 * 列表解析先用 org.json 校验是不是 JSON 数组，不是则抛 JSONException，由调用方处理。
 */
public class JsonUtils {

    /**
     * Gson instances are thread-safe, so one static instance serves every call.
     */
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /**
     * 对象转 JSON 字符串，null 得到 "null"
     */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static String toJsonString(Object object) {
        return toJson(object);
    }

    /**
     * JSON 字符串转对象，json 为空或 "null" 时返回 null
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    public static <T> T jsonToBean(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    /**
     * 按 TypeToken 解析（列表或对象），返回类型由调用处决定（同 Gson.fromJson(String, Type)）；
     * json 不是合法 JSON 时抛 JSONException
     */
    public static <T> T fromJson(String json, TypeToken<?> typeToken) throws JSONException {
        if (json == null) {
            throw new JSONException("json is null");
        }
        // Only checks that the text begins with a JSON value; the result is discarded and Gson
        // does the real parsing.
        new JSONTokener(json).nextValue();
        try {
            return GSON.fromJson(json, typeToken.getType());
        } catch (JsonSyntaxException e) {
            // Gson's unchecked syntax error is rethrown as JSONException, so callers handle a
            // single exception type.
            throw new JSONException(e.getMessage());
        }
    }

    /**
     * 解析 JSON 数组为列表，json 不是 JSON 数组（含 null、空串）时抛 JSONException
     */
    public static <T> List<T> parseList(String json, TypeToken<List<T>> typeToken) throws JSONException {
        if (json == null) {
            throw new JSONException("json is null");
        }
        // Throws JSONException for anything that isn't an array, such as "{}" or ""; the parsed
        // JSONArray is discarded.
        new JSONArray(json);
        // Gson errors raised after that check, such as an element that doesn't fit T, propagate as
        // Gson's unchecked exceptions.
        return GSON.fromJson(json, typeToken.getType());
    }

    public static <T> List<T> fromJsonList(String json, TypeToken<List<T>> typeToken) throws JSONException {
        return parseList(json, typeToken);
    }

    public static <T> List<T> jsonToList(String json, TypeToken<List<T>> typeToken) throws JSONException {
        return parseList(json, typeToken);
    }

    public static <T> List<T> fromJsonByType(String json, TypeToken<List<T>> typeToken) throws JSONException {
        return parseList(json, typeToken);
    }

    /**
     * 读取 assets 下的 JSON 文件内容，读取失败返回已读到的部分（可能为空串）
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Line breaks are dropped while joining. This leaves the JSON's meaning unchanged,
                // because line breaks can only appear as whitespace between tokens.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
