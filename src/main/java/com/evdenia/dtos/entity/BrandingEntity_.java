/*
 * Describes BrandingEntity to ObjectBox: its class, names, entity id, twenty properties, how to
 * read an object's key and how to make its cursor. The static fields are filled in declaration
 * order, so __INSTANCE exists before any Property is built from it. The getters just return these
 * shared constants. BrandingEntityCursor takes its property ids and id getter from here, and
 * queries on this entity use the same Property objects.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "BrandingEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BrandingEntity_ implements EntityInfo<BrandingEntity> {

  /**
   * Backs getEntityClass; __DB_NAME and __ENTITY_NAME below hold the same text and back getDbName
   * and getEntityName.
   */
  public static final Class<BrandingEntity> __ENTITY_CLASS = BrandingEntity.class;
  public static final String __DB_NAME = "BrandingEntity";

  public static final String __ENTITY_NAME = "BrandingEntity";

  public static final int __ENTITY_ID = 31;

  /**
   * One factory instance, handed out by getCursorFactory whenever the store needs a cursor for
   * this entity.
   */
  public static final CursorFactory<BrandingEntity> __CURSOR_FACTORY = new BrandingEntityCursor.Factory();

  /**
   * Package-private so that BrandingEntityCursor can reuse it as its ID_GETTER.
   */
  static final BrandingEntityIdGetter __ID_GETTER = new BrandingEntityIdGetter();

  /**
   * Must stay above the Property fields. Static initializers run top to bottom, and each Property
   * receives __INSTANCE, which would still be null if it were declared later.
   */
  public static final BrandingEntity_ __INSTANCE = new BrandingEntity_();

  /**
   * Arguments are the entity info, ordinal, property id, Java type and name; only id adds the
   * primary-key flag and a DB name. Ordinals run from 0 to 19 and ids from 1 to 20, so each id is
   * the ordinal plus one. For example, deviceId has ordinal 1 and id 2, the value
   * BrandingEntityCursor passes when writing it.
   */
  public static final io.objectbox.Property<BrandingEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  public static final io.objectbox.Property<BrandingEntity> deviceId = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "deviceId");
  public static final io.objectbox.Property<BrandingEntity> personalDesignation = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "personalDesignation");
  public static final io.objectbox.Property<BrandingEntity> personalSocialMediaId = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "personalSocialMediaId");
  /**
   * Typed int, so the cursor writes this and businessSocialMediaLogo as numbers that are never
   * null, unlike the string properties around them.
   */
  public static final io.objectbox.Property<BrandingEntity> personalSocialMediaLogo = new io.objectbox.Property<>(__INSTANCE, 4, 5, int.class, "personalSocialMediaLogo");
  public static final io.objectbox.Property<BrandingEntity> personalName = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "personalName");
  public static final io.objectbox.Property<BrandingEntity> personalEmailId = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "personalEmailId");
  public static final io.objectbox.Property<BrandingEntity> personalWebsite = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "personalWebsite");
  public static final io.objectbox.Property<BrandingEntity> personalMobile = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "personalMobile");
  public static final io.objectbox.Property<BrandingEntity> personalLogo = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "personalLogo");
  public static final io.objectbox.Property<BrandingEntity> personalLogoBase64 = new io.objectbox.Property<>(__INSTANCE, 10, 11, String.class, "personalLogoBase64");
  public static final io.objectbox.Property<BrandingEntity> businessLogo = new io.objectbox.Property<>(__INSTANCE, 11, 12, String.class, "businessLogo");
  public static final io.objectbox.Property<BrandingEntity> businessLogoBase64 = new io.objectbox.Property<>(__INSTANCE, 12, 13, String.class, "businessLogoBase64");
  public static final io.objectbox.Property<BrandingEntity> businessAddress = new io.objectbox.Property<>(__INSTANCE, 13, 14, String.class, "businessAddress");
  public static final io.objectbox.Property<BrandingEntity> businessMobile = new io.objectbox.Property<>(__INSTANCE, 14, 15, String.class, "businessMobile");
  public static final io.objectbox.Property<BrandingEntity> businessWebsite = new io.objectbox.Property<>(__INSTANCE, 15, 16, String.class, "businessWebsite");
  public static final io.objectbox.Property<BrandingEntity> businessEmailId = new io.objectbox.Property<>(__INSTANCE, 16, 17, String.class, "businessEmailId");
  public static final io.objectbox.Property<BrandingEntity> businessName = new io.objectbox.Property<>(__INSTANCE, 17, 18, String.class, "businessName");
  public static final io.objectbox.Property<BrandingEntity> businessSocialMediaId = new io.objectbox.Property<>(__INSTANCE, 18, 19, String.class, "businessSocialMediaId");
  public static final io.objectbox.Property<BrandingEntity> businessSocialMediaLogo = new io.objectbox.Property<>(__INSTANCE, 19, 20, int.class, "businessSocialMediaLogo");

  /**
   * Listed in ordinal order, so each property's position here equals its first Property argument:
   * id sits at 0 and businessSocialMediaLogo at 19.
   */
  @SuppressWarnings("unchecked")
  public static final io.objectbox.Property<BrandingEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
    id,
    deviceId,
    personalDesignation,
    personalSocialMediaId,
    personalSocialMediaLogo,
    personalName,
    personalEmailId,
    personalWebsite,
    personalMobile,
    personalLogo,
    personalLogoBase64,
    businessLogo,
    businessLogoBase64,
    businessAddress,
    businessMobile,
    businessWebsite,
    businessEmailId,
    businessName,
    businessSocialMediaId,
    businessSocialMediaLogo
  };

  /**
   * The primary key; getIdProperty returns it, and its value is the field BrandingEntityIdGetter
   * reads.
   */
  public static final io.objectbox.Property<BrandingEntity> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public Class<BrandingEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public io.objectbox.Property<BrandingEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public io.objectbox.Property<BrandingEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<BrandingEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<BrandingEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

    /**
     * Reads the public id field directly whenever the store or BrandingEntityCursor needs an
     * object's key.
     */
    static final class BrandingEntityIdGetter implements IdGetter<BrandingEntity> {
    @Override
    public long getId(BrandingEntity object) {
      return object.id;
    }
  }
}
