/*
 * Data-binding holder for the smi_camera_fragment layout. It keeps seven view references: two
 * ConstraintLayout containers, four ImageButtons and a CameraX PreviewView. It also has four
 * bindable variables: camera, picker and common view models, and a bottom sheet container. Each
 * setter is abstract and is meant to be implemented by a subclass that stores the value and
 * schedules a rebind. The getters return the protected fields as they were last written. The
 * static inflate and bind methods create or wrap the binding for this layout resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.camera.CameraViewModel;
import com.salesforce.android.smi.ui.internal.common.CommonViewModel;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class CameraFragmentBinding extends ViewDataBinding {
  public final ConstraintLayout cameraContainer;

  public final ImageButton closeButton;

  public final ImageButton captureButton;

  public final ImageButton flashButton;

  public final ImageButton switchCameraButton;

  public final ConstraintLayout bottomContainer;

  public final PreviewView previewView;

  /**
   * The bindable fields are protected so that an implementing subclass can write them directly.
   * Each getter below returns its field unchanged, and may return null before the field is set.
   */
  @Bindable
  protected CameraViewModel cameraViewModel;

  @Bindable
  protected PickerViewModel pickerViewModel;

  @Bindable
  protected CommonViewModel commonViewModel;

  @Bindable
  protected BottomSheetContainer bottomSheet;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view is assigned once here and stays
   * final for the life of the binding.
   */
  protected CameraFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cameraContainer, ImageButton closeButton, ImageButton captureButton,
      ImageButton flashButton, ImageButton switchCameraButton, ConstraintLayout bottomContainer,
      PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraContainer = cameraContainer;
    this.closeButton = closeButton;
    this.captureButton = captureButton;
    this.flashButton = flashButton;
    this.switchCameraButton = switchCameraButton;
    this.bottomContainer = bottomContainer;
    this.previewView = previewView;
  }

  public abstract void setCameraViewModel(CameraViewModel cameraViewModel);

  public CameraViewModel getCameraViewModel() {
    return cameraViewModel;
  }

  public abstract void setCommonViewModel(CommonViewModel commonViewModel);

  public CommonViewModel getCommonViewModel() {
    return commonViewModel;
  }

  public abstract void setPickerViewModel(PickerViewModel pickerViewModel);

  public PickerViewModel getPickerViewModel() {
    return pickerViewModel;
  }

  public abstract void setBottomSheet(BottomSheetContainer bottomSheet);

  public BottomSheetContainer getBottomSheet() {
    return bottomSheet;
  }

  public static CameraFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast is to this abstract type. The object returned is whatever binding the component
    // creates for smi_camera_fragment.
    return (CameraFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_camera_fragment, root, attachToRoot, component);
  }

  public static CameraFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null root and attachToRoot false, the inflated hierarchy has no parent until the
    // caller adds it.
    return (CameraFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_camera_fragment, null, false, component);
  }

  public static CameraFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraFragmentBinding bind(View view, Object component) {
    // Wraps a view that was already inflated from smi_camera_fragment, instead of inflating a new
    // one.
    return (CameraFragmentBinding)bind(component, view, R.layout.smi_camera_fragment);
  }
}
