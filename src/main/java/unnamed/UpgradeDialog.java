package unnamed;

import com.gartetro.base.http.BaseResponse;
import com.gartetro.home.R;
import com.gartetro.home.ui.entity.AppVersionUpDateRequest;

/**
 * Update offer of type "1": the new version and its description; update downloads and installs it.
 */
public class UpgradeDialog extends HomeDialog<ActivityVersionYesDialogBinding> {
    public String downloadLink;

    @Override
    public int getLayoutId() {
        return R.layout.activity_version_yes_dialog;
    }

    @Override
    public void setupViews() {
        binding.cancelButton.setOnClickListener(v -> dismiss());
        binding.updateButton.setOnClickListener(v -> {
            // the update is downloaded and installed by the app's own download dialog
            dismiss();
            new AppUpdateDialog().show(getParentFragmentManager(), "download");
        });
        RetailMallRepository.getInstance().getAppVersion().subscribe(new ApiObserver<BaseResponse<AppVersionUpDateRequest>>() {
            @Override
            public void onSuccess(BaseResponse<AppVersionUpDateRequest> response) {
                if (response.isOk() && response.getData() != null && binding != null) {
                    downloadLink = response.getData().getDownloadLink();
                    binding.tvTitle.setText("发现新版本 " + response.getData().getVersionName());
                    binding.tvContent.setText(response.getData().getDescription());
                }
            }
        });
    }
}
