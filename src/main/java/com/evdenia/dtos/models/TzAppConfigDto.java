package com.evdenia.dtos.models;

/**
 * The remote config that names the API's base domain.
 */
public class TzAppConfigDto {
    /**
     * Filled by Gson from "basepath"; null when the key is absent.
     */
    private String basepath;

    public String getBasepath() {
        return basepath;
    }
}
