/*
 * Shows a coupon web page inside a browser layout and keeps it loaded as the fragment comes into
 * view. loadCoupon builds the page URL once and caches it in couponUrl, so later calls only
 * reload. The URL joins the configured link, the user's access token, a stored preference and the
 * package name. loadCoupon runs on resume, on selection and on event 86, and reset clears the
 * cache so the next call rebuilds the URL.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.gartetro.base.base.BaseFragment;
import com.gartetro.base.entity.ListenUrl;
import com.gartetro.base.utils.UserUtils;
import com.gartetro.base.widget.BrowserLayout;
import com.gartetro.coupon.R;
import com.gartetro.coupon.ui.viewmodel.CouponViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/coupon/Coupon")
public class CouponFragment extends BaseFragment<FragmentCouponBinding, CouponViewModel> {
  public String couponUrl;

  /**
   * Emptying couponUrl makes the next loadCoupon build and load the URL again instead of
   * reloading.
   */
  public void reset() {
    couponUrl = "";
    binding.browser.clear();
  }

  @Override
  public CouponViewModel createViewModel() {
    return
      ViewModelProviders.of(this, ViewModelFactory.getFactory(AppContext.appContext))
        .get(CouponViewModel.class);
  }

  /**
   * Builds and loads the URL only when couponUrl is empty and an access token exists; if the URL
   * is already built or there is no token, it reloads the current page.
   */
  public void loadCoupon() {
    if (TextUtils.isEmpty(couponUrl) && !TextUtils.isEmpty(UserUtils.getAccessToken())) {
      // Without a configured link there is nothing to load, and couponUrl stays empty so a later
      // call tries again.
      if (AppConfig.ratioConfig == null || TextUtils.isEmpty(AppConfig.ratioConfig.getLink())) {
        return;
      }
      // With link L and token T this gives "L?token=T&noMetal=false&isSubscrip=" plus the package
      // name; noMetal is false when unset. T is left empty when L is not on the app's own server.
      couponUrl = AppConfig.ratioConfig.getLink()
        + "?token=" + (AppConfig.isServerUrl(AppConfig.ratioConfig.getLink()) ? UserUtils.getAccessToken() : "")
        + "&noMetal=" + SPUtils.getInstance().getBoolean(AppConfig.noMetalKey, false)
        + "&isSubscrip=" +
        AppContext.appContext.getPackageName();
      binding.browser.loadUrl(couponUrl);
    } else {
      binding.browser.reload();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Passes the result on to the browser layout, together with the host activity.
    binding.browser.onActivityResult(getActivity(), requestCode, resultCode, data);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The web view is destroyed only when the layout holds one.
    if (binding.browser.getWebView() != null) {
      binding.browser.getWebView().destroy();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    loadCoupon();
  }

  @Override
  public void handleEvent(int eventType, Bundle bundle) {
    super.onEventMainThread(eventType);
    try {
      // Event 86 loads or reloads the page; event 307 moves the browser back a page.
      switch (eventType) {
        case 86:
          loadCoupon();
          break;
        case 307:
          binding.browser.goBackWeb();
          break;
        default:
          break;
      }
    } catch (Exception e) {
    }
  }

  @Override
  public void onSelected() {
    super.onSelected();
    loadCoupon();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  private void onListenUrl(ListenUrl url) {
    url.url.contains("about:blank");
  }

  public BrowserLayout getBrowser() {
    return binding.browser;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
  }

  @Override
  public int getLayoutId(
    final LayoutInflater inflater,
    @Nullable final ViewGroup container,
    @Nullable final Bundle savedInstanceState
  ) {
    return R.layout.fragment_coupon;
  }

  @Override
  public int getTitleBarId() {
    return R.id.titleBar;
  }
}
