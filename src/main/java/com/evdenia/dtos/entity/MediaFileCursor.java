/*
 * Writes a MediaFile through ObjectBox in three native calls that must run in this order.
 * collectStringList opens the put with PUT_FLAG_FIRST, collect400000 with flags 0 adds four
 * strings, and collect313311 with PUT_FLAG_COMPLETE adds the rest and returns the record id. Only
 * the first call starts the put and only the last ends it, so the calls can't be reordered.
 * Factory lets the store create this cursor for each transaction.
 */
package com.evdenia.dtos.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor for MediaFile: writes each property under its id from MediaFile_.
 */
public final class MediaFileCursor extends Cursor<MediaFile> {

    private final static MediaFile_.MediaFileIdGetter ID_GETTER = MediaFile_.__ID_GETTER;
    /**
     * Ids come from MediaFile_. When a field is null, put sends it under id 0 instead, and the
     * native side skips that property.
     */
    private final static int __ID_uuid = MediaFile_.uuid.id;
    private final static int __ID_sectionUuid = MediaFile_.sectionUuid.id;
    private final static int __ID_url = MediaFile_.url.id;
    private final static int __ID_thumbUrl = MediaFile_.thumbUrl.id;
    private final static int __ID_title = MediaFile_.title.id;
    private final static int __ID_detail = MediaFile_.detail.id;
    private final static int __ID_source = MediaFile_.source.id;
    private final static int __ID_displayOrder = MediaFile_.displayOrder.id;
    private final static int __ID_slideImages = MediaFile_.slideImages.id;
    private final static int __ID_liked = MediaFile_.liked.id;

    public MediaFileCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MediaFile_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MediaFile entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(MediaFile entity) {
        String uuid = entity.uuid;
        int __id_uuid = uuid != null ? __ID_uuid : 0;
        String sectionUuid = entity.sectionUuid;
        int __id_sectionUuid = sectionUuid != null ? __ID_sectionUuid : 0;
        String url = entity.url;
        int __id_url = url != null ? __ID_url : 0;
        String thumbUrl = entity.thumbUrl;
        int __id_thumbUrl = thumbUrl != null ? __ID_thumbUrl : 0;
        String title = entity.title;
        int __id_title = title != null ? __ID_title : 0;
        String detail = entity.detail;
        int __id_detail = detail != null ? __ID_detail : 0;
        String source = entity.source;
        int __id_source = source != null ? __ID_source : 0;
        Integer displayOrder = entity.displayOrder;
        int __id_displayOrder = displayOrder != null ? __ID_displayOrder : 0;
        List<String> slideImages = entity.slideImages;
        int __id_slideImages = slideImages != null ? __ID_slideImages : 0;
        // This call always runs, even when slideImages is null, because it is the one that carries
        // PUT_FLAG_FIRST. A null list only sends id 0, so no list is written.
        collectStringList(cursor, 0, PUT_FLAG_FIRST,
                __id_slideImages, slideImages);
        // Flags 0 mark a middle call that neither starts nor completes the put. It adds uuid,
        // sectionUuid, url and thumbUrl.
        collect400000(cursor, 0, 0,
                __id_uuid, uuid,
                __id_sectionUuid, sectionUuid,
                __id_url, url,
                __id_thumbUrl, thumbUrl);
        // title, detail and source take three string slots. displayOrder is unboxed only when it
        // is non-null, and a null gives 0L under id 0. liked goes as 1L or 0L, so false is still
        // stored. The returned value is the record id.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
                __id_title, title,
                __id_detail, detail,
                __id_source, source,
                0, null,
                __id_displayOrder, __id_displayOrder != 0 ? displayOrder : 0L,
                __ID_liked, entity.liked ? 1L : 0L,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        // The assigned id is written back, so a later put, for example after setLiked, updates the
        // same record.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<MediaFile> {
        @Override
        public Cursor<MediaFile> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MediaFileCursor(tx, cursor, boxStore);
        }
    }
}
