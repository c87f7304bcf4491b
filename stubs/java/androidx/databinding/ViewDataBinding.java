// Stand-in for the androidx data-binding runtime (not served by Maven Central): the base of every binding class.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

/**
 * Base of the binding classes. A binding watches the observables its layout reads (each under a local
 * field id), and when one changes and {@link #onFieldChange} says so, it schedules a rebind on the main
 * thread; {@link #executePendingBindings()} runs it at once.
 *
 * <p>Layout tags the views must carry, as the data-binding compiler would write them: the root of a
 * binding layout {@code android:tag="layout/<layout name>_0"}, each view bound by an expression
 * {@code android:tag="binding_<slot>"}; views that are only referenced need just their id (listed in the
 * class's viewsWithIds); an included binding layout's root carries its own "layout/..._0" tag and its
 * parent must be a tagged slot. The binding stores itself on its root under the view tag
 * {@code R.id.dataBinding}.
 */
public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final int REBIND = 1;
    private static final int HALTED = 2;
    private static final int REBOUND = 3;

    private static final CallbackRegistry.NotifierCallback<OnRebindCallback, ViewDataBinding, Void> REBIND_NOTIFIER =
            new CallbackRegistry.NotifierCallback<OnRebindCallback, ViewDataBinding, Void>() {
                @SuppressWarnings("unchecked")
                @Override
                public void onNotifyCallback(OnRebindCallback callback, ViewDataBinding sender, int mode, Void unused) {
                    switch (mode) {
                        case REBIND:
                            if (!callback.onPreBind(sender)) {
                                sender.mRebindHalted = true;
                            }
                            break;
                        case HALTED:
                            callback.onCanceled(sender);
                            break;
                        case REBOUND:
                            callback.onBound(sender);
                            break;
                        default:
                            break;
                    }
                }
            };

    private static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER =
            new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    ViewDataBinding binding = getBinding(v);
                    if (binding != null) {
                        binding.mRebindRunnable.run();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            };

    /** Where the binding of a layout root is kept (a view tag key). */
    private static int bindingTagKey() {
        return dj.dajitaojin.com.R.id.dataBinding;
    }

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final Handler mUIThreadHandler;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!mRoot.isAttachedToWindow()) {
                // bind once the root is shown
                mRoot.removeOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                mRoot.addOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                return;
            }
            executePendingBindings();
        }
    };
    private boolean mPendingRebind;
    private boolean mRebindHalted;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;
    private FieldListener[] mLocalFieldObservers;
    private CallbackRegistry<OnRebindCallback, ViewDataBinding, Void> mRebindCallbacks;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mLocalFieldObservers = new FieldListener[localFieldCount];
        mRoot = root;
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
        mUIThreadHandler = new Handler(Looper.getMainLooper());
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this(checkAndCastToBindingComponent(bindingComponent), root, localFieldCount);
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of"
                    + " DataBindingComponent.");
        }
        return (DataBindingComponent) bindingComponent;
    }

    // ---- what each binding class implements

    /** Marks every expression dirty and schedules a rebind. */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /** Sets a layout variable by BR id; false when the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Writes the dirty expressions to the views. */
    protected abstract void executeBindings();

    /** An observable under localFieldId changed; true when that asks for a rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    // ---- public API

    public View getRoot() {
        return mRoot;
    }

    /** Runs the pending bindings now (through the binding that includes this one, if any). */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        mRebindHalted = false;
        if (mRebindCallbacks != null) {
            mRebindCallbacks.notifyCallbacks(this, REBIND, null);
            if (mRebindHalted) {
                mRebindCallbacks.notifyCallbacks(this, HALTED, null);
            }
        }
        if (!mRebindHalted) {
            executeBindings();
            if (mRebindCallbacks != null) {
                mRebindCallbacks.notifyCallbacks(this, REBOUND, null);
            }
        }
        mIsExecutingPendingBindings = false;
    }

    /** Runs an included binding's pending bindings from within its parent's executeBindings. */
    public static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    public void addOnRebindCallback(OnRebindCallback listener) {
        if (mRebindCallbacks == null) {
            mRebindCallbacks = new CallbackRegistry<OnRebindCallback, ViewDataBinding, Void>(REBIND_NOTIFIER);
        }
        mRebindCallbacks.add(listener);
    }

    public void removeOnRebindCallback(OnRebindCallback listener) {
        if (mRebindCallbacks != null) {
            mRebindCallbacks.remove(listener);
        }
    }

    /**
     * The owner whose lifecycle the binding follows: LiveData is observed with it, and rebinds wait
     * until it is started.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Stops listening to every observable. */
    public void unbind() {
        for (int i = 0; i < mLocalFieldObservers.length; i++) {
            unregisterFrom(i);
        }
    }

    // ---- what the generated code calls

    /** Schedules executePendingBindings on the main thread (once the lifecycle owner is started). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        final LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // the start of the owner runs the bindings
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    protected void setRootTag(View view) {
        view.setTag(bindingTagKey(), this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(bindingTagKey(), this);
        }
    }

    /** Makes an included binding rebind through this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    static ViewDataBinding getBinding(View v) {
        if (v != null) {
            Object tag = v.getTag(bindingTagKey());
            if (tag instanceof ViewDataBinding) {
                return (ViewDataBinding) tag;
            }
        }
        return null;
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, Kind.OBSERVABLE);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return updateRegistration(localFieldId, observable, Kind.LIST);
    }

    protected boolean updateRegistration(int localFieldId, ObservableMap observable) {
        return updateRegistration(localFieldId, observable, Kind.MAP);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return updateRegistration(localFieldId, observable, Kind.LIVE_DATA);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    private boolean updateRegistration(int localFieldId, Object observable, Kind kind) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            registerTo(localFieldId, observable, kind);
            return true;
        }
        if (listener.getTarget() == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        registerTo(localFieldId, observable, kind);
        return true;
    }

    protected boolean unregisterFrom(int localFieldId) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            mLocalFieldObservers[localFieldId] = null;
            return listener.unregister();
        }
        return false;
    }

    private void registerTo(int localFieldId, Object observable, Kind kind) {
        if (observable == null) {
            return;
        }
        FieldListener listener = new FieldListener(this, localFieldId, kind);
        mLocalFieldObservers[localFieldId] = listener;
        if (mLifecycleOwner != null) {
            listener.lifecycleOwner = mLifecycleOwner;
        }
        listener.setTarget(observable);
    }

    private void handleFieldChange(int mLocalFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            // the first value a LiveData hands over while being registered is read by executeBindings itself
            return;
        }
        boolean result = onFieldChange(mLocalFieldId, object, fieldId);
        if (result) {
            requestRebind();
        }
    }

    // ---- static helpers of the generated code

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static short safeUnbox(Short boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static byte safeUnbox(Byte boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static char safeUnbox(Character boxed) {
        return boxed == null ? '\u0000' : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0.0 : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /** Inflates a binding layout and makes its binding (the generated inflate methods call this). */
    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    /** Makes the binding of an inflated layout (the generated bind methods call this). */
    public static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    /**
     * Walks the layout under root and returns its views by slot: the root's tag "layout/..._0" gives
     * slot 0, a tag "binding_N" slot N, an id listed in viewsWithIds that id's slot; a child whose tag
     * names a layout included at that slot is bound to its own binding, put in the include's slot.
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    public static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return; // already bound by another binding
        }
        final Object objTag = view.getTag();
        final String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            final int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                final int index = Integer.parseInt(tag.substring(underscoreIndex + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
                && isNumeric(tag, BINDING_TAG_PREFIX.length())) {
            final int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
            indexInIncludes = includes == null ? -1 : index;
        }
        if (!isBound) {
            final int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                final int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                final View child = viewGroup.getChildAt(i);
                boolean isInclude = false;
                if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                    final String childTag = (String) child.getTag();
                    final int slash = childTag.indexOf('/');
                    if (childTag.endsWith("_0") && childTag.startsWith("layout") && slash > 0) {
                        final String includeLayoutName = childTag.substring(slash + 1, childTag.length() - 2);
                        final String[] layoutNames = includes.layouts[indexInIncludes];
                        if (layoutNames != null) {
                            for (int j = 0; j < layoutNames.length; j++) {
                                if (includeLayoutName.equals(layoutNames[j])) {
                                    final int index = includes.indexes[indexInIncludes][j];
                                    final int layoutId = includes.layoutIds[indexInIncludes][j];
                                    if (bindings[index] == null) {
                                        bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                                    }
                                    isInclude = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                if (!isInclude) {
                    mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    private static boolean isNumeric(String s, int start) {
        int length = s.length();
        if (length == start) {
            return false;
        }
        for (int i = start; i < length; i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The layouts included at each slot: their names, the slots of their bindings and their layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    // ---- listening to the observables the layout reads

    private enum Kind { OBSERVABLE, LIST, MAP, LIVE_DATA }

    /** Listens to one observable for one binding, holding the binding weakly. */
    private static final class FieldListener extends ObservableList.OnListChangedCallback
            implements Observer<Object> {
        private final WeakReference<ViewDataBinding> bindingRef;
        private final int localFieldId;
        private final Kind kind;
        private final Observable.OnPropertyChangedCallback propertyCallback;
        private final ObservableMap.OnMapChangedCallback mapCallback;
        private Object target;
        LifecycleOwner lifecycleOwner;

        FieldListener(ViewDataBinding binding, int localFieldId, Kind kind) {
            this.bindingRef = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.kind = kind;
            this.propertyCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    changed(sender, propertyId);
                }
            };
            this.mapCallback = new ObservableMap.OnMapChangedCallback() {
                @Override
                public void onMapChanged(ObservableMap sender, Object key) {
                    changed(sender, 0);
                }
            };
        }

        Object getTarget() {
            return target;
        }

        @SuppressWarnings("unchecked")
        void setTarget(Object object) {
            target = object;
            switch (kind) {
                case OBSERVABLE:
                    ((Observable) object).addOnPropertyChangedCallback(propertyCallback);
                    break;
                case LIST:
                    ((ObservableList) object).addOnListChangedCallback(this);
                    break;
                case MAP:
                    ((ObservableMap) object).addOnMapChangedCallback(mapCallback);
                    break;
                case LIVE_DATA:
                    if (lifecycleOwner != null) {
                        ((LiveData<Object>) object).observe(lifecycleOwner, this);
                    }
                    break;
                default:
                    break;
            }
        }

        @SuppressWarnings("unchecked")
        boolean unregister() {
            Object object = target;
            if (object == null) {
                return false;
            }
            switch (kind) {
                case OBSERVABLE:
                    ((Observable) object).removeOnPropertyChangedCallback(propertyCallback);
                    break;
                case LIST:
                    ((ObservableList) object).removeOnListChangedCallback(this);
                    break;
                case MAP:
                    ((ObservableMap) object).removeOnMapChangedCallback(mapCallback);
                    break;
                case LIVE_DATA:
                    ((LiveData<Object>) object).removeObserver(this);
                    break;
                default:
                    break;
            }
            target = null;
            return true;
        }

        @SuppressWarnings("unchecked")
        void setLifecycleOwner(LifecycleOwner owner) {
            lifecycleOwner = owner;
            if (kind == Kind.LIVE_DATA && target != null) {
                LiveData<Object> liveData = (LiveData<Object>) target;
                liveData.removeObserver(this);
                if (owner != null) {
                    liveData.observe(owner, this);
                }
            }
        }

        private void changed(Object sender, int fieldId) {
            ViewDataBinding binding = bindingRef.get();
            if (binding == null) {
                unregister();
                return;
            }
            if (target != sender) {
                return; // a notification from an observable this slot no longer holds
            }
            binding.handleFieldChange(localFieldId, sender, fieldId);
        }

        // LiveData
        @Override
        public void onChanged(Object value) {
            changed(target, 0);
        }

        // ObservableList
        @Override
        public void onChanged(ObservableList sender) {
            changed(sender, 0);
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            onChanged(sender);
        }
    }

    /** Runs the bindings held back while the lifecycle owner was not started. */
    private static final class OnStartListener implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> bindingRef;

        OnStartListener(ViewDataBinding binding) {
            bindingRef = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                ViewDataBinding binding = bindingRef.get();
                if (binding != null) {
                    binding.executePendingBindings();
                }
            }
        }
    }
}
