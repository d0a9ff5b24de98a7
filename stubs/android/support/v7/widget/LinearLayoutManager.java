package android.support.v7.widget;

import android.content.Context;

/**
 * Stand-in for recyclerview-v7's LinearLayoutManager, vertical orientation only. It marks a
 * RecyclerView as laid out; the RecyclerView stand-in stacks its rows top to bottom itself.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
        super();
    }
}
