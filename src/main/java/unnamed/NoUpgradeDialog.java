/*
 * Shows the version layout with a close button and fills its description from a fresh app-version
 * request, made each time the views are set up.
 */
package unnamed;

import com.gartetro.home.R;

/**
 * Version notice of type "0": the release's description, closed by its button.
 */
public class NoUpgradeDialog extends HomeDialog<ActivityVersionDialogBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_version_dialog;
    }

    @Override
    public void setupViews() {
        binding.confirmButton.setOnClickListener(v -> dismiss());
        RetailMallRepository.getInstance().getAppVersion().subscribe(new ApiObserver<com.gartetro.base.http.BaseResponse<com.gartetro.home.ui.entity.AppVersionUpDateRequest>>() {
            @Override
            public void onSuccess(com.gartetro.base.http.BaseResponse<com.gartetro.home.ui.entity.AppVersionUpDateRequest> response) {
                // The reply arrives asynchronously, so the binding is checked before use. A failed
                // response or missing data leaves the text as the layout defines it.
                if (response.isOk() && response.getData() != null && binding != null) {
                    binding.tvContent.setText(response.getData().getDescription());
                }
            }
        });
    }
}
