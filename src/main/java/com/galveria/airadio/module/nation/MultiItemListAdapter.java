package com.galveria.airadio.module.nation;

import com.chad.library.adapter4.BaseMultiItemAdapter;

/**
 * Adds no members to BaseMultiItemAdapter and only serves as a distinct type.
 */
public final class MultiItemListAdapter extends BaseMultiItemAdapter<Object> {
}
