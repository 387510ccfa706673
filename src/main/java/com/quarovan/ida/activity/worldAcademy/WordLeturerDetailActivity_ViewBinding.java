/*
 * Connects WordLeturerDetailActivity to its layout. It finds each required view by id, stores it
 * in the activity's matching field, and routes clicks on the back, share and choose views to
 * onViewClicked. The three clickable views are also kept here so that unbind can remove their
 * listeners. unbind clears every field it set and throws if it is called a second time.
 */
package com.quarovan.ida.activity.worldAcademy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class WordLeturerDetailActivity_ViewBinding implements Unbinder {
  private WordLeturerDetailActivity target;

  /**
   * The three fields hold the clickable views so that unbind can detach their listeners later.
   */
  private View view7f0802e9;

  private View view7f0802ea;

  private View view7f0800e6;

  public WordLeturerDetailActivity_ViewBinding(WordLeturerDetailActivity target) {
    // Without an explicit source view, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WordLeturerDetailActivity_ViewBinding(final WordLeturerDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is missing or has the
    // wrong type.
    target.mIvLecturer = Utils.findRequiredViewAsType(source, R.id.iv_lecturer, "field 'mIvLecturer'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_detail_back, "field 'mIvDetailBack' and method 'onViewClicked'");
    target.mIvDetailBack = Utils.castView(view, R.id.iv_detail_back, "field 'mIvDetailBack'", ImageView.class);
    view7f0802e9 = view;
    // Clicks go through DebouncingOnClickListener, so a rapid second tap is dropped before it
    // reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_share, "field 'mIvDetailShare' and method 'onViewClicked'");
    target.mIvDetailShare = Utils.castView(view, R.id.iv_detail_share, "field 'mIvDetailShare'", ImageView.class);
    view7f0802ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStudentRecyclerview = Utils.findRequiredViewAsType(source, R.id.student_recyclerview, "field 'mStudentRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_choice_lecturer, "field 'mbtnChoiceLecturer' and method 'onViewClicked'");
    target.mbtnChoiceLecturer = Utils.castView(view, R.id.btn_choice_lecturer, "field 'mbtnChoiceLecturer'", Button.class);
    view7f0800e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWordLecturerScrollview = Utils.findRequiredViewAsType(source, R.id.word_lecturer_scrollview, "field 'mWordLecturerScrollview'", ScrollView.class);
    target.mLlWordLecturerDetail = Utils.findRequiredViewAsType(source, R.id.ll_word_lecturer_detail, "field 'mLlWordLecturerDetail'", LinearLayout.class);
    target.mTvStudentNumber = Utils.findRequiredViewAsType(source, R.id.tv_student_number, "field 'mTvStudentNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    WordLeturerDetailActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLecturer = null;
    target.mIvDetailBack = null;
    target.mIvDetailShare = null;
    target.mStudentRecyclerview = null;
    target.mbtnChoiceLecturer = null;
    target.mWordLecturerScrollview = null;
    target.mLlWordLecturerDetail = null;
    target.mTvStudentNumber = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity.
    view7f0802e9.setOnClickListener(null);
    view7f0802e9 = null;
    view7f0802ea.setOnClickListener(null);
    view7f0802ea = null;
    view7f0800e6.setOnClickListener(null);
    view7f0800e6 = null;
  }
}
