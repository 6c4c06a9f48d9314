package com.google.android.network;

import com.evdenia.dtos.entity.TBMParamPairEntity;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the strings a TBMParamEntity keeps about its pairs.
 */
public final class TbmParamFormatter {
    private TbmParamFormatter() {
    }

    /**
     * The pairs' names in their order, comma-separated.
     */
    public static String keysString(List<TBMParamPairEntity> pairs) {
        // Pairs named x, y, x give "x,y,x". Duplicates are kept, and an empty list gives "".
        StringBuilder keys = new StringBuilder();
        for (TBMParamPairEntity pair : pairs) {
            if (keys.length() > 0) keys.append(",");
            keys.append(pair.getParamName());
        }
        return keys.toString();
    }

    /**
     * The pairs as a JSON object of name to value; a later pair with the same name wins.
     */
    public static String keyValueMap(List<TBMParamPairEntity> pairs) {
        // LinkedHashMap keeps first-seen order: x=1, y=2, x=3 gives {"x":"3","y":"2"}.
        Map<String, String> map = new LinkedHashMap<>();
        for (TBMParamPairEntity pair : pairs) {
            map.put(pair.getParamName(), pair.getParamValue());
        }
        return new Gson().toJson(map);
    }
}
