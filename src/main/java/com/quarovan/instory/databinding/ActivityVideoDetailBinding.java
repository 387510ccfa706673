/*
 * Wraps the inflated video detail screen and keeps typed references to its views, so callers reach
 * them as fields instead of by repeated id lookups. The two inflate overloads build the tree from
 * R.layout.activity_video_detail and hand it to bind. bind looks up each required view by id in a
 * fixed order, wraps the included empty-state view in its own LayoutAvEmptyBinding, and passes
 * everything to the private constructor. bind either returns a complete instance or throws, so no
 * returned object has a null field. The root also serves as rootLayout, so getRoot() and that
 * field give the same RelativeLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.app.view.EnhancedWebView;
import com.quarovan.instory.home.video.VideoSharePlayer;
import com.quarovan.library.imui.component.image.IMUIRoundImageView;

/**
 * Instances come only from bind, because the constructor is private. Each instance holds
 * references into one inflated tree and stays tied to that tree.
 */
public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * This is the top of the bound tree and is returned by getRoot(). It is the same object as the
   * public rootLayout field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayerPic;

  @NonNull
  public final ImageView ivVideoBack;

  @NonNull
  public final ImageView ivVideoDeatilStart;

  @NonNull
  public final ImageView ivVideoDetailMore;

  @NonNull
  public final IMUIRoundImageView ivVideoDetailPic;

  @NonNull
  public final ConstraintLayout layoutPlayer;

  /**
   * This field holds the binding of the included empty-state layout, not a view. bind creates it
   * from the view with id layout_video_empty.
   */
  @NonNull
  public final LayoutAvEmptyBinding layoutVideoEmpty;

  @NonNull
  public final VideoSharePlayer player;

  @NonNull
  public final RelativeLayout rlVideoInfo;

  @NonNull
  public final RelativeLayout rlVideoInfo2;

  /**
   * This field refers to the root RelativeLayout itself. bind fills it by casting the root rather
   * than by an id lookup, so it can never be the view reported as missing.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollViewVideoInfo;

  @NonNull
  public final TextView tvVideoDetailIntroduce;

  @NonNull
  public final TextView tvVideoDetailIntroduce2;

  @NonNull
  public final TextView tvVideoDetailIntroduce3;

  /**
   * The field is typed as EnhancedWebView, so callers get that class's methods here rather than
   * TextView's. bind looks it up with this type.
   */
  @NonNull
  public final EnhancedWebView tvVideoDetailIntroduce4;

  @NonNull
  public final TextView tvVideoDetailRead;

  @NonNull
  public final TextView tvVideoDetailShare;

  @NonNull
  public final TextView tvVideoDetailTitle;

  @NonNull
  public final TextView tvVideoLectureName;

  /**
   * Only bind calls this constructor, after every lookup has succeeded. Arguments are stored by
   * position, and several share a type, so reordering the call in bind would attach views to the
   * wrong fields without any error.
   */
  private ActivityVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlayerPic, @NonNull ImageView ivVideoBack,
      @NonNull ImageView ivVideoDeatilStart, @NonNull ImageView ivVideoDetailMore,
      @NonNull IMUIRoundImageView ivVideoDetailPic, @NonNull ConstraintLayout layoutPlayer,
      @NonNull LayoutAvEmptyBinding layoutVideoEmpty, @NonNull VideoSharePlayer player,
      @NonNull RelativeLayout rlVideoInfo, @NonNull RelativeLayout rlVideoInfo2,
      @NonNull RelativeLayout rootLayout, @NonNull NestedScrollView scrollViewVideoInfo,
      @NonNull TextView tvVideoDetailIntroduce, @NonNull TextView tvVideoDetailIntroduce2,
      @NonNull TextView tvVideoDetailIntroduce3, @NonNull EnhancedWebView tvVideoDetailIntroduce4,
      @NonNull TextView tvVideoDetailRead, @NonNull TextView tvVideoDetailShare,
      @NonNull TextView tvVideoDetailTitle, @NonNull TextView tvVideoLectureName) {
    this.rootView = rootView;
    this.ivPlayerPic = ivPlayerPic;
    this.ivVideoBack = ivVideoBack;
    this.ivVideoDeatilStart = ivVideoDeatilStart;
    this.ivVideoDetailMore = ivVideoDetailMore;
    this.ivVideoDetailPic = ivVideoDetailPic;
    this.layoutPlayer = layoutPlayer;
    this.layoutVideoEmpty = layoutVideoEmpty;
    this.player = player;
    this.rlVideoInfo = rlVideoInfo;
    this.rlVideoInfo2 = rlVideoInfo2;
    this.rootLayout = rootLayout;
    this.scrollViewVideoInfo = scrollViewVideoInfo;
    this.tvVideoDetailIntroduce = tvVideoDetailIntroduce;
    this.tvVideoDetailIntroduce2 = tvVideoDetailIntroduce2;
    this.tvVideoDetailIntroduce3 = tvVideoDetailIntroduce3;
    this.tvVideoDetailIntroduce4 = tvVideoDetailIntroduce4;
    this.tvVideoDetailRead = tvVideoDetailRead;
    this.tvVideoDetailShare = tvVideoDetailShare;
    this.tvVideoDetailTitle = tvVideoDetailTitle;
    this.tvVideoLectureName = tvVideoLectureName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This form inflates with no parent, so the layout params in the root's XML have no container to
   * be applied against. Use the three-argument form when the view will sit in a known ViewGroup.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent's type without attaching it. Attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    // When attachToParent is true, parent must be non-null. Otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the lookups search the same tree either way.
    return bind(root);
  }

  /**
   * The first null lookup jumps out of the labeled block with id still holding that view's id, and
   * the code after the block turns it into an exception. For example, if iv_video_back is absent,
   * id equals R.id.iv_video_back at the break, and the message names that entry.
   */
  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block ends with a return, so control reaches the code after it only through a break.
    missingId: {
      id = R.id.iv_player_pic;
      // findViewById checks rootView itself and then its descendants. Its generic result is cast
      // on assignment, so a view of another class under this id throws ClassCastException instead
      // of being reported missing.
      ImageView ivPlayerPic = rootView.findViewById(id);
      if (ivPlayerPic == null) {
        break missingId;
      }

      id = R.id.iv_video_back;
      ImageView ivVideoBack = rootView.findViewById(id);
      if (ivVideoBack == null) {
        break missingId;
      }

      id = R.id.iv_video_deatil_start;
      ImageView ivVideoDeatilStart = rootView.findViewById(id);
      if (ivVideoDeatilStart == null) {
        break missingId;
      }

      id = R.id.iv_video_detail_more;
      ImageView ivVideoDetailMore = rootView.findViewById(id);
      if (ivVideoDetailMore == null) {
        break missingId;
      }

      id = R.id.iv_video_detail_pic;
      IMUIRoundImageView ivVideoDetailPic = rootView.findViewById(id);
      if (ivVideoDetailPic == null) {
        break missingId;
      }

      id = R.id.layout_player;
      ConstraintLayout layoutPlayer = rootView.findViewById(id);
      if (layoutPlayer == null) {
        break missingId;
      }

      id = R.id.layout_video_empty;
      View layoutVideoEmpty = rootView.findViewById(id);
      if (layoutVideoEmpty == null) {
        break missingId;
      }
      // The included layout is bound here, before the rest of this screen's ids are checked. Any
      // failure from that call therefore surfaces ahead of a later missing id.
      LayoutAvEmptyBinding binding_layoutVideoEmpty = LayoutAvEmptyBinding.bind(layoutVideoEmpty);

      id = R.id.player;
      VideoSharePlayer player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rl_video_info;
      RelativeLayout rlVideoInfo = rootView.findViewById(id);
      if (rlVideoInfo == null) {
        break missingId;
      }

      id = R.id.rl_video_info2;
      RelativeLayout rlVideoInfo2 = rootView.findViewById(id);
      if (rlVideoInfo2 == null) {
        break missingId;
      }

      // This is a cast, not a lookup. It throws ClassCastException if the inflated root is not a
      // RelativeLayout, and it leaves id unchanged.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scrollView_video_info;
      NestedScrollView scrollViewVideoInfo = rootView.findViewById(id);
      if (scrollViewVideoInfo == null) {
        break missingId;
      }

      id = R.id.tv_video_detail_introduce;
      TextView tvVideoDetailIntroduce = rootView.findViewById(id);
      if (tvVideoDetailIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_video_detail_introduce2;
      TextView tvVideoDetailIntroduce2 = rootView.findViewById(id);
      if (tvVideoDetailIntroduce2 == null) {
        break missingId;
      }

      id = R.id.tv_video_detail_introduce3;
      TextView tvVideoDetailIntroduce3 = rootView.findViewById(id);
      if (tvVideoDetailIntroduce3 == null) {
        break missingId;
      }

      id = R.id.tv_video_detail_introduce4;
      EnhancedWebView tvVideoDetailIntroduce4 = rootView.findViewById(id);
      if (tvVideoDetailIntroduce4 == null) {
        break missingId;
      }

      id = R.id.tv_video_detail_read;
      TextView tvVideoDetailRead = rootView.findViewById(id);
      if (tvVideoDetailRead == null) {
        break missingId;
      }

      id = R.id.tv_video_detail_share;
      TextView tvVideoDetailShare = rootView.findViewById(id);
      if (tvVideoDetailShare == null) {
        break missingId;
      }

      id = R.id.tv_video_detail_title;
      TextView tvVideoDetailTitle = rootView.findViewById(id);
      if (tvVideoDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_lecture_name;
      TextView tvVideoLectureName = rootView.findViewById(id);
      if (tvVideoLectureName == null) {
        break missingId;
      }

      // The root is cast again for the private field, and the same object is also passed as
      // rootLayout.
      return new ActivityVideoDetailBinding((RelativeLayout) rootView, ivPlayerPic, ivVideoBack,
          ivVideoDeatilStart, ivVideoDetailMore, ivVideoDetailPic, layoutPlayer,
          binding_layoutVideoEmpty, player, rlVideoInfo, rlVideoInfo2, rootLayout,
          scrollViewVideoInfo, tvVideoDetailIntroduce, tvVideoDetailIntroduce2,
          tvVideoDetailIntroduce3, tvVideoDetailIntroduce4, tvVideoDetailRead, tvVideoDetailShare,
          tvVideoDetailTitle, tvVideoLectureName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at a layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. Callers that want to survive a layout without one of
    // these ids must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
