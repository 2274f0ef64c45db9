// Stand-in for co.infinum.mjolnirrecyclerview (not served by any registry): the RecyclerView used in
// the circular/homework/assignment detail layouts. A plain androidx RecyclerView; the header row
// comes from MjolnirRecyclerAdapter.setHeader. Written from the app's callers.
package co.infinum.mjolnirrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** Used from XML and code with setLayoutManager / setAdapter / setVisibility, all inherited. */
public class MjolnirRecyclerView extends RecyclerView {

    public MjolnirRecyclerView(Context context) {
        super(context);
    }

    public MjolnirRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MjolnirRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
