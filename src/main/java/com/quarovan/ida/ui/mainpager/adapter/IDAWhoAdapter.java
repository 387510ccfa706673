/*
 * Binds a member honors screen made of two section types that share one layout: a grid of awards
 * and a grid of member books. The meetingId given to the constructor selects the section titles,
 * image sizes, item spacing and what a tap does. Every tap posts a MemberCenterModel on the
 * default EventBus, opens a viewer or detail screen through IntentUtil and logs a
 * "member_center_blueBook" analytics event. addMember must be called before a life-member award is
 * tapped, since that tap passes the stored model on. customRefresh reorders the sections so that
 * the award section comes first.
 */
package com.quarovan.ida.ui.mainpager.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.BigImageModel;
import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.Model.MemberPictureMoudel;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.core.bean.main.home.IDAWhoBook;
import com.quarovan.ida.core.bean.main.home.IDAWhoModule;
import com.quarovan.ida.core.bean.main.home.MemberCenterModel;
import com.quarovan.ida.ui.mainpager.activity.IDAMemberActivity;
import com.quarovan.ida.ui.mainpager.activity.IDAWhoDetailAct2;
import com.quarovan.ida.ui.mainpager.activity.memberArea.PdfReadActivity;
import com.quarovan.ida.ui.meeting.activity.ViewBigImageActivity;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.RecyclerviewHelpterUtil;
import com.quarovan.ida.util.UmengUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class IDAWhoAdapter extends
        BaseMultiItemQuickAdapter<IDAWhoModule, BaseViewHolder> {
    /**
     * Both types inflate item_honor_ida; only the binding code in convert tells them apart.
     */
    public static final int IDA_WHO_ONE = 1;
    public static final int IDA_WHO_TWO = 2;
    /**
     * Handed unchanged to the member and award detail screens on a tap.
     */
    private ChallengeModule userInfoBean;
    private int meetingId;
    /**
     * Set only through addMember, so it stays null until that call and is passed as null if a
     * life-member award is tapped earlier.
     */
    private MemberPictureMoudel mMoudel;
    /**
     * Rewritten on every bind of an award section, so it only ever holds the title from the latest
     * bind.
     */
    private String dragonTitle = "";
    private boolean isCurrentHasPrize = false;


    public IDAWhoAdapter(List<IDAWhoModule> data, int meetingId, ChallengeModule userInfoBean) {
        super(data);
        addItemType(IDA_WHO_ONE, R.layout.item_honor_ida);
        addItemType(IDA_WHO_TWO, R.layout.item_honor_ida);
        this.meetingId = meetingId;
        this.userInfoBean = userInfoBean;
    }


    @Override
    protected void convert(BaseViewHolder helper, final IDAWhoModule mItem) {
        {
            switch (helper.getItemViewType()) {
                case IDA_WHO_ONE:
                    // The awards are copied into honor so that the placeholder tile added below
                    // never changes the model's own list; getListEntities must not return null,
                    // because its size is read directly.
                    final List<ChallengeModule.ListEntity> list = mItem.getListEntities();
                    List<ChallengeModule.ListEntity> honor = new ArrayList<>();
                    if (list.size() > 0) {
                        honor.addAll(list);
                    }
                    helper.setGone(R.id.iv_more, true);
                    helper.setGone(R.id.tv_more, true);
                    // Meeting 3 uses a fixed title and meeting 5 a string resource. For any other
                    // meeting the title depends on isCurrentHasPrize, and with no prize a
                    // placeholder entry titled like the section is appended. For example, meeting
                    // 1 with an empty award list and no prize still shows one tile.
                    switch (meetingId) {
                        case 3:
                            dragonTitle = "CIA500";
                            break;
                        case 5:
                            dragonTitle = getContext().getString(R.string.generate_honor_pic);
                            break;
                        default:
                            if (mItem.isCurrentHasPrize) {
                                dragonTitle = getContext().getString(R.string.internation_dragon_award);
                            } else {
                                dragonTitle = getContext().getString(R.string.generate_honor_pic);
                                ChallengeModule.ListEntity listMaMaMoudel = new ChallengeModule.ListEntity();
                                listMaMaMoudel.prizeName = dragonTitle;
                                honor.add(listMaMaMoudel);
                            }
                            break;
                    }
                    helper.setText(R.id.tv_classify_type, dragonTitle);
                    RecyclerView recyclerView = helper.getView(R.id.recycler_view);
                    BaseQuickAdapter<ChallengeModule.ListEntity, BaseViewHolder> adapter = new BaseQuickAdapter<ChallengeModule.ListEntity, BaseViewHolder>(R.layout.item_ida_who, honor) {
                        @Override
                        protected void convert(final BaseViewHolder helper, final ChallengeModule.ListEntity item) {
                            int adapterPosition = helper.getLayoutPosition();
                            ImageView ivHonor = helper.getView(R.id.iv_sub);
                            // Meeting 3 loads each award's honorPicture from its URL, while
                            // meeting 5 picks a bundled drawable by prize code.
                            if (meetingId == 3) {
                                RecyclerviewHelpterUtil.setViewRate(ivHonor, 1f, 1f, 138.5f, 2);
                                GlideUtil.glide(ivHonor, item.honorPicture, R.drawable.icon_3_to_4);
                            } else if (meetingId == 5) {
                                RecyclerviewHelpterUtil.setViewRate(ivHonor, 96f, 132.5f, 75, 2);
                                // A string switch throws on null, so under meeting 5 every award
                                // needs a non-null prize code; codes not listed here fall back to
                                // the generic picture.
                                switch (item.getPrizeCode()) {
                                    case "NCLIC":
                                        Glide.with(getContext()).load(R.drawable.generate_honor_pic_nclic_life_member).into(ivHonor);
                                        break;
                                    case "MA":
                                        Glide.with(getContext()).load(R.drawable.generate_honor_pic_nclic_ma).into(ivHonor);
                                        break;
                                    case "NAA":
                                        Glide.with(getContext()).load(R.drawable.generate_honor_pic_nclic_naa).into(ivHonor);
                                        break;
                                    case "NAJ":
                                        Glide.with(getContext()).load(R.drawable.generate_honor_pic_nclic_naj).into(ivHonor);
                                        break;
                                    default:
                                        Glide.with(getContext()).load(R.drawable.generate_honor_pic_nclic).into(ivHonor);
                                        break;
                                }
                            } else {
                                RecyclerviewHelpterUtil.setViewRate(ivHonor, 75f, 110.5f, 75f, 2);
                                // For other meetings, awarded members get a picture chosen by
                                // DataUtil from the prize code, and the no-prize placeholder gets
                                // a bundled picture.
                                if (mItem.isCurrentHasPrize) {
                                    Glide.with(MyApplication.getContext()).load(DataUtil.getTypeGradePic(item.prizeCode)).into(ivHonor);
                                } else {
                                    // i18 ends up 1 only when DataUtil.getI18() returns 1, which
                                    // selects generate_honor_pic; any other value selects the _tw
                                    // variant.
                                    int i18 = 1;
                                    if (DataUtil.getI18() == i18) {
                                        i18 = 1;
                                    } else {
                                        i18 = 0;
                                    }
                                    Glide.with(MyApplication.getContext()).load(i18 != 0 ? R.drawable.generate_honor_pic : R.drawable.generate_honor_pic_tw).into(ivHonor);
                                }
                            }
                            helper.setText(R.id.tv_sub, item.prizeName);
                            helper.getView(R.id.ll).setOnClickListener(v -> {
                                // The event is posted before any screen opens, for every meeting.
                                EventBus.getDefault().post(new MemberCenterModel(UmengUtil.EVENT_TYPE_3));
                                if (meetingId == 3) {
                                    // The viewer gets every award's honorPicture in list order and
                                    // starts at the tapped position. No placeholder is added for
                                    // meetings 3 and 5, so positions line up with the list.
                                    BigImageModel model = new BigImageModel(helper.getAdapterPosition());
                                    for (int i = 0; i < honor.size(); i++) {
                                        model.addImage(honor.get(i).honorPicture);
                                    }
                                    IntentUtil.startActivitySerialable(ViewBigImageActivity.class, model);
                                } else if (meetingId == 5) {
                                    BigImageModel model = new BigImageModel(helper.getAdapterPosition());
                                    for (int i = 0; i < honor.size(); i++) {
                                        model.addImage(honor.get(i).honorPicture);
                                    }
                                    IntentUtil.startActivitySerialable(ViewBigImageActivity.class, model);
                                } else {
                                    // With a prize, a tile whose name equals the localized
                                    // life-member string opens the member screen with mMoudel, and
                                    // any other award opens the award detail. Without a prize,
                                    // DataUtil handles the tap, which requires the adapter's
                                    // context to be a BaseActivity.
                                    if (mItem.isCurrentHasPrize) {
                                        // prizeName must be non-null here, since equals is called
                                        // on it.
                                        if (item.prizeName.equals(getContext().getString(R.string.life_member))) {
                                            IntentUtil.startActivitySerialable(IDAMemberActivity.class, mMoudel, userInfoBean);
                                        } else {
                                            IntentUtil.startActivitySerialable(IDAWhoDetailAct2.class, userInfoBean, item);
                                        }
                                    } else {
                                        DataUtil.appIdaMethodWithoutStandard((BaseActivity) getContext());
                                    }
                                }
                                // Logged after navigation starts, and keyed by the meeting name
                                // and the tapped prize name.
                                Map<String, Object> params2 = new HashMap<>();
                                params2.put("meeting", DataUtil.getMettingName(meetingId));
                                params2.put("eventType", "点击了" + DataUtil.getMettingName(meetingId) +item.prizeName);
                                params2.put("title", item.prizeName);
                                UmengUtil.onEventObject("member_center_blueBook", params2);

                            });
                        }
                    };
                    // Meetings 5, 1 and 2 use the two-per-row spacing helper, and every other
                    // meeting uses the three-per-row one.
                    if (meetingId == 5) {
                        RecyclerviewHelpterUtil.twoItemSpace(recyclerView, 15f, 45f);
                    } else {
                        if (meetingId == 1 || meetingId == 2) {
                            RecyclerviewHelpterUtil.twoItemSpace(recyclerView, 15f, 45f);
                        } else {
                            RecyclerviewHelpterUtil.threeItemSpace(recyclerView, 13f, 26f);
                        }
                    }
                    recyclerView.setAdapter(adapter);
                    break;
                case IDA_WHO_TWO:
                    // The book list is given to the inner adapter as it is, without a copy.
                    List<IDAWhoBook> sub = mItem.badgeBeanList;
                    String title = "";
                    List<IDAWhoBook> subList = new ArrayList<>();
                    helper.setGone(R.id.iv_more, true);
                    helper.setGone(R.id.tv_more, true);
                    // Meeting 3 reuses the award section's fixed title, meeting 5 uses its own
                    // string, and any other meeting prefixes the meeting abbreviation to the
                    // member-record label.
                    switch (meetingId) {
                        case 3:
                            title = "CIA500";
                            break;
                        case 5:
                            title = getContext().getString(R.string.glory_and_praise);
                            break;
                        default:
                            title = DataUtil.getMeetingAbbreviation(meetingId) + getContext().getString(R.string.member_record);
                            break;
                    }

                    helper.setText(R.id.tv_classify_type, title);
                    RecyclerView recyclerView2 = helper.getView(R.id.recycler_view);
                    // title is reassigned in the switch above, so it is not effectively final, and
                    // the anonymous click listener can only capture this final copy.
                    final String finalTitle = title;
                    BaseQuickAdapter<IDAWhoBook, BaseViewHolder> adapter2 = new BaseQuickAdapter<IDAWhoBook, BaseViewHolder>(R.layout.item_ida_who2, sub) {
                        @Override
                        protected void convert(BaseViewHolder helper3, final IDAWhoBook item) {
                            ImageView iv = helper3.getView(R.id.iv_sub);
                            RecyclerviewHelpterUtil.setViewRate(iv, 75, 110.5f, 135f, 3);
                            Glide.with(getContext()).load(item.blueBookPicture).into(iv);
                            helper3.setText(R.id.tv_sub, item.blueBookTitle);

                            // A tap logs the book's division year with the section title, opens
                            // the PDF reader with a ShareModel holding the book's URL, title and
                            // picture, then posts a MemberCenterModel wrapping the book.
                            helper3.getView(R.id.ll).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Map<String, Object> param3 = new HashMap<>();
                                    param3.put("meeting", DataUtil.getMettingName(meetingId));
                                    param3.put("eventType", item.divisionYear + finalTitle);
                                    UmengUtil.onEventObject("member_center_blueBook", param3);
                                    ShareModel shareModel = new ShareModel();
                                    shareModel.setUrl(item.getBlueBook());
                                    shareModel.setTitle(item.blueBookTitle);
                                    shareModel.setPicture(item.getPicture());
                                    shareModel.setSource("IDA名人录");
                                    IntentUtil.startActivity(PdfReadActivity.class, shareModel);
                                    EventBus.getDefault().post(new MemberCenterModel(item));
                                }
                            });

                        }
                    };
                    RecyclerviewHelpterUtil.threeItemSpace(recyclerView2, 13f, 26f);
                    recyclerView2.setAdapter(adapter2);
                    break;
                default:
                    Timber.e("出错了");
                    break;
            }
        }
    }

    /**
     * Only stores the model for later life-member taps; it triggers no redraw.
     */
    public void addMember(MemberPictureMoudel mMoudel) {
        this.mMoudel = mMoudel;
    }

    /**
     * When there are at least two sections and the first is a book section, the data is replaced
     * by just the first two, swapped. For example, [book, award, x] becomes [award, book], so any
     * section past the second is dropped. Lists of one or zero sections are left unchanged.
     */
    public void customRefresh() {
        List<IDAWhoModule> datas = getData();
        if (datas.size() > 1) {
            if (datas.get(0).getItemType() == IDA_WHO_TWO) {
                List<IDAWhoModule> customList = new ArrayList<>();
                customList.add(datas.get(1));
                customList.add(datas.get(0));
                setNewData(customList);
            }
        }
        // Runs in every case, so the list is redrawn even when no reordering took place.
        notifyDataSetChanged();
    }
}
