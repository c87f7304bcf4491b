/*
 * Looks up the Me page's header, login panel, user panel, balance area, barrage and menu rows,
 * then binds each of them to MeViewModel in bindModel. Plain text, image and click bindings go
 * through the base helpers. Four values use watch callbacks instead, because the view state is
 * derived from them: login visibility switches four sections at once, the unread count becomes a
 * label shared by two views, the recharge label falls back to a default, and a string flag shows
 * or hides the recharge hint.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartetro.user.ui.BarrageView;
import com.gartetro.user.ui.viewmodel.MeViewModel;

/**
 * Binding of the Me page (fragment_me) to MeViewModel: the logged-out or logged-in header, balance, counts and the rows it opens.
 */
public class FragmentMeBinding extends UserFieldBinding {
    public final ImageView ivHeaderPic;
    /**
     * Shown only while logged out; the watch on loginVisibility keeps it opposite to layoutUser.
     */
    public final LinearLayout layoutNotLogin;
    public final TextView loginButton;
    public final LinearLayout layoutUser;
    public final ImageView ivAvatar;
    public final TextView tvNickName;
    public final TextView tvMessage;
    /**
     * Shows the unread count, blank for null or zero; tvMyNewsCount copies whatever text this view
     * ends up with.
     */
    public final TextView tvUnread;
    public final LinearLayout layoutBalance;
    public final TextView tvBalance;
    public final TextView btnRecharge;
    public final TextView btnWithdraw;
    public final TextView tvRechargeHint;
    /**
     * Looked up but given no binding in bindModel.
     */
    public final BarrageView barrageView;
    public final LinearLayout myNewsRow;
    public final TextView tvMyNewsCount;
    public final LinearLayout couponRow;
    public final TextView tvCouponCount;
    public final LinearLayout bankCardRow;
    public final LinearLayout rechargeRecordRow;
    public final LinearLayout withdrawRecordRow;
    public final LinearLayout mallRow;
    public final TextView tvMallName;
    public final LinearLayout contractRow;
    public final LinearLayout serviceRow;
    public final LinearLayout aboutUsRow;
    public final LinearLayout checkUpdateRow;
    public final TextView tvVersion;
    public final LinearLayout settingsRow;
    /**
     * Hidden while logged out, together with the user panel and the balance area.
     */
    public final LinearLayout logoutRow;

