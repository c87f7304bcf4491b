/*
 * Centred pop-up that shows one server-chosen promotion image to a logged-in user. setupViews
 * closes it at once when no user is logged in, and otherwise calls loadOperation. loadOperation
 * shows the image and keeps the OperationBean only when the reply is ok and has data, and closes
 * the dialog if not. A tap on the image then opens the bean's URL in the app's web route. A
 * logged-out tap goes to the login dialog instead. The dialog cannot be cancelled by the user, so
 * it closes only through these paths, the close icon or message 321.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.gartetro.base.R;
import com.gartetro.base.entity.OperationBean;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.base.utils.UserUtils;

public class OperationDialog extends BaseDialogFragment<OperationDialogBinding>{

    public AppApiService apiService;
    public OperationBean operation;

    @Override
    public void setupViews() {
        apiService = ApiClientProvider.getInstance().create(AppApiService.class);
        // Cancelling is turned off, so back or an outside tap does not close it; ivClose and the
        // code paths below must call dismiss.
        setDialogCancelable(false);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Event 305 is tracked on both the close icon and an image tap that navigates.
                EventTracker.track(305);
                dismiss();
            }
        });
        binding.ivOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked again at tap time, as the session can end while the pop-up is
                // open.
                if(UserUtils.isLogin()) {
                    // operation stays null until loadOperation succeeds, so a tap before the reply
                    // arrives does nothing.
                    if(operation != null) {
                        EventTracker.track(305);
                        dismiss();
                        // The dialog is dismissed before navigating, and a page on the app's own
                        // server receives the access token as the token query parameter.
                        ARouter.getInstance().build("/home/Web")
                                .withSerializable("url",AppConfig.isServerUrl(operation.getUrl())
                                        ? operation.getUrl() + "?token=" + UserUtils.getAccessToken() : operation.getUrl())
                                .withString("title",operation.getTitle())
                                .navigation();
                        new StringBuilder().append("onClick: ").append(operation.getUrl()).append("?token=")
                                .append(UserUtils.getAccessToken());
                    }
                }else {
                    // The pop-up closes before the login dialog is shown on the same fragment
                    // manager.
                    dismiss();
                    new LoginDialog().show(getFragmentManager(),"loginDialog");
                }


            }
        });

        // Both branches run in setupViews, so a logged-out user sees the dialog close at once and
        // no request is made.
        if(!UserUtils.isLogin()) {
            dismiss();
        }else {
            loadOperation();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Event 290 is tracked only for dismissals while logged out, such as the early close in
        // setupViews or the login redirect.
        if(!UserUtils.isLogin()) {
            EventTracker.track(290);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_operation;
    }

    @Override
    public void onStart() {
        super.onStart();
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onMessage(int msg, Bundle data) {
        super.onEventMainThread(msg);
        // Message 321 closes the pop-up from outside.
        if (msg == 321) {
            try {
                dismiss();
            } catch (Exception exception) {
            }
        }
    }

    public final void loadOperation() {
        apiService.getPopUpWindows(UserUtils.getAccessToken(),RequestBodyUtils.create(UserUtils.getAccessToken()))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseResponse<OperationBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<OperationBean> operationBeanBaseResponse) {
                        if(operationBeanBaseResponse.isOk() && operationBeanBaseResponse.getData() != null) {
                            // The layout is shown only once valid data arrives, so the user never
                            // sees an empty frame; a failed or empty reply closes the dialog.
                            binding.layoutOperation.setVisibility(View.VISIBLE);
                            operation = operationBeanBaseResponse.getData();
                            // The last argument is 20 dp turned into pixels for the current screen
                            // density.
                            RoundedImageLoader.loadImage(binding.ivOperation,operation.getImageUrl(),
                                    0,ConvertUtils.dp2px(20));
                        }else {
                            dismiss();
                        }
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
