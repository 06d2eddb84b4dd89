package com.jaltanex.wowcabsdriver.utils;

/**
 * List callback: a row position with its status, or a delete.
 */
public interface OnItemClick {
    void onClick(int position, String status);
    void onClickDelete();
}
