package unnamed;

import android.text.TextUtils;

import com.gartetro.base.entity.ExistsRechargeResponse;
import com.gartetro.home.ui.entity.BannerEntity;
import com.gartetro.home.ui.viewmodel.HomeViewModel;

import java.util.List;

/**
 * The home page's head: the banners, a greeting with the nickname (new users within their first
 * seven days are welcomed as such) and the recharge button, whose text comes from the recharge
 * check; a tap fires the given click event.
 */
public class HomeBannerItem extends MultiItem<HomeViewModel> {
    public final List<BannerEntity> banners;
    public final String greeting;
    public final String buttonText;
    public final BindingCommand rechargeCommand;

    public HomeBannerItem(HomeViewModel viewModel, List<BannerEntity> banners, ExistsRechargeResponse recharge,
                          LiveEvent clickEvent, int registerDay, String nickName) {
        super(viewModel);
        multiItemType(HomeViewModel.TYPE_HEAD);
        this.banners = banners;
        String name = TextUtils.isEmpty(nickName) ? "游客" : nickName;
        this.greeting = registerDay > 0 && registerDay <= 7 ? "欢迎新朋友，" + name : "您好，" + name;
        String doc = recharge == null || recharge.getButtonChargeDoc() == null ? null : recharge.getButtonChargeDoc().getHomePage();
        this.buttonText = TextUtils.isEmpty(doc) ? "充值" : doc;
        this.rechargeCommand = new BindingCommand(() -> clickEvent.call());
    }
}
