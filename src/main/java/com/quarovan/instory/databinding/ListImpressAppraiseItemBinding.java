/*
 * Binds an appraisal card item: a LinearLayout root with two ImageViews, seven TextViews and six
 * LinearLayout groups, fifteen children in all. inflate builds the tree and delegates to bind.
 * bind resolves every child in field order and throws on the first one missing. The constructor
 * only stores each reference, so the holder is fully populated and immutable once returned.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class ListImpressAppraiseItemBinding implements ViewBinding {
  /**
   * Root of the card; bind casts it to LinearLayout after all fifteen lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardImg1;

  @NonNull
  public final ImageView cardImg2;

  /**
   * cardImg2Layout and cardText3Layout are typed LinearLayout, so a view of another type under
   * either id throws ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout cardImg2Layout;

  @NonNull
  public final TextView cardText1;

  @NonNull
  public final TextView cardText2;

  @NonNull
  public final TextView cardText3;

  @NonNull
  public final LinearLayout cardText3Layout;

  @NonNull
  public final TextView cardText4;

  @NonNull
  public final TextView cardText5;

  @NonNull
  public final TextView cardText6;

  @NonNull
  public final TextView cardText7;

  /**
   * The four tag layouts are looked up last, so a layout missing one of them still passes the
   * eleven earlier checks before failing.
   */
  @NonNull
  public final LinearLayout tagLayout1;

  @NonNull
  public final LinearLayout tagLayout2;

  @NonNull
  public final LinearLayout tagLayout3;

  @NonNull
  public final LinearLayout tagLayout4;

  /**
   * Parameter order matches bind's lookup order and the field order. Many neighbouring parameters
   * share a type, so swapping two in the call at the end of bind would compile and quietly put
   * views in the wrong fields.
   */
  private ListImpressAppraiseItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardImg1, @NonNull ImageView cardImg2,
      @NonNull LinearLayout cardImg2Layout, @NonNull TextView cardText1,
      @NonNull TextView cardText2, @NonNull TextView cardText3,
      @NonNull LinearLayout cardText3Layout, @NonNull TextView cardText4,
      @NonNull TextView cardText5, @NonNull TextView cardText6, @NonNull TextView cardText7,
      @NonNull LinearLayout tagLayout1, @NonNull LinearLayout tagLayout2,
      @NonNull LinearLayout tagLayout3, @NonNull LinearLayout tagLayout4) {
    this.rootView = rootView;
    this.cardImg1 = cardImg1;
    this.cardImg2 = cardImg2;
    this.cardImg2Layout = cardImg2Layout;
    this.cardText1 = cardText1;
    this.cardText2 = cardText2;
    this.cardText3 = cardText3;
    this.cardText3Layout = cardText3Layout;
    this.cardText4 = cardText4;
    this.cardText5 = cardText5;
    this.cardText6 = cardText6;
    this.cardText7 = cardText7;
    this.tagLayout1 = tagLayout1;
    this.tagLayout2 = tagLayout2;
    this.tagLayout3 = tagLayout3;
    this.tagLayout4 = tagLayout4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListImpressAppraiseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListImpressAppraiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching, then added to parent only when the flag is set; a
    // null parent with the flag set throws NullPointerException.
    View root = inflater.inflate(R.layout.list_impress_appraise_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListImpressAppraiseItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Fifteen lookups follow, one per field, each assigning id before findViewById so the throw
      // below can name it.
      id = R.id.cardImg1;
      ImageView cardImg1 = rootView.findViewById(id);
      if (cardImg1 == null) {
        break missingId;
      }

      id = R.id.cardImg2;
      ImageView cardImg2 = rootView.findViewById(id);
      if (cardImg2 == null) {
        break missingId;
      }

      id = R.id.cardImg2Layout;
      LinearLayout cardImg2Layout = rootView.findViewById(id);
      if (cardImg2Layout == null) {
        break missingId;
      }

      id = R.id.cardText1;
      TextView cardText1 = rootView.findViewById(id);
      if (cardText1 == null) {
        break missingId;
      }

      id = R.id.cardText2;
      TextView cardText2 = rootView.findViewById(id);
      if (cardText2 == null) {
        break missingId;
      }

      id = R.id.cardText3;
      TextView cardText3 = rootView.findViewById(id);
      if (cardText3 == null) {
        break missingId;
      }

      id = R.id.cardText3Layout;
      LinearLayout cardText3Layout = rootView.findViewById(id);
      if (cardText3Layout == null) {
        break missingId;
      }

      id = R.id.cardText4;
      TextView cardText4 = rootView.findViewById(id);
      if (cardText4 == null) {
        break missingId;
      }

      id = R.id.cardText5;
      TextView cardText5 = rootView.findViewById(id);
      if (cardText5 == null) {
        break missingId;
      }

      id = R.id.cardText6;
      TextView cardText6 = rootView.findViewById(id);
      if (cardText6 == null) {
        break missingId;
      }

      id = R.id.cardText7;
      TextView cardText7 = rootView.findViewById(id);
      if (cardText7 == null) {
        break missingId;
      }

      id = R.id.tagLayout1;
      LinearLayout tagLayout1 = rootView.findViewById(id);
      if (tagLayout1 == null) {
        break missingId;
      }

      id = R.id.tagLayout2;
      LinearLayout tagLayout2 = rootView.findViewById(id);
      if (tagLayout2 == null) {
        break missingId;
      }

      id = R.id.tagLayout3;
      LinearLayout tagLayout3 = rootView.findViewById(id);
      if (tagLayout3 == null) {
        break missingId;
      }

      id = R.id.tagLayout4;
      LinearLayout tagLayout4 = rootView.findViewById(id);
      if (tagLayout4 == null) {
        break missingId;
      }

      // Reached only after every lookup is non-null, so none of the fifteen fields can be null.
      return new ListImpressAppraiseItemBinding((LinearLayout) rootView, cardImg1, cardImg2,
          cardImg2Layout, cardText1, cardText2, cardText3, cardText3Layout, cardText4, cardText5,
          cardText6, cardText7, tagLayout1, tagLayout2, tagLayout3, tagLayout4);
    }
    // For example, if the layout lacks tagLayout3, the first thirteen lookups pass and the
    // fourteenth breaks with id set to R.id.tagLayout3. The message names that resource, and
    // tagLayout4 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
