/*
 * Connects the activity's fields and click handler to its layout views. Both constructors look up
 * btn_course and webView in the given root, which is the window's decor view by default. They
 * store those views in the target's fields and forward debounced button clicks to target.onClick.
 * unbind clears those fields and the button's listener; a second call throws IllegalStateException
 * because target is already null.
 */
package com.quarovan.ida.ui.meeting.activity.selectCourse;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class CourseSelectionInstructionNewActivity_ViewBinding implements Unbinder {
  private CourseSelectionInstructionNewActivity target;

  private View btnCourseView;

  public CourseSelectionInstructionNewActivity_ViewBinding(
      CourseSelectionInstructionNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseSelectionInstructionNewActivity_ViewBinding(
      final CourseSelectionInstructionNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and the method if the layout lacks
    // btn_course.
    view = Utils.findRequiredView(source, R.id.btn_course, "field 'btnCourse' and method 'onClick'");
    target.btnCourse = Utils.castView(view, R.id.btn_course, "field 'btnCourse'", Button.class);
    // The button is kept separately so unbind can still remove its listener after the target's
    // fields are nulled.
    btnCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    CourseSelectionInstructionNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCourse = null;
    target.webView = null;

    btnCourseView.setOnClickListener(null);
    btnCourseView = null;
  }
}
