/*
 * Handles the result of an evaluation submit. On code 200 it cancels the helper's dialog and
 * clears the reference. On any other code it re-enables the dialog if it is still showing, stops
 * its loading state and shows a network error toast. With no dialog it does nothing.
 */
package com.qiyukf.unicorn.ui.evaluate.helper;

import com.qiyukf.nimlib.sdk.RequestCallbackWrapper;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.util.ToastUtils2;

final class SubmitCallback extends RequestCallbackWrapper {

    final EvaluateHelper helper;

    SubmitCallback(EvaluateHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onResult(int code, Object result, Throwable exception) {
        if ((code == 200) && (EvaluateHelper.getDialog(helper) != null)) {
            EvaluateHelper.getDialog(helper).cancel();
            EvaluateHelper.clearDialog(helper);
        } else if ((code != 200) && (EvaluateHelper.getDialog(helper) != null) && EvaluateHelper
                .getDialog(helper)
                .isShowing()) {
            EvaluateHelper.getDialog(helper).setSubmitEnabled(true);
            EvaluateHelper.getDialog(helper).setLoading(false);
            ToastUtils2.showText(EvaluateHelper.getFragment(helper).getString(R.string.ysf_network_error));
        }
    }
}
