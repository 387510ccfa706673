/*
 * Binds the word-universities home screen's views to its activity and routes its clicks. The
 * constructor looks up four views and stores them in the activity's fields. It also looks up four
 * clickable views and gives each one a debouncing listener, and every listener calls the same
 * `onViewClicked(View)`, which has to tell them apart by the clicked view. `unbind` undoes this:
 * it clears the activity fields, removes the listeners and drops the stored views. It may run only
 * once per binding.
 */
package com.quarovan.ida.activity.worldAcademy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class WordUniversitiesHomeActivity_ViewBinding implements Unbinder {
  private WordUniversitiesHomeActivity target;

  private View viewIvWordBack;

  private View viewIvWordRecord;

  private View viewLlWordVerify;

  private View viewLlQuestionnaire;

  public WordUniversitiesHomeActivity_ViewBinding(WordUniversitiesHomeActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public WordUniversitiesHomeActivity_ViewBinding(final WordUniversitiesHomeActivity target,
      View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` fails at bind time when the id is absent or the view is not of the
    // given class, so layout changes surface here immediately.
    target.mWordHomeRecyclerview = Utils.findRequiredViewAsType(source, R.id.word_home_recyclerview, "field 'mWordHomeRecyclerview'", RecyclerView.class);
    target.mTvWordIntro = Utils.findRequiredViewAsType(source, R.id.tv_word_intro, "field 'mTvWordIntro'", TextView.class);
    target.mLlWordHome = Utils.findRequiredViewAsType(source, R.id.ll_word_home, "field 'mLlWordHome'", LinearLayout.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_word_back, "method 'onViewClicked'");
    // Each clickable view is kept in its own field only so that `unbind` can later detach its
    // listener.
    viewIvWordBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on back or record fires
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_word_record, "method 'onViewClicked'");
    viewIvWordRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_word_verify, "method 'onViewClicked'");
    viewLlWordVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_questionnaire, "method 'onViewClicked'");
    viewLlQuestionnaire = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WordUniversitiesHomeActivity target = this.target;
    // A second `unbind` call fails here, because `target` is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWordHomeRecyclerview = null;
    target.mTvWordIntro = null;
    target.mLlWordHome = null;
    target.mRlTop = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, reachable.
    viewIvWordBack.setOnClickListener(null);
    viewIvWordBack = null;
    viewIvWordRecord.setOnClickListener(null);
    viewIvWordRecord = null;
    viewLlWordVerify.setOnClickListener(null);
    viewLlWordVerify = null;
    viewLlQuestionnaire.setOnClickListener(null);
    viewLlQuestionnaire = null;
  }
}
