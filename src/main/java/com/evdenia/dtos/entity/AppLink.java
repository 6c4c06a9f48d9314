package com.evdenia.dtos.entity;

import com.google.android.network.ListItem;
import com.google.android.network.jf1;

/**
 * The jf1 keys are the short names used when serializing; renaming a field is fine, but changing a
 * key changes the serialized form.
 */
public abstract class AppLink extends ListItem {

    @jf1("c")
    public String logo;

    @jf1("d")
    public String pkg;

    @jf1("b")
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
