// Stand-in for the drag list library's list view (DragListView): a RecyclerView in a FrameLayout whose
// items are dragged with ItemTouchHelper; the listener hears when a drag starts and where it ended.
package com.woxthebox.draglistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DragListView extends FrameLayout {

    /** Hears drags: b(position) when one starts, a(from, to) when it ends. */
    public static abstract class d {
        public void b(int position) {
        }

        public void a(int from, int to) {
        }
    }

    public final RecyclerView recyclerView;
    public final ItemTouchHelper touchHelper;
    public g.n.a.c<?, ?> adapter;
    public d listener;
    public boolean dragEnabled = true;
    public int dragFrom = -1;
    public int dragTo = -1;

    public DragListView(Context context) {
        this(context, null);
    }

    public DragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(recyclerView);
        touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView rv, RecyclerView.ViewHolder holder) {
                return makeMovementFlags(dragEnabled ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0, 0);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public boolean onMove(RecyclerView rv, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                // the target's position is read before the move changes it
                dragTo = to.getAdapterPosition();
                adapter.c(from.getAdapterPosition(), dragTo);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
                super.onSelectedChanged(holder, actionState);
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && holder != null) {
                    dragFrom = holder.getAdapterPosition();
                    dragTo = dragFrom;
                    if (listener != null) {
                        listener.b(dragFrom);
                    }
                }
            }

            @Override
            public void clearView(RecyclerView rv, RecyclerView.ViewHolder holder) {
                super.clearView(rv, holder);
                if (dragFrom != -1) {
                    int from = dragFrom;
                    dragFrom = -1;
                    if (listener != null) {
                        listener.a(from, dragTo);
                    }
                }
            }
        });
        touchHelper.attachToRecyclerView(recyclerView);
    }

    public void setDragListListener(d listener) {
        this.listener = listener;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void b(g.n.a.c<?, ?> adapter, boolean hasFixedSize) {
        this.adapter = adapter;
        adapter.dragStarter = new g.n.a.c.a() {
            @Override
            public void a(RecyclerView.ViewHolder holder) {
                if (dragEnabled) {
                    touchHelper.startDrag(holder);
                }
            }
        };
        recyclerView.setHasFixedSize(hasFixedSize);
        recyclerView.setAdapter(adapter);
    }
}
