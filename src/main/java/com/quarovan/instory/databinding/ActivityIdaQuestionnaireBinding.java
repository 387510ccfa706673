/*
 * Binds the activity_ida_questionnaire layout, whose root must be a LinearLayout, to its app bar
 * and a BaseWebView. inflate loads the layout and calls bind, which checks toolBar and then
 * web_questionnaire. The binding is built only if both exist; otherwise bind throws a
 * NullPointerException that names the first missing id.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseWebView;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityIdaQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final BaseWebView webQuestionnaire;

  private ActivityIdaQuestionnaireBinding(@NonNull LinearLayout rootView,
      @NonNull IMUIAppBarLayout toolBar, @NonNull BaseWebView webQuestionnaire) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.webQuestionnaire = webQuestionnaire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdaQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdaQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachToParent true adds the root through addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_ida_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdaQuestionnaireBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.web_questionnaire;
      BaseWebView webQuestionnaire = rootView.findViewById(id);
      if (webQuestionnaire == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a wrong root type
      // shows up as ClassCastException.
      return new ActivityIdaQuestionnaireBinding((LinearLayout) rootView, toolBar,
          webQuestionnaire);
    }
    // If toolBar is present but web_questionnaire is not, id holds web_questionnaire here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
