/*
 * Describes Contact to ObjectBox: its class, names, entity id, thirteen properties, how to read
 * its key and how to create its cursor. Statics initialize in declaration order, so __INSTANCE is
 * ready before each Property is built from it, and the getters return these shared constants.
 * ContactCursor takes its property ids and id getter from here, and queries on Contact use the
 * same Property objects.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "Contact". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Contact_ implements EntityInfo<Contact> {

  /**
   * Backs getEntityClass; the two name constants below hold the same text and back getDbName and
   * getEntityName.
   */
  public static final Class<Contact> __ENTITY_CLASS = Contact.class;
  public static final String __DB_NAME = "Contact";

  public static final String __ENTITY_NAME = "Contact";

  public static final int __ENTITY_ID = 6;

  public static final CursorFactory<Contact> __CURSOR_FACTORY = new ContactCursor.Factory();

  /**
   * Package-private so that ContactCursor can share it as its ID_GETTER.
   */
  static final ContactIdGetter __ID_GETTER = new ContactIdGetter();

  /**
   * Has to precede the Property fields, since each is built with __INSTANCE and would receive null
   * if this came later.
   */
  public static final Contact_ __INSTANCE = new Contact_();

  /**
   * Each id is the ordinal plus one: uuid is ordinal 1 with id 2, the value ContactCursor passes
   * for uuid. Only id carries the primary-key flag and a DB name.
   */
  public static final io.objectbox.Property<Contact> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  public static final io.objectbox.Property<Contact> uuid = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "uuid");
  public static final io.objectbox.Property<Contact> logo = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "logo");
  public static final io.objectbox.Property<Contact> title = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "title");
  public static final io.objectbox.Property<Contact> detail = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "detail");
  public static final io.objectbox.Property<Contact> email = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "email");
  public static final io.objectbox.Property<Contact> phoneNumber = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "phoneNumber");
  public static final io.objectbox.Property<Contact> phoneNumberAction = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "phoneNumberAction");
  public static final io.objectbox.Property<Contact> website = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "website");
  public static final io.objectbox.Property<Contact> address = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "address");
  public static final io.objectbox.Property<Contact> sectionUuid = new io.objectbox.Property<>(__INSTANCE, 10, 11, String.class, "sectionUuid");
  /**
   * Integer rather than int, matching the nullable field, so the cursor can leave it out when it
   * is null.
   */
  public static final io.objectbox.Property<Contact> displayOrder = new io.objectbox.Property<>(__INSTANCE, 11, 12, Integer.class, "displayOrder");
  /**
   * A boolean property, which ContactCursor writes as 1 or 0.
   */
  public static final io.objectbox.Property<Contact> liked = new io.objectbox.Property<>(__INSTANCE, 12, 13, boolean.class, "liked");

  /**
   * In ordinal order, so each Property's position here equals its first argument, from 0 for id to
   * 12 for liked.
   */
  @SuppressWarnings("unchecked")
  public static final io.objectbox.Property<Contact>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
    id,
    uuid,
    logo,
    title,
    detail,
    email,
    phoneNumber,
    phoneNumberAction,
    website,
    address,
    sectionUuid,
    displayOrder,
    liked
  };

  public static final io.objectbox.Property<Contact> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public Class<Contact> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public io.objectbox.Property<Contact>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public io.objectbox.Property<Contact> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<Contact> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<Contact> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

    /**
     * Reads Contact.id straight from the public field for the store and ContactCursor.
     */
    static final class ContactIdGetter implements IdGetter<Contact> {
    @Override
    public long getId(Contact object) {
      return object.id;
    }
  }
}