    public FragmentMeBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivHeaderPic = find(com.gartetro.user.R.id.ivHeaderPic);
        layoutNotLogin = find(com.gartetro.user.R.id.layoutNotLogin);
        loginButton = find(com.gartetro.user.R.id.loginButton);
        layoutUser = find(com.gartetro.user.R.id.layoutUser);
        ivAvatar = find(com.gartetro.user.R.id.ivAvatar);
        tvNickName = find(com.gartetro.user.R.id.tvNickName);
        tvMessage = find(com.gartetro.user.R.id.tvMessage);
        tvUnread = find(com.gartetro.user.R.id.tvUnread);
        layoutBalance = find(com.gartetro.user.R.id.layoutBalance);
        tvBalance = find(com.gartetro.user.R.id.tvBalance);
        btnRecharge = find(com.gartetro.user.R.id.btnRecharge);
        btnWithdraw = find(com.gartetro.user.R.id.btnWithdraw);
        tvRechargeHint = find(com.gartetro.user.R.id.tvRechargeHint);
        barrageView = find(com.gartetro.user.R.id.barrageView);
        myNewsRow = find(com.gartetro.user.R.id.myNewsRow);
        tvMyNewsCount = find(com.gartetro.user.R.id.tvMyNewsCount);
        couponRow = find(com.gartetro.user.R.id.couponRow);
        tvCouponCount = find(com.gartetro.user.R.id.tvCouponCount);
        bankCardRow = find(com.gartetro.user.R.id.bankCardRow);
        rechargeRecordRow = find(com.gartetro.user.R.id.rechargeRecordRow);
        withdrawRecordRow = find(com.gartetro.user.R.id.withdrawRecordRow);
        mallRow = find(com.gartetro.user.R.id.mallRow);
        tvMallName = find(com.gartetro.user.R.id.tvMallName);
        contractRow = find(com.gartetro.user.R.id.contractRow);
        serviceRow = find(com.gartetro.user.R.id.serviceRow);
        aboutUsRow = find(com.gartetro.user.R.id.aboutUsRow);
        checkUpdateRow = find(com.gartetro.user.R.id.checkUpdateRow);
        tvVersion = find(com.gartetro.user.R.id.tvVersion);
        settingsRow = find(com.gartetro.user.R.id.settingsRow);
        logoutRow = find(com.gartetro.user.R.id.logoutRow);
    }

    @Override
    protected void bindModel(Object model) {
        // Throws ClassCastException if the model is not a MeViewModel.
        MeViewModel m = (MeViewModel) model;
        image(ivHeaderPic, m.picture);
        // The model signals the logged-out state by loginVisibility being View.VISIBLE; any other
        // value counts as logged in.
        watch(m.loginVisibility, () -> {
            // For example, VISIBLE shows the login panel and hides the user panel, balance and
            // logout row, while GONE or INVISIBLE does the reverse.
            boolean loggedOut = m.loginVisibility.get() == View.VISIBLE;
            layoutNotLogin.setVisibility(loggedOut ? View.VISIBLE : View.GONE);
            layoutUser.setVisibility(loggedOut ? View.GONE : View.VISIBLE);
            layoutBalance.setVisibility(loggedOut ? View.GONE : View.VISIBLE);
            logoutRow.setVisibility(loggedOut ? View.GONE : View.VISIBLE);
        });
        click(loginButton, m.loginCommand);
        image(ivAvatar, m.headImageUrl);
        text(tvNickName, m.nickName);
        watch(m.unreadCount, () -> {
            Integer count = m.unreadCount.get();
            // Null and 0 both give an empty label, so no badge reads "0"; a count of 5 gives "5".
            tvUnread.setText(count == null || count == 0 ? "" : String.valueOf(count));
            // Runs after the setText above, so the news row shows the label just computed,
            // including the empty one.
            tvMyNewsCount.setText(tvUnread.getText());
        });
        // The message text and the news row both run myNewsCommand.
        click(tvMessage, m.myNewsCommand);
        text(tvBalance, m.balance);
        click(tvBalance, m.balanceCommand);
        // A null or empty label from the model falls back to the fixed default text; any other
        // label is shown as given.
        watch(m.rechargeButtonText, () -> btnRecharge.setText(android.text.TextUtils.isEmpty(m.rechargeButtonText.get()) ? "充值" : m.rechargeButtonText.get()));
        click(btnRecharge, m.openRechargeCommand);
        click(btnWithdraw, m.withdrawPayCodeCommand);
        // Only the exact string "1" shows the hint; null, "0" or any other value hides it.
        watch(m.rechargeHint, () -> tvRechargeHint.setVisibility("1".equals(m.rechargeHint.get()) ? View.VISIBLE : View.GONE));
        click(myNewsRow, m.myNewsCommand);
        text(tvCouponCount, m.couponCount);
        click(couponRow, m.mallCommand);
        click(bankCardRow, m.rechargePayCodeCommand);
        click(rechargeRecordRow, m.rechargeRecordCommand);
        click(withdrawRecordRow, m.withdrawRecordCommand);
        text(tvMallName, m.mallName);
        click(mallRow, m.mallCommand);
        click(contractRow, m.contractCommand);
        click(serviceRow, m.customerServiceCommand);
        click(aboutUsRow, m.aboutUsCommand);
        text(tvVersion, m.appVersion);
        click(checkUpdateRow, m.checkUpdateCommand);
        click(settingsRow, m.settingsCommand);
        click(logoutRow, m.logoutCommand);
    }
}
