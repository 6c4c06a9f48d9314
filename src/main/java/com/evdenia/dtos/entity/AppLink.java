package com.evdenia.dtos.entity;

import com.google.android.network.ListItem;
import com.google.gson.annotations.SerializedName;

/**
 * The serialized keys are the short names used on the wire; renaming a field is fine, but
 * changing a key changes the serialized form.
 */
public abstract class AppLink extends ListItem {

    @SerializedName("c")
    public String logo;

    @SerializedName("d")
    public String pkg;

    @SerializedName("b")
    public String title;


    public String getLogo() {
        return logo;
    }

    public String getPkg() {
        return pkg;
    }

    public String getTitle() {
        return title;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
