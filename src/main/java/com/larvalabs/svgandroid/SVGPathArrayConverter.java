package com.larvalabs.svgandroid;

import androidx.room.TypeConverter;

import com.google.gson.GsonBuilder;

/**
 * Room type converters that store an SVGPath array as one JSON string column and read it back,
 * building a default Gson on each call.
 */
public class SVGPathArrayConverter {

    @TypeConverter
    public SVGPath[] gettingListFromString(String stringListInString) {
        return new GsonBuilder().create().fromJson(stringListInString, SVGPath[].class);
    }

    @TypeConverter
    public String writingStringFromList(SVGPath[] stringArray) {
        return new GsonBuilder().create().toJson(stringArray);
    }
}
