/*
 * Inflates fragment_search and binds its search input, icon, tag row, result count text and result
 * list. inflate always inflates detached and attaches on request, so bind receives the layout root
 * and never parent. bind checks each view in a fixed order and stops at the first one missing,
 * with an error naming it. A complete binding therefore never holds a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galveria.airadio.R;

/**
 * View binding of fragment_search.
 */
public final class SearchFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatEditText searchInput;
    public final AppCompatTextView searchIcon;
    public final LinearLayout tags;
    public final AppCompatTextView numOfQueryResult;
    public final RecyclerView searchResult;

    private SearchFragmentBinding(LinearLayout root, AppCompatEditText searchInput, AppCompatTextView searchIcon,
                                  LinearLayout tags, AppCompatTextView numOfQueryResult, RecyclerView searchResult) {
        this.root = root;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.tags = tags;
        this.numOfQueryResult = numOfQueryResult;
        this.searchResult = searchResult;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static SearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout root, which bind
        // must cast to LinearLayout.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            // parent must be non-null here, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchFragmentBinding bind(View rootView) {
        // id is set before each lookup, so when one fails, the exception names that view. For
        // example, a layout without tags stops at the third lookup and reports the tags resource
        // name.
        int id = R.id.search_input;
        AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
        if (searchInput != null) {
            id = R.id.search_icon;
            AppCompatTextView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon != null) {
                id = R.id.tags;
                LinearLayout tags = ViewBindings.findChildViewById(rootView, id);
                if (tags != null) {
                    id = R.id.num_of_query_result;
                    AppCompatTextView numOfQueryResult = ViewBindings.findChildViewById(rootView, id);
                    if (numOfQueryResult != null) {
                        id = R.id.search_result;
                        RecyclerView searchResult = ViewBindings.findChildViewById(rootView, id);
                        if (searchResult != null) {
                            // The root is cast only after all five children are found; a root that
                            // is not a LinearLayout throws ClassCastException.
                            return new SearchFragmentBinding((LinearLayout) rootView, searchInput, searchIcon, tags,
                                    numOfQueryResult, searchResult);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null. getResourceName turns the id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
