package com.google.android.material.datepicker;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Item decoration whose offsets come from a function (SpacingDecoration).
 */
public final class j extends RecyclerView.ItemDecoration {
    private final Function4<Rect, View, RecyclerView, RecyclerView.State, Unit> offsets;

    public j(Function4<Rect, View, RecyclerView, RecyclerView.State, Unit> offsets) {
        this.offsets = offsets;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        offsets.invoke(outRect, view, parent, state);
    }
}
