/*
 * Binds entries to draggable rows and turns row clicks into opening an entry or toggling its
 * selection. Under scan_doc, rows read the entries array that loadEntries fills from the database.
 * Under other hosts they read the item list given to the constructor, which also supplies the tags
 * and drag ids for every host. A long click under scan_doc switches both this adapter and the
 * screen into selection mode, after which each bind shows check boxes from selectedPositions.
 * After stored entries change, callers run loadEntries and then notifyDataSetChanged, as
 * DragReorderListener does.
 */
package app.camera.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.woxthebox.draglistview.DragItemAdapter;

import com.velrevio.gaurav.lnotes.ScanForEntries;
import com.velrevio.gaurav.lnotes.View_Entry;
import com.velrevio.gaurav.lnotes.scan_doc;

import java.util.ArrayList;

public class PageListAdapter extends DragItemAdapter<EntryModel.Entry, PageListAdapter.PageViewHolder> {
    public int itemLayoutRes;
    public int hiddenViewId;
    public Context context;
    public EntryModel.Entry[] entries;
    public EntryDbHelper dataSource;
    public boolean selectionMode = false;
    public boolean selectable;

    public PageListAdapter(ArrayList<EntryModel.Entry> items, int itemLayoutRes, int hiddenViewId, boolean selectable, Context context) {

        this.itemLayoutRes = itemLayoutRes;
        this.hiddenViewId = hiddenViewId;
        this.selectable = selectable;
        this.context=context;

        // The helper must exist before loadEntries runs, and entries is filled before mItemList is
        // set.
        dataSource = new EntryDbHelper(this.context, null);
        loadEntries();

        this.mItemList = items;
        notifyDataSetChanged();
    }

    @Override
    public long getUniqueItemId(int position) {
        // Drag ids come from the item list's entry ids, not from the row position.
        return (long) mItemList.get(position).id;
    }

