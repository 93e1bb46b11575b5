package com.galveria.airadio.module.search;

import android.util.Log;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import databinding.SearchFragmentBinding;

import kotlin.text.StringsKt;

import util.Logger2;

/**
 * One watcher is shared by three kinds of targets. type selects the branch, and target must be the
 * matching class, or the cast throws.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int type;
    public final Object target;

    public SearchTextWatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // The last branch relies on this default staying GONE.
        int visibility = View.GONE;
        Object obj = this.target;
        switch (this.type) {
            case 0:
                Logger2.log(Log.DEBUG, "SearchFragment", "initView: " + text + " " + start + " " + before + " " + count + " ");
                // This only acts when the last character of the text is a newline. Other edits just get logged.
                if (!(text == null || StringsKt.isBlank(text)) && StringsKt.last(text) == '\n') {
                    SearchFragmentBinding searchFragmentBinding = (SearchFragmentBinding) obj;
                    Editable etInput1 = searchFragmentBinding.searchInput.getText();
                    // Only an input longer than 2 characters triggers a search. Shorter input
                    // keeps the newline and nothing is clicked.
                    if ((etInput1 != null ? etInput1.length() : 0) > 2) {
                        Editable etInput2 = searchFragmentBinding.searchInput.getText();
                        if (etInput2 != null) {
                            // The range comes from text but is applied to the edit box's own
                            // Editable. Both must have the same length for this to delete the
                            // right character.
                            etInput2.delete(text.length() - 1, text.length());
                        }
                        searchFragmentBinding.searchIcon.callOnClick();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // appcompat SearchView's own query watcher, through its public members: the stored
                // user query, the voice-enabled flag and the submit / close / submit-area updates
                // are private to SearchView; its go and voice buttons are reached by their ids.
                SearchView searchView = (SearchView) obj;
                CharSequence queryText = searchView.getQuery();
                boolean empty = TextUtils.isEmpty(queryText);
                // The voice button becomes visible only when the view is expanded and the query
                // is empty. In that case the go button is hidden.
                if (!searchView.isIconified() && empty) {
                    searchView.findViewById(androidx.appcompat.R.id.search_go_btn).setVisibility(View.GONE);
                    visibility = View.VISIBLE;
                }
                searchView.findViewById(androidx.appcompat.R.id.search_voice_btn).setVisibility(visibility);
                text.toString();
                return;
            default:
                // material SearchView's clear button, by its id.
                ((com.google.android.material.search.SearchView) obj).findViewById(com.google.android.material.R.id.open_search_view_clear_button)
                        .setVisibility(text.length() > 0 ? View.VISIBLE : visibility);
                return;
        }
    }
}
