/*
 * Holds contact details (title, email, phone, website, address, logo) and the section they belong
 * to, in a form that Gson, ObjectBox and Android parcels all read and write. Gson maps most fields
 * to one-letter JSON keys. ObjectBox stores the object through ContactCursor and Contact_.
 * writeToParcel and the Parcel constructor copy the fields in one fixed order. Two contacts are
 * equal when their uuid and sectionUuid match, and sorting follows displayOrder with missing
 * values last.
 */
package com.evdenia.dtos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.network.DiffUtilItem;
import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

import java.util.Objects;

@Entity
public class Contact extends DiffUtilItem implements Parcelable, Comparable<Contact> {
    /**
     * Rebuilds contacts from a Parcel through the protected constructor and makes typed arrays for
     * Android's Parcelable machinery.
     */
    public static final Parcelable.Creator<Contact> CREATOR = new Parcelable.Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel source) {
            return new Contact(source);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };
    /**
     * Gson reads and writes this field under the JSON key "a". The fields down to displayOrder use
     * "b" to "k" the same way, while liked and id keep their field names.
     */
    @SerializedName("a")
    public String uuid;
    @SerializedName("b")
    public String logo;
    @SerializedName("c")
    public String title;
    @SerializedName("d")
    public String detail;
    @SerializedName("e")
    public String email;
    @SerializedName("f")
    public String phoneNumber;
    @SerializedName("g")
    public String phoneNumberAction;
    @SerializedName("h")
    public String website;
    @SerializedName("i")
    public String address;
    @SerializedName("j")
    public String sectionUuid;
    /**
     * Nullable, unlike the primitive fields: a null value travels through parcels behind a marker
     * byte and sorts after every set value in compareTo.
     */
    @SerializedName("k")
    public Integer displayOrder;
    public boolean liked;

    /**
     * The ObjectBox key read by Contact_'s id getter. It is 0 on a new object, and
     * ContactCursor.put replaces it with the id the store assigns.
     */
    public long id;

    /**
     * Leaves every field at its default, for callers that fill the fields afterwards.
     */
    public Contact() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Moving or adding a field on
     * only one side would shift every later read.
     */
    protected Contact(Parcel in) {
        this.uuid = in.readString();
        this.logo = in.readString();
        this.title = in.readString();
        this.detail = in.readString();
        this.email = in.readString();
        this.phoneNumber = in.readString();
        this.phoneNumberAction = in.readString();
        this.website = in.readString();
        this.address = in.readString();
        this.sectionUuid = in.readString();
        // Byte 0 means displayOrder was null and no int follows; any other byte is followed by the
        // int. For example, order 7 arrives as byte 1 and then 7.
        this.displayOrder = in.readByte() == 0 ? null : in.readInt();
        // liked travels as a single byte, and any nonzero byte reads as true.
        this.liked = in.readByte() != 0;
        this.id = in.readLong();
    }

    @Override
    public int compareTo(Contact contact) {
        // A contact with no display order sorts after those with one. Example: orders 3 and 5
        // compare as -1.
        int order = getDisplayOrder() == null ? Integer.MAX_VALUE : getDisplayOrder();
        int otherOrder = contact.getDisplayOrder() == null ? Integer.MAX_VALUE : contact.getDisplayOrder();
        // Two contacts without an order both map to Integer.MAX_VALUE and compare as 0. Plain
        // comparisons are used instead of subtraction because subtraction would wrap: -2 minus
        // Integer.MAX_VALUE overflows to a positive number.
        if (order > otherOrder) {
            return 1;
        } else if (order < otherOrder) {
            return -1;
        }
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Contact contact = (Contact) o;
        // Identity is only the pair of uuid and sectionUuid. The same uuid in two sections gives
        // two unequal contacts, and changing title or liked leaves equality unchanged.
        return uuid.equals(contact.uuid) && sectionUuid.equals(contact.sectionUuid);
    }

    public String getAddress() {
        return address;
    }

    public String getContentForSearch() {
        // Joins title, email, phone number, website and address with no separator and upper-cases
        // the result, giving one string to search.
        return (getTitle() + getEmail() + getPhoneNumber() + getWebsite() + getAddress()).toUpperCase();
    }

    public String getDetail() {
        return detail;
    }

    @Override
    public String getDiffUtilId() {
        // The uuid alone serves as the diff id, while equals also compares sectionUuid.
        return getUuid();
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public String getEmail() {
        return email;
    }

    public long getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoneNumberAction() {
        return phoneNumberAction;
    }

    public String getSectionUuid() {
        return sectionUuid;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWebsite() {
        return website;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal contacts share a hash code.
        return Objects.hash(uuid, sectionUuid);
    }

    public boolean isLiked() {
        return liked;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhoneNumberAction(String phoneNumberAction) {
        this.phoneNumberAction = phoneNumberAction;
    }

    public void setSectionUuid(String sectionUuid) {
        this.sectionUuid = sectionUuid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    @Override
    public String toString() {
        // Lists only some fields; logo, detail, phoneNumberAction, displayOrder and id are left
        // out.
        return "Contact{" +
                "uuid='" + uuid + '\'' +
                ", title='" + title + '\'' +
                ", email='" + email + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", website='" + website + '\'' +
                ", address='" + address + '\'' +
                ", sectionUuid='" + sectionUuid + '\'' +
                ", liked=" + liked +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uuid);
        dest.writeString(this.logo);
        dest.writeString(this.title);
        dest.writeString(this.detail);
        dest.writeString(this.email);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.phoneNumberAction);
        dest.writeString(this.website);
        dest.writeString(this.address);
        dest.writeString(this.sectionUuid);
        // The marker byte tells the reader whether an int follows; a null order writes only byte
        // 0.
        if (this.displayOrder == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.displayOrder);
        }
        dest.writeByte((byte) (this.liked ? 1 : 0));
        // id goes last, matching the final read in the Parcel constructor.
        dest.writeLong(this.id);
    }
}
