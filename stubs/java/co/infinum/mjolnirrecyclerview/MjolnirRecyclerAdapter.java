// Stand-in for co.infinum.mjolnirrecyclerview (not served by any registry): a list adapter with an
// optional header row, base class of the app's attachment adapters (CircularAttachmentAdapter,
// HomeworkAttachmentAdapter, AssignmentAttachmentAdapter). Written from the app's callers.
package co.infinum.mjolnirrecyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a {@code List<E>} with an optional header view shown as the first row.
 *
 * <p>The list passed to the constructor is used as is (not copied): change it, then call
 * {@code notifyDataSetChanged()}. {@link #setHeader(View)} may be called before or after the
 * adapter is set on the RecyclerView; the header view may be one inflated without a parent, and
 * the same view may be handed to a later adapter instance.
 *
 * <p>Positions given to subclasses are list indexes (the header is not counted). To notify a
 * single row use {@code notifyItemChanged(adapterPositionOf(index))}.
 *
 * <p>Subclassing:
 * <pre>
 * public class HomeworkAttachmentAdapter extends MjolnirRecyclerAdapter&lt;HomeworkAttachments_Table&gt; {
 *     public HomeworkAttachmentAdapter(Context context, List&lt;HomeworkAttachments_Table&gt; list) {
 *         super(context, list);
 *     }
 *
 *     &#64;Override
 *     protected ViewHolder&lt;HomeworkAttachments_Table&gt; onCreateItemViewHolder(ViewGroup parent, int viewType) {
 *         return new Row(LayoutInflater.from(context).inflate(R.layout.row_attachment, parent, false));
 *     }
 *
 *     class Row extends ViewHolder&lt;HomeworkAttachments_Table&gt; {
 *         Row(View itemView) { super(itemView); ... find views ... }
 *
 *         &#64;Override
 *         protected void bind(HomeworkAttachments_Table item, int position) { ... fill views ... }
 *     }
 * }
 * </pre>
 * Several row layouts: override {@link #getItemViewTypeAt(int)} (values must not equal
 * {@link #VIEW_TYPE_HEADER}) and switch on {@code viewType} in onCreateItemViewHolder.
 */
public abstract class MjolnirRecyclerAdapter<E>
        extends RecyclerView.Adapter<MjolnirRecyclerAdapter.ViewHolder<E>> {

    /** View type of the header row; reserved. */
    public static final int VIEW_TYPE_HEADER = Integer.MIN_VALUE;

    protected final Context context;
    protected final List<E> items;
    private View header;

    public MjolnirRecyclerAdapter(Context context, List<E> items) {
        this.context = context;
        this.items = items != null ? items : new ArrayList<E>();
    }

    /** Shows {@code header} as the first row (null removes the header row). */
    public void setHeader(View header) {
        this.header = header;
        notifyDataSetChanged();
    }

    /** The list item at list index {@code index} (header not counted). */
    public E getItem(int index) {
        return items.get(index);
    }

    /** Adapter position of list index {@code index}: shifted by one while a header is set. */
    protected int adapterPositionOf(int index) {
        return header != null ? index + 1 : index;
    }

    /** Creates the holder of one list row. */
    protected abstract ViewHolder<E> onCreateItemViewHolder(ViewGroup parent, int viewType);

    /** View type of the list row at {@code index}; 0 unless overridden. */
    protected int getItemViewTypeAt(int index) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return items.size() + (header != null ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        if (header != null && position == 0) {
            return VIEW_TYPE_HEADER;
        }
        return getItemViewTypeAt(header != null ? position - 1 : position);
    }

    @NonNull
    @Override
    public final ViewHolder<E> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new HeaderViewHolder<>(container);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder<E> holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder<E>) holder).show(header);
            return;
        }
        int index = header != null ? position - 1 : position;
        holder.bind(getItem(index), index);
    }

    /** Holder of one list row; {@link #bind} fills it for the item at list index {@code position}. */
    public abstract static class ViewHolder<E> extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        protected abstract void bind(E item, int position);
    }

    /** Hosts the header view in a container, taking it from any previous parent. */
    private static final class HeaderViewHolder<E> extends ViewHolder<E> {

        HeaderViewHolder(@NonNull FrameLayout container) {
            super(container);
        }

        void show(View header) {
            FrameLayout container = (FrameLayout) itemView;
            if (header == null || header.getParent() == container) {
                return;
            }
            container.removeAllViews();
            ViewParent oldParent = header.getParent();
            if (oldParent instanceof ViewGroup) {
                ((ViewGroup) oldParent).removeView(header);
            }
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            container.addView(header, lp != null
                    ? new FrameLayout.LayoutParams(lp.width, lp.height)
                    : new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        protected void bind(E item, int position) {
            // the header has no item
        }
    }
}
