package app.ids.ui.screens.history;

import android.view.View;

/**
 * The clear button of HistoryFragment: empties the history and the list.
 */
public class ClearHistoryListener implements View.OnClickListener {
    public HistoryFragment fragment;

    public ClearHistoryListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.history.clear();
        fragment.showHistory();
    }
}
