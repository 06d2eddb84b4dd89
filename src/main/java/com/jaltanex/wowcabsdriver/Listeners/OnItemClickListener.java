/*
 * Click callback carrying the clicked view and its boxed Integer position.
 */
package com.jaltanex.wowcabsdriver.Listeners;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, Integer position);
}
