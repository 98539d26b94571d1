// Stand-in for the vendor SDK's recycler item click listener (not served): the members the app uses.
package com.tuya.smart.widget.recyclerView;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
