/*
 * Checks entity classes by parceling them with Robolectric's Parcel and by calling their
 * comparison and lookup methods directly. Each entity is built by setting fields, with no store or
 * network involved. A write-then-read round trip shows which fields each parcel form keeps. Direct
 * calls cover Contact ordering, equality, hashing, diff id and search text, and BrandingEntity
 * equality and ids.
 */
package com.evdenia.dtos.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntitiesTest {
    /**
     * Writes value into a fresh Parcel and moves the read position back to 0, because writing
     * leaves it at the end and the creator would read nothing from there. The creator then builds
     * a separate object from only what writeToParcel wrote, and the parcel goes back to the pool.
     */
    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /**
     * Sets only the three fields that the ordering, equality and id checks below vary; every other
     * field keeps its default.
     */
    private static Contact contact(String uuid, String section, Integer order) {
        Contact contact = new Contact();
        contact.uuid = uuid;
        contact.sectionUuid = section;
        contact.displayOrder = order;
        return contact;
    }

    @Test
    public void parcelRoundTripsKeepWhatEachParcelCarries() {
        AppTimestamp timestamp = new AppTimestamp();
        timestamp.appUuid = "app";
        timestamp.appLastUpdatedOn = 5L;
        timestamp.appUpdateAvailable = false;
        timestamp.menuUpdateAvailable = true;
        timestamp.sectionLastUpdatedOn = 7L;
        timestamp.enableInterstitialAds = false;
        AppTimestamp timestampCopy = roundTrip(timestamp, AppTimestamp.CREATOR);
        assertEquals("app", timestampCopy.getAppUuid());
        assertEquals(Long.valueOf(5), timestampCopy.getAppLastUpdatedOn());
        // menuLastUpdatedOn is never set, so this shows a null Long comes back as null.
        assertNull(timestampCopy.getMenuLastUpdatedOn());
        assertEquals(Long.valueOf(7), timestampCopy.getSectionLastUpdatedOn());
        assertFalse(timestampCopy.getAppUpdateAvailable());
        assertTrue(timestampCopy.getMenuUpdateAvailable());
        assertFalse(timestampCopy.isEnableInterstitialAds());

        BrandingEntity branding = new BrandingEntity();
        branding.id = 4;
        branding.deviceId = "device";
        branding.personalName = "Asha";
        branding.personalLogoBase64 = "base64";
        branding.businessSocialMediaLogo = 3;
        BrandingEntity brandingCopy = roundTrip(branding, BrandingEntity.CREATOR);
        assertEquals("Asha", brandingCopy.getPersonalName());
        assertEquals(3, brandingCopy.getBusinessSocialMediaLogo());
        // personalLogoBase64 and id were set to base64 and 4 but come back as null and 0, while
        // the name and the logo number do travel.
        assertNull(brandingCopy.getPersonalLogoBase64());
        assertEquals(0, brandingCopy.id);

        Contact contact = contact("c1", "s1", null);
        contact.title = "Police";
        contact.liked = true;
        contact.id = 9;
        Contact contactCopy = roundTrip(contact, Contact.CREATOR);
        // A null displayOrder comes back as null rather than 0. The second round trip with 2 shows
        // that a set value is kept.
        assertNull(contactCopy.getDisplayOrder());
        assertEquals("Police", contactCopy.getTitle());
        assertTrue(contactCopy.isLiked());
        assertEquals(9, contactCopy.getId());
        contact.displayOrder = 2;
        assertEquals(Integer.valueOf(2), roundTrip(contact, Contact.CREATOR).getDisplayOrder());
    }

    @Test
    public void contactsOrderCompareAndSearchByTheirFields() {
        List<Contact> contacts = new ArrayList<>(Arrays.asList(contact("a", "s", 5), contact("d", "s", null), contact("b", "s", 3), contact("c", "s", 4)));
        // With orders 5, null, 3 and 4, the sort gives b(3), c(4), a(5), d(null), so a contact
        // without displayOrder sorts last.
        Collections.sort(contacts);
        assertEquals("b", contacts.get(0).getUuid());
        assertEquals("d", contacts.get(3).getUuid());
        // Equal orders compare as 0 even though the uuids differ, so a tie on displayOrder is not
        // broken by uuid.
        assertEquals(0, contact("x", "s", 1).compareTo(contact("y", "s", 1)));
        // equals and hashCode ignore displayOrder: the same uuid and section match, but the same
        // uuid in another section does not.
        assertEquals(contact("a", "s1", 1), contact("a", "s1", 2));
        assertEquals(contact("a", "s1", 1).hashCode(), contact("a", "s1", 2).hashCode());
        assertNotEquals(contact("a", "s1", 1), contact("a", "s2", 1));
        assertEquals("a", contact("a", "s1", 1).getDiffUtilId());
        Contact police = contact("p", "s", 1);
        police.title = "Police";
        police.phoneNumber = "100";
        // The expected text is five parts in a fixed order: the title and phone number
        // upper-cased, and unset fields as NULL. Changing the order or adding a field changes this
        // string.
        assertEquals("POLICENULL100NULLNULL", police.getContentForSearch());

        BrandingEntity one = new BrandingEntity();
        one.deviceId = "d1";
        one.personalName = "A";
        BrandingEntity other = new BrandingEntity();
        other.deviceId = "d1";
        // Only deviceId decides equality here: a differing personalName still compares equal, a
        // differing deviceId does not.
        assertEquals(one, other);
        other.deviceId = "d2";
        assertNotEquals(one, other);
        // getUuid is a fixed prefix followed by deviceId, and getDiffUtilId is null for branding,
        // unlike Contact, where it is the uuid.
        assertEquals("113f8b67-6fca-11eb-ae6e-005056910262d1", one.getUuid());
        assertNull(one.getDiffUtilId());
    }
}
