// Stand-in for AndroidPicker's linkage callback, fired while the three wheels move.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {
    void onLinkageSelected(Object first, Object second, Object third);
}
