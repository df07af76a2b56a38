/*
 * Lists the kept scans through an ArrayAdapter. onCreateView builds the helper and the adapter,
 * onResume and the clear button refill the list through showHistory, and onDestroyView closes the
 * helper. The clear button empties the table before it calls showHistory.
 */
package app.ids.ui.screens.history;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.fas.qrscanner.barcodereader.qrcode.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The kept scans, newest first; the list's empty view says when there are none.
 */
public class HistoryFragment extends Fragment {
    public HistoryDbHelper history;
    public ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        history = new HistoryDbHelper(requireContext());
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView list = view.findViewById(R.id.history_list);
        list.setAdapter(adapter);
        // ListView shows history_empty instead of the list whenever the adapter holds no rows.
        list.setEmptyView(view.findViewById(R.id.history_empty));
        view.findViewById(R.id.history_clear).setOnClickListener(new ClearHistoryListener(this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up scans added while the fragment was not visible.
        showHistory();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The helper is created again in the next onCreateView, so closing it here leaves no stale
        // database handle in use.
        history.close();
    }

    public void showHistory() {
        List<String> rows = new ArrayList<>();
        for (String[] scan : history.getScans()) {
            // Each row shows the scanned text on its first line and the format plus the formatted
            // date on its second.
            String date = DateFormat.format("yyyy-MM-dd HH:mm", Long.parseLong(scan[2])).toString();
            rows.add(scan[0] + "\n" + scan[1] + "  " + date);
        }
        // clear followed by addAll replaces the whole list, so rows deleted from the table
        // disappear from the list too.
        adapter.clear();
        adapter.addAll(rows);
    }
}
