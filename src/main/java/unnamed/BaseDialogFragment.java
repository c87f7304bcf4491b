/*
 * Provides a base dialog fragment whose subclasses supply a layout id and a setupViews hook.
 * onCreateView inflates that layout through data binding, calls setupViews and registers the
 * fragment with EventBus, and onDestroy unregisters it. Sticky Bundle events are unpacked into
 * onMessage by their EventBusCodes.EVENT_BUS_CODE value. The gravity, width, height and dim fields
 * are written to the dialog window in onStart through applyWindowLayout. Constructors or setters
 * can change these fields before the dialog is shown.
 */
package unnamed;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import org.greenrobot.eventbus.Subscribe;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gartetro.base.R;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lint's ValidFragment check is suppressed because the class has non-default constructors; when
 * the system recreates a fragment it uses the empty constructor, so values passed to the others
 * fall back to the field defaults.
 */
@SuppressLint("ValidFragment")
public abstract class BaseDialogFragment<D extends ViewDataBinding>  extends DialogFragment {

    /**
     * 数据绑定对象
     */
    public D binding;
    /**
     * 窗口gravity
     */
    public int gravity = Gravity.BOTTOM;
    /**
     * 是否可点击消失
     */
    public boolean cancelable = true;
    /**
     * 窗口透明度
     */
    public float dimAmount = 0.5f;
    /**
     * 上下文对象
     */
    public Context context;
    /**
     * 窗口宽度
     */
    public int windowWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    /**
     * 窗口高度
     */
    public int windowHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * Keeps the defaults: bottom gravity, cancelable, 0.5 dim, full width and content height.
     */
    public BaseDialogFragment() {

    }

    public BaseDialogFragment(float dimAmount, int width, int height) {
        this.dimAmount = dimAmount;
        this.windowWidth = width;
        this.windowHeight = height;
    }

    public BaseDialogFragment(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public BaseDialogFragment(int gravity) {
        this.gravity = gravity;
    }

    public BaseDialogFragment(int gravity, boolean cancelable) {
        // Delegates the cancelable flag to the one-argument constructor, then overrides the
        // default bottom gravity.
        this(cancelable);
        this.gravity = gravity;
    }

    /**
     * 窗口内大小自定义，外部自行开发或传参动态控制
     *
     * @param gravity
     */
    public BaseDialogFragment(int gravity, int windowWidth, int windowHeight) {
        this.gravity = gravity;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, and onCreate runs before
        // onCreateDialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The host activity, which is null until the fragment is attached.
        context = getActivity();
        // getDialog is null when the fragment is added as a plain fragment instead of being shown
        // as a dialog.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(cancelable);
        }

        // attachToRoot is false because the dialog adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // With a lifecycle owner, LiveData used in layout expressions updates the views.
        binding.setLifecycleOwner(this);
        // Called after binding is assigned, so subclasses can use binding here.
        setupViews();
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    public abstract void setupViews();

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Being sticky, the last posted sticky event is delivered as soon as the fragment registers.
     * Only Bundles are passed on, and a Bundle without the code key yields 0 from getInt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(Object event) {
        if (event instanceof Bundle) {
            Bundle args = (Bundle) event;
            onMessage(args.getInt(EventBusCodes.EVENT_BUS_CODE), args);
        }
    }

    /**
     * Does nothing here; subclasses override it to react to coded messages.
     */
    public void onMessage(int event, Bundle args) { }



    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so the stored layout values can be applied to it
        // here.
        applyWindowLayout(gravity);
    }

    /**
     * 设置是否可点击消失
     *
     * @param cancelable
     * @return
     */
    public BaseDialogFragment setCancelOnTouchOutside(boolean cancelable) {
        this.cancelable = cancelable;
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(cancelable);
        }
        return this;
    }

    /**
     * Sets whether the dialog can be closed by the back key and by a touch outside it.
     */
    public BaseDialogFragment setDialogCancelable(boolean cancelable) {
        // setCancelable governs the back key; the outside-touch flag is then set to the same
        // value.
        setCancelable(cancelable);
        return setCancelOnTouchOutside(cancelable);
    }

    public final void applyWindowLayout(int gravity) {
        Dialog dialog = getDialog();
        // Throws NullPointerException when there is no dialog, for example when setGravity is
        // called before the fragment is shown.
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // MATCH_PARENT or WRAP_CONTENT, or a pixel size passed through the constructors.
        params.width = windowWidth;
        params.height = windowHeight;
        params.gravity = gravity;
        window.setAttributes(params);
        //设置窗口透明度
        window.setDimAmount(dimAmount);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        // commitAllowingStateLoss avoids the IllegalStateException that commit throws after the
        // activity has saved its state, at the cost of losing the transaction if that state is
        // restored.
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    public BaseDialogFragment setGravity(int gravity) {
        this.gravity = gravity;
        // Applies the new gravity at once, so the dialog must already exist.
        applyWindowLayout(gravity);
        return this;
    }

    public int getGravity() {
        return gravity;
    }

    public boolean isCancelOnTouchOutside() {
        return cancelable;
    }
}
