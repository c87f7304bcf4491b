/*
 * Answers data-binding lookups for this module and lists the library mappers it depends on.
 * Binding creation returns null after an optional tag check. Layout ids come from a name table
 * that starts empty. Variable ids map to names through NameLookup.
 */
package dj.dajitaojin.com;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds layout ids whose views must carry a tag; it starts empty, so with no entries the tag
   * checks below never throw.
   */
  public static final SparseIntArray tagRequiredKeys=new SparseIntArray(0);
  public static class NameLookup {
    /**
     * Keys 0 to 5 map to binding variable names (unnamed.BR); convertBrIdToString returns null for
     * any other id.
     */
    public static final SparseArray<String> nameById=new SparseArray<>(6);
    static {
      nameById.put(0,"_all");
      nameById.put(1,"bean");
      nameById.put(2,"toolbarViewModel");
      nameById.put(3,"viewModel");
      nameById.put(4,"item");
      nameById.put(5,"model");
    }

  }

  public static class IdLookup {
    /**
     * Starts empty, so getLayoutId yields 0 for any tag until entries are put here.
     */
    public static final HashMap<String, Integer> idByName=new HashMap<>(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The library mappers; every module's mapper is added by the app's root mapper
    // (androidx.databinding.DataBinderMapperImpl).
    ArrayList<DataBinderMapper> depends=new ArrayList<>(4);
    depends.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    depends.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    depends.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    depends.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return depends;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so only a layout registered with a positive
    // value enforces the tag; in every other case no binding is produced here.
    if(tagRequiredKeys.get(layoutId)>0 && view.getTag()==null) {
         throw new RuntimeException("view must have a tag");
      }
        return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked; a null or empty array skips the check and also returns
    // null.
    if(views!=null && views.length!=0 && tagRequiredKeys.get(layoutId)>0 && views[0].getTag()==null) {
         throw new RuntimeException("view must have a tag");
      }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means no layout: it is returned for a null tag and, on the next line, for a tag absent
    // from idByName.
    if(tag==null) {
       return 0;
    } Integer tmpVal=IdLookup.idByName.get(tag);
    return tmpVal==null?0:tmpVal.intValue();
  }

  @Override
  public String convertBrIdToString(int layoutId) {
    // Plain key lookup, for example 2 yields "toolbarViewModel" and 6 yields null.
    return NameLookup.nameById.get(layoutId);
   }
}
