package com.gartetro.base.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

import unnamed.BR;
import unnamed.EventBusCodes;
import unnamed.ViewModelFactory;

/**
 * Base of the app's fragments, the fragment form of {@link BaseActivity}. Its hooks go by several
 * names in the subclasses, and each name is served: the layout by {@code initContentView} or
 * {@code getLayoutId}, the variable id by {@code initVariableId}, {@code getVariableId} or
 * {@code getBindingVariable} (default {@code BR.viewModel}), the view model by
 * {@code initViewModel} or {@code createViewModel}, and each app event by {@code onEventMainThread},
 * {@code onEvent}, {@code onEventMessage}, {@code handleEvent}, {@code handleMessage} and
 * {@code onEventReceived}. Shown and hidden as a tab, it calls {@link #onVisible},
 * {@link #onSelected}, {@link #onFragmentResume} and {@link #onInvisible}.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    public V binding;
    public VM viewModel;
    public int viewModelId;
    public ProgressDialog dialog;

    public BaseFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewDataBinding();
        registerUIChangeLiveDataCallBack();
        initData(savedInstanceState);
        initViewObservable();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void initViewDataBinding() {
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) new ViewModelProvider(this, ViewModelFactory.getInstance(requireActivity().getApplication()))
                    .get(BaseActivity.viewModelClass(getClass(), BaseFragment.class));
        }
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
    }

    public void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(getViewLifecycleOwner(), (Observer<String>) title -> showDialog(title));
        uc.dismissDialogEvent.observe(getViewLifecycleOwner(), (Observer<Void>) v -> dismissDialog());
        uc.startActivityEvent.observe(getViewLifecycleOwner(), (Observer<Map<String, Object>>) params ->
                startActivity((Class<?>) params.get(BaseViewModel.CLASS), (Bundle) params.get(BaseViewModel.BUNDLE)));
        uc.startContainerActivityEvent.observe(getViewLifecycleOwner(), (Observer<Map<String, Object>>) params ->
                startContainerActivity((String) params.get(BaseViewModel.CANONICAL_NAME), (Bundle) params.get(BaseViewModel.BUNDLE)));
        uc.finishEvent.observe(getViewLifecycleOwner(), (Observer<Void>) v -> requireActivity().finish());
        uc.onBackPressedEvent.observe(getViewLifecycleOwner(), (Observer<Void>) v -> requireActivity().onBackPressed());
    }

    public void showDialog(String title) {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext());
        }
        dialog.setMessage(title);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(getContext(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        startActivity(intent);
    }

    // ---- layout, variable and view model hooks (several names) ----

    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getLayoutId(inflater, container, savedInstanceState);
    }

    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        throw new IllegalStateException(getClass().getName() + " names no layout");
    }

    public int initVariableId() {
        return getVariableId();
    }

    public int getVariableId() {
        return getBindingVariable();
    }

    public int getBindingVariable() {
        return BR.viewModel;
    }

    public VM initViewModel() {
        return createViewModel();
    }

    public VM createViewModel() {
        return null;
    }

    public void initParam() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void initViewObservable() {
    }

    /** The id of the title bar view, if the fragment has one. */
    public int getTitleBarId() {
        return 0;
    }

    // ---- events (several names for one hook) ----

    /** Receives the app's events posted as a Bundle with "event_bus_code". */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Bundle bundle) {
        int code = bundle.getInt(EventBusCodes.EVENT_BUS_CODE);
        onEventMainThread(code, bundle);
        onEvent(code, bundle);
        onEventMessage(code, bundle);
        handleEvent(code, bundle);
        handleMessage(code, bundle);
        onEventReceived(code, bundle);
    }

    public void onEventMainThread(int eventCode, Bundle bundle) {
        onEventMainThread(eventCode);
    }

    public void onEventMainThread(int eventCode) {
    }

    public void onEvent(int eventCode, Bundle bundle) {
    }

    public void onEventMessage(int eventCode, Bundle bundle) {
    }

    public void handleEvent(int eventCode, Bundle bundle) {
    }

    public void handleMessage(int eventCode, Bundle bundle) {
    }

    public void onEventReceived(int eventCode, Bundle bundle) {
    }

    // ---- tab visibility ----

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onInvisible();
        } else {
            onVisible();
            onSelected();
            onFragmentResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onFragmentResume();
        }
        if (!lazyLoaded) {
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    public boolean lazyLoaded;

    /** The fragment is shown for the first time: load its data. */
    public void onLazyLoad() {
    }

    /** The fragment was shown. */
    public void onVisible() {
    }

    /** The fragment was hidden. */
    public void onInvisible() {
    }

    /** The fragment's tab was selected. */
    public void onSelected() {
    }

    /** The fragment is resumed or shown again. */
    public void onFragmentResume() {
    }

    public void onReset() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
    }
}
