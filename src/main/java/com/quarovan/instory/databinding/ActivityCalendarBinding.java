/*
 * Binds activity_calendar, which has a ConstraintLayout root, four Buttons and a TextView, and
 * exposes each as a final field. Either inflate overload produces the tree and passes it to bind,
 * which resolves the five ids in order and only then builds the object.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Button fields have the same type, so nothing but the constructor's argument order
   * ties each to its own id.
   */
  @NonNull
  public final Button btnCalendar;

  @NonNull
  public final Button btnCalendar2;

  @NonNull
  public final Button btnCalendar3;

  @NonNull
  public final Button btnCalendar4;

  @NonNull
  public final TextView tvEvent;

  private ActivityCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCalendar, @NonNull Button btnCalendar2, @NonNull Button btnCalendar3,
      @NonNull Button btnCalendar4, @NonNull TextView tvEvent) {
    this.rootView = rootView;
    this.btnCalendar = btnCalendar;
    this.btnCalendar2 = btnCalendar2;
    this.btnCalendar3 = btnCalendar3;
    this.btnCalendar4 = btnCalendar4;
    this.tvEvent = tvEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from the parent while
    // attaching stays with the optional addView; attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookup order fixes the reported id: if btn_calendar is present but btn_calendar2 and
      // tv_event are both missing, the exception names btn_calendar2.
      id = R.id.btn_calendar;
      Button btnCalendar = rootView.findViewById(id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btn_calendar2;
      Button btnCalendar2 = rootView.findViewById(id);
      if (btnCalendar2 == null) {
        break missingId;
      }

      id = R.id.btn_calendar3;
      Button btnCalendar3 = rootView.findViewById(id);
      if (btnCalendar3 == null) {
        break missingId;
      }

      id = R.id.btn_calendar4;
      Button btnCalendar4 = rootView.findViewById(id);
      if (btnCalendar4 == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = rootView.findViewById(id);
      if (tvEvent == null) {
        break missingId;
      }

      // Swapping two Button arguments here would still compile and silently bind the wrong views,
      // so the order must stay btnCalendar through btnCalendar4.
      return new ActivityCalendarBinding((ConstraintLayout) rootView, btnCalendar, btnCalendar2,
          btnCalendar3, btnCalendar4, tvEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
