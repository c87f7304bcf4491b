package com.gartetro.base.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import unnamed.LiveEvent;

/**
 * Base of the app's view models. {@code model} is the repository or API the view model works on.
 * The UI changes it asks for (loading dialog, finish, opening screens) go through {@link #getUC()}
 * to the activity or fragment that shows it. Passed to {@code doOnSubscribe(this)}, it keeps each
 * request's Disposable and disposes of them all when it is cleared.
 */
public class BaseViewModel<M> extends AndroidViewModel implements LifecycleObserver, Consumer<Disposable> {

    public static final String CLASS = "CLASS";
    public static final String CANONICAL_NAME = "CANONICAL_NAME";
    public static final String BUNDLE = "BUNDLE";

    public M model;
    public UIChangeLiveData uc;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void addSubscribe(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    public void accept(Disposable disposable) {
        addSubscribe(disposable);
    }

    public void showDialog() {
        showDialog("请稍后...");
    }

    public void showDialog(String title) {
        getUC().showDialogEvent.post(title);
    }

    public void dismissDialog() {
        getUC().dismissDialogEvent.call();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(CLASS, clz);
        if (bundle != null) {
            params.put(BUNDLE, bundle);
        }
        getUC().startActivityEvent.post(params);
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(CANONICAL_NAME, canonicalName);
        if (bundle != null) {
            params.put(BUNDLE, bundle);
        }
        getUC().startContainerActivityEvent.post(params);
    }

    public void finish() {
        getUC().finishEvent.call();
    }

    public void onBackPressed() {
        getUC().onBackPressedEvent.call();
    }

    /** Reloads what the page shows; view models that load data override it. */
    public void refresh() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }

    /** The UI changes a view model asks its screen for. */
    public static final class UIChangeLiveData {
        public final LiveEvent<String> showDialogEvent = new LiveEvent<>();
        public final LiveEvent<Void> dismissDialogEvent = new LiveEvent<>();
        public final LiveEvent<Map<String, Object>> startActivityEvent = new LiveEvent<>();
        public final LiveEvent<Map<String, Object>> startContainerActivityEvent = new LiveEvent<>();
        public final LiveEvent<Void> finishEvent = new LiveEvent<>();
        public final LiveEvent<Void> onBackPressedEvent = new LiveEvent<>();
    }
}
