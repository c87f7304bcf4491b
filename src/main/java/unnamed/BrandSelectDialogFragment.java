/*
 * Bottom-sheet dialog that lists brand entries held in a LiveData, lets the user pick one and
 * reports the pick as a tracked event. initData must run before the view is created, because
 * onViewCreated reads brands and bankCards straight away. It then upgrades rows whose bank code
 * matches a card, builds the adapter, wires the click handlers and highlights the row for the
 * preset bank account. Rows with available 1 can be selected, rows with 2 open the verification
 * route for recharging, and confirm sends an event only once selectedBrand is set.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.gartetro.base.entity.HistoryCardRequest;
import com.gartetro.user.entity.BankCardListRequest;
import com.gartetro.user.entity.BrandListRequest;

import java.util.List;

public class BrandSelectDialogFragment extends BottomSheetDialogFragment {

    /**
     * View binding; it is non-null only between onCreateView and onDestroyView.
     */
    public BrandSelectDialogBinding binding;
    /**
     * Shared list of rows; its value must be non-null when the view is created, since
     * onViewCreated indexes it without a check.
     */
    public MutableLiveData<List<BrandListRequest>> brands;
    public BrandListAdapter adapter;
    /**
     * Row chosen by a tap or by onBrandsChanged; confirm sends nothing while it is null.
     */
    public BrandListRequest selectedBrand;
    /**
     * Account to highlight on open; when null, onBrandsChanged selects the first row with
     * available 1 instead.
     */
    public String selectedBankAccount;
    public List<BankCardListRequest> bankCards;
    public String payAndCode;

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog; the sheet
        // view exists only once the dialog shows, hence the show listener.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        //修改 BottomSheetDialog 样式
        dialog.setOnShowListener(dialogInterface -> makeSheetTransparent(dialog, dialogInterface));
        return dialog;
    }

    public static void makeSheetTransparent(BottomSheetDialog dialog, DialogInterface dialogInterface) {
        // Clears the Material sheet container's background so only the inflated layout's own
        // background is visible.
        View bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BrandSelectDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment holds no views after they are destroyed; any use of
        // binding after this throws.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Divider of divider_height pixels, with right_offset used for both inset arguments.
        ListDividerDecoration itemDecoration = new ListDividerDecoration(getContext(), getResources().getDimensionPixelSize(com.gartetro.user.R.dimen.divider_height), getResources().getDimensionPixelSize(com.gartetro.user.R.dimen.right_offset), getResources().getDimensionPixelSize(com.gartetro.user.R.dimen.right_offset));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(itemDecoration);

        new StringBuilder().append("onCreateView: ").append(new Gson().toJson(brands.getValue()));
        // 检查银行卡匹配并设置状态
        for (int i = 0; i < this.brands.getValue().size(); i++) {
            // Rows are changed in place inside the LiveData's list, so the adapter built next and
            // later observers see the upgraded value; for example, a row with available 0 and bank
            // code X becomes 2 when any card in bankCards has code X.
            BrandListRequest item = this.brands.getValue().get(i);
            if (item.getAvailable() == 0) {
                if (hasBankCode(item.getBankCode())) {
                    item.setAvailable(2); // 银行卡匹配，设为可充值
                }
            }
        }

        adapter = new BrandListAdapter(brands.getValue());
        binding.recyclerView.setAdapter(adapter);

        bindListeners();
        // onBrandsChanged runs when the LiveData delivers a value to the view's lifecycle,
        // including the current value once that lifecycle starts.
        brands.observe(getViewLifecycleOwner(), this::onBrandsChanged);

        // Every row whose account equals selectedBankAccount is highlighted in turn, so with
        // duplicates the last match stays selected; only the adapter position is set here.
        for (int i = 0; i < brands.getValue().size(); i++) {
            if (brands.getValue().get(i).getBankAccount().equals(selectedBankAccount)) {
                adapter.setSelectedPosition(i);
            }
        }

    }

    /**
     * 检查银行卡列表中是否有与品牌匹配的银行卡
     */
    public final boolean hasBankCode(String brandBankCode) {
        // No match is possible without a bank code or cards, so null or empty input gives false.
        if (brandBankCode == null || bankCards == null || bankCards.isEmpty()) {
            return false;
        }

        for (BankCardListRequest card : bankCards) {
            if (brandBankCode.equals(card.getBankCode())) {
                return true;
            }
        }
        return false;
    }

    public void bindListeners() {
        // 列表点击
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClick(baseQuickAdapter, view, i));

        // 充值按钮
        binding.rechargeButton.setOnClickListener(this::onRechargeClick);

        // 确认按钮
        binding.confirmButton.setOnClickListener(this::onConfirmClick);

    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Position i indexes the same list the adapter was built from, so it must still be the
        // LiveData's current value.
        int available = brands.getValue().get(i).getAvailable();
        if (available == 2) {
            //跳转充值
            HistoryCardRequest historyCardRequest = new HistoryCardRequest(true, brands.getValue().get(i).getCertNo(), brands.getValue().get(i).getName(), brands.getValue().get(i).getBankAccount(), brands.getValue().get(i).getPhone());
            // Passes the row's cert number, name, account and phone with data 3, so the target can
            // tell this route from the recharge button's data 4.
            ARouter.getInstance().build("/user/UserVerified").withSerializable("historyCardRequest",historyCardRequest).withSerializable("payAndCode", payAndCode).withInt("data", 3).withString("tip", "充值").navigation();
            dismiss();
        } else if (available == 1) {
            // Rows with any other value of available are ignored on tap.
            adapter.setSelectedPosition(i);
            selectedBrand = brands.getValue().get(i);
        }
    }

    private void onRechargeClick(View v) {
        ARouter.getInstance().build("/user/UserVerified").withSerializable("payAndCode", payAndCode).withInt("data", 4).withString("tip", "充值").navigation();
        dismiss();
    }

    private void onConfirmClick(View v) {
        if (selectedBrand != null) {
            new StringBuilder().append("onClick--------------: ").append(selectedBrand.getBankAccount());

            // 1. 准备数据 Bundle
            Bundle bundle = new Bundle();
            // The chosen account travels under bank_account_key in the bundle sent with event id
            // 339.
            bundle.putString("bank_account_key", selectedBrand.getBankAccount());

            // 2. 发送事件
            EventTracker.send(339, bundle);
            dismiss();
        } else {
            ToastUtils.showShort("请先选择");
        }
    }

    /**
     * 提供初始化数据方法
     */
    public void initData(MutableLiveData<List<BrandListRequest>> brands, List<BankCardListRequest> bankCards, String payAndCode) {
        // Stores the references as given; the fragment reads and mutates the list but never
        // replaces it.
        this.brands = brands;
        this.bankCards = bankCards;
        this.payAndCode = payAndCode;
    }

    /**
     * 设置已选银行账户
     */
    public void setSelectedBankAccount(String selectedBankAccount) {
        this.selectedBankAccount = selectedBankAccount;
    }

    /**
     * 处理 brands 列表变化的回调方法
     */
    private void onBrandsChanged(List<BrandListRequest> brandList) {
        // 只有在 selectedBankAccount 为 null 时才执行此逻辑
        if (selectedBankAccount == null) {
            // Stops at the first row with available 1; if none has it, nothing is selected.
            for (int i = 0; i < brandList.size(); i++) {
                if (brandList.get(i).getAvailable() == 1) {
                    adapter.setSelectedPosition(i);
                    selectedBrand = brands.getValue().get(i);
                    break; // 找到第一个可用的品牌后跳出循环
                }
            }
        }
    }

}