    @Override
    public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutRes, parent, false);
        return new PageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PageViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        if (context.getClass() == scan_doc.class) {
            // Under scan_doc the row reads entries at its adapter position while its tag still
            // comes from mItemList, so both must hold the same order.
            holder.titleView.setText(entries[holder.getAdapterPosition()].title);
            holder.dateView.setText(entries[holder.getAdapterPosition()].dateTime);
            holder.pagesView.setText("Pages: " + entries[holder.getAdapterPosition()].pagePaths.length);

            // The first page path is the thumbnail, so each shown entry needs at least one page;
            // CenterInside keeps the whole page inside the square.
            Glide.with(this.context).load(entries[holder.getAdapterPosition()].pagePaths[0])
                    .apply(RequestOptions.bitmapTransform(new CenterInside())).into(holder.thumbnail);
        } else {

            holder.dateView.setText(mItemList.get(position).dateTime);
            holder.pagesView.setText("Pages: " + mItemList.get(holder.getAdapterPosition()).pagePaths.length);
            holder.titleView.setText(mItemList.get(position).title);

            Glide.with(context).load(mItemList.get(holder.getAdapterPosition()).pagePaths[0])
                    .apply(RequestOptions.bitmapTransform(new CenterInside())).into(holder.thumbnail);


        }
        holder.itemView.setTag(mItemList.get(position));

        // Visibility and check state are set on every bind, because recycled holders keep whatever
        // the previous row left.
        if (selectionMode) {
            holder.menuIcon.setVisibility(View.GONE);
            holder.selectionBox.setVisibility(View.VISIBLE);
            // This cast relies on onItemLongClicked() turning selectionMode on only when the
            // context is a scan_doc.
            if (((scan_doc) context).selectedPositions.contains(holder.getAdapterPosition()))
                holder.selectionBox.setChecked(true);
            else
                holder.selectionBox.setChecked(false);

        } else {
            holder.menuIcon.setVisibility(View.VISIBLE);
            holder.selectionBox.setVisibility(View.GONE);
        }


    }

    public void loadEntries() {
        // Rebuilt at the current count (empty when there are none), with the count queried again
        // on each loop test; index i goes to getEntry, the same numbering scan_doc sends as the ID
        // extra.
        entries = new EntryModel.Entry[dataSource.getEntryCount()];

        for (int i = 0; i < dataSource.getEntryCount(); i++)
            entries[i] = dataSource.getEntry(i);

    }

    public class PageViewHolder extends DragItemAdapter.ViewHolder {

        public CheckBox selectionBox;
        public TextView titleView;
        public TextView dateView;
        public TextView pagesView;
        public ImageView thumbnail;
        public ImageView menuIcon;

        public PageViewHolder(final View itemView) {
            super(itemView, hiddenViewId, selectable);
            // hiddenViewId is the handle id passed to the drag ViewHolder and is also the menu
            // icon; under ScanForEntries it is hidden.
            if (context.getClass() == ScanForEntries.class) {
                itemView.findViewById(hiddenViewId).setVisibility(View.GONE);

            }
            selectionBox = itemView.findViewById(ViewIds.multiSelectcheckBox);
            titleView = itemView.findViewById(ViewIds.text_listItem);
            dateView = itemView.findViewById(ViewIds.dateTime_listItem);
            pagesView = itemView.findViewById(ViewIds.pages_listItem);
            menuIcon = itemView.findViewById(hiddenViewId);
            thumbnail = itemView.findViewById(ViewIds.imageView_listItem);


            // A holder created while selection mode is on keeps its box visible; onBindViewHolder
            // sets the final state either way.
            if (!selectionMode) selectionBox.setVisibility(View.GONE);

            int width = Resources.getSystem().getDisplayMetrics().widthPixels;
            int mHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

            // thumbnails are a square of a third of the shorter screen side
            int minimum = (width < mHeight) ? width : mHeight;
            // Example: on a 1080×1920 screen the shorter side is 1080, giving 360-px squares in
            // either orientation.
            thumbnail.setLayoutParams(new LinearLayout.LayoutParams(minimum / 3, minimum / 3));

            thumbnail.setBackground(ContextCompat.getDrawable(context, DrawableIds.border));
            thumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

        @Override
        public void onItemClicked(View view) {
            Intent intent = new Intent(context, View_Entry.class);
            if (context.getClass() == scan_doc.class) {
                // NO_POSITION (-1) while the row is unbound or layout is pending, e.g. a tap just
                // after the list was reloaded; it names no entry
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                // In selection mode a tap only passes the row to toggleSelection and never opens
                // it.
                if (selectionMode) {
                    view.findViewById(ViewIds.multiSelectcheckBox).setVisibility(View.VISIBLE);
                    ((scan_doc) context).toggleSelection(getAdapterPosition());
                } else {
                    // openingEntry is set before View_Entry starts, so quick repeated taps start
                    // it once; the ID sent is the adapter position, the numbering
                    // DragReorderListener writes into _id.
                    if (!((scan_doc) context).openingEntry) {
                        ((scan_doc) context).openingEntry = true;
                        intent.putExtra("ID", getAdapterPosition());
                        context.startActivity(intent);
                    }
                }
            } else {
                // Outside scan_doc the ID is the entry's own id, read from the tag set in
                // onBindViewHolder.
                intent.putExtra("ID", ((EntryModel.Entry) view.getTag()).id);
                context.startActivity(intent);

            }

        }


        @Override
        public boolean onItemLongClicked(View view) {
            // The first long click sets up selection mode. Every long click on a bound row then
            // toggles the pressed row, and true is returned in all cases.
            if (context.getClass() == scan_doc.class) {
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return true;
                // a long click enters multi-selection mode
                if (!selectionMode) {
                    // Setup runs once per selection session. It makes a fresh selectedPositions,
                    // turns dragging off and locks the drawer closed. It replaces the drawer
                    // indicator with a navigation button that exits selection and sets a title
                    // such as "0/12" for 12 entries. It then refreshes the options menu and hides
                    // both FABs.
                    selectionMode = true;
                    scan_doc scanner=((scan_doc)context);

                    scanner.selectedPositions = new ArrayList<>();
                    scanner.dragListView.setDragEnabled(false);
                    scanner.drawerToggle.setDrawerIndicatorEnabled(false);
                    scanner.toolbar.setNavigationOnClickListener(new NavigationClickListener(scanner));
                    scanner.getSupportActionBar().setDisplayShowTitleEnabled(true);
                    scanner.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    scanner.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    scanner.getSupportActionBar().setTitle("0/" + scanner.dbHelper.getEntryCount());
                    scanner.invalidateOptionsMenu();
                    scanner.findViewById(ViewIds.fab).setVisibility(View.GONE);
                    scanner.findViewById(ViewIds.fabScan).setVisibility(View.GONE);
                }

                ((scan_doc) context).toggleSelection(getAdapterPosition());
            }

            return true;
        }
    }


}
