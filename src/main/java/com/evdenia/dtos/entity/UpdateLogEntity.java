/*
 * A stored log record with a text updateKey, a long updateTime and a boolean updateFlag, keyed by
 * the ObjectBox id, which has no accessor here, so code uses the public field.
 */
package com.evdenia.dtos.entity;

import io.objectbox.annotation.Entity;

/**
 * Stored by ObjectBox through UpdateLogEntityCursor and UpdateLogEntity_.
 */
@Entity
public class UpdateLogEntity {

    public long id;
    public String updateKey;
    public long updateTime;
    public boolean updateFlag;

    public void setUpdateKey(String updateKey) {
        this.updateKey = updateKey;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(boolean updateFlag) {
        this.updateFlag = updateFlag;
    }
}
