/*
 * Drives an order-details screen: it shows one order's status text, hint and icon, copies its
 * tracking number to the clipboard, and closes the page. updateOrderStatus stores the order in
 * orderBean and maps its numeric status to the three status fields. copyCommand reads the tracking
 * number from that same orderBean, so updateOrderStatus has to run before a copy.
 */
package com.gartetro.user.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;

import com.blankj.utilcode.util.ToastUtils;
import com.gartetro.base.R;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.user.entity.ProductOrdersEntity;

import unnamed.BindingCommand;
import unnamed.UserApiFacade;

public class OrderDetailsModel extends ToolbarViewModel<UserApiFacade> {

    public ObservableField<ProductOrdersEntity.OrdersBean> orderBean = new ObservableField<>();
    public ObservableField<String> statusText = new ObservableField<>("");
    public ObservableField<String> statusHint = new ObservableField<>("");
    /**
     * Has no initial value, so it stays null until updateOrderStatus matches a listed status.
     */
    public ObservableField<Integer> statusIcon = new ObservableField<>();
    public BindingCommand closeCommand = new BindingCommand(() -> closePage());
    public BindingCommand copyCommand = new BindingCommand(()-> copyTrackingNumber());

    /**
     * Reads the order stored by updateOrderStatus and shows a toast only after the clip is set.
     */
    private void copyTrackingNumber() {
        ClipboardManager clipboard = (ClipboardManager) getApplication().getSystemService(Application.CLIPBOARD_SERVICE);
        // An order without a tracking number has nothing to copy.
        if (orderBean.get().getTrackingNumber() == null) {
            return;
        }
        ClipData clipData = ClipData.newPlainText("label", orderBean.get().getTrackingNumber() + "");
        clipboard.setPrimaryClip(clipData);
        ToastUtils.showLong("已复制");
    }


    public OrderDetailsModel(@NonNull Application application, UserApiFacade userApiFacade) {
        super(application, userApiFacade);

    }


    /**
     * A status outside the listed cases, such as 5, matches no case and leaves the text, hint and
     * icon as they were: empty strings and a null icon on a first call. Cases 1, 3 and 11 share
     * the same icon.
     */
    public void updateOrderStatus(ProductOrdersEntity.OrdersBean ordersBean, String trackingNumber) {
        orderBean.set(ordersBean);
        switch (ordersBean.getStatus()) {
            case 0:
                statusText.set("待付款");
                statusHint.set("若15个工作日未发货，请联系客服");
                setStatusIcon(R.mipmap.pic_daifukuan);
                break;
            case 1:
                statusText.set("待审核");
                statusHint.set("若15个工作日未发货，请联系客服");
                setStatusIcon(R.mipmap.pic_daishouhuo);
                break;
            case 2:
                statusText.set("审核拒绝");
                statusHint.set("若有问题请联系客服");
                setStatusIcon(R.mipmap.pic_close);
                break;
            case 3:
                statusText.set("审核通过");
                statusHint.set("若15个工作日未发货，请联系客服");
                setStatusIcon(R.mipmap.pic_daishouhuo);

                break;
            case 11:
                statusText.set("已发货");
                statusHint.set("交易完成");
                setStatusIcon(R.mipmap.pic_daishouhuo);

                break;
            case 12:
                statusText.set("已确认收货");
                statusHint.set("若有问题请联系客服");
                setStatusIcon(R.mipmap.pic_yiwancheng);

                break;
            case 13:
                statusText.set("系统自动确认收货");
                statusHint.set("若有问题请联系客服");
                setStatusIcon(R.mipmap.pic_yiwancheng);

                break;


        }
    }

    public void setStatusIcon(int ic) {
        statusIcon.set(ic);
    }


    /**
     * Ends the screen through the finish method inherited from the base view model.
     */
    private void closePage() {
        finish();
    }


}
