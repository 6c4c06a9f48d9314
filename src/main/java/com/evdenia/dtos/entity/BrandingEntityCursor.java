/*
 * Writes BrandingEntity objects into an ObjectBox store and reads their ids. The cursor caches
 * each property's numeric id from BrandingEntity_ when the class loads. put streams the entity's
 * nineteen non-id fields through a chain of native collect calls, which must open with
 * PUT_FLAG_FIRST and close with PUT_FLAG_COMPLETE. The nested Factory, which BrandingEntity_
 * exposes, builds a cursor for a given transaction.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor class for {@link BrandingEntity}. Usage notes can be found in the
 * {@link io.objectbox.Cursor} documentation.
 */
public final class BrandingEntityCursor extends Cursor<BrandingEntity> {
  /**
   * Shares BrandingEntity_'s id getter, so getId reads the same id field that the metadata
   * describes.
   */
  private final static BrandingEntity_.BrandingEntityIdGetter ID_GETTER = BrandingEntity_.__ID_GETTER;

  /**
   * Each constant copies the id of a Property declared in BrandingEntity_; deviceId's is 2, the
   * third argument of its Property. put passes these ids to tell the native cursor which column
   * each value fills, so changing an id there changes what is written here.
   */
  private final static int __ID_deviceId = BrandingEntity_.deviceId.id;
  private final static int __ID_personalDesignation = BrandingEntity_.personalDesignation.id;
  private final static int __ID_personalSocialMediaId = BrandingEntity_.personalSocialMediaId.id;
  private final static int __ID_personalSocialMediaLogo = BrandingEntity_.personalSocialMediaLogo.id;
  private final static int __ID_personalName = BrandingEntity_.personalName.id;
  private final static int __ID_personalEmailId = BrandingEntity_.personalEmailId.id;
  private final static int __ID_personalWebsite = BrandingEntity_.personalWebsite.id;
  private final static int __ID_personalMobile = BrandingEntity_.personalMobile.id;
  private final static int __ID_personalLogo = BrandingEntity_.personalLogo.id;
  private final static int __ID_personalLogoBase64 = BrandingEntity_.personalLogoBase64.id;
  private final static int __ID_businessLogo = BrandingEntity_.businessLogo.id;
  private final static int __ID_businessLogoBase64 = BrandingEntity_.businessLogoBase64.id;
  private final static int __ID_businessAddress = BrandingEntity_.businessAddress.id;
  private final static int __ID_businessMobile = BrandingEntity_.businessMobile.id;
  private final static int __ID_businessWebsite = BrandingEntity_.businessWebsite.id;
  private final static int __ID_businessEmailId = BrandingEntity_.businessEmailId.id;
  private final static int __ID_businessName = BrandingEntity_.businessName.id;
  private final static int __ID_businessSocialMediaId = BrandingEntity_.businessSocialMediaId.id;
  private final static int __ID_businessSocialMediaLogo = BrandingEntity_.businessSocialMediaLogo.id;

  /**
   * The transaction and native cursor handle come in through Factory, and the entity metadata
   * handed up is the BrandingEntity_ singleton.
   */
  public BrandingEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, BrandingEntity_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(BrandingEntity entity) {
    // Returns the entity's id field unchanged; 0 marks an object the store has not yet assigned an
    // id.
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(BrandingEntity entity) {
    // Properties are passed to the native cursor in batches; the last call completes the put and returns the id.
    String deviceId = entity.deviceId;
    // A null string gets property id 0 instead of its real id, so no value is written for it and
    // the field stays absent from the stored object.
    int __id1 = deviceId != null ? __ID_deviceId : 0;
    String personalDesignation = entity.personalDesignation;
    int __id2 = personalDesignation != null ? __ID_personalDesignation : 0;
    String personalSocialMediaId = entity.personalSocialMediaId;
    int __id3 = personalSocialMediaId != null ? __ID_personalSocialMediaId : 0;
    String personalName = entity.personalName;
    int __id4 = personalName != null ? __ID_personalName : 0;

    // Opens the put with PUT_FLAG_FIRST and the first four strings. The key argument stays 0 on
    // every call except the final one, which carries entity.id.
    collect400000(cursor, 0, PUT_FLAG_FIRST,
            __id1, deviceId, __id2, personalDesignation, __id3, personalSocialMediaId, __id4, personalName);

    String personalEmailId = entity.personalEmailId;
    int __id5 = personalEmailId != null ? __ID_personalEmailId : 0;
    String personalWebsite = entity.personalWebsite;
    int __id6 = personalWebsite != null ? __ID_personalWebsite : 0;
    String personalMobile = entity.personalMobile;
    int __id7 = personalMobile != null ? __ID_personalMobile : 0;
    String personalLogo = entity.personalLogo;
    int __id8 = personalLogo != null ? __ID_personalLogo : 0;

    // Middle batches pass flag 0, so they add four more strings to the put opened above without
    // starting or finishing it.
    collect400000(cursor, 0, 0,
            __id5, personalEmailId, __id6, personalWebsite, __id7, personalMobile, __id8, personalLogo);

    String personalLogoBase64 = entity.personalLogoBase64;
    int __id9 = personalLogoBase64 != null ? __ID_personalLogoBase64 : 0;
    String businessLogo = entity.businessLogo;
    int __id10 = businessLogo != null ? __ID_businessLogo : 0;
    String businessLogoBase64 = entity.businessLogoBase64;
    int __id11 = businessLogoBase64 != null ? __ID_businessLogoBase64 : 0;
    String businessAddress = entity.businessAddress;
    int __id12 = businessAddress != null ? __ID_businessAddress : 0;

    collect400000(cursor, 0, 0,
            __id9, personalLogoBase64, __id10, businessLogo, __id11, businessLogoBase64, __id12, businessAddress);

    String businessMobile = entity.businessMobile;
    int __id13 = businessMobile != null ? __ID_businessMobile : 0;
    String businessWebsite = entity.businessWebsite;
    int __id14 = businessWebsite != null ? __ID_businessWebsite : 0;
    String businessEmailId = entity.businessEmailId;
    int __id15 = businessEmailId != null ? __ID_businessEmailId : 0;
    String businessName = entity.businessName;
    int __id16 = businessName != null ? __ID_businessName : 0;

    collect400000(cursor, 0, 0,
            __id13, businessMobile, __id14, businessWebsite, __id15, businessEmailId, __id16, businessName);

    String businessSocialMediaId = entity.businessSocialMediaId;
    int __id17 = businessSocialMediaId != null ? __ID_businessSocialMediaId : 0;

    // Keyed by entity.id, where 0 asks the store to assign a new id. The last string rides with
    // the two int logo fields. Those are primitives, never null, so they always use their real
    // property ids, while every unused slot is padded with id 0.
    long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
            __id17, businessSocialMediaId,
            0, null, 0, null, 0, null,
            __ID_personalSocialMediaLogo, entity.personalSocialMediaLogo, __ID_businessSocialMediaLogo, entity.businessSocialMediaLogo,
            0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    // Writes the assigned id back, so a later put of the same object updates it rather than
    // inserting another.
    entity.id = __assignedId;
    return __assignedId;
  }

    /**
     * Lets the store create a BrandingEntityCursor from a transaction and native cursor handle;
     * BrandingEntity_ holds one shared instance of it.
     */
    static final class Factory implements CursorFactory<BrandingEntity> {
    @Override
      public Cursor<BrandingEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        return new BrandingEntityCursor(tx, cursor, boxStoreForEntities);
      }
    }
}
