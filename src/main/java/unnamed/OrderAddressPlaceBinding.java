/*
 * Connects an order address screen's views to an OrderAddressPlaceModel through Android data
 * binding. Local field ids 0 to 12 each stand for one watched source; a reported change makes
 * onFieldChange set that id's bit in mDirtyFlags. setModel adds 0x2000, invalidateAll resets the
 * flags to 0x4000, and each path leads to a rebind. executeBindings then takes and clears the
 * flags, re-reads only the model fields whose masks match and re-registers listeners on them. It
 * then pushes text, visibility, click commands and the image URL into the views. The included
 * toolbar binding is kept in step for lifecycle, invalidation, pending checks and execution.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gartetro.base.R;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.order.entity.QueryUsableEntity;
import com.gartetro.order.ui.viewmodel.OrderAddressPlaceModel;

import java.util.List;

public class OrderAddressPlaceBinding extends OrderAddressPlaceBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCouponStatus;

  @NonNull
  public final LinearLayout layoutCouponValue;

  @NonNull
  public final TextView tvCouponFaceValue;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTip;

  static {
    // The array has 24 slots: 0 to 18 hold bound views, 19 holds the toolbar include and 20 to 23
    // hold views found only by their ids, listed below. mapBindings fills the array in that shape.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{19}, new int[]{R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.gartetro.order.R.id.home_constraintlayout2, 20);
    sViewsWithIds.put(com.gartetro.order.R.id.iv_more, 21);
    sViewsWithIds.put(com.gartetro.order.R.id.home_relativelayout3, 22);
    sViewsWithIds.put(com.gartetro.order.R.id.user_relativelayout3, 23);
  }

  public OrderAddressPlaceBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated view tree once and returns the array the next constructor
    // casts from. Each cast index must therefore match the slots set in the static block and in
    // the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  public OrderAddressPlaceBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 13 passed up is the number of local field ids, 0 to 12, used by updateRegistration and
    // onFieldChange. The casts depend on the view type at each slot.
    super(bindingComponent, root, 13, (Button) bindings[18], (ConstraintLayout) bindings[20],
        (RelativeLayout) bindings[1], (RelativeLayout) bindings[11],
        (RelativeLayout) bindings[22], (ImageView) bindings[21], (TextView) bindings[8],
        (ImageView) bindings[7], (LayoutToolbarBinding) bindings[19],
        (RelativeLayout) bindings[23]);
    // Clearing the tags removes the binding markers the layout put on these views, now that they
    // have been mapped.
    this.btnSubmit.setTag(null);
    this.layoutChooseAddress.setTag(null);
    this.layoutCoupon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTitle = (TextView) bindings[10];
    this.tvTitle.setTag(null);
    this.tvCouponStatus = (TextView) bindings[12];
    this.tvCouponStatus.setTag(null);
    this.layoutCouponValue = (LinearLayout) bindings[13];
    this.layoutCouponValue.setTag(null);
    this.tvCouponFaceValue = (TextView) bindings[14];
    this.tvCouponFaceValue.setTag(null);
    this.layoutDiscount = (LinearLayout) bindings[15];
    this.layoutDiscount.setTag(null);
    this.tvDiscount = (TextView) bindings[16];
    this.tvDiscount.setTag(null);
    this.tvAmount = (TextView) bindings[17];
    this.tvAmount.setTag(null);
    this.tvRemark = (TextView) bindings[2];
    this.tvRemark.setTag(null);
    this.layoutRemark = (LinearLayout) bindings[3];
    this.layoutRemark.setTag(null);
    this.tvName = (TextView) bindings[4];
    this.tvName.setTag(null);
    this.tvPhone = (TextView) bindings[5];
    this.tvPhone.setTag(null);
    this.tvAddress = (TextView) bindings[6];
    this.tvAddress.setTag(null);
    this.tvTip = (TextView) bindings[9];
    this.tvTip.setTag(null);
    this.tvShopName.setTag(null);
    this.ivImage.setTag(null);
    // Links the toolbar include to this binding as its container.
    setContainedBinding(toolbar);
    setRootTag(root);
    // Schedules the first full bind. invalidateAll replaces the all-ones initial flags with
    // 0x4000.
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar include gets the same owner, so its own observers use the same lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    // Bindings are pending when any dirty bit is set here or in the toolbar include. The lock
    // pairs with every other write to mDirtyFlags.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs. 0x4000 alone stands for everything, because every section test in
      // executeBindings except the derived 0x8000 one contains it. It is also the only bit that
      // re-runs the setEnabled calls.
      mDirtyFlags = 16384;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes the id given to updateRegistration to its handler, and each handler sets bit 1 << id.
    // Id 0 is model.counts (tvTip), 1 fullAddress (tvAddress), 2 receivingName (tvName), 3 region,
    // 4 receivingMobile (tvPhone) and 5 quantity (tvTitle). Id 6 is selectedCoupon, 7 coupons, 8
    // actualAmount, 9 imgUrl, 10 shopName and 12 couponCount.
    switch (localFieldId) {
      case 0:
        return onChangeModelName((ObservableField<String>) object, fieldId);
      case 1:
        return onChangePhone((ObservableField<String>) object, fieldId);
      case 2:
        return onChangeDetail((ObservableField<String>) object, fieldId);
      case 3:
        return onChangeRemark((ObservableField<String>) object, fieldId);
      case 4:
        return onChangeTip((ObservableField<String>) object, fieldId);
      case 5:
        return onChangeHint((ObservableField<String>) object, fieldId);
      case 6:
        return onChangeCoupon((ObservableField<QueryUsableEntity.CouponsBean>) object, fieldId);
      case 7:
        return onChangeCouponList((ObservableField<List<QueryUsableEntity.CouponsBean>>) object, fieldId);
      case 8:
        return onChangeAmount((ObservableField<Double>) object, fieldId);
      case 9:
        return onChangeSubtitle((ObservableField<String>) object, fieldId);
      case 10:
        return onChangeLabel((ObservableField<String>) object, fieldId);
      case 11:
        return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
      case 12:
        return onChangeCount((ObservableField<Integer>) object, fieldId);
    }
    // Any other id is not handled and marks nothing dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the model variable is accepted. Any other id returns false, so the caller learns it was
    // not set.
    if (BR.model == variableId) {
      setModel((OrderAddressPlaceModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable OrderAddressPlaceModel Model) {
    this.model = Model;
    synchronized(this) {
      // 0x2000 is part of every field section's mask in executeBindings, so a new model re-reads
      // each field group and moves the listeners onto the new observables.
      mDirtyFlags |= 0x2000L;
    }
    // Reports the change under BR.model to anyone observing this binding, before the rebind is
    // requested.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  /**
   * Only a change reported as BR._all sets the bit. Other property ids return false and cause no
   * rebind. The onChange methods below follow the same rule, each with its own bit.
   */
  public final boolean onChangeModelName(ObservableField<String> ModelName,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangePhone(ObservableField<String> Phone,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeDetail(ObservableField<String> Detail,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeRemark(ObservableField<String> Remark,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeTip(ObservableField<String> Tip,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeHint(ObservableField<String> Hint,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeCoupon(ObservableField<QueryUsableEntity.CouponsBean> Coupon,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeCouponList(ObservableField<List<QueryUsableEntity.CouponsBean>> CouponList,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeAmount(ObservableField<Double> Amount,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeSubtitle(ObservableField<String> Subtitle,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeLabel(ObservableField<String> Label,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeToolbar(LayoutToolbarBinding Toolbar,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x800 is outside every mask tested in executeBindings. A toolbar change therefore
        // re-reads no model field, and the pass only reaches executeBindingsOn for the include.
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeCount(ObservableField<Integer> Count,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // 0x1000 is in the 0x7000 and 0x7040 masks, so a count change updates tvCouponFaceValue
        // and the coupon value visibility but not the discount row, which uses 0x6040.
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change arriving while the views are being set
    // marks fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once into a local, so the whole pass works on one model even if setModel
    // replaces it meanwhile.
    OrderAddressPlaceModel model = this.model;
    java.lang.Integer couponCountGet = null;
    ObservableField<java.lang.Integer> couponCount = null;
    BindingCommand couponClickCommand = null;
    BindingCommand chooseAddCommand = null;
    ToolbarViewModel toolbarViewModel = null;
    int couponGetNullInvisibleVisible = 0;
    java.lang.String shopNameGet = null;
    java.lang.String hintGet = null;
    java.lang.String modelNameGet = null;
    java.lang.String detailGet = null;
    int couponsGetNullVisibleInvisible = 0;
    java.lang.String phoneGet = null;
    java.lang.String couponGetFaceValueText = null;
    java.lang.String imgUrlGet = null;
    java.lang.String couponCountText = null;
    BindingCommand submitClickCommand = null;
    java.lang.String labelGet = null;
    int remarkIsEmptyGoneVisible = 0;
    java.lang.String amountText = null;
    boolean couponGetNotNull = false;
    int remarkIsEmptyVisibleGone = 0;

    // Each inner test pairs one field bit with 0x6000, which means a new model or a full
    // invalidation. When a test fails its locals keep their defaults, and the matching view is
    // left untouched because the same mask guards the write further down.
    if ((dirtyFlags & 0x77ffL) != 0) {
      if ((dirtyFlags & 0x6001L) != 0) {
        ObservableField<java.lang.String> hint = null;
        if (model != null) {
          // read model.counts
          hint = model.counts;
        }
        // Registers id 0 on this field, so its later changes arrive in onFieldChange case 0. With
        // a null model, null is registered, which drops the earlier listener for that id.
        updateRegistration(0, hint);

        if (hint != null) {
          // read model.counts.get()
          hintGet = hint.get();
        }
      }
      if ((dirtyFlags & 0x6000L) != 0) {
        // Commands and the toolbar model are plain fields, not observables. Replacing them on the
        // same model object shows only after setModel or invalidateAll.
        if (model != null) {
          // read model.voucherCommand
          couponClickCommand = model.voucherCommand;
          // read model.addressCommand
          chooseAddCommand = model.addressCommand;
          // read model.toolbarViewModel
          toolbarViewModel = model.toolbarViewModel;
          // read model.submitCommand
          submitClickCommand = model.submitCommand;
        }
      }
      if ((dirtyFlags & 0x6002L) != 0) {
        ObservableField<java.lang.String> detail = null;
        if (model != null) {
          // read model.fullAddress
          detail = model.fullAddress;
        }
        updateRegistration(1, detail);

        if (detail != null) {
          // read model.fullAddress.get()
          detailGet = detail.get();
        }
      }
      if ((dirtyFlags & 0x6004L) != 0) {
        ObservableField<java.lang.String> modelName = null;
        if (model != null) {
          // read model.receivingName
          modelName = model.receivingName;
        }
        updateRegistration(2, modelName);

        if (modelName != null) {
          // read model.receivingName.get()
          modelNameGet = modelName.get();
        }
      }
      if ((dirtyFlags & 0x6008L) != 0) {
        ObservableField<java.lang.String> remark = null;
        if (model != null) {
          // read model.region
          remark = model.region;
        }
        updateRegistration(3, remark);

        java.lang.String remarkGet = null;
        if (remark != null) {
          // read model.region.get()
          remarkGet = remark.get();
        }

        // read TextUtils.isEmpty(model.region.get())
        boolean remarkIsEmpty = TextUtils.isEmpty(remarkGet);
        // A null or empty region means no address: tvRemark (the prompt) shows and layoutRemark is
        // gone; with any text it is the other way round.
        if((dirtyFlags & 0x6008L) != 0) {
          if(remarkIsEmpty) {
              dirtyFlags |= 0x100000L;
          }
          else {
              dirtyFlags |= 0x80000L;
          }
        }

        // read TextUtils.isEmpty(model.region.get()) ? View.GONE : View.VISIBLE
        remarkIsEmptyGoneVisible = ((remarkIsEmpty) ? (View.GONE) : (View.VISIBLE));
        if((dirtyFlags & 0x6008L) != 0) {
          if(!remarkIsEmpty) {
              dirtyFlags |= 0x1000000L;
          }
          else {
              dirtyFlags |= 0x800000L;
          }
        }

        // read !TextUtils.isEmpty(model.region.get()) ? View.GONE : View.VISIBLE
        remarkIsEmptyVisibleGone = ((!remarkIsEmpty) ? (View.GONE) : (View.VISIBLE));
      }
      if ((dirtyFlags & 0x6010L) != 0) {
        ObservableField<java.lang.String> phone = null;
        if (model != null) {
          // read model.receivingMobile
          phone = model.receivingMobile;
        }
        updateRegistration(4, phone);

        if (phone != null) {
          // read model.receivingMobile.get()
          phoneGet = phone.get();
        }
      }
      if ((dirtyFlags & 0x6020L) != 0) {
        ObservableField<java.lang.String> label = null;
        if (model != null) {
          // read model.quantity
          label = model.quantity;
        }
        updateRegistration(5, label);

        if (label != null) {
          // read model.quantity.get()
          labelGet = label.get();
        }
      }
      // 0x7040 includes the count bit 0x1000 because the coupon value visibility below depends on
      // both the selected coupon and the count.
      if ((dirtyFlags & 0x7040L) != 0) {
        ObservableField<QueryUsableEntity.CouponsBean> coupon = null;
        if (model != null) {
          // read model.selectedCoupon
          coupon = model.selectedCoupon;
        }
        updateRegistration(6, coupon);

        QueryUsableEntity.CouponsBean couponGet = null;
        if (coupon != null) {
          // read model.selectedCoupon.get()
          couponGet = coupon.get();
        }

        // read (model.selectedCoupon.get() != null)
        couponGetNotNull = (couponGet != null);
        // A non-null selection sets 0x10000 and a null one sets 0x8000. Only 0x8000 is tested
        // later, to decide whether the count must be read.
        if((dirtyFlags & 0x7040L) != 0) {
          if(couponGetNotNull) {
              dirtyFlags |= 0x10000L;
          }
          else {
              dirtyFlags |= 0x8000L;
          }
        }
        // The discount row depends only on the selected coupon, so its mask leaves out the count
        // bit.
        if ((dirtyFlags & 0x6040L) != 0) {

          // read (model.selectedCoupon.get()==null)
          boolean couponGetNullBoolean = (couponGet==null);
          if((dirtyFlags & 0x6040L) != 0) {
            if(couponGetNullBoolean) {
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }
          }
          // With no coupon the face value stays 0, so tvDiscount reads "0" while its row is
          // INVISIBLE.
          int couponGetFaceValue = 0;
          if (couponGet != null) {
            // read model.selectedCoupon.get().getFaceValue()
            couponGetFaceValue = couponGet.getFaceValue();
          }

          // read (model.selectedCoupon.get()==null) ? View.INVISIBLE : View.VISIBLE
          couponGetNullInvisibleVisible = ((couponGetNullBoolean) ? (View.INVISIBLE) : (View.VISIBLE));
          // read String.valueOf(model.selectedCoupon.get().getFaceValue())
          couponGetFaceValueText = String.valueOf(couponGetFaceValue);
        }
      }
      if ((dirtyFlags & 0x6080L) != 0) {
        ObservableField<List<QueryUsableEntity.CouponsBean>> couponList = null;
        if (model != null) {
          // read model.coupons
          couponList = model.coupons;
        }
        updateRegistration(7, couponList);

        List<QueryUsableEntity.CouponsBean> couponListGet = null;
        if (couponList != null) {
          // read model.coupons.get()
          couponListGet = couponList.get();
        }

        // read (model.coupons.get()==null)
        boolean couponListGetNullBoolean = (couponListGet==null);
        // An empty list is not null, so it still hides tvCouponStatus; only a null list shows it.
        if((dirtyFlags & 0x6080L) != 0) {
          if(couponListGetNullBoolean) {
              dirtyFlags |= 0x4000000L;
          }
          else {
              dirtyFlags |= 0x2000000L;
          }
        }

        // read (model.coupons.get()==null) ? View.VISIBLE : View.INVISIBLE
        couponsGetNullVisibleInvisible = ((couponListGetNullBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
      }
      if ((dirtyFlags & 0x6100L) != 0) {
        ObservableField<java.lang.Double> amount = null;
        if (model != null) {
          // read model.actualAmount
          amount = model.actualAmount;
        }
        updateRegistration(8, amount);

        java.lang.Double amountGet = null;
        if (amount != null) {
          // read model.actualAmount.get()
          amountGet = amount.get();
        }

        // read String.valueOf(ViewDataBinding.safeUnbox(model.actualAmount.get()))
        amountText = String.valueOf(ViewDataBinding.safeUnbox(amountGet));
      }
      if ((dirtyFlags & 0x6200L) != 0) {
        ObservableField<java.lang.String> imgUrl = null;
        if (model != null) {
          // read model.imgUrl
          imgUrl = model.imgUrl;
        }
        updateRegistration(9, imgUrl);

        if (imgUrl != null) {
          // read model.imgUrl.get()
          imgUrlGet = imgUrl.get();
        }
      }
      if ((dirtyFlags & 0x6400L) != 0) {
        ObservableField<java.lang.String> shopName = null;
        if (model != null) {
          // read model.shopName
          shopName = model.shopName;
        }
        updateRegistration(10, shopName);

        if (shopName != null) {
          // read model.shopName.get()
          shopNameGet = shopName.get();
        }
      }
      if ((dirtyFlags & 0x7000L) != 0) {
        if (model != null) {
          // read model.couponCount
          couponCount = model.couponCount;
        }
        // Registers id 12 on the count field. The 0x8000 section below registers the same id again
        // when it runs.
        updateRegistration(12, couponCount);

        if (couponCount != null) {
          // read model.couponCount.get()
          couponCountGet = couponCount.get();
        }

        // read String.valueOf(ViewDataBinding.safeUnbox(model.couponCount.get()))
        couponCountText = String.valueOf(ViewDataBinding.safeUnbox(couponCountGet));
      }
    }
    boolean couponCountIsZero = false;
    // Runs only when this pass found no selected coupon. A selected coupon already hides the value
    // row, so the count check is skipped then.
    if ((dirtyFlags & 0x8000L) != 0) {
      if (model != null) {
        // read model.couponCount
        couponCount = model.couponCount;
      }
      updateRegistration(12, couponCount);

      // read (ViewDataBinding.safeUnbox(model.couponCount.get())==0)
      couponCountIsZero = (ViewDataBinding.safeUnbox(couponCount != null ? couponCount.get() : couponCountGet) == 0);
    }

    int couponValueVisibility = 0;
    if ((dirtyFlags & 0x7040L) != 0) {

      // read (model.selectedCoupon.get() != null) || (ViewDataBinding.safeUnbox(model.couponCount.get())==0)
      boolean hideCouponValue = couponGetNotNull || couponCountIsZero;
      if((dirtyFlags & 0x7040L) != 0) {
        if(hideCouponValue) {
            dirtyFlags |= 0x400000L;
        }
        else {
            dirtyFlags |= 0x200000L;
        }
      }
      couponValueVisibility = ((hideCouponValue) ? (View.INVISIBLE) : (View.VISIBLE));
    }

    if ((dirtyFlags & 0x6000L) != 0) {
      ViewCommandAdapter.onClickCommand(this.btnSubmit, submitClickCommand, false);
      ViewCommandAdapter.onClickCommand(this.layoutChooseAddress, chooseAddCommand, false);
      ViewCommandAdapter.onClickCommand(this.layoutCoupon, couponClickCommand, false);
      this.toolbar.setModel(toolbarViewModel);
    }
    if ((dirtyFlags & 0x6020L) != 0) {
      // labelGet holds model.quantity, which is read under id 5.
      TextViewBindingAdapter.setText(this.tvTitle, labelGet);
    }
    if ((dirtyFlags & 0x6080L) != 0) {
      this.tvCouponStatus.setVisibility(couponsGetNullVisibleInvisible);
    }
    if ((dirtyFlags & 0x7040L) != 0) {
      this.layoutCouponValue.setVisibility(couponValueVisibility);
    }
    if ((dirtyFlags & 0x7000L) != 0) {
      TextViewBindingAdapter.setText(this.tvCouponFaceValue, couponCountText);
    }
    if ((dirtyFlags & 0x6040L) != 0) {
      this.layoutDiscount.setVisibility(couponGetNullInvisibleVisible);
      TextViewBindingAdapter.setText(this.tvDiscount, couponGetFaceValueText);
    }
    if ((dirtyFlags & 0x6100L) != 0) {
      TextViewBindingAdapter.setText(this.tvAmount, amountText);
    }
    if ((dirtyFlags & 0x4000L) != 0) {
      // Runs only when bit 0x4000 is set, that is, after invalidateAll, including the call in the
      // constructor. A new model alone does not repeat it.
      ViewCommandAdapter.setEnabled(this.tvAmount, true);
      ViewCommandAdapter.setEnabled(this.tvTip, true);
    }
    if ((dirtyFlags & 0x6008L) != 0) {
      this.tvRemark.setVisibility(remarkIsEmptyVisibleGone);
      this.layoutRemark.setVisibility(remarkIsEmptyGoneVisible);
    }
    if ((dirtyFlags & 0x6004L) != 0) {
      TextViewBindingAdapter.setText(this.tvName, modelNameGet);
    }
    if ((dirtyFlags & 0x6010L) != 0) {
      TextViewBindingAdapter.setText(this.tvPhone, phoneGet);
    }
    if ((dirtyFlags & 0x6002L) != 0) {
      TextViewBindingAdapter.setText(this.tvAddress, detailGet);
    }
    if ((dirtyFlags & 0x6001L) != 0) {
      TextViewBindingAdapter.setText(this.tvTip, hintGet);
    }
    if ((dirtyFlags & 0x6400L) != 0) {
      TextViewBindingAdapter.setText(this.tvShopName, shopNameGet);
    }
    if ((dirtyFlags & 0x6200L) != 0) {
      ImageUrlBindingAdapter.setImageUrl(this.ivImage, imgUrlGet);
    }
    // Gives the toolbar include its turn to run its pending bindings at the end of each pass,
    // whatever bits were set here.
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

}
