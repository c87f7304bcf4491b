package unnamed;

import com.gartetro.home.ui.entity.OrderGoodsEntity;

/** A tap on one of the order ticker's entries (OrderTextBannerView): the entry and its position. */
public interface OnItemClickListener {
    void onItemClick(OrderGoodsEntity data, int position);
}
