/*
 * Drives the evaluation entry of a customer-service session: it keeps a list of star TextViews,
 * redraws them from a per-session state, and decides on each click whether and how evaluation may
 * open. refreshState reads that state from SessionPrefs when evaluation is enabled and otherwise
 * forces it to 0; updateStars then restyles the views. onEvaluateClick does one of three things:
 * it hands an EvaluationOpenEntry to a registered listener, reopens an earlier evaluation through
 * the session evaluator, or shows an EvaluateDialog. That dialog's submit runs through
 * submitEvaluation to SubmitCallback, which reaches the dialog through the static accessors.
 */
package com.qiyukf.unicorn.ui.evaluate.helper;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.session.SessionMessageUtils;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.evaluation.EvaluationApi;
import com.qiyukf.unicorn.api.evaluation.entry.EvaluationOpenEntry;
import com.qiyukf.unicorn.model.SessionInfo;
import com.qiyukf.unicorn.protocol.attach.evaluation.EvaluateAttachment;
import com.qiyukf.unicorn.protocol.attach.notification.EvaluateConfig;
import com.qiyukf.unicorn.session.EvaluateConfigStore;
import com.qiyukf.unicorn.session.SessionHolder;
import com.qiyukf.unicorn.storage.SessionPrefs;
import com.qiyukf.unicorn.ui.evaluate.EvaluateDialog;
import com.qiyukf.unicorn.util.DensityUtils;
import com.qiyukf.unicorn.util.FragmentUtils;
import com.qiyukf.unicorn.util.ToastUtils2;
import com.qiyukf.unicorn.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public final class EvaluateHelper {

    private EvaluateDialog evaluateDialog;

    private Fragment fragment;

    private String sessionId;

    /**
     * 0 means evaluation is unavailable, 2 means an evaluation was already given, and any other
     * value means evaluation is open. updateStars and onEvaluateClick branch on exactly these
     * three cases.
     */
    private int starState = 0; // 评价状态

    private List<TextView> starViews;

    // 是否启用了评价系统
    private boolean evaluationEnabled;

    /**
     * Time in milliseconds of the last click that passed the debounce check; ignored clicks leave
     * it unchanged.
     */
    private long lastClickTime = 0L;

    public EvaluateHelper(Fragment fragment, String sdkSessionId) {
        this.fragment = fragment;
        this.sessionId = sdkSessionId;
    }

    public static EvaluateDialog getDialog(EvaluateHelper helper) {
        return helper.evaluateDialog;
    }

    /**
     * Drops the dialog reference after SubmitCallback has cancelled the dialog; always returns
     * null.
     */
    public static EvaluateDialog clearDialog(EvaluateHelper helper) {
        helper.evaluateDialog = null;
        return null;
    }

    public static Fragment getFragment(EvaluateHelper helper) {
        return helper.fragment;
    }

    public void setSessionId(String sdkSessionId) {
        this.sessionId = sdkSessionId;
    }

    /**
     * Call this after setSessionId, or whenever the stored state may have changed. Star views
     * added after the last call keep their old look until the next call.
     */
    public void refreshState() {
        if (evaluationEnabled) {
            this.starState = SessionPrefs.getEvaluationState(sessionId);
        } else {
            this.starState = 0;
        }
        updateStars();
    }

    public void addStarView(TextView starView) {
        // The list is created on first use. The same view can be added twice, and it is then
        // styled twice.
        if (starViews == null) {
            starViews = new ArrayList<>();
        }
        starViews.add(starView);
    }

    private void updateStars() {
        if (starViews == null) {
            return;
        }

        for (TextView starView : starViews) {
            // Stars are enabled for any non-zero state. This loop runs before the fragment check,
            // so enabling happens even when the drawables below cannot be loaded.
            CommonUtils.setEnabled(starView, starState != 0);
        }

        for (int i = 0; i < starViews.size(); i++) {
            TextView starView = starViews.get(i);
            // Without a fragment there are no resources to load drawables from, so styling stops
            // at the first view.
            if (fragment == null) {
                return;
            }

            Drawable drawable;
            // State 2 shows the selected star with the already-evaluated text. State 0 shows the
            // dark complete star and any other state the dark enabled star, both with the
            // evaluation text.
            if (starState == 2) {
                drawable = fragment.getResources().getDrawable(R.drawable.ysf_ic_evaluator_star_select);
                starView.setText(R.string.ysf_already_evaluation_str);
            } else {
                if (starState == 0) {
                    drawable = fragment.getResources().getDrawable(R.drawable.ysf_evaluation_star_complete_dark);
                } else {
                    drawable = fragment.getResources().getDrawable(R.drawable.ysf_evaluation_star_enabled_dark1);
                }
                starView.setText(R.string.ysf_evaluation);
            }
            // setCompoundDrawables draws nothing unless bounds are set, so each drawable is given
            // a 20 dp square before it is attached.
            drawable.setBounds(0, 0, DensityUtils.dpToPx(20f), DensityUtils.dpToPx(20f));
            starView.setCompoundDrawables(drawable, null, null, null);
        }
    }

    public void onEvaluateClick() {
        // 连续点击拦截
        if (System.currentTimeMillis() - lastClickTime < 1000L) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        if (fragment == null) {
            return;
        }

        if (SessionHolder.getInstance() == null || SessionHolder.getInstance().getEvaluator() == null) {
            ToastUtils2.showToast(R.string.ysf_state_cannot_evaluation);
            return;
        }

        SessionHolder.getInstance();
        EvaluateConfig evaluateConfig = EvaluateConfigStore.getConfig(sessionId);
        // State 0 never opens. State 2 reopens only when the config marks evaluations as
        // modifiable, and a missing config for this session also blocks.
        if (evaluateConfig == null || starState == 0 || (starState == 2 && !evaluateConfig.isModifiable())) {
            ToastUtils2.showToast(R.string.ysf_state_cannot_evaluation);
            return;
        }

        FragmentUtils.hideKeyboard(fragment);

        // 会话状态不允许评价时给出提示
        if (!(SessionHolder.getInstance().getSessionStatus(sessionId) != null
                && SessionHolder.getInstance().getSessionStatus(sessionId).status == 1)) {
            SessionInfo sessionInfo = SessionHolder.getInstance().getSessionInfo(sessionId);
            if (!(sessionInfo != null && sessionInfo.canEvaluate)) {
                boolean sessionOpen;
                SessionHolder.getInstance();
                if (SessionHolder.findSession(sessionId) != null) {
                    SessionHolder.getInstance();
                    sessionOpen = !SessionHolder.isSessionClosed(sessionId);
                } else {
                    sessionOpen = false;
                }
                if (!sessionOpen) {
                    ToastUtils2.showToast(R.string.ysf_session_close_cannot_evaluation);
                    return;
                }
            }
        }

        if (starState == 2) {
            // Reopening needs the earlier evaluation message, found by the id stored in
            // SessionPrefs, and its EvaluateAttachment. If either is missing, the user sees the
            // cannot-evaluate toast.
            IMMessage serviceEvaluation = SessionMessageUtils.queryMessage(SessionPrefs.getEvaluationMessageId(sessionId));
            EvaluateAttachment attachment = serviceEvaluation != null && serviceEvaluation.getAttachment() instanceof EvaluateAttachment ? (EvaluateAttachment) serviceEvaluation.getAttachment() : null;

            if (attachment == null) {
                ToastUtils2.showToast(R.string.ysf_state_cannot_evaluation);
            } else {
                // Page type 2 hands a registered listener an entry seeded with the previous remark
                // and source, or shows a toast if no listener is set. Other page types reopen
                // through the session evaluator.
                if (evaluateConfig.getPageType() == 2) {
                    if (EvaluationApi.getInstance().getOnEvaluationEventListener() != null) {
                        EvaluationOpenEntry evaluateEntry = new EvaluationOpenEntry();
                        evaluateEntry.setEvaluatorScenes(1);
                        evaluateEntry.setExchange(serviceEvaluation.getSessionId());
                        evaluateEntry.setLastRemark(attachment.getRemark());
                        evaluateEntry.setLastSource(attachment.getSource());
                        evaluateEntry.setSessionId(attachment.getSessionId());

                        evaluateEntry.setEvaluationEntryList(evaluateConfig.getEvaluationEntryList());
                        evaluateEntry.setTitle(evaluateConfig.getTitle());
                        evaluateEntry.setType(evaluateConfig.getType());
                        evaluateEntry.setResolvedEnabled(evaluateConfig.isResolvedEnabled());
                        evaluateEntry.setResolvedRequired(evaluateConfig.isResolvedRequired());
                        EvaluationApi.getInstance()
                                .getOnEvaluationEventListener()
                                .onEvaluationMessageClick(evaluateEntry, fragment.getActivity());
                    } else {
                        ToastUtils2.showToast(R.string.ysf_custom_evaluation_page);
                    }
                } else {
                    SessionHolder.getInstance().getEvaluator().openEvaluation(fragment.getActivity(), serviceEvaluation);
                }
            }
        } else {
            if (evaluateConfig.getPageType() == 2) {
                if (EvaluationApi.getInstance().getOnEvaluationEventListener() != null) {
                    EvaluationOpenEntry evaluateEntry = new EvaluationOpenEntry();
                    evaluateEntry.setEvaluatorScenes(1);
                    evaluateEntry.setEvaluationEntryList(evaluateConfig.getEvaluationEntryList());
                    evaluateEntry.setType(evaluateConfig.getType());
                    evaluateEntry.setTitle(evaluateConfig.getTitle());
                    // A first evaluation has no earlier attachment, so the exchange is this
                    // helper's session id and the session id comes from SessionPrefs.
                    evaluateEntry.setExchange(sessionId);
                    evaluateEntry.setSessionId(SessionPrefs.getSessionId(sessionId));
                    evaluateEntry.setResolvedEnabled(evaluateConfig.isResolvedEnabled());
                    evaluateEntry.setResolvedRequired(evaluateConfig.isResolvedRequired());
                    EvaluationApi.getInstance()
                            .getOnEvaluationEventListener()
                            .onEvaluationMessageClick(evaluateEntry, fragment.getActivity());
                } else {
                    ToastUtils2.showToast(R.string.ysf_custom_evaluation_page);
                }
            } else {
                if (fragment != null) {
                    // The dialog is kept in evaluateDialog so that submitEvaluation and
                    // SubmitCallback can reach it later.
                    evaluateDialog = new EvaluateDialog(fragment.getContext(), sessionId, 1);
                    evaluateDialog.setCanceledOnTouchOutside(false);
                    evaluateDialog.setOnSubmitListener((score, tags, desc, resolved) ->
                            submitEvaluation(this, score, tags, desc, resolved));
                    evaluateDialog.show();
                }
            }
        }
    }

    public void setEvaluationEnabled(boolean enabled) {
        this.evaluationEnabled = enabled;
        // 刷新状态
        refreshState();
    }

    /**
     * 提交评价
     *
     * @param helper 评价助手
     * @param score 评价分数
     * @param tags 标签列表
     * @param desc 描述
     * @param resolved 解决状态
     */
    public static void submitEvaluation(EvaluateHelper helper, int score, List tags, String desc, int resolved) {
        // Expects evaluateDialog to be set, as it is when called from the dialog's submit
        // listener. The dialog is disabled and put into loading state before the request, and
        // SubmitCallback later closes or restores it. Note that evaluate receives desc before
        // tags.
        if (helper.fragment != null) {
            helper.evaluateDialog.setSubmitEnabled(false);
            helper.evaluateDialog.setLoading(true);
            SessionHolder.getInstance().getEvaluator().evaluate(helper.sessionId, score, desc, tags, resolved, new SubmitCallback(helper));
        }
    }

}
