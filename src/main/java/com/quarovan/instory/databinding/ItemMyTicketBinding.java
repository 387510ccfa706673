/*
 * Binds the item_my_ticket layout: a RelativeLayout root holding one image view and nine text
 * views. The text views come in pairs such as tv_ticket_time and tv_ticket_time1, plus a title.
 * inflate builds the tree and hands it to bind. bind resolves all ten children by id in a fixed
 * sequence and throws an exception naming the first one absent. Each pair member is looked up
 * under its own id, so both views must exist in the layout.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class ItemMyTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTicketPic;

  @NonNull
  public final TextView tvTicketLocation;

  @NonNull
  public final TextView tvTicketLocation1;

  @NonNull
  public final TextView tvTicketPerson;

  @NonNull
  public final TextView tvTicketPerson1;

  @NonNull
  public final TextView tvTicketTheme;

  @NonNull
  public final TextView tvTicketTheme1;

  @NonNull
  public final TextView tvTicketTime;

  @NonNull
  public final TextView tvTicketTime1;

  @NonNull
  public final TextView tvTicketTitle;

  /**
   * Private, so instances come only from bind. All ten children are TextView except the image, so
   * the argument order must match this parameter order. Swapping two text views still compiles but
   * binds the wrong fields.
   */
  private ItemMyTicketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTicketPic,
      @NonNull TextView tvTicketLocation, @NonNull TextView tvTicketLocation1,
      @NonNull TextView tvTicketPerson, @NonNull TextView tvTicketPerson1,
      @NonNull TextView tvTicketTheme, @NonNull TextView tvTicketTheme1,
      @NonNull TextView tvTicketTime, @NonNull TextView tvTicketTime1,
      @NonNull TextView tvTicketTitle) {
    this.rootView = rootView;
    this.ivTicketPic = ivTicketPic;
    this.tvTicketLocation = tvTicketLocation;
    this.tvTicketLocation1 = tvTicketLocation1;
    this.tvTicketPerson = tvTicketPerson;
    this.tvTicketPerson1 = tvTicketPerson1;
    this.tvTicketTheme = tvTicketTheme;
    this.tvTicketTheme1 = tvTicketTheme1;
    this.tvTicketTime = tvTicketTime;
    this.tvTicketTime1 = tvTicketTime1;
    this.tvTicketTitle = tvTicketTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its XML attributes and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attaching is done below when asked,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTicketBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // The ten lookups stop at the first null. For example, if both tv_ticket_theme and
    // tv_ticket_title are missing, the search breaks at tv_ticket_theme, the sixth lookup, so only
    // that id is reported and the later ones are never tried.
    missingId: {
      id = R.id.iv_ticket_pic;
      ImageView ivTicketPic = rootView.findViewById(id);
      if (ivTicketPic == null) {
        break missingId;
      }

      id = R.id.tv_ticket_location;
      TextView tvTicketLocation = rootView.findViewById(id);
      if (tvTicketLocation == null) {
        break missingId;
      }

      id = R.id.tv_ticket_location1;
      TextView tvTicketLocation1 = rootView.findViewById(id);
      if (tvTicketLocation1 == null) {
        break missingId;
      }

      id = R.id.tv_ticket_person;
      TextView tvTicketPerson = rootView.findViewById(id);
      if (tvTicketPerson == null) {
        break missingId;
      }

      id = R.id.tv_ticket_person1;
      TextView tvTicketPerson1 = rootView.findViewById(id);
      if (tvTicketPerson1 == null) {
        break missingId;
      }

      id = R.id.tv_ticket_theme;
      TextView tvTicketTheme = rootView.findViewById(id);
      if (tvTicketTheme == null) {
        break missingId;
      }

      id = R.id.tv_ticket_theme1;
      TextView tvTicketTheme1 = rootView.findViewById(id);
      if (tvTicketTheme1 == null) {
        break missingId;
      }

      id = R.id.tv_ticket_time;
      TextView tvTicketTime = rootView.findViewById(id);
      if (tvTicketTime == null) {
        break missingId;
      }

      id = R.id.tv_ticket_time1;
      TextView tvTicketTime1 = rootView.findViewById(id);
      if (tvTicketTime1 == null) {
        break missingId;
      }

      id = R.id.tv_ticket_title;
      TextView tvTicketTitle = rootView.findViewById(id);
      if (tvTicketTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and throws ClassCastException otherwise, even
      // when every child was found.
      return new ItemMyTicketBinding((RelativeLayout) rootView, ivTicketPic, tvTicketLocation,
          tvTicketLocation1, tvTicketPerson, tvTicketPerson1, tvTicketTheme, tvTicketTheme1,
          tvTicketTime, tvTicketTime1, tvTicketTitle);
    }
    // getResourceName gives the full package:type/entry name of the failing id. It throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
