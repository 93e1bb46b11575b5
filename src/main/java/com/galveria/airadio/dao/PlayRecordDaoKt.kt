/*
 * Extension helpers over PlayRecordDao built on getById, getAll, insert, update and deleteById;
 * the list helpers each reload the full result of getAll.
 */
package com.galveria.airadio.dao

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean
import util.Logger2

/** 播放记录是否已存在
 * @param id 电台id
 * */
suspend fun PlayRecordDao.exist(id: String?): Boolean {
    // A null id returns false without querying.
    return id?.let { getById(it) } != null
}

/** 当前电台在缓存中的位置 */
suspend fun PlayRecordDao.getIndexById(id: String): Int {
    // Returns -1 when no record matches; the index follows the order getAll returns.
    return getAll().indexOfFirst { it.id == id }
}

/** 上次播放电台 */
suspend fun PlayRecordDao.getLastPlay() = getAll().firstOrNull()

/**
 * 播放记录集合中间位置或最小为一的位置
 * */
suspend fun PlayRecordDao.half() = (getAll().size / 2).takeIf { it >= 1 } ?: 1

/**
 * 播放记录 [RadioStationGenreSearchBean.Data.Record] 集合是否为空
 * */
suspend fun PlayRecordDao.isEmpty() = getAll().isEmpty()

/** 播放记录集合大小 */
suspend fun PlayRecordDao.size() = getAll().size


/**
 * 插入或更新播放记录，如果记录不存在则插入，如果已存在则更新
 * */
suspend fun PlayRecordDao.updateOrInsert(record: RadioStationGenreSearchBean.Data.Record) {
    if (this.exist(record.id)) {
        update(record)
    } else {
        insert(record)
    }
}


/**
 * 更新播放记录的最后播放时间（将播放时间设置为当前时间）
 */
suspend fun PlayRecordDao.updateLastPlayTime(id: String) {
    val record = getById(id)
    // A missing record is only logged; nothing is inserted.
    if (record == null) {
        Logger2.log(3, "PlayRecordDao", "updateLastPlayTime: 播放记录未找到 id：$id")
        return
    }
    record.lastPlayTime = System.currentTimeMillis()
    update(record)
}


suspend fun PlayRecordDao.ifExistDeleteAndInsert(record: RadioStationGenreSearchBean.Data.Record) {
    //如果存在删除
    if (this.exist(record.id)) {
        // Deleting first means insert never meets an existing row with that id.
        deleteById(record.id)
    }
    insert(record)
}
