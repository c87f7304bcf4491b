// Stand-in for AndroidPicker's AddressPicker (JitPack only): a dialog with three linked wheels fed
// from the assets file china_address.json ([{code,name,cityList:[{code,name,areaList:[{code,name}]}]}]).
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Here a plain Dialog stacks the title, the wheels and an OK button, with no cancel button,
 * whereas the library's picker is a modal bottom dialog with cancel and OK in its top bar.
 */
public class AddressPicker extends Dialog {
    public static final String DEFAULT_ASSET_PATH = "china_address.json";

    private final Activity activity;
    private final TextView titleView;
    private final Button okView;
    private final LinkageWheelLayout wheelLayout;
    private OnAddressPickedListener onAddressPickedListener;

    public AddressPicker(Activity activity) {
        super(activity);
        this.activity = activity;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        wheelLayout = new LinkageWheelLayout(activity);
        okView = new Button(activity);
        okView.setText("确定");
        okView.setOnClickListener(v -> onOk());
        content.addView(titleView);
        content.addView(wheelLayout);
        content.addView(okView);
        setContentView(content);
    }

    /** Mode 0: province, city and county, read from the default data file. */
    public void setAddressMode(int mode) {
        // This stub ignores the mode and always fills all three wheels from the default file,
        // unlike the library, where modes such as province-city or city-county show only two
        // wheels.
        wheelLayout.setData(load(DEFAULT_ASSET_PATH));
    }

    public void setDefaultValue(Object province, Object city, Object county) {
        wheelLayout.setDefaultValue(province, city, county);
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.onAddressPickedListener = listener;
    }

    public LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public Button getOkView() {
        return okView;
    }

    public WheelView getFirstWheelView() {
        return wheelLayout.getFirstWheelView();
    }

    public WheelView getSecondWheelView() {
        return wheelLayout.getSecondWheelView();
    }

    public WheelView getThirdWheelView() {
        return wheelLayout.getThirdWheelView();
    }

    private void onOk() {
        if (onAddressPickedListener != null) {
            onAddressPickedListener.onAddressPicked(
                    (ProvinceEntity) getFirstWheelView().getCurrentItem(),
                    (CityEntity) getSecondWheelView().getCurrentItem(),
                    (CountyEntity) getThirdWheelView().getCurrentItem());
        }
        dismiss();
    }

    private List<ProvinceEntity> load(String assetPath) {
        List<ProvinceEntity> provinces = new ArrayList<>();
        try (InputStream in = activity.getAssets().open(assetPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.getJSONObject(i);
                ProvinceEntity province = new ProvinceEntity();
                province.setCode(p.optString("code"));
                province.setName(p.optString("name"));
                JSONArray cities = p.optJSONArray("cityList");
                for (int j = 0; cities != null && j < cities.length(); j++) {
                    JSONObject c = cities.getJSONObject(j);
                    CityEntity city = new CityEntity();
                    city.setCode(c.optString("code"));
                    city.setName(c.optString("name"));
                    JSONArray areas = c.optJSONArray("areaList");
                    for (int k = 0; areas != null && k < areas.length(); k++) {
                        JSONObject a = areas.getJSONObject(k);
                        CountyEntity county = new CountyEntity();
                        county.setCode(a.optString("code"));
                        county.setName(a.optString("name"));
                        city.getCountyList().add(county);
                    }
                    province.getCityList().add(city);
                }
                provinces.add(province);
            }
        } catch (Exception e) {
            // no data file: the wheels stay empty
        }
        return provinces;
    }
}
