package dj.dajitaojin.com;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BindingComponent;
import unnamed.BindingRegistry;

public class DataBinderMapperImpl extends BindingRegistry {
  /**
   * Empty, so get returns 0 for every layout id and neither tag check below can throw.
   */
  public static final SparseIntArray tagRequiredKeys=new SparseIntArray(0);
  public static class NameLookup {
    /**
     * Keys 0 to 3 map to binding variable names; getLayoutName returns null for any other id.
     */
    public static final SparseArray<String> nameById=new SparseArray<>(4);
    static {
      nameById.put(0,"_all");
      nameById.put(1,"bean");
      nameById.put(2,"toolbarViewModel");
      nameById.put(3,"viewModel");
    }

  }

  public static class IdLookup {
    public static final HashMap<String, Integer> idByName=new HashMap<>(0);
  }

  @Override
  public List<BindingRegistry> getDependencies() {
    ArrayList<BindingRegistry> depends=new ArrayList<>(12);
    depends.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    depends.add(new com.gartetro.base.DataBinderMapperImpl());
    depends.add(new com.gartetro.buy.DataBinderMapperImpl());
    depends.add(new com.gartetro.coupon.DataBinderMapperImpl());
    depends.add(new com.gartetro.home.DataBinderMapperImpl());
    depends.add(new com.gartetro.jrzx.DataBinderMapperImpl());
    depends.add(new com.gartetro.main.DataBinderMapperImpl());
    depends.add(new com.gartetro.order.DataBinderMapperImpl());
    depends.add(new com.gartetro.user.DataBinderMapperImpl());
    depends.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    depends.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    depends.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return depends;
  }

  @Override
  public ViewDataBinding getDataBinder(BindingComponent component, View view, int layoutId) {
    // This mapper returns null for every layout, after a tag check that only applies to ids listed
    // in tagRequiredKeys.
    if(tagRequiredKeys.get(layoutId)>0 && view.getTag()==null) {
         throw new RuntimeException("view must have a tag");
      }
        return null;
  }

  @Override
  public ViewDataBinding getDataBinders(BindingComponent component, View[] views, int layoutId) {
    // A null or empty views array skips the tag check, since views[0] would not exist.
    if(views!=null && views.length!=0 && tagRequiredKeys.get(layoutId)>0 && views[0].getTag()==null) {
         throw new RuntimeException("view must have a tag");
      }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag==null) {
       return 0;
    } Integer tmpVal=IdLookup.idByName.get(tag);
    return tmpVal==null?0:tmpVal.intValue();
  }

  @Override
  public String getLayoutName(int layoutId) {
    return NameLookup.nameById.get(layoutId);
   }
}
