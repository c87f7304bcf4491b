/*
 * Base dialog fragment that inflates a data-binding layout named by the subclass and sizes its
 * window in onStart from gravity, width, height and dimAmount. onCreate sets the style, and
 * onCreateView inflates the binding, sets the lifecycle owner, calls initViews and then registers
 * with EventBus. onDestroy unregisters it. Sticky Bundle events arrive on the main thread and are
 * passed to onEventReceived with their int code.
 */
package unnamed;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import org.greenrobot.eventbus.Subscribe;
import android.annotation.SuppressLint;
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
 * Dialog 基类封装
 *
 * @param <D> {@link ViewDataBinding}
 */
@SuppressLint("ValidFragment")
public abstract class FullScreenDialogFragment<D extends ViewDataBinding>
        extends DialogFragment {

    /**
     * Set in onCreateView from getActivity, so it is null before the view is created.
     */
    public Context activity;

    /**
     * Defaults: bottom gravity, full width and height, no dimming and cancel on outside touch.
     */
    public int gravity = Gravity.BOTTOM;
    public boolean cancelableOnTouchOutside = true;
    public float dimAmount = 0.0f;
    public int width = ViewGroup.LayoutParams.MATCH_PARENT;
    public int height = ViewGroup.LayoutParams.MATCH_PARENT;
    public D binding;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BaseDialogStyle);
    }

    public int getGravity() {
        return gravity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        activity = getActivity();
        if (getDialog() != null) {
            // The null check covers use as an embedded fragment, where no dialog exists.
            getDialog().setCanceledOnTouchOutside(cancelableOnTouchOutside);
        }
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Makes this fragment the lifecycle owner, so LiveData-backed expressions in the layout
        // update while the fragment is alive.
        binding.setLifecycleOwner(this);
        // Runs after binding is assigned, so subclasses can use binding inside initViews.
        initViews();
        //注册eventbus
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initViews();

    public boolean isCancelableOnTouchOutside() {
        return cancelableOnTouchOutside;
    }

    public FullScreenDialogFragment setTouchOutsideCancelable(boolean touchOutsideCancelable) {
        cancelableOnTouchOutside = touchOutsideCancelable;
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(cancelableOnTouchOutside);
        }
        return this;
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // The counterpart of the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }


    /**
     * sticky = true also delivers the last sticky event of a matching type as soon as registration
     * happens. Because the parameter is Object, every sticky event matches, and events that are
     * not Bundles are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object message) {

        if (message instanceof Bundle) {
            Bundle bundle = (Bundle) message;
            // getInt returns 0 when the bundle has no code.
            onEventReceived(bundle.getInt(EventBusCodes.EVENT_BUS_CODE), bundle);
        }
    }

    /**
     * No-op hook for subclasses that react to event codes.
     */
    public void onEventReceived(int code, Bundle bundle) {

    }
    @Override
    public void onStart() {
        super.onStart();
        // Applied on every start, so the window settings hold after the dialog is shown again.
        applyWindowLayout(gravity);
    }

    /**
     * 应用窗口布局参数：重力、宽度、高度、遮罩
     */
    public final void applyWindowLayout(int gravity) {
        // requireNonNull throws when there is no dialog, which makes this method usable only once
        // the dialog exists.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        params.gravity = gravity;
        window.setAttributes(params);
        window.setDimAmount(dimAmount);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(this, tag);
        // Unlike the default show, this commit does not throw after the state has been saved, but
        // the added dialog can then be lost when the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Applies the layout at once as well as storing the gravity, so calling it before the dialog
     * exists throws in applyWindowLayout.
     */
    public FullScreenDialogFragment setGravity(int gravity) {
        this.gravity = gravity;
        applyWindowLayout(gravity);
        return this;
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so values passed to
     * the other constructors are lost on recreation.
     */
    public FullScreenDialogFragment() {
    }

    public FullScreenDialogFragment(boolean touchOutsideCancelable) {
        cancelableOnTouchOutside = touchOutsideCancelable;
    }

    public FullScreenDialogFragment(int gravity) {
        this.gravity = gravity;
    }

    public FullScreenDialogFragment(int gravity, boolean touchOutsideCancelable) {
        // Delegates the cancel flag and then sets the gravity.
        this(touchOutsideCancelable);
        this.gravity = gravity;
    }

    public FullScreenDialogFragment(int gravity, int width, int height) {
        this.gravity = gravity;
        this.width = width;
        this.height = height;
    }

    public FullScreenDialogFragment(float dimAmount, int width, int height) {
        this.dimAmount = dimAmount;
        this.width = width;
        this.height = height;
    }
}
