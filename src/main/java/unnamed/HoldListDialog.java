/*
 * Shows the held orders of one product with a selection flag on each, lets the user
 * quick-unsubscribe the selected ones, and shows the summed profit or loss of the selection
 * against the latest price. newInstance packs the product and the orders into the arguments;
 * setupViews reads them back, selects every order, builds the adapter and wires the callbacks. The
 * selection lives on the HoldListItem objects shared by holdList and the adapter, so counts and
 * totals come from rescanning them. adapter stays null when the list was empty, and the methods
 * that need it return early.
 */
package unnamed;

import androidx.annotation.RequiresApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.gartetro.base.R;
import com.gartetro.base.entity.GoodsEntity;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.buy.entity.BatchUnSubscribeBean;
import com.gartetro.buy.entity.HoldListItem;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class HoldListDialog extends BaseDialogFragment<DialogHoldListBinding> {

    public List<HoldListItem> holdList;
    public GoodsEntity goodsEntity;
    public Boolean selectAll=true;
    public HoldListAdapter adapter;

    public TradeRepository service;


    /**
     * The list is cast to Serializable for the Bundle, so the caller must pass a serializable List
     * implementation or the cast throws ClassCastException.
     */
    public static HoldListDialog newInstance(GoodsEntity entity, List<HoldListItem> list) {
        Bundle args = new Bundle();
        args.putSerializable("goodsEntity", entity);
        args.putSerializable("list", (Serializable) list);
        HoldListDialog holdListDialog= new HoldListDialog();
        holdListDialog.setArguments(args);
        return holdListDialog;
    }

    @Override
    public int getLayoutId() {
        return com.gartetro.buy.R.layout.dialog_hold_list;
    }

    @Override
    public void dismiss() {
        // Detaching the confirm listener stops the adapter from calling back into a dismissed
        // dialog.
        if (adapter != null) {
            adapter.setOnConfirmListener(null);
        }
        super.dismiss();
    }

    @Override
    public void setupViews() {
        CommonUtils.applyNumberStyle(binding.lastPrice);
        CommonUtils.applyNumberStyle(binding.profitLoss);

        service = ApiFactory.createService();
        goodsEntity = (GoodsEntity) getArguments().getSerializable("goodsEntity");
        holdList = (List<HoldListItem>) getArguments().getSerializable("list");
        binding.unsubscribeButton.setText("快速退订(" + holdList.size() + ")");
        // Writes the product code into static state in AppConfig, which is visible outside this
        // dialog.
        AppConfig.currentCode = goodsEntity.getCode();
        binding.recyclerView.setHasFixedSize(true);
        // Every order starts selected, which matches the full count just put on the button.
        for (HoldListItem item : holdList) {
            item.setSelect(true);
        }
        // Returning before the adapter is built leaves adapter null; unsubscribeSelected and
        // updateProfitLoss check for that.
        if(holdList.size() == 0){
            // 兼容无单关闭弹窗
            dismiss();
            return;
        }

        // The last price is parsed as a BigDecimal for the adapter, so a non-numeric quote string
        // throws NumberFormatException here.
        adapter = new HoldListAdapter(com.gartetro.buy.R.layout.item_hold, holdList, new BigDecimal(goodsEntity.getQuote().getLast()), goodsEntity.getCode());
        adapter.setOnConfirmListener(new HoldListAdapter.ConfirmListener() {
            @Override
            public void onConfirm(String orderNum) {
                // Any confirmation from the adapter closes the whole dialog; the order number
                // passed in is not used.
                dismiss();
            }
        });
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HoldListAdapter.SelectionListener() {
            @Override
            public void onItemChecked() {
                // The adapter calls this only when every item is selected: select-all is ticked
                // and the full count is shown.
                binding.selectAllCheckBox.setChecked(true);
                binding.unsubscribeButton.setText("快速退订(" + holdList.size() + ")");
            }

            @Override
            public void onItemUnchecked() {
                binding.selectAllCheckBox.setChecked(false);
                // Recounts the selected orders from holdList. With none selected, the button shows
                // the bare label without a count.
                int num = 0;
                for (int i = 0; i < holdList.size(); i++) {
                    if (holdList.get(i).getSelect()) {
                        num++;
                    }
                }
                if (num == 0) {
                    binding.unsubscribeButton.setText("快速退订");
                } else {
                    binding.unsubscribeButton.setText("快速退订(" + num + ")");
                }
            }
            @Override
            public void onDataChanged() {
                updateProfitLoss();
            }

        });

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null) {
                    // isChecked already reflects the click, so the new state decides whether every
                    // order is selected or cleared. Totals are then recomputed for the new
                    // selection.
                    if (binding.selectAllCheckBox.isChecked()) {
                        adapter.selectAll();
                        binding.unsubscribeButton.setText("快速退订(" + holdList.size() + ")");
                    } else {
                        adapter.deselectAll();
                        binding.unsubscribeButton.setText("快速退订");
                    }
                    updateProfitLoss();
                }
            }
        });


        binding.unsubscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unsubscribeSelected();
            }
        });
        binding.nameText.setText(goodsEntity.getName());
        binding.lastPrice.setText(goodsEntity.getQuote().getLast());
        updateProfitLoss();
    }

    /**
     * 退订选中的条目
     */
    public final void unsubscribeSelected() {
        if (adapter == null) return;
        List<String> list = new ArrayList<>();
        // Order numbers come from the adapter's items, which are the same list as holdList after
        // setupViews or updateHoldList.
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (adapter.getItems().get(i).getSelect()) {
                list.add(adapter.getItems().get(i).getOrderNum());
            }
        }

        // With nothing selected, a toast asks the user to pick orders and no request is sent.
        if (list.size() == 0) {
            ToastUtils.showShort("请先选择持有订单");
            return;
        }
        service.unsubscribeOrders(list.toArray(new String[list.size()]))
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResponseObserver<BaseResponse<BatchUnSubscribeBean>>() {
                    @Override
                    public void onResponse(BaseResponse<BatchUnSubscribeBean> response) {
                        // On success the dialog is dismissed first, and at most one follow-up
                        // dialog is shown. Only the first param flagged as a beginner coupon is
                        // used: plType 1 opens CouponDialog and any other value opens
                        // CouponSuccessDialog, both through the activity's fragment manager. If
                        // there are params but none is a beginner coupon, UnsubscribeSucceedDialog
                        // is shown; with no params, nothing follows.
                        if (response.isOk()) {
                            HoldListDialog.this.dismiss();
                            // 事件上报
                            EventTracker.track(275); // 退订成功事件
                            if (response.getData() != null && response.getData().getParam() != null && response.getData().getParam().size() != 0) {
                                List<BatchUnSubscribeBean.ParamBean> result = response.getData().getParam().stream().filter(param -> isBeginnerCoupon(param))
                                        .collect(Collectors.toList());
                                if (result.size() > 0) {
                                    BatchUnSubscribeBean.ParamBean data = result.get(0);
                                    if (getActivity() != null && data.getPlType() == 1) { // 优惠券
                                        CouponDialog.newInstance(data.getImageUrl(), "" + data.getPlAmount()).show(getActivity().getSupportFragmentManager(), "coupon");
                                    } else if (getActivity() != null) { // 其他奖励
                                        CouponSuccessDialog.newInstance(data.getProductType(), data.getProductTypeName(), data.getImageUrl(), "" + data.getPlAmount()).show(getActivity().getSupportFragmentManager(), "novice");
                                    }
                                    // 上报新手任务达成事件
                                    EventTracker.track(296);
                                } else if (getFragmentManager() != null) {
                                    UnsubscribeSucceedDialog.newInstance(goodsEntity.getName()).show(getFragmentManager(), "unsubscribeSucceedDialog");
                                }
                            }
                        } else {
                            // A failed response shows the server message and leaves the dialog
                            // open with its selection unchanged.
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    private boolean isBeginnerCoupon(BatchUnSubscribeBean.ParamBean data) {
                        // The null check comes first, because comparing a null Integer with 1
                        // would unbox it and throw NullPointerException.
                        return data.getIsBeginnerCoupon() != null && data.getIsBeginnerCoupon() == 1;
                    }
                });

    }

    public final void updateProfitLoss() {
        if (adapter == null) return;
        // Only selected items count. With none selected the total stays "0", and the zero branch
        // below shows +0.00.
        List<HoldListItem> list = new ArrayList<>();
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (adapter.getItems().get(i).getSelect()) {
                list.add(adapter.getItems().get(i));
            }
        }
        String last = goodsEntity.getQuote().getLast();
        String profitLoss = "0";

        for (int i = 0; i < list.size(); i++) {
            HoldListItem item = list.get(i);
            String delta;
            // The argument order flips between directions: direction 1 passes the created price
            // then last, and any other direction passes last then the created price, so the same
            // price move counts with opposite sign. The difference is then multiplied by quantity
            // and plRatio, each step to 2 places; for example, a difference of 5 with quantity 2
            // and plRatio 0.5 adds 5.00.
            if (item.getDirection() == 1) {
                delta = NumberUtils.subtract(item.getCreatePrice().toString(), last, 2);
                delta = NumberUtils.multiply(delta, String.valueOf(item.getNumber()), 2);
                delta = NumberUtils.multiply(delta, item.getPlRatio().toString(), 2);
            } else {
                delta = NumberUtils.subtract(last, item.getCreatePrice().toString(), 2);
                delta = NumberUtils.multiply(delta, String.valueOf(item.getNumber()), 2);
                delta = NumberUtils.multiply(delta, item.getPlRatio().toString(), 2);
            }
            profitLoss = NumberUtils.add(profitLoss, delta, 2);
        }
        BigDecimal profitLossValue = new BigDecimal(profitLoss);
        // Positive totals get a leading plus sign and red, zero shows as +0.00 in gray, and
        // negative totals keep their own minus sign in green.
        if (profitLossValue.signum() == 1) {
            binding.profitLoss.setText("+" + profitLoss);
            binding.profitLoss.setTextColor(getResources().getColor(R.color.textColorRed));
        } else if (profitLossValue.signum() == 0) {
            binding.profitLoss.setText("+0.00");
            binding.profitLoss.setTextColor(getResources().getColor(R.color.textColorGray));
        } else if (profitLossValue.signum() == -1) {
            binding.profitLoss.setText(profitLoss);
            binding.profitLoss.setTextColor(getResources().getColor(R.color.textColorGreen));
        }
    }

    /**
     * 更新持仓列表，保留已有条目的选中状态
     */
    public void updateHoldList(List<HoldListItem> str) {
        // Selection flags carry over from the old list by matching order numbers; new orders with
        // no match keep the flag they arrived with. Each new order is checked against every old
        // one, so the cost grows with the product of both sizes.
        if (holdList != null) {
            for (int j = 0; j < str.size(); j++) {
                for (int i = 0; i < holdList.size(); i++) {
                    if (str.get(j).getOrderNum().equals(holdList.get(i).getOrderNum())) {
                        str.get(j).setSelect(holdList.get(i).getSelect());
                    }
                }
            }
        }
        holdList = str;
        adapter.setItems(str);
        adapter.notifyDataSetChanged();
        // The button shows the total number of orders, not the number selected.
        binding.unsubscribeButton.setText("快速退订(" + holdList.size() + ")");
        updateProfitLoss();
    }

    /**
     * Only the text changes; goodsEntity and the profit total are not updated.
     */
    public void setLastPrice(final String str) {
        binding.lastPrice.setText(str);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onMessage(int type, Bundle data) {
        super.onMessage(type, data);
        // The dialog's product is read again from the live goods list, its quote replaces
        // goodsEntity and the list is repriced. Any exception is caught and dropped, leaving the
        // previous figures on screen.
        if (type == 19) {
            try {
                if (AppConfig.getGoods(goodsEntity.getCode()) != null) {
                    // goodsEntity is replaced only when the looked-up product has the same code,
                    // so the dialog stays on its own product.
                    if (goodsEntity.getCode().equals(AppConfig.getGoods(goodsEntity.getCode()).getCode())) {
                        goodsEntity = AppConfig.getGoods(goodsEntity.getCode());
                        if (adapter != null) {
                            adapter.updateLastPrice(new BigDecimal(goodsEntity.getQuote().getLast()));
                        }
                        // The total is read from goodsEntity's quote, which now holds the
                        // refreshed price.
                        updateProfitLoss();
                    }
                }

            } catch (Exception e) {
                e.toString();
            }
        }
    }
}
