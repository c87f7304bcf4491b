/*
 * Declares the message list screen's content layout, user image, included toolbar binding and
 * nullable model, and leaves setModel to a concrete subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartetro.user.ui.viewmodel.MyNewsModel;

/**
 * The views and the variable of the message list (activity_my_news); MyNewsBinding binds them.
 */
public abstract class ActivityMyNewsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView userImageView;
    @NonNull
    public final LayoutToolbarBinding toolbarBinding;

    /**
     * mModel starts null; nothing in this class assigns it.
     */
    @Nullable
    public MyNewsModel mModel;

    /**
     * All views arrive already resolved, so this class does no lookups; localFieldCount is passed
     * on to ViewDataBinding as its count of observable field slots.
     */
    protected ActivityMyNewsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    ConstraintLayout contentLayout, ImageView userImageView,
                                    LayoutToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.userImageView = userImageView;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setModel(@Nullable MyNewsModel model);
}
