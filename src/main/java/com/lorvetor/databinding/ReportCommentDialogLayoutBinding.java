/*
 * Declares the view handles of the report-comment dialog layout (a title, a report button, a radio
 * group of choices and their container) and the static ways to get a binding for it. The inflate
 * overloads create the view tree from R.layout.report_comment_dialog_layout, while bind wraps a
 * view already inflated from that layout. Overloads that take no component use DataBindingUtil's
 * default component. A concrete subclass supplies the views through the protected constructor.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

public abstract class ReportCommentDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView reportCommentBtn;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final RadioGroup reportRadioGroup;

  @NonNull
  public final TextView reportTitleTxt;

  /**
   * Keeps the views passed in by the subclass and forwards _localFieldCount to ViewDataBinding
   * unchanged.
   */
  protected ReportCommentDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView reportCommentBtn, LinearLayout reportLayout,
      RadioGroup reportRadioGroup, TextView reportTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportCommentBtn = reportCommentBtn;
    this.reportLayout = reportLayout;
    this.reportRadioGroup = reportRadioGroup;
    this.reportTitleTxt = reportTitleTxt;
  }

  @NonNull
  public static ReportCommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportCommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class.
    return ViewDataBinding.<ReportCommentDialogLayoutBinding>inflateInternal(inflater, R.layout.report_comment_dialog_layout, null, false, component);
  }

  @NonNull
  public static ReportCommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component-taking overload, but fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportCommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportCommentDialogLayoutBinding>inflateInternal(inflater, R.layout.report_comment_dialog_layout, root, attachToRoot, component);
  }

  public static ReportCommentDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportCommentDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated from this layout and casts it to this type.
    return (ReportCommentDialogLayoutBinding)bind(component, view, R.layout.report_comment_dialog_layout);
  }
}
