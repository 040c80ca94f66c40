/*
 * Room type converters that store list fields as JSON text through one shared Gson instance, with
 * TypeTokens fixing the element type when reading back.
 */
package com.elbevio.independantminds.model.local;

import androidx.room.TypeConverter;

import com.elbevio.independantminds.model.data.Related;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores list fields as JSON text. A null value maps to null in both directions.
 */
public class Converters {
    private static final Gson GSON = new Gson();
    /**
     * Built once from anonymous TypeToken subclasses, which capture List<String> and List<Related>
     * despite type erasure.
     */
    private static final Type STRING_LIST_TYPE = new TypeToken<List<String>>() {}.getType();
    private static final Type RELATED_LIST_TYPE = new TypeToken<List<Related>>() {}.getType();

    @TypeConverter
    public static String fromStringList(List<String> list) {
        // For example, ["a","b"] becomes the text ["a","b"] and an empty list becomes [];
        // toStringList reverses both.
        return list == null ? null : GSON.toJson(list, STRING_LIST_TYPE);
    }

    @TypeConverter
    public static List<String> toStringList(String json) {
        return json == null ? null : GSON.<List<String>>fromJson(json, STRING_LIST_TYPE);
    }

    @TypeConverter
    public static String fromRelatedList(List<Related> list) {
        return list == null ? null : GSON.toJson(list, RELATED_LIST_TYPE);
    }

    @TypeConverter
    public static List<Related> toRelatedList(String json) {
        return json == null ? null : GSON.<List<Related>>fromJson(json, RELATED_LIST_TYPE);
    }
}
