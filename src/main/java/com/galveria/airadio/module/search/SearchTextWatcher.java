package com.galveria.airadio.module.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

import databinding.SearchFragmentBinding;

import logging.Logger2;

/**
 * One watcher is shared by three kinds of targets. type selects the branch, and target must be the
 * matching class, or the cast throws.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int type;
    public final Object target;

    public SearchTextWatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    private final void onAfterEdit(Editable editable) {
    }

    private final void onAfterEdited(Editable editable) {
    }

    private final void onBeforeEdit(Editable editable) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // 8 is View.GONE and 0 is View.VISIBLE. The last branch relies on this default staying
        // GONE.
        int visibility = 8;
        Object obj = this.target;
        switch (this.type) {
            case 0:
                Logger2.log(3, "SearchFragment", "initView: " + ((Object) text) + " " + start + " " + before + " " + count + " ");
                // This only acts when t1 of the text is a newline. Other edits just get logged.
                if (!(text == null || kotlin.text.i_2.s1(text)) && kotlin.text.i_2.t1(text) == '\n') {
                    SearchFragmentBinding searchFragmentBinding = (SearchFragmentBinding) obj;
                    Editable etInput1 = searchFragmentBinding.etInput.getText();
                    // Only an input longer than 2 characters triggers a search. Shorter input
                    // keeps the newline and nothing is clicked.
                    if ((etInput1 != null ? etInput1.length() : 0) > 2) {
                        Editable etInput2 = searchFragmentBinding.etInput.getText();
                        if (etInput2 != null) {
                            // The range comes from text but is applied to the edit box's own
                            // Editable. Both must have the same length for this to delete the
                            // right character.
                            etInput2.delete(text.length() - 1, text.length());
                        }
                        searchFragmentBinding.btnSearch.callOnClick();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                SearchView searchView = (SearchView) obj;
                Editable queryText = searchView.p_3.getText();
                searchView.V = queryText;
                boolean empty = TextUtils.isEmpty(queryText);
                searchView.x(!empty);
                // w becomes visible only when U is true, N is false and the query is empty. In
                // that case u is hidden.
                if (searchView.U && !searchView.N && empty) {
                    searchView.u.setVisibility(8);
                    visibility = 0;
                }
                searchView.w.setVisibility(visibility);
                searchView.t();
                searchView.w();
                text.toString();
                return;
            default:
                ((com.google.android.material.search.SearchView) obj).k.setVisibility(text.length() > 0 ? 0 : visibility);
                return;
        }
    }

    private final void onBeforeChanged(int start, int before, int after, CharSequence s) {
    }

    private final void onChange(int start, int before, int count, CharSequence text) {
    }

    private final void onAfterChanged(int start, int before, int after, CharSequence s) {
    }
}
