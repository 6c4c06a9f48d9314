/*
 * Holds per-app update state: last-updated times and update-available flags for app, menu and
 * section, plus content flags, a configuration property and an ads switch. It is read from JSON
 * through Gson keys and passed between Android components as a Parcelable. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them. That order is appUuid, then for
 * each of app, menu and section a presence byte with an optional long followed by a flag byte,
 * then the ads byte. appConfProperty and contentsUpdateFlags are not written to the parcel, so a
 * copy rebuilt from a parcel has null and an empty list for them.
 */
package com.evdenia.dtos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evdenia.dtos.models.AppConfProperty;

import java.util.ArrayList;
import java.util.List;

public class AppTimestamp implements Parcelable {

    /**
     * Required by the Parcelable contract; createFromParcel hands the parcel to the protected
     * constructor, so it depends on that constructor's read order.
     */
    public static final Creator<AppTimestamp> CREATOR = new Creator<AppTimestamp>() {
        @Override
        public AppTimestamp createFromParcel(Parcel in) {
            return new AppTimestamp(in);
        }

        @Override
        public AppTimestamp[] newArray(int size) {
            return new AppTimestamp[size];
        }
    };
    private static final long serialVersionUID = -7756430061920503362L;
    /**
     * Gson maps each field to the one-letter key in its annotation, keys "a" to "j" here, so the
     * JSON being read must use those keys for the values to land in these fields.
     */
    @SerializedName("j")
    public AppConfProperty appConfProperty;
    @SerializedName("a")
    public String appUuid;
    @SerializedName("b")
    public Long appLastUpdatedOn;
    @SerializedName("c")
    public boolean appUpdateAvailable;
    @SerializedName("d")
    public Long menuLastUpdatedOn;
    @SerializedName("e")
    public boolean menuUpdateAvailable;
    @SerializedName("f")
    public Long sectionLastUpdatedOn;
    @SerializedName("g")
    public boolean sectionUpdateAvailable;
    /**
     * Starts as an empty list, so the getter returns a non-null list unless setContentsUpdateFlags
     * was given null. The getter hands out this same list object, so changes made through it alter
     * this instance.
     */
    @SerializedName("h")
    private List<AppContentsTimestampFlag> contentsUpdateFlags = new ArrayList<>();
    /**
     * Defaults to true for objects built by the no-arg constructor and keeps that value when Gson
     * finds no key "i". The Parcel constructor always overwrites it.
     */
    @SerializedName("i")
    public boolean enableInterstitialAds = true;

    public AppTimestamp() {
    }

    protected AppTimestamp(Parcel in) {
        appUuid = in.readString();
        // A presence byte of 0 stands for a null timestamp with no long after it; any other byte
        // means a long follows. The same pattern repeats for the menu and section timestamps.
        if (in.readByte() == 0) {
            appLastUpdatedOn = null;
        } else {
            appLastUpdatedOn = in.readLong();
        }

        byte tmpAppUpdateAvailable = in.readByte();
        // writeToParcel stores true as 1 and false as 2, so the flag comes out as tmp == 1. For
        // example, false is written as 2, and 2 == 1 gives false.
        appUpdateAvailable = tmpAppUpdateAvailable == 0 ? null : tmpAppUpdateAvailable == 1;
        if (in.readByte() == 0) {
            menuLastUpdatedOn = null;
        } else {
            menuLastUpdatedOn = in.readLong();
        }

        byte tmpMenuUpdateAvailable = in.readByte();
        menuUpdateAvailable = tmpMenuUpdateAvailable == 0 ? null : tmpMenuUpdateAvailable == 1;
        if (in.readByte() == 0) {
            sectionLastUpdatedOn = null;
        } else {
            sectionLastUpdatedOn = in.readLong();
        }

        byte tmpSectionUpdateAvailable = in.readByte();
        sectionUpdateAvailable = tmpSectionUpdateAvailable == 0 ? null : tmpSectionUpdateAvailable == 1;
        // The ads flag uses a plain 1 or 0 byte, unlike the three update flags above.
        enableInterstitialAds = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AppConfProperty getAppConfProperty() {
        return appConfProperty;
    }

    public Long getAppLastUpdatedOn() {
        return appLastUpdatedOn;
    }

    /**
     * Boxes the primitive field, so this returns Boolean.TRUE or Boolean.FALSE and never null; the
     * menu and section getters behave the same way.
     */
    public Boolean getAppUpdateAvailable() {
        return appUpdateAvailable;
    }

    public String getAppUuid() {
        return appUuid;
    }

    public List<AppContentsTimestampFlag> getContentsUpdateFlags() {
        return contentsUpdateFlags;
    }

    public Long getMenuLastUpdatedOn() {
        return menuLastUpdatedOn;
    }

    public Boolean getMenuUpdateAvailable() {
        return menuUpdateAvailable;
    }

    public Long getSectionLastUpdatedOn() {
        return sectionLastUpdatedOn;
    }

    public Boolean getSectionUpdateAvailable() {
        return sectionUpdateAvailable;
    }

    public boolean isEnableInterstitialAds() {
        return enableInterstitialAds;
    }

    public void setAppConfProperty(AppConfProperty appConfProperty) {
        this.appConfProperty = appConfProperty;
    }

    public void setAppLastUpdatedOn(Long appLastUpdatedOn) {
        this.appLastUpdatedOn = appLastUpdatedOn;
    }

    /**
     * The argument is unboxed into a primitive field, so it must not be null; the same holds for
     * the menu and section Boolean setters.
     */
    public void setAppUpdateAvailable(Boolean appUpdateAvailable) {
        this.appUpdateAvailable = appUpdateAvailable;
    }

    public void setAppUuid(String appUuid) {
        this.appUuid = appUuid;
    }

    public void setContentsUpdateFlags(List<AppContentsTimestampFlag> contentsUpdateFlags) {
        this.contentsUpdateFlags = contentsUpdateFlags;
    }

    public void setEnableInterstitialAds(boolean enableInterstitialAds) {
        this.enableInterstitialAds = enableInterstitialAds;
    }

    public void setMenuLastUpdatedOn(Long menuLastUpdatedOn) {
        this.menuLastUpdatedOn = menuLastUpdatedOn;
    }

    public void setMenuUpdateAvailable(Boolean menuUpdateAvailable) {
        this.menuUpdateAvailable = menuUpdateAvailable;
    }

    public void setSectionLastUpdatedOn(Long sectionLastUpdatedOn) {
        this.sectionLastUpdatedOn = sectionLastUpdatedOn;
    }

    public void setSectionUpdateAvailable(Boolean sectionUpdateAvailable) {
        this.sectionUpdateAvailable = sectionUpdateAvailable;
    }

    /**
     * Each timestamp is preceded by 0 for null or 1 for a following long, and each update flag is
     * written as 1 or 2. The order here must match the Parcel constructor byte for byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appUuid);
        if (appLastUpdatedOn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(appLastUpdatedOn);
        }
        dest.writeByte((byte) (appUpdateAvailable ? 1 : 2));
        if (menuLastUpdatedOn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(menuLastUpdatedOn);
        }
        dest.writeByte((byte) (menuUpdateAvailable ? 1 : 2));
        if (sectionLastUpdatedOn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(sectionLastUpdatedOn);
        }
        dest.writeByte((byte) (sectionUpdateAvailable ? 1 : 2));
        dest.writeByte((byte) (enableInterstitialAds ? 1 : 0));
    }
}
