/*
 * Maps this library's three layouts to their binding classes. getDataBinder turns a resource
 * layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag and builds the matching binding. getLayoutId goes the other way, from tag string to resource
 * id. convertBrIdToString turns the variable ids of BR back into names.
 */
package com.example.commonlibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.commonlibrary.databinding.ActivityCameraForH5BindingImpl;
import com.example.commonlibrary.databinding.ActivityCameraWaterMarkBindingImpl;
import com.example.commonlibrary.databinding.ActivityDetectFaceBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYCAMERAFORH5 = 1;

  private static final int LAYOUT_ACTIVITYCAMERAWATERMARK = 2;

  private static final int LAYOUT_ACTIVITYDETECTFACE = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.commonlibrary.R.layout.activity_camera_for_h5, LAYOUT_ACTIVITYCAMERAFORH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.commonlibrary.R.layout.activity_camera_water_mark, LAYOUT_ACTIVITYCAMERAWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.commonlibrary.R.layout.activity_detect_face, LAYOUT_ACTIVITYDETECTFACE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from elsewhere gives 0 here and falls through to return null, leaving the caller
    // to look elsewhere.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout cannot be checked, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERAFORH5: {
          // Only the tag ending in _0 is accepted; a known layout with any other tag throws rather
          // than returning null.
          if ("layout/activity_camera_for_h5_0".equals(tag)) {
            return new ActivityCameraForH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_for_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERAWATERMARK: {
          if ("layout/activity_camera_water_mark_0".equals(tag)) {
            return new ActivityCameraWaterMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_water_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETECTFACE: {
          if ("layout/activity_detect_face_0".equals(tag)) {
            return new ActivityDetectFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detect_face is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from the lookup, because every case of the switch returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the layouts has a merge root, so no binding spans several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_detect_face_0" gives R.layout.activity_detect_face; any other
    // string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 1 gives "cameraClick" and 0 gives "_all"; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each table sits in its own nested class, so it is filled on the first use of that lookup and
   * not when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cameraClick");
    }
  }

  /**
   * The keys must match the tags that getDataBinder accepts, so a new layout needs an entry both
   * here and there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_camera_for_h5_0", com.example.commonlibrary.R.layout.activity_camera_for_h5);
      sKeys.put("layout/activity_camera_water_mark_0", com.example.commonlibrary.R.layout.activity_camera_water_mark);
      sKeys.put("layout/activity_detect_face_0", com.example.commonlibrary.R.layout.activity_detect_face);
    }
  }
}
