/*
 * Stores personal and business contact details tied to a device, such as names, designation,
 * phone, email, website, address, logos and social media entries. It serves as an ObjectBox
 * entity, a Gson-mapped object and an Android Parcelable. Identity rests on deviceId alone:
 * equals, hashCode and getUuid all derive from it. The parcel carries deviceId and the contact
 * fields but not id or the two Base64 logo fields, so those come back as 0 and null after
 * unparceling. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.evdenia.dtos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.network.DiffUtilItem;
import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

import java.util.Objects;

@Entity
public class BrandingEntity extends DiffUtilItem implements Parcelable {

    /**
     * Parcelable creator; createFromParcel runs the Parcel constructor, so it inherits that
     * constructor's read order.
     */
    public static final Creator<BrandingEntity> CREATOR = new Creator<BrandingEntity>() {
        @Override
        public BrandingEntity createFromParcel(Parcel in) {
            return new BrandingEntity(in);
        }

        @Override
        public BrandingEntity[] newArray(int size) {
            return new BrandingEntity[size];
        }
    };

    /**
     * A plain long with no Gson key and no parcel slot, so it is 0 on every instance rebuilt from
     * a parcel.
     */
    public long id;

    /**
     * Gson reads and writes these fields under the one-letter keys "a" to "s", assigned in
     * declaration order.
     */
    @SerializedName("a")
    public String deviceId;
    @SerializedName("b")
    public String personalDesignation;
    @SerializedName("c")
    public String personalSocialMediaId;
    /**
     * Held as an int and moved with writeInt and readInt, unlike the surrounding strings. Its
     * business counterpart under key "s" is handled the same way.
     */
    @SerializedName("d")
    public int personalSocialMediaLogo;
    @SerializedName("e")
    public String personalName;
    @SerializedName("f")
    public String personalEmailId;
    @SerializedName("g")
    public String personalWebsite;
    @SerializedName("h")
    public String personalMobile;
    @SerializedName("i")
    public String personalLogo;
    /**
     * Present in JSON under key "j" but skipped by the parcel, so a copy rebuilt from a parcel
     * holds null here. The same holds for businessLogoBase64 under key "l".
     */
    @SerializedName("j")
    public String personalLogoBase64;
    @SerializedName("k")
    public String businessLogo;
    @SerializedName("l")
    public String businessLogoBase64;
    @SerializedName("m")
    public String businessAddress;
    @SerializedName("n")
    public String businessMobile;
    @SerializedName("o")
    public String businessWebsite;
    @SerializedName("p")
    public String businessEmailId;
    @SerializedName("q")
    public String businessName;
    @SerializedName("r")
    public String businessSocialMediaId;
    @SerializedName("s")
    public int businessSocialMediaLogo;

    /**
     * Leaves every string null and both int fields 0; values arrive afterwards through the setters
     * or direct field assignment.
     */
    public BrandingEntity() {

    }

    /**
     * Reads 17 values in the same order writeToParcel writes them. Adding or moving a field in one
     * method without the other shifts every later value into the wrong field.
     */
    public BrandingEntity(Parcel in) {
        deviceId = in.readString();
        personalDesignation = in.readString();
        personalSocialMediaId = in.readString();
        personalSocialMediaLogo = in.readInt();
        personalName = in.readString();
        personalEmailId = in.readString();
        personalWebsite = in.readString();
        personalMobile = in.readString();
        personalLogo = in.readString();
        businessLogo = in.readString();
        businessAddress = in.readString();
        businessMobile = in.readString();
        businessWebsite = in.readString();
        businessEmailId = in.readString();
        businessName = in.readString();
        businessSocialMediaId = in.readString();
        businessSocialMediaLogo = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two entities are equal whenever their deviceId values match, whatever the other fields hold,
     * and two null deviceIds also compare equal. The getClass check makes a subclass instance
     * unequal to a plain BrandingEntity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BrandingEntity that = (BrandingEntity) o;
        return Objects.equals(deviceId, that.deviceId);
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public String getBusinessEmailId() {
        return businessEmailId;
    }

    public String getBusinessLogo() {
        return businessLogo;
    }

    /**
     * This value only comes from JSON or setBusinessLogoBase64; it is not restored from a parcel.
     */
    public String getBusinessLogoBase64() {
        return businessLogoBase64;
    }

    public String getBusinessMobile() {
        return businessMobile;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessSocialMediaId() {
        return businessSocialMediaId;
    }

    public int getBusinessSocialMediaLogo() {
        return businessSocialMediaLogo;
    }

    public String getBusinessWebsite() {
        return businessWebsite;
    }

    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String getDiffUtilId() {
        return null;
    }

    public String getPersonalDesignation() {
        return personalDesignation;
    }

    public String getPersonalEmailId() {
        return personalEmailId;
    }

    public String getPersonalLogo() {
        return personalLogo;
    }

    public String getPersonalLogoBase64() {
        return personalLogoBase64;
    }

    public String getPersonalMobile() {
        return personalMobile;
    }

    public String getPersonalName() {
        return personalName;
    }

    public String getPersonalSocialMediaId() {
        return personalSocialMediaId;
    }

    public int getPersonalSocialMediaLogo() {
        return personalSocialMediaLogo;
    }

    public String getPersonalWebsite() {
        return personalWebsite;
    }

    /**
     * Builds the id by appending deviceId to a fixed prefix, so entities that are equal under
     * equals get the same value. A null deviceId is appended as the text "null" by string
     * concatenation.
     */
    public String getUuid() {
        return "113f8b67-6fca-11eb-ae6e-005056910262" + getDeviceId();
    }

    /**
     * Hashes deviceId alone, matching equals, so equal entities share a hash code as hash-based
     * collections require.
     */
    @Override
    public int hashCode() {
        return Objects.hash(deviceId);
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public void setBusinessEmailId(String businessEmailId) {
        this.businessEmailId = businessEmailId;
    }

    public void setBusinessLogo(String businessLogo) {
        this.businessLogo = businessLogo;
    }

    public void setBusinessLogoBase64(String businessLogoBase64) {
        this.businessLogoBase64 = businessLogoBase64;
    }

    public void setBusinessMobile(String businessMobile) {
        this.businessMobile = businessMobile;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessSocialMediaId(String businessSocialMediaId) {
        this.businessSocialMediaId = businessSocialMediaId;
    }

    public void setBusinessSocialMediaLogo(int businessSocialMediaLogo) {
        this.businessSocialMediaLogo = businessSocialMediaLogo;
    }

    public void setBusinessWebsite(String businessWebsite) {
        this.businessWebsite = businessWebsite;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPersonalDesignation(String personalDesignation) {
        this.personalDesignation = personalDesignation;
    }

    public void setPersonalEmailId(String personalEmailId) {
        this.personalEmailId = personalEmailId;
    }

    public void setPersonalLogo(String personalLogo) {
        this.personalLogo = personalLogo;
    }

    public void setPersonalLogoBase64(String personalLogoBase64) {
        this.personalLogoBase64 = personalLogoBase64;
    }

    public void setPersonalMobile(String personalMobile) {
        this.personalMobile = personalMobile;
    }

    public void setPersonalName(String personalName) {
        this.personalName = personalName;
    }

    public void setPersonalSocialMediaId(String personalSocialMediaId) {
        this.personalSocialMediaId = personalSocialMediaId;
    }

    public void setPersonalSocialMediaLogo(int personalSocialMediaLogo) {
        this.personalSocialMediaLogo = personalSocialMediaLogo;
    }

    public void setPersonalWebsite(String personalWebsite) {
        this.personalWebsite = personalWebsite;
    }

    /**
     * Lists every parcelled field but leaves out id and both Base64 logo fields. The two int logo
     * fields are printed in quotes like the strings.
     */
    @Override
    public String toString() {
        return "BrandingEntity{" +
                "deviceId='" + deviceId + '\'' +
                ", personalDesignation='" + personalDesignation + '\'' +
                ", personalSocialMediaId='" + personalSocialMediaId + '\'' +
                ", personalSocialMediaLogo='" + personalSocialMediaLogo + '\'' +
                ", personalName='" + personalName + '\'' +
                ", personalEmailId='" + personalEmailId + '\'' +
                ", personalWebsite='" + personalWebsite + '\'' +
                ", personalMobile='" + personalMobile + '\'' +
                ", personalLogo='" + personalLogo + '\'' +
                ", businessLogo='" + businessLogo + '\'' +
                ", businessAddress='" + businessAddress + '\'' +
                ", businessMobile='" + businessMobile + '\'' +
                ", businessWebsite='" + businessWebsite + '\'' +
                ", businessEmailId='" + businessEmailId + '\'' +
                ", businessName='" + businessName + '\'' +
                ", businessSocialMediaId='" + businessSocialMediaId + '\'' +
                ", businessSocialMediaLogo='" + businessSocialMediaLogo + '\'' +
                '}';
    }

    /**
     * Writes the 17 values using writeInt for the two social media logo ints and writeString for
     * the rest; the flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(personalDesignation);
        dest.writeString(personalSocialMediaId);
        dest.writeInt(personalSocialMediaLogo);
        dest.writeString(personalName);
        dest.writeString(personalEmailId);
        dest.writeString(personalWebsite);
        dest.writeString(personalMobile);
        dest.writeString(personalLogo);
        dest.writeString(businessLogo);
        dest.writeString(businessAddress);
        dest.writeString(businessMobile);
        dest.writeString(businessWebsite);
        dest.writeString(businessEmailId);
        dest.writeString(businessName);
        dest.writeString(businessSocialMediaId);
        dest.writeInt(businessSocialMediaLogo);
    }

}
