/*
 * Wires a data-binding fragment to MeViewModel. The layout id and BR.viewModel set up the binding.
 * View-model events turn into navigation, commands or an update dialog, and onFragmentResume
 * drives refresh. An avatar picked in AvatarSelectActivity comes back through onActivityResult and
 * is saved with the current nickname before the user info is reloaded.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.BaseFragment;
import com.gartetro.base.entity.UserEntity;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.user.R;
import com.gartetro.user.ui.activity.AvatarSelectActivity;
import com.gartetro.user.ui.viewmodel.MeViewModel;

/**
 * The Me tab (route /user/My, fragment_me): logged out it offers login; logged in it shows the
 * nickname, avatar, balance, unread and coupon counts and the recharge button. Everything is
 * reloaded each time the tab is shown. A tap on the avatar opens the head portrait grid; the one
 * picked there becomes the account's.
 */
public class DebugFragment extends BaseFragment<FragmentMeBinding, MeViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_me;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MeViewModel initViewModel() {
        // The factory supplies the Application, and scoping to this fragment gives each fragment
        // instance its own view model, kept across configuration changes.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(requireActivity().getApplication())).get(MeViewModel.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The update check runs only when data is initialised, unlike the loads in refresh, which
        // rerun on every resume.
        viewModel.checkAppUpdate(0);
    }

    @Override
    public void initViewObservable() {
        // Observers are bound to the view's lifecycle, so they are removed when the view is
        // destroyed and not piled up when it is recreated.
        viewModel.getLoginEvent().observe(getViewLifecycleOwner(), event -> viewModel.loginCommand.execute());
        viewModel.getRechargeEvent().observe(getViewLifecycleOwner(),
                event -> ARouter.getInstance().build("/user/UserPay").navigation());
        viewModel.getSettingsEvent().observe(getViewLifecycleOwner(), event -> viewModel.settingsCommand.execute());
        viewModel.getForceUpdateEvent().observe(getViewLifecycleOwner(), event -> showUpdate());
        viewModel.getUpdateEvent().observe(getViewLifecycleOwner(), event -> showUpdate());
        // The barrage view's sentences are replaced as a whole each time the list changes.
        viewModel.barrageList.observe(getViewLifecycleOwner(), list -> binding.barrageView.setSentenceList(list));
        // The current avatar URL is passed along, and the activity's resultCode constant also
        // serves as the request code.
        binding.ivAvatar.setOnClickListener(v -> startActivityForResult(
                new Intent(requireContext(), AvatarSelectActivity.class).putExtra("image_url", viewModel.headImageUrl.get()),
                AvatarSelectActivity.resultCode));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is recognised by AvatarSelectActivity.resultCode; the picked picture's id
        // arrives in the "id" extra.
        if (resultCode == AvatarSelectActivity.resultCode && data != null) {
            // The nickname is sent unchanged with the new avatar id. User info is reloaded only
            // when the response is ok, so a failed change leaves the old avatar on screen.
            viewModel.model.modifyUserInfo(viewModel.nickName.get(), data.getStringExtra("id"))
                    .subscribe(new ResponseObserver<BaseResponse<UserEntity>>() {
                        @Override
                        public void onResult(BaseResponse<UserEntity> response) {
                            if (response.isOk()) {
                                viewModel.loadUserInfo();
                            }
                        }
                    });
        }
    }

    @Override
    public void onFragmentResume() {
        refresh();
    }

    /** Reads the login state again and loads what the page shows for it. */
    public void refresh() {
        viewModel.refreshLoginState();
        // refreshLoginState must run first, because a GONE login prompt is what marks the user as
        // logged in. Only then do the account-specific loads start. When logged out, only the mall
        // name and getData run.
        if (viewModel.loginVisibility.get() == View.GONE) {
            viewModel.loadUserInfo();
            viewModel.loadUnreadCount();
            viewModel.loadCouponCount();
            viewModel.loadRechargeStatus();
        }
        viewModel.loadMallName();
        viewModel.getData();
    }

    private void showUpdate() {
        // Each update event shows a new dialog under the same tag.
        new AppVersionDialog().show(getChildFragmentManager(), "appVersion");
    }
}
