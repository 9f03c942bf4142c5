/*
 * Lets the data binding runtime turn a ui.kit layout into its typed binding. getDataBinder first
 * turns the Android layout id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, then checks
 * the root view's tag string before building ButtonLoaderBindingImpl or
 * CardviewTextAndIconBindingImpl. getLayoutId goes the other way, from tag to layout id, through
 * InnerLayoutIdLookup. collectDependencies adds the base adapters mapper so the runtime consults
 * it as well. All tables are static and filled once, when the class loads.
 */
package com.valrelor.android.ui.kit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.ui.kit.databinding.ButtonLoaderBindingImpl;
import com.valrelor.android.ui.kit.databinding.CardviewTextAndIconBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the ui.kit layouts (button_loader, cardview_text_and_icon) to their binding classes, and
 * their root tags back to layout ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * takes 0 to mean the layout is not one of these.
   */
  private static final int LAYOUT_BUTTONLOADER = 1;

  private static final int LAYOUT_CARDVIEWTEXTANDICON = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.ui.kit.R.layout.button_loader, LAYOUT_BUTTONLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrelor.android.ui.kit.R.layout.cardview_text_and_icon, LAYOUT_CARDVIEWTEXTANDICON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is not in the table, gives 0 and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, unlike an unknown layout, which just
      // gives null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BUTTONLOADER: {
          // The tag must equal this string exactly; a known layout id with any other tag throws
          // IllegalArgumentException.
          if ("layout/button_loader_0".equals(tag)) {
            return new ButtonLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDVIEWTEXTANDICON: {
          if ("layout/cardview_text_and_icon_0".equals(tag)) {
            return new CardviewTextAndIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardview_text_and_icon is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same no-layout value used by
    // INTERNAL_LAYOUT_ID_LOOKUP.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, mapped to "_all"; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * These keys must match the tag literals checked in getDataBinder, or the two directions of
     * lookup disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/button_loader_0", com.valrelor.android.ui.kit.R.layout.button_loader);
      sKeys.put("layout/cardview_text_and_icon_0", com.valrelor.android.ui.kit.R.layout.cardview_text_and_icon);
    }
  }
}
