/*
 * One vector path with its fill colour, stored as a Room row keyed by id and indexed by
 * content_id, and also mapped to JSON by Gson and to an Android Parcel. Only path and fillColor
 * cross a Parcel, in that order, so id and content_id are null after unparcelling.
 */
package com.larvalabs.svgandroid;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "svg_paths",
        indices = {@Index(value = "content_id")})
public class SVGPath implements Parcelable {
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("id")
    public String id;


    // Indexed so rows can be fetched by content_id; unlike id it may be null.
    @ColumnInfo(name = "content_id")
    @SerializedName("content_id")
    public String content_id;

    // Expose only takes effect when Gson is built to exclude unexposed fields.
    @ColumnInfo(name = "path")
    @Expose
    @SerializedName(value = "path")
    public String path;

    @ColumnInfo(name = "fill_color")
    @Expose
    @SerializedName(value = "fill_color")
    public String fillColor;

    public SVGPath() {
    }

    // Reads in the same order writeToParcel writes, so changing one side alone swaps path and
    // colour.
    protected SVGPath(Parcel in) {
        path = in.readString();
        fillColor = in.readString();
    }


    @NonNull
    @Override
    public String toString() {
        return "SVGPath{" +
                "path='" + path + '\'' +
                ", fillColor='" + fillColor + '\'' +
                '}';
    }

    public static final Creator<SVGPath> CREATOR = new Creator<SVGPath>() {
        @Override
        public SVGPath createFromParcel(Parcel in) {
            return new SVGPath(in);
        }

        @Override
        public SVGPath[] newArray(int size) {
            return new SVGPath[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(fillColor);
    }
}
