// Stand-in for the vendor SDK's recycler item long-click listener (not served): the members the app uses.
package com.tuya.smart.widget.recyclerView;

import android.view.View;

public interface OnItemLongClickListener {
    void a(View view, int position);
}
