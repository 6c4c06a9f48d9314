package com.evdenia.services.flow;

/**
 * The section types that have a screen of their own, by the id that Section.sectionType holds.
 */
public enum SectionType {
    /**
     * Match against Section.sectionType with getId(), not ordinal(): SECTION_STATIC_DATA has
     * ordinal 0 but id 1.
     */
    SECTION_STATIC_DATA(1L),
    SECTION_SOUNDS(2L),
    SECTION_AUDIO(3L),
    SECTION_RINGTONE(4L),
    SECTION_IMAGEGALLERY(5L),
    SECTION_STORY(6L),
    SECTION_WEB_URL(7L);

    private final Long id;

    SectionType(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
