/*
 * Writes Contact objects into an ObjectBox store and reads their ids. It caches the property ids
 * declared in Contact_. put sends the contact's twelve stored fields in three native calls, the
 * first flagged PUT_FLAG_FIRST and the last PUT_FLAG_COMPLETE, and that last call returns the id
 * that is set back on the contact. Contact_ exposes the nested Factory so the store can open this
 * cursor for each transaction.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor class for {@link Contact}. Usage notes can be found in the {@link io.objectbox.Cursor} documentation.
 */
public final class ContactCursor extends Cursor<Contact> {
  private final static Contact_.ContactIdGetter ID_GETTER = Contact_.__ID_GETTER;

  /**
   * Copied from the Property ids in Contact_, from 2 for uuid up to 13 for liked; put uses them to
   * name each value's column.
   */
  private final static int __ID_uuid = Contact_.uuid.id;
  private final static int __ID_logo = Contact_.logo.id;
  private final static int __ID_title = Contact_.title.id;
  private final static int __ID_detail = Contact_.detail.id;
  private final static int __ID_email = Contact_.email.id;
  private final static int __ID_phoneNumber = Contact_.phoneNumber.id;
  private final static int __ID_phoneNumberAction = Contact_.phoneNumberAction.id;
  private final static int __ID_website = Contact_.website.id;
  private final static int __ID_address = Contact_.address.id;
  private final static int __ID_sectionUuid = Contact_.sectionUuid.id;
  private final static int __ID_displayOrder = Contact_.displayOrder.id;
  private final static int __ID_liked = Contact_.liked.id;

  public ContactCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Contact_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(Contact entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(Contact entity) {
    // Properties are passed to the native cursor in batches; the last call completes the put and returns the id.
    String uuid = entity.uuid;
    // A null field is sent with id 0 instead of its property id, so no value is written for it.
    int __id1 = uuid != null ? __ID_uuid : 0;
    String logo = entity.logo;
    int __id2 = logo != null ? __ID_logo : 0;
    String title = entity.title;
    int __id3 = title != null ? __ID_title : 0;
    String detail = entity.detail;
    int __id4 = detail != null ? __ID_detail : 0;

    collect400000(cursor, 0, PUT_FLAG_FIRST,
            __id1, uuid, __id2, logo, __id3, title, __id4, detail);

    String email = entity.email;
    int __id5 = email != null ? __ID_email : 0;
    String phoneNumber = entity.phoneNumber;
    int __id6 = phoneNumber != null ? __ID_phoneNumber : 0;
    String phoneNumberAction = entity.phoneNumberAction;
    int __id7 = phoneNumberAction != null ? __ID_phoneNumberAction : 0;
    String website = entity.website;
    int __id8 = website != null ? __ID_website : 0;

    collect400000(cursor, 0, 0,
            __id5, email, __id6, phoneNumber, __id7, phoneNumberAction, __id8, website);

    String address = entity.address;
    int __id9 = address != null ? __ID_address : 0;
    String sectionUuid = entity.sectionUuid;
    int __id10 = sectionUuid != null ? __ID_sectionUuid : 0;
    Integer displayOrder = entity.displayOrder;
    // displayOrder is a nullable Integer, so it gets the same null test as the strings; liked, a
    // primitive boolean, always uses its real id.
    int __id11 = displayOrder != null ? __ID_displayOrder : 0;

    // The final batch carries the last two strings, displayOrder and liked, keyed by entity.id,
    // where 0 asks for a new id. displayOrder is unboxed only when __id11 is nonzero, so a null
    // order never throws. liked is written as 1 or 0.
    long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
            __id9, address,
            __id10, sectionUuid,
            0, null,
            0, null,
            __id11, __id11 != 0 ? displayOrder.intValue() : 0L,
            __ID_liked, entity.liked ? 1L : 0L,
            0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    // Stores the assigned id on the contact, so a later put updates the same object.
    entity.id = __assignedId;
    return __assignedId;
  }

    /**
     * Creates ContactCursor instances from a transaction and native cursor handle; Contact_ keeps
     * one as its cursor factory.
     */
    static final class Factory implements CursorFactory<Contact> {
    @Override
      public Cursor<Contact> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        return new ContactCursor(tx, cursor, boxStoreForEntities);
      }
    }
}
