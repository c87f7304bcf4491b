/*
 * Holds one pay channel row's state for data binding. The shared page model and the channel entry
 * are set at construction, while the channel type and recommend label are set later through their
 * setters. All three values are observable, so a bound row refreshes when one changes.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.gartetro.user.entity.CradPayTypeRequest;
import com.gartetro.user.ui.viewmodel.PayModel;

/** One pay channel row on the recharge page. */
public class PayTypeItemViewModel {
    public final PayModel viewModel;
    public ObservableField<CradPayTypeRequest> payType = new ObservableField<>();
    /**
     * Starts as "" so the row shows empty text until setChannelType or setRecommend is called.
     */
    public ObservableField<String> channelType = new ObservableField<>("");
    public ObservableField<String> recommend = new ObservableField<>("");

    public PayTypeItemViewModel(PayModel viewModel, CradPayTypeRequest payType) {
        this.viewModel = viewModel;
        this.payType.set(payType);
    }

    public void setChannelType(String channelType) {
        this.channelType.set(channelType);
    }

    public void setRecommend(String recommend) {
        this.recommend.set(recommend);
    }
}
