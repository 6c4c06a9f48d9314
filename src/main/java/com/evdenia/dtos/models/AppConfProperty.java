/*
 * Holds the app's remote settings: a package name, on/off switches for interstitial ads and
 * several links, a popup threshold and a base-path check frequency. Gson fills it from JSON by the
 * one-letter keys, and ObjectBox keeps the same object.
 */
package com.evdenia.dtos.models;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

/**
 * Stored by ObjectBox through AppConfPropertyCursor and AppConfProperty_. Fields that come over the wire carry
 * their short serialized name.
 */
@Entity
public class AppConfProperty {

    /**
     * Store key, set by AppConfPropertyCursor.put; it carries no one-letter JSON name.
     */
    public long id;
    @SerializedName("a")
    public String primiumAppPkg;
    @SerializedName("b")
    public boolean enableInterstitialAds;
    /**
     * A plain long, so a key absent from the JSON leaves it at 0 rather than null.
     */
    @SerializedName("c")
    public long popupThresold;
    @SerializedName("d")
    public boolean enableBlogLink;
    @SerializedName("e")
    public boolean enableBuyGiftLink;
    @SerializedName("f")
    public boolean enablePlayGameLink;
    @SerializedName("g")
    public boolean enableBuyMeCoffeeLink;
    /**
     * Also a plain long; the shown code gives no unit.
     */
    @SerializedName("h")
    public long basePathCheckFrequency;

    public String getPrimiumAppPkg() {
        return primiumAppPkg;
    }

    public boolean isEnableInterstitialAds() {
        return enableInterstitialAds;
    }

    public long getPopupThresold() {
        return popupThresold;
    }

    public boolean isEnableBlogLink() {
        return enableBlogLink;
    }

    public boolean isEnableBuyGiftLink() {
        return enableBuyGiftLink;
    }

    public boolean isEnablePlayGameLink() {
        return enablePlayGameLink;
    }

    public boolean isEnableBuyMeCoffeeLink() {
        return enableBuyMeCoffeeLink;
    }

    public long getBasePathCheckFrequency() {
        return basePathCheckFrequency;
    }
}
