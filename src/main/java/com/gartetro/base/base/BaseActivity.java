/*
 * Screen base that inflates the subclass layout through data binding, gets a view model from the
 * subclass or a ViewModelProvider, and binds it under the subclass's variable id. onCreate fixes
 * the order: parameters, binding, UI-event observers, EventBus registration, then subclass data
 * and observers. The view model's UI events come back as dialog, navigation, finish and back
 * actions, and onDestroy undoes the registrations.
 */
package com.gartetro.base.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import unnamed.EventBusCodes;
import unnamed.ViewModelFactory;

/**
 * Base of the app's screens: inflates {@link #initContentView} with data binding, binds the view
 * model under {@link #initVariableId}, shows the UI changes the view model asks for, and hands the
 * app's EventBus events (Bundles carrying "event_bus_code") to {@link #onEventMainThread(int, Bundle)}.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    public V binding;
    public VM viewModel;
    public int viewModelId;
    public ProgressDialog dialog;

    /**
     * registerUIChangeLiveDataCallBack reads viewModel, so it must run after initViewDataBinding;
     * initParam runs before the layout exists.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        initViewDataBinding(savedInstanceState);
        registerUIChangeLiveDataCallBack();
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData(savedInstanceState);
        initViewObservable();
    }

    public void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            // The class comes from this activity's generic type arguments; the provider keeps one
            // instance per activity across configuration changes.
            viewModel = (VM) new ViewModelProvider(this, ViewModelFactory.getInstance(getApplication()))
                    .get(viewModelClass(getClass(), BaseActivity.class));
        }
        binding.setVariable(viewModelId, viewModel);
        // LiveData read by the layout then updates only while this activity is active.
        binding.setLifecycleOwner(this);
        // Forwards this activity's lifecycle events to the view model's @OnLifecycleEvent methods;
        // undone in onDestroy.
        getLifecycle().addObserver(viewModel);
    }

    /** The view model type argument a subclass gives to {@code base}, or BaseViewModel. */
    static Class<? extends BaseViewModel> viewModelClass(Class<?> cls, Class<?> base) {
        // Walks up from the concrete class: for LoginActivity extends
        // BaseActivity<ActivityLoginBinding, LoginViewModel> the first step finds raw type
        // BaseActivity and returns LoginViewModel.
        while (cls != null && cls != base) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == base) {
                // Index 1 is the VM argument; index 0 is the binding.
                Type vm = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (vm instanceof ParameterizedType) {
                    vm = ((ParameterizedType) vm).getRawType();
                }
                // A type variable, such as VM passed on by a generic intermediate class, is not a
                // Class, so the search stops and BaseViewModel is used.
                if (vm instanceof Class) {
                    return (Class<? extends BaseViewModel>) vm;
                }
                break;
            }
            cls = cls.getSuperclass();
        }
        return BaseViewModel.class;
    }

    public void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(this, (Observer<String>) title -> showDialog(title));
        uc.dismissDialogEvent.observe(this, (Observer<Void>) v -> dismissDialog());
        // BaseViewModel leaves BUNDLE out when no bundle was given, so get returns null and no
        // extras are added.
        uc.startActivityEvent.observe(this, (Observer<Map<String, Object>>) params ->
                startActivity((Class<?>) params.get(BaseViewModel.CLASS), (Bundle) params.get(BaseViewModel.BUNDLE)));
        uc.startContainerActivityEvent.observe(this, (Observer<Map<String, Object>>) params ->
                startContainerActivity((String) params.get(BaseViewModel.CANONICAL_NAME), (Bundle) params.get(BaseViewModel.BUNDLE)));
        uc.finishEvent.observe(this, (Observer<Void>) v -> finish());
        uc.onBackPressedEvent.observe(this, (Observer<Void>) v -> onBackPressed());
    }

    public void showDialog(String title) {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
        }
        dialog.setMessage(title);
        // Showing a dialog on a finishing activity is skipped; a second call while shown only
        // updates the message.
        if (!dialog.isShowing() && !isFinishing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Unlike startActivity, the bundle is nested under one extra so ContainerActivity can hand it
     * to the fragment as its arguments.
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        startActivity(intent);
    }

    /** The layout to inflate. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** The binding variable id the view model is set under. */
    public abstract int initVariableId();

    /** The view model; null lets the base make the one the class names. */
    public VM initViewModel() {
        return null;
    }

    public void initParam() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void initViewObservable() {
    }

    /** Receives the app's events posted as a Bundle with "event_bus_code". */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Bundle bundle) {
        // A Bundle without the code key yields 0. Subclasses override whichever of the three
        // overloads suits them; each default passes on to the next.
        onEventMainThread(bundle.getInt(EventBusCodes.EVENT_BUS_CODE), bundle);
    }

    public void onEventMainThread(int eventCode, Bundle bundle) {
        onEventMainThread(eventCode);
    }

    public void onEventMainThread(int eventCode) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps EventBus from delivering to, and holding, a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        dismissDialog();
        // Null if onCreate failed before the view model was assigned.
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
    }
}
