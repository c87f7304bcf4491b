/*
 * Backs an address-entry form whose bound observable fields hold receiver name, mobile, post code,
 * region and address, with a wheel picker filling the address text. textChangeCommand recomputes
 * submitEnabled, and submitCommand sends the fields with the stored access token to the
 * repository, where AddressResponseObserver fires finishEvent on success. initPicker must run with
 * an Activity before pickerCommand or showPicker, because picker is null until then.
 */
package com.gartetro.home.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import android.app.Activity;
import android.app.Application;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;

import unnamed.BindingCommand;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import unnamed.LiveEvent;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import unnamed.RetailMallRepository;

public class AddressModel extends ToolbarViewModel<RetailMallRepository> implements OnAddressPickedListener {

    /**
     * Starts false, so submitting stays disabled until updateSubmitEnabled sees valid input.
     */
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);

    public ObservableField<String> address = new ObservableField<>("");

    public ObservableField<String> receiverName = new ObservableField<>("");
    public ObservableField<String> receiverMobile = new ObservableField<>("");
    public ObservableField<String> postCode = new ObservableField<>("");
    public ObservableField<String> region = new ObservableField<>("");
    public ObservableField<String> remark = new ObservableField<>("");

    public BindingCommand textChangeCommand;

    public LiveEvent finishEvent = new LiveEvent();

    public AddressPicker picker;

    public Activity activity;

    public BindingCommand submitCommand;
    public BindingCommand pickerCommand;


    public AddressModel(@NonNull Application application, @NonNull RetailMallRepository model) {
        super(application, model);

        // The binding's argument is ignored; the check reads the observable fields directly.
        textChangeCommand = new BindingCommand<>(o -> updateSubmitEnabled(o));
        submitCommand = new BindingCommand<>(() -> submitAddress());
        pickerCommand = new BindingCommand<>(() -> openPicker());
    }

    private void updateSubmitEnabled(Object o) {
        // Requires a non-empty name, a mobile of exactly 11 characters and a non-empty post code,
        // and does not check address or region. Example: name "A", mobile "13800000000" and post
        // code "518000" give true, while a 10-character mobile gives false.
        boolean enabled =
                !receiverName.get().isEmpty()
                        && receiverMobile.get().length() == 11
                        && !postCode.get().isEmpty();

        submitEnabled.set(enabled);

    }


    /**
     * 提交收货地址
     */
    private void submitAddress() {
        // The token comes from the default MMKV store, with an empty string as fallback; no
        // scheduler transform is applied here.
        model.saveAddress(MMKV.defaultMMKV().getString("accessToken", ""), region.get(), receiverName.get(), receiverMobile.get(), address.get(), postCode.get())
                .subscribe(new AddressResponseObserver(this));
    }

    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        // With no city or county only the province name is shown; otherwise the three names are
        // joined with no separator.
        if (city == null || county == null) {
            address.set(province.getName());
        } else {
            address.set(province.getName() + city.getName() + county.getName());
        }

    }

    /**
     * Copies an existing address into the form fields without itself calling updateSubmitEnabled.
     */
    public void fillAddress(String region, String address, String receiverName, String receiverMobile, String postCode) {
        this.address.set(address);

        this.receiverName.set(receiverName);

        this.receiverMobile.set(receiverMobile);

        this.region.set(region);

        this.postCode.set(postCode);

        new StringBuilder().append("getDateYz: ").append(this.postCode.get());
    }

    public void initPicker(Activity activity){
        this.activity = activity;
        picker = new AddressPicker(activity);
        // Sets address mode 0 and a default three-level selection for when the picker opens.
        picker.setAddressMode(0);
        picker.setDefaultValue("\u5e7f\u4e1c\u7701", "\u6df1\u5733\u5e02", "\u5357\u5c71\u533a");
        picker.setOnAddressPickedListener(this);
        picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
            @Override
            public void onLinkageSelected(Object first, Object second, Object third) {
                // Keeps the title in step with the wheels by joining the three formatted items
                // whenever the selection changes.
                picker.getTitleView().setText(String.format("%s%s%s",
                        picker.getFirstWheelView().formatItem(first),
                        picker.getSecondWheelView().formatItem(second),
                        picker.getThirdWheelView().formatItem(third)));
            }
        });
    }


    //打开地址选择器
    private void openPicker() {
        showPicker();
    }

    public void showPicker() {
        picker.show();
    }
}
