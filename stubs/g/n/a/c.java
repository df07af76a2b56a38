// Stand-in for the drag list library's item adapter (DragListView): items in d_3, item ids from b(position),
// and a view holder that reports clicks, long clicks and touches on its drag handle.
package g.n.a;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class c<T, VH extends c.b> extends RecyclerView.Adapter<VH> {

    public List<T> d_3;
    public a dragStarter;

    /** Starts the drag of a holder; set by the list view. */
    public interface a {
        void a(RecyclerView.ViewHolder holder);
    }

    public c() {
        setHasStableIds(true);
    }

    public abstract long b(int position);

    @Override
    public long getItemId(int position) {
        return b(position);
    }

    @Override
    public int getItemCount() {
        return d_3 == null ? 0 : d_3.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.adapter = this;
    }

    // moves an item one step while it is dragged
    public void c(int from, int to) {
        Collections.swap(d_3, from, to);
        notifyItemMoved(from, to);
    }

    public static abstract class b extends RecyclerView.ViewHolder {

        public c<?, ?> adapter;
        public final boolean dragOnLongPress;

        @SuppressLint("ClickableViewAccessibility")
        public b(View itemView, int handleId, boolean dragOnLongPress) {
            super(itemView);
            this.dragOnLongPress = dragOnLongPress;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    a(v);
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (b.this.dragOnLongPress && adapter != null && adapter.dragStarter != null) {
                        adapter.dragStarter.a(b.this);
                        return true;
                    }
                    return b(v);
                }
            });
            View handle = itemView.findViewById(handleId);
            if (handle != null && !dragOnLongPress) {
                handle.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getActionMasked() == MotionEvent.ACTION_DOWN
                                && adapter != null && adapter.dragStarter != null) {
                            adapter.dragStarter.a(b.this);
                            return true;
                        }
                        return false;
                    }
                });
            }
        }

        public void a(View view) {
        }

        public boolean b(View view) {
            return false;
        }
    }
}
