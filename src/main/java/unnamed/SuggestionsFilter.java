/*
 * Runs search-suggestion queries for a CursorFilterAdapter through Android's Filter.
 * performFiltering queries on the filter's worker thread and wraps the cursor with its count, and
 * publishResults swaps the adapter's cursor. The adapter must be a SearchSuggestionsAdapter, since
 * performFiltering casts it.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

public final class SuggestionsFilter extends Filter {
    public CursorFilterAdapter cursorAdapter;

    @Override // android.widget.Filter
    public final CharSequence convertResultToString(Object obj) {
        return this.cursorAdapter.convertToString((Cursor) obj);
    }

    @Override // android.widget.Filter
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Cursor cursorReloadCursor;
        SearchSuggestionsAdapter adapter = (SearchSuggestionsAdapter) this.cursorAdapter;
        View view = adapter.searchView;
        if (charSequence == null) {
            charSequence = "";
        }
        String string = charSequence.toString();
        // Queries only when the search view and its window are both VISIBLE (0); a hidden view, or
        // a query that throws, yields zero results with null values.
        if (view.getVisibility() == 0 && view.getWindowVisibility() == 0) {
            try {
                cursorReloadCursor = adapter.getSuggestions(adapter.searchable, string);
                if (cursorReloadCursor != null) {
                    // The count is first read here, on the filtering thread.
                    cursorReloadCursor.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursorReloadCursor = null;
            }
        } else {
            cursorReloadCursor = null;
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursorReloadCursor != null) {
            filterResults.count = cursorReloadCursor.getCount();
            filterResults.values = cursorReloadCursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        CursorFilterAdapter adapter = this.cursorAdapter;
        Cursor cursor = adapter.cursor;
        Object obj = filterResults.values;
        // Null results and the cursor already held are ignored, so a query with no cursor leaves
        // the current suggestions in place.
        if (obj == null || obj == cursor) {
            return;
        }
        adapter.changeCursor((Cursor) obj);
    }
}
