/*
 * Drives an award application screen with two award sections: the first takes an award choice,
 * FYC/FYP/policy-number inputs and proof files, and the second takes an award choice, proof files
 * and team members. The superclass pushes loaded data in through showInfo, editBusinessAward,
 * editManagerAward, addBusinessAward and addManagerAward. User actions go back out through
 * awardsView, and picker results return in onActivityResult. Three lists (business proofs, manager
 * proofs, team members) are mutated in place and mirrored by their adapters, so every change must
 * be followed by a notify call. The lists and adapters built in onAfterCreate must exist before
 * any of those callbacks run, because the callbacks insert into them and notify them.
 */
package com.quarovan.instory.mine.ida;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.ApplyTimeModel;
import com.quarovan.instory.app.repository.model.AwardsCriteriaModel;
import com.quarovan.instory.app.repository.model.IDAAwardModel;
import com.quarovan.instory.app.repository.model.IDAAwardsInfoModel;
import com.quarovan.instory.app.repository.model.IDAProofFilesModel;
import com.quarovan.instory.app.repository.model.TeamMembersModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityIdaAwardsBinding;
import com.quarovan.instory.mine.ida.dialog.StaffDeleteDialog;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.helper.FormHelper;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.imui.dialog.MessageDialogFragment;
import com.quarovan.library.util.ActivityHelper;
import com.quarovan.library.util.DateUtils;
import com.quarovan.library.util.SoftKeyboardUtils;
import com.quarovan.library.util.WebViewUtils;
import com.quarovan.library.webp.ImageLoader;
import log.util.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Names such as getInfoModel, getCriteriaList, loadData, businessProofType and managerProofType
 * are not declared in this class and come from the superclass chain.
 */
public class IDAAwardsActivity extends IDAAwardsDelegate<ActivityIdaAwardsBinding> {
    /**
     * The same object seen through the IdaAwardsView interface, so every call through it lands in
     * this instance's implementation of that interface.
     */
    private IdaAwardsView awardsView = this;
    /**
     * Adapter position of the last clicked tile in the first proof grid; addBusinessProof and
     * showBusinessAward insert at this index, and the staff grid's click handler also writes it.
     */
    private int businessPosition;//点击选择凭证文件 所需位置参数
    /**
     * Starts with one type-2 entry that has no data; picked files are wrapped as type-1 entries
     * and inserted ahead of it.
     */
    private List<IDAProofFilesModel> businessProofFiles = new ArrayList<>();//底部服务凭证适配的数据
    private IdaCertificateAdapter businessAdapter;
    /**
     * Mirrors businessProofFiles for the second section; addManagerProof and showManagerAward
     * insert into it at managerPosition.
     */
    private List<IDAProofFilesModel> managerProofFiles = new ArrayList<>();//管理职部服务凭证 适配的数据
    private IdaCertificateAdapter managerAdapter;
    private int managerPosition;//点击选择凭证文件 所需位置参数
    /**
     * Holds type-1 wrappers around members plus at most one type-2 entry with no data, which
     * addEmptyStaff guards with hasSpecialMember.
     */
    private List<TeamMembersModel> teamMembers = new ArrayList<>();
    /**
     * Member limit of the chosen second-section criteria, set in showManagerAward and
     * refreshTeamMemberLimit and read when the member list is empty or shrinks.
     */
    private int subordinatesCount = 0;
    private TeamMembersAdapter2 staffAdapter;
    /**
     * Created on first use and reused; showStaffDialog replaces its member and listener on every
     * call.
     */
    private StaffDeleteDialog staffDialog;
    /**
     * Set by fillAwardCriteria from the picker result, and set to null when the result carries no
     * criteria.
     */
    private AwardsCriteriaModel businessCriteria;
    private AwardsCriteriaModel managerCriteria;
    /**
     * Computed once from the session area id; it decides the FYP hint and whether the evidence
     * grids may ever appear.
     */
    private boolean isSelfEmployed;

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        ActivityHelper.addActivity(this);
        //先选中第一步
        binding.llIdaTop.topAwardsInfo.setActivated(true);
        // Holds the previous year despite its name; both the period label and the fee hint use it.
        int currentYear = getCurrentYear() - 1;
        //默认显示上一年
        binding.llAwards1.awardInfo.tvTime.setText(getString(R.string.app_apply_ida86, currentYear));
        //此为是否是自营性质
        isSelfEmployed = IdaFormValidator.isSelfEmployedRole(SessionHelper.getAreaId());
        // For other roles the FYP field gets a different hint, and vfyp is made INVISIBLE, so it
        // keeps its layout space.
        if (!isSelfEmployed) {
            binding.llAwards1.awardInfo.etFyp.setHint(getString(R.string.app_apply_ida317));
            binding.llAwards1.awardInfo.vfyp.setVisibility(View.INVISIBLE);
        }
        //费用提醒
        binding.llAwards1.fee.tvFeeHint.setText(getString(R.string.app_apply_ida73a, currentYear));
        //绑定事件
        bindListeners();
        //绑定底部服务凭证
        initBusinessEvidence();
        //绑定管理职部服务凭证
        initManagerEvidence();
        //初始化团队成员列表
        initStaffList();
    }


    @Override
    protected void reloadOnResume() {
        // Runs the full load again on each resume, so data changed in screens opened from here is
        // fetched afresh.
        loadData();
    }

    private void bindListeners() {
        // Changing an award hands off to the same pickers that the select prompts in onViewClicked
        // use.
        binding.llAwards1.award.tvChangeAwards.setOnClickListener(view -> {
            awardsView.pickBusinessAward();
        });
        binding.llAwards2.award.tvChangeAwards.setOnClickListener(view -> {
            awardsView.pickManagerAward();
        });
        binding.toolBar.setNavigationOnClickListener(view -> onBackPressed());

        // Only afterTextChanged does work; it delegates to onFycChanged, which reformats the text
        // and suggests criteria.
        binding.llAwards1.awardInfo.etFyc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                onFycChanged(editable);
            }
        });
        binding.llAwards1.awardInfo.etFyp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is ignored, so clearing the field leaves the v2 error marker as it
                // is.
                if (!editable.toString().equals("")) {
                    binding.llAwards1.awardInfo.v2.setVisibility(View.GONE);
                    String inputStr = editable.toString().replaceAll("", "");
                    // setText below fires this watcher again, so the comparison with
                    // PriceFormatter.inputText has to match after formatting or the re-entry would
                    // not stop.
                    if (!PriceFormatter.inputText.equals(inputStr)) {
                        binding.llAwards1.awardInfo.etFyp.setText(PriceFormatter.formatInput(inputStr, binding.llAwards1.awardInfo.etFyp));
                        // Moves the cursor to the end, because the cursor does not stay where the
                        // user was typing after the formatted text is set.
                        binding.llAwards1.awardInfo.etFyp.setSelection(binding.llAwards1.awardInfo.etFyp.getText().toString().length());
                    }
                }
            }
        });
        binding.llAwards1.awardInfo.etPolicyNumber.addTextChangedListener(new TextWatcher() {
                                                                              @Override
                                                                              public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                                              }

                                                                              @Override
                                                                              public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                                              }

                                                                              @Override
                                                                              public void afterTextChanged(Editable s) {
                                                                                  // Hides the v3 marker once any text exists; only
                                                                                  // showFieldError(3) shows it again.
                                                                                  if (!TextUtils.isEmpty(s)) {
                                                                                      binding.llAwards1.awardInfo.v3.setVisibility(View.GONE);
                                                                                  }
                                                                              }
                                                                          }

        );
        //输入完毕提示
        bindFocusChange(binding.llAwards1.awardInfo.etFyc, 1);
        bindFocusChange(binding.llAwards1.awardInfo.etFyp, 2);
        bindFocusChange(binding.llAwards1.awardInfo.etPolicyNumber, 3);
        // Hides the next button while the soft keyboard is up and restores it when the keyboard
        // closes.
        SoftKeyboardUtils.observeKeyboard(this,
                new SoftKeyboardUtils.KeyboardListener() {
                    @Override
                    public void onKeyboardHidden() {
                        binding.btnIdaNext.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onKeyboardShown() {
                        binding.btnIdaNext.setVisibility(View.GONE);
                    }
                });
    }

    private void initBusinessEvidence() {
        // The single type-2 entry is the tile that carries the add button; files are inserted in
        // front of it.
        businessProofFiles.add(new IDAProofFilesModel(2, null));
        businessAdapter = new IdaCertificateAdapter(businessProofFiles);
        binding.llAwards1.awardInfo.recyclerDocumentaryEvidence.setItemAnimator(new DefaultItemAnimator());

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.llAwards1.awardInfo.recyclerDocumentaryEvidence.setLayoutManager(layoutManager);
        binding.llAwards1.awardInfo.recyclerDocumentaryEvidence.setHasFixedSize(false);
        binding.llAwards1.awardInfo.recyclerDocumentaryEvidence.setAdapter(businessAdapter);
        // Only these two child views report clicks; any other tap on a tile does nothing here.
        businessAdapter.addChildClickViewIds(R.id.iv_certificate_delete, R.id.iv_add_certificate_pic);
        businessAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded before the branch, so a later addBusinessProof inserts at the tile that
                // was tapped.
                businessPosition = position;
                int id = view.getId();
                if (id == R.id.iv_add_certificate_pic) {
                    // Once the list holds 37 entries, counting the type-2 entry, an error toast is
                    // shown and the picker is not opened.
                    if (businessProofFiles.size() >= 37) {
                        ToastHelper.showErrorText(getString(R.string.app_apply_ida329));
                        return;
                    }
                    // The argument 1 marks the first section; the chosen file comes back through
                    // addBusinessProof.
                    awardsView.pickProof(1);
                } else if (id == R.id.iv_certificate_delete) {
                    // Removes by adapter position; the full rebind keeps the positions of later
                    // tiles in step with the list.
                    businessProofFiles.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Same flow as initBusinessEvidence for the second section; it uses managerPosition and
     * pickProof(2), and the file returns via addManagerProof.
     */
    private void initManagerEvidence() {
        managerProofFiles.add(new IDAProofFilesModel(2, null));
        managerAdapter = new IdaCertificateAdapter(managerProofFiles);
        binding.llAwards2.awardInfo.recyclerDocumentaryEvidence.setItemAnimator(new DefaultItemAnimator());

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.llAwards2.awardInfo.recyclerDocumentaryEvidence.setLayoutManager(layoutManager);
        binding.llAwards2.awardInfo.recyclerDocumentaryEvidence.setHasFixedSize(false);
        binding.llAwards2.awardInfo.recyclerDocumentaryEvidence.setAdapter(managerAdapter);
        managerAdapter.addChildClickViewIds(R.id.iv_certificate_delete, R.id.iv_add_certificate_pic);
        managerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                managerPosition = position;
                int id = view.getId();
                if (id == R.id.iv_add_certificate_pic) {
                    if (managerProofFiles.size() >= 37) {
                        ToastHelper.showErrorText(getString(R.string.app_apply_ida329));
                        return;
                    }
                    awardsView.pickProof(2);
                } else if (id == R.id.iv_certificate_delete) {
                    managerProofFiles.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Four-column member grid seeded with one type-2 entry that carries the add button.
     */
    private void initStaffList() {
        teamMembers.add(new TeamMembersModel(2, null));
        staffAdapter = new TeamMembersAdapter2(teamMembers);
        binding.llAwards2.awardInfo.recyclerDepartmentalStaff.setItemAnimator(new DefaultItemAnimator());

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        binding.llAwards2.awardInfo.recyclerDepartmentalStaff.setLayoutManager(layoutManager);
        binding.llAwards2.awardInfo.recyclerDepartmentalStaff.setHasFixedSize(false);
        binding.llAwards2.awardInfo.recyclerDepartmentalStaff.setAdapter(staffAdapter);
        staffAdapter.addChildClickViewIds(R.id.iv_staff_delete, R.id.iv_add_staff_pic);
        staffAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                businessPosition = position;
                int id = view.getId();
                if (id == R.id.iv_add_staff_pic) {
                    // Opens member selection with the shared info model; the grid is rebuilt later
                    // through showTeamMembers or refreshTeamMemberLimit.
                    ActivityNavigator.startSelectStaff(getActivity(), getInfoModel());
                } else if (id == R.id.iv_staff_delete) {
                    // Deletion goes through a confirmation dialog; the entry is removed from the
                    // list only in onTeamMemberRemoved.
                    TeamMembersModel item = (TeamMembersModel) adapter.getData().get(position);
                    showStaffDialog(item, position);
                }
            }
        });
    }

    /**
     * The delete listener is replaced on each call so it captures the member shown now; the
     * wrapper is unwrapped with getData, and its applicationId keys the removal.
     */
    private void showStaffDialog(TeamMembersModel item, int position) {
        if (staffDialog == null) {
            staffDialog = new StaffDeleteDialog();
        }
        TeamMembersModel finalTeamData = item.getData();
        staffDialog.setStaff(finalTeamData);
        staffDialog.setOnDeleteListener(view -> {
            awardsView.removeTeamMember(finalTeamData.getApplicationId());
        });
        staffDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Resets both sections to the not-chosen state: fee grid and select prompt shown, award card
     * and inputs hidden. A null model leaves the screen in that state.
     */
    @Override
    public void showInfo(IDAAwardsInfoModel model) {
        binding.llAwards1.award.getRoot().setVisibility(View.GONE);
        binding.llAwards1.awardInfo.getRoot().setVisibility(View.GONE);
        binding.llAwards1.fee.getRoot().setVisibility(View.VISIBLE);
        binding.llAwards1.rlAwards1.setVisibility(View.VISIBLE);
        binding.llAwards1.tvSelectAwards1.setVisibility(View.VISIBLE);
        binding.llAwards2.award.getRoot().setVisibility(View.GONE);
        binding.llAwards2.awardInfo.getRoot().setVisibility(View.GONE);
        binding.llAwards2.rlAwards2.setVisibility(View.VISIBLE);
        binding.llAwards2.fee.getRoot().setVisibility(View.VISIBLE);
        binding.llAwards2.tvSelectAwards2.setVisibility(View.VISIBLE);

        binding.llIdaTop.getRoot().setVisibility(View.VISIBLE);
        if (model == null) {
            return;
        }
        // Each section reverts to the reset state on its own when its award is null or has id 0.
        showBusinessAward(model.getBusinessAward());
        showManagerAward(model.getManagerAward());
        showProofInfo(model);
    }

    /**
     * Fills the first section from a saved award. An id of 0 returns before any view changes; a
     * null award shows the fee grid and select prompt.
     */
    private void showBusinessAward(IDAAwardModel model) {
        if (model != null) {
            if (model.getAwardId() == 0) {
                return;
            }
            binding.btnIdaNext.setEnabled(true);
            binding.llAwards1.rlAwards1.setVisibility(View.VISIBLE);
            binding.llAwards1.tvSelectAwards1.setVisibility(View.GONE);
            binding.llAwards1.fee.getRoot().setVisibility(View.GONE);
            binding.llAwards1.award.getRoot().setVisibility(View.VISIBLE);
            binding.llAwards1.awardInfo.getRoot().setVisibility(View.VISIBLE);
            // Proof type 1 reveals the evidence grid; the tv1 label appears only for
            // non-self-employed roles.
            if (model.getProofType() == 1) {
                if (!isSelfEmployed)
                    binding.llAwards1.awardInfo.tv1.setVisibility(View.VISIBLE);
                binding.llAwards1.awardInfo.recyclerDocumentaryEvidence.setVisibility(View.VISIBLE);
            }
            List<IDAProofFilesModel> proofFiles = model.getProofFiles();
            // Each saved file is wrapped as type 1 and inserted at businessPosition, which is 0
            // until a tile is tapped, so files land ahead of the type-2 entry.
            if (proofFiles != null && proofFiles.size() > 0) {
                if (!isSelfEmployed)
                    binding.llAwards1.awardInfo.tv1.setVisibility(View.VISIBLE);
                binding.llAwards1.awardInfo.recyclerDocumentaryEvidence.setVisibility(View.VISIBLE);
                for (IDAProofFilesModel s : proofFiles) {
                    businessProofFiles.add(businessPosition, new IDAProofFilesModel(1, s));//显示当前添加的凭证
                }
                businessAdapter.notifyDataSetChanged();
            }
            // Only positive amounts are written back, so a zero FYC leaves the field empty and its
            // hint visible.
            if (model.getFyc() > 0) {
                binding.llAwards1.awardInfo.etFyc.setText(model.getFycDesc());
            }
            if (model.getFyp() > 0) {
                binding.llAwards1.awardInfo.etFyp.setText(model.getFypDesc());
            }
            if (model.getCaseNumber() > 0) {
                binding.llAwards1.awardInfo.etPolicyNumber.setText(model.getCaseNumberDesc());
            }
            binding.llAwards1.awardInfo.tvWay.setText(model.getProofTypeDes());
            // Any positive proof type shows the deadline hint, the template links and the address
            // web view.
            if (model.getProofType() > 0) {
                binding.llAwards1.awardInfo.tvFileHint.setVisibility(View.VISIBLE);
                binding.llAwards1.awardInfo.llFile.setVisibility(View.VISIBLE);
                binding.llAwards1.awardInfo.llFile2.setVisibility(View.VISIBLE);
                binding.llAwards1.awardInfo.wbAddress.setVisibility(View.VISIBLE);
            }
            // Looks the award up in the criteria list by id; showBusinessCriteria returns at once
            // if nothing matches.
            AwardsCriteriaModel criteria = IdaAwardUtils.findAwardById(getCriteriaList(), model.getAwardId());
            showBusinessCriteria(criteria);
        } else {
            binding.llAwards1.fee.getRoot().setVisibility(View.VISIBLE);
            binding.llAwards1.tvSelectAwards1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the award card labels and then records the criteria in the info model and on the
     * view. Each label is blank when its value is not positive. suggestBusinessCriteria also calls
     * this method.
     */
    private void showBusinessCriteria(AwardsCriteriaModel findAwardById) {
        if (findAwardById == null) {
            return;
        }
        ImageLoader.loadImage(this, findAwardById.getIcon(), binding.llAwards1.award.ivIdaAward1Pic);
        String awardName = SessionHelper.chooseByRegion(findAwardById.getAwardNameSim(), findAwardById.getAwardNameTra());
        String price;
        String fyc;
        String casenumber;
        if (findAwardById.getFyc() > 0) {
            // For example, symbol "$" and separated FYC "12,000" give "$ 12,000", which is then
            // placed into the app_apply_ida83 template.
            String fycMarker = findAwardById.getSymbol() + " " + findAwardById.getFycDescWithSeparators();
            fyc = getActivityContext().getString(R.string.app_apply_ida83, fycMarker);
        } else {
            fyc = "";
        }

        if (findAwardById.getPrice() > 0) {
            price = findAwardById.getPriceSymbol() + " " + findAwardById.getPriceDesc();
            price = getActivityContext().getString(R.string.app_apply_ida85, price);
        } else {
            price = "";
        }

        if (findAwardById.getCaseNumber() > 0) {
            casenumber = getActivityContext().getString(R.string.app_apply_ida84, findAwardById.getCaseNumber());
        } else {
            casenumber = "";
        }

        binding.llAwards1.award.tvAwardsName.setText(awardName);
        binding.llAwards1.award.tvFyc.setText(fyc);
        binding.llAwards1.award.tvCasenumber.setText(casenumber);
        binding.llAwards1.award.tvFee.setText(price);
        getInfoModel().setBussinessCriter(findAwardById);
        awardsView.onBusinessCriteriaSelected(findAwardById);
    }

    /**
     * Second-section counterpart of showBusinessAward. It also restores saved team members and
     * applies the member limit of the matched criteria.
     */
    private void showManagerAward(IDAAwardModel model) {
        if (model != null) {
            if (model.getAwardId() == 0) {
                return;
            }
            binding.btnIdaNext.setEnabled(true);
            binding.llAwards2.rlAwards2.setVisibility(View.VISIBLE);
            binding.llAwards2.tvSelectAwards2.setVisibility(View.GONE);
            binding.llAwards2.fee.getRoot().setVisibility(View.GONE);
            binding.llAwards2.award.getRoot().setVisibility(View.VISIBLE);
            binding.llAwards2.awardInfo.getRoot().setVisibility(View.VISIBLE);
            if (model.getProofType() == 1) {
                if (!isSelfEmployed)
                    binding.llAwards2.awardInfo.tv1.setVisibility(View.VISIBLE);
                binding.llAwards2.awardInfo.recyclerDocumentaryEvidence.setVisibility(View.VISIBLE);
            }
            List<IDAProofFilesModel> proofFiles = model.getProofFiles();
            // Unlike the first section, saved files here do not change tv1 or the grid visibility;
            // only proof type 1 above does that.
            if (proofFiles != null && proofFiles.size() > 0) {
                for (IDAProofFilesModel s : proofFiles) {
                    managerProofFiles.add(managerPosition, new IDAProofFilesModel(1, s));//显示当前添加的凭证
                }
                managerAdapter.notifyDataSetChanged();
            }
            binding.llAwards2.awardInfo.tvWay.setText(model.getProofTypeDes());
            // This local list shadows the field; the field is always reached as this.teamMembers
            // below.
            List<TeamMembersModel> teamMembers = model.getTeamMembers();
            if (teamMembers != null && teamMembers.size() > 0) {
                for (TeamMembersModel s : teamMembers) {
                    // Every saved member is inserted at managerPosition, ahead of the type-2 entry
                    // while that index is 0.
                    this.teamMembers.add(managerPosition, new TeamMembersModel(1, s));
                }
                staffAdapter.notifyDataSetChanged();
            }
            if (model.getProofType() > 0) {
                binding.llAwards2.awardInfo.tvFileHint.setVisibility(View.VISIBLE);
                binding.llAwards2.awardInfo.llFile3.setVisibility(View.VISIBLE);
                binding.llAwards2.awardInfo.wbAddress.setVisibility(View.VISIBLE);
            }
            AwardsCriteriaModel criteria = IdaAwardUtils.findAwardById(getCriteriaList(), model.getAwardId());
            // Stored before the null check, so a missing match also clears any criteria held
            // earlier in the info model.
            getInfoModel().setManagerCriter(criteria);
            if (criteria == null) {
                return;
            }
            int subordinates = criteria.getSubordinates();
            this.subordinatesCount = subordinates;

            ImageLoader.loadImage(this, criteria.getIcon(), binding.llAwards2.award.ivIdaAward1Pic);
            String feeWay = criteria.getPriceSymbol() + "  " + criteria.getPriceDesc();
            feeWay = getActivityContext().getString(R.string.app_apply_ida85, feeWay);

            String awardName = SessionHelper.chooseByRegion(criteria.getAwardNameSim(), criteria.getAwardNameTra());

            // Uses the current year, while the first-section labels in onAfterCreate use the
            // previous year.
            int year = getCurrentYear(); //设置服务年份
            String Subordinates = getActivityContext().getString(R.string.app_apply_ida79, subordinates, year);

            binding.llAwards2.award.tvAwardsName.setText(awardName);
            binding.llAwards2.award.tvFyc.setVisibility(View.GONE);
            binding.llAwards2.award.tvCasenumber.setVisibility(View.GONE);
            binding.llAwards2.award.tvSubordinates.setVisibility(View.VISIBLE);
            // The formatted resource string is parsed as HTML before display.
            binding.llAwards2.award.tvSubordinates.setText(Html.fromHtml(Subordinates));
            binding.llAwards2.award.tvFee.setText(feeWay);
            //勾选证明文件 显示 XX/XX  最多团队成员XX人
            int approvalCount = teamMembers == null ? 0 : teamMembers.size();
            int selectedCount = IdaAwardUtils.countVerifiedMembers(teamMembers);
            int sc = criteria.getSubordinates();// 申请下属数量
            // At or over the limit, type-2 entries are stripped so no add tile remains. For
            // example, a limit of 3 with 4 saved members also shows tvStaffMore, because the list
            // still exceeds 3.
            if (approvalCount >= subordinates) {
                for (Iterator<TeamMembersModel> it = this.teamMembers.iterator(); it.hasNext(); ) {
                    if (it.next().getItemType() == 2) {
                        it.remove();
                    }

                }
                if (this.teamMembers.size() > sc) {
                    binding.llAwards2.awardInfo.tvStaffMore.setVisibility(View.VISIBLE);
                }
                staffAdapter.notifyDataSetChanged();
            }
            // The label takes the saved count, the count reported by countVerifiedMembers, and the
            // limit.
            binding.llAwards2.awardInfo.tvStaff.setText(getString(R.string.app_apply_ida100, approvalCount, selectedCount, sc));
        } else {
            binding.llAwards2.fee.getRoot().setVisibility(View.VISIBLE);
            binding.llAwards2.tvSelectAwards2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets only clickable, not enabled; fillAwardCriteria makes the button clickable again after a
     * pick.
     */
    private void disableNext() {
        binding.btnIdaNext.setClickable(false);
        binding.llIdaTop.getRoot().setVisibility(View.VISIBLE);
    }

    private String getFyc() {
        return binding.llAwards1.awardInfo.etFyc.getText().toString().trim();
    }

    private String getFyp() {
        return binding.llAwards1.awardInfo.etFyp.getText().toString().trim();
    }

    private String getPolicyNumber() {
        return binding.llAwards1.awardInfo.etPolicyNumber.getText().toString().trim();
    }

    /**
     * Builds the deadline hint and applies it to both sections, loads company info into both web
     * views, and labels the FYC/FYP fields with the first criteria's currency symbol.
     */
    private void showProofInfo(IDAAwardsInfoModel model) {
        //此为上传凭证截止日期
        if (!TextUtils.isEmpty(model.getProofEndTime())) {
            int currentYear = getCurrentYear();
            // The default text is a year-based resource string; a positive stored end time
            // replaces it with a formatted date, or with an empty string if formatting fails.
            String day = getString(R.string.app_apply_ida270, currentYear);
            ApplyTimeModel times = UserDataStore.getApplyTime();
            if (times != null && times.getEndTime() > 0) {
                day = DateUtils.formatDateOrDefault(times.getEndTime(), "");
            }
            String text = model.getProofEndTime();
            // The server text carries an {endTime} token that receives the date chosen above.
            text = text.replace("{endTime}", day);
            StringBuilder sb = new StringBuilder(text);
            int time = sb.indexOf("");
            int end = sb.indexOf("");
            int day_end = sb.indexOf("");
            String time_txt = text.substring(time + 1, day_end);
            String tender_txt = sb.replace(end, day_end + 7, time_txt).toString();
            int tv1 = R.color.app_apply_color24;
            int tv_color = getResources().getColor(tv1);
            SpannableString spannableString = new SpannableString(tender_txt);
            if (text.length() < 33) {
                text = getString(R.string.app_apply_ida95, IdaAwardUtils.getCurrentYear());
            }
            // The colored span starts at fixed index 5 and covers time_txt's length, so tender_txt
            // must be at least that long or setSpan throws.
            spannableString.setSpan(new ForegroundColorSpan(tv_color), 5, 5 + time_txt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.llAwards1.awardInfo.tvFileHint.setText(spannableString);
            binding.llAwards2.awardInfo.tvFileHint.setText(spannableString);
            Logger.debug(day + "" + text + "" + spannableString);
        }
        //此为公司地址
        if (!TextUtils.isEmpty(model.getCompanyInfo())) {
            // The same HTML goes into both sections' web views; onDestroy releases both.
            WebViewUtils.initWebView(binding.llAwards1.awardInfo.wbAddress, model.getCompanyInfo(), this);
            WebViewUtils.initWebView(binding.llAwards2.awardInfo.wbAddress, model.getCompanyInfo(), this);
        }
        // With no criteria loaded there is no currency symbol to read, so the FYC/FYP labels keep
        // their previous text.
        if (getCriteriaList().size() == 0) {
            return;
        }
        String symbol = getCriteriaList().get(0).getSymbol();
        if (!TextUtils.isEmpty(symbol)) {
            //此为显示是什么货币
            binding.llAwards1.awardInfo.tvFyc.setText(getString(R.string.app_apply_ida87) + " " + symbol);
            binding.llAwards1.awardInfo.tvFyp.setText(getString(R.string.app_apply_ida88) + " " + symbol);
        }
    }

    private int getCurrentYear() {
        return IdaAwardUtils.getCurrentYear();
    }

    /**
     * A null criteria leaves the row untouched, so unused rows of the fee table keep their layout
     * text.
     */
    private void fillManagerFee(AwardsCriteriaModel feeCriteria, TextView tvCrew, TextView tvFee) {
        if (feeCriteria != null) {
            int year = getCurrentYear(); //设置服务年份
            String Subordinates = getString(R.string.app_apply_ida79, feeCriteria.getSubordinates(), year);
            tvCrew.setText(Html.fromHtml(Subordinates));

            String priceDesc = feeCriteria.getPriceSymbol() + "  " + feeCriteria.getPriceDesc();
            tvFee.setText(priceDesc);
        }
    }

    private void fillBusinessFee(AwardsCriteriaModel feeCriteria, TextView tvFirst, TextView tvSecond, TextView tvFee) {
        if (feeCriteria != null) {
            String marker = feeCriteria.getSymbol() + " " + feeCriteria.getFycDescWithSeparators();
            tvFirst.setText(marker);
            tvSecond.setText("" + feeCriteria.getCaseNumber());
            String priceNumber = feeCriteria.getPriceSymbol() + " " + feeCriteria.getPriceDesc();
            tvFee.setText(priceNumber);
        }
    }

    /**
     * Binding is positional: the first four criteria fill the first section's fee table and the
     * last four fill the second section's.
     */
    @Override
    public void showCriteriaGrid(AwardsCriteriaModel feeCriteria1, AwardsCriteriaModel feeCriteria2, AwardsCriteriaModel feeCriteria3, AwardsCriteriaModel feeCriteria4,
                                 AwardsCriteriaModel feeCriteria5, AwardsCriteriaModel feeCriteria6, AwardsCriteriaModel feeCriteria7, AwardsCriteriaModel feeCriteria8
    ) {
        fillBusinessFee(feeCriteria1, binding.llAwards1.fee.tvFyc1, binding.llAwards1.fee.tvNumberCase1, binding.llAwards1.fee.tvFee1);
        fillBusinessFee(feeCriteria2, binding.llAwards1.fee.tvFyc2, binding.llAwards1.fee.tvNumberCase2, binding.llAwards1.fee.tvFee2);
        fillBusinessFee(feeCriteria3, binding.llAwards1.fee.tvFyc3, binding.llAwards1.fee.tvNumberCase3, binding.llAwards1.fee.tvFee3);
        fillBusinessFee(feeCriteria4, binding.llAwards1.fee.tvFyc4, binding.llAwards1.fee.tvNumberCase4, binding.llAwards1.fee.tvFee4);
        fillManagerFee(feeCriteria5, binding.llAwards2.fee.tvCrew1, binding.llAwards2.fee.tvFee1);
        fillManagerFee(feeCriteria6, binding.llAwards2.fee.tvCrew2, binding.llAwards2.fee.tvFee2);
        fillManagerFee(feeCriteria7, binding.llAwards2.fee.tvCrew3, binding.llAwards2.fee.tvFee3);
        fillManagerFee(feeCriteria8, binding.llAwards2.fee.tvCrew4, binding.llAwards2.fee.tvFee4);
    }

    /**
     * Applies a criteria picked in the award chooser to one section. The isManager flag picks
     * which label lines show and which criteria field receives the result.
     */
    private void fillAwardCriteria(Intent data, ViewGroup ll_fees, ViewGroup ll_awards, ViewGroup ll_awardInfo
            , ImageView iv_idaAwardPic, TextView tv_awardsName, TextView tv_fyc, TextView tv_subordinates, TextView tv_casenumber, TextView tv_fee, TextView tvSelectAwards, boolean isManager) {
        // The picker returns the criteria as a Serializable extra under "param1"; a missing extra
        // takes the reset branch.
        AwardsCriteriaModel feeCriteria = (AwardsCriteriaModel) data.getSerializableExtra("param1");
        if (feeCriteria != null) {
            //有选中
            ll_fees.setVisibility(View.GONE);
            ll_awards.setVisibility(View.VISIBLE);
            ll_awardInfo.setVisibility(View.VISIBLE);
            tvSelectAwards.setVisibility(View.GONE);
            ImageLoader.loadImage(this, feeCriteria.getIcon(), R.drawable.icon_1_to_1, iv_idaAwardPic);

            String fycWay;
            String feeWay;
            String numberWay;
            String subordinates;
            int year = getCurrentYear(); //设置服务年份
            String feePriceSymbol = feeCriteria.getPriceSymbol() + "  " + feeCriteria.getPriceDesc();
            String awardName = SessionHelper.chooseByRegion(feeCriteria.getAwardNameSim(), feeCriteria.getAwardNameTra());

            fycWay = feeCriteria.getSymbol() + "  " + feeCriteria.getFycDescWithSeparators();
            fycWay = getActivityContext().getString(R.string.app_apply_ida83, fycWay);

            feeWay = feePriceSymbol;
            feeWay = getActivityContext().getString(R.string.app_apply_ida85, feeWay);

            subordinates = getActivityContext().getString(R.string.app_apply_ida79, feeCriteria.getSubordinates(), year);

            numberWay = getActivityContext().getString(R.string.app_apply_ida84, feeCriteria.getCaseNumber());

            tv_awardsName.setText(awardName);
            tv_fyc.setText(fycWay);
            tv_subordinates.setText(Html.fromHtml(subordinates));
            tv_casenumber.setText(numberWay);
            tv_fee.setText(feeWay);
            // The first section shows the FYC and case-count lines; the second section shows only
            // the subordinates line. All of them are filled anyway.
            tv_fyc.setVisibility(isManager ? View.GONE : View.VISIBLE);
            tv_casenumber.setVisibility(isManager ? View.GONE : View.VISIBLE);
            tv_subordinates.setVisibility(isManager ? View.VISIBLE : View.GONE);

            // Re-enables the next button that disableNext made unclickable.
            binding.btnIdaNext.setEnabled(true);
            binding.btnIdaNext.setClickable(true);

        } else {
            //重置为无结果状态
            ll_awards.setVisibility(View.GONE);
            ll_awardInfo.setVisibility(View.GONE);
            ll_fees.setVisibility(View.VISIBLE);
            tvSelectAwards.setVisibility(View.VISIBLE);
        }
        // Stored even when null, so onActivityResult then passes null to the matching
        // onXCriteriaSelected call.
        if (isManager) {
            this.managerCriteria = feeCriteria;
        } else {
            this.businessCriteria = feeCriteria;
        }
    }

    /**
     * Validation runs only when a field loses focus, never while typing.
     */
    private void bindFocusChange(EditText editText, int position) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                Logger.debug((view) + "" + focused);
                if (!focused) {
                    if (position == 1) {
                        String fyc = getFyc();
                        awardsView.checkFyc(fyc);
                    } else if (position == 2) {
                        // The FYP check also receives the current FYC and the self-employed flag,
                        // so it can judge FYP against FYC and the role.
                        String fyc = getFyc();
                        String fyp = getFyp();
                        awardsView.checkFyp(fyc, fyp, isSelfEmployed);
                    } else if (position == 3) {
                        String policyNumber = getPolicyNumber();
                        awardsView.checkPolicyNumber(policyNumber);
                    }
                }
            }
        });

    }

    /**
     * Commas are stripped first, so "12,000" is compared and passed on as "12000". Empty text
     * returns without any change, which keeps the v1 marker visible.
     */
    private void onFycChanged(Editable s) {
        String inputStr = s.toString().replaceAll(",", "");
        if (!s.toString().equals("")) {
            if (PriceFormatter.inputText.equals(inputStr)) return;
            binding.llAwards1.awardInfo.v1.setVisibility(View.GONE);
            binding.llAwards1.awardInfo.etFyc.setText(PriceFormatter.formatInput(inputStr, binding.llAwards1.awardInfo.etFyc));
            binding.llAwards1.awardInfo.etFyc.setSelection(binding.llAwards1.awardInfo.etFyc.getText().toString().length());
            // Criteria suggestion runs only after a real reformat, not on the re-entry that
            // setText causes.
            awardsView.suggestCriteriaForFyc(inputStr);
        }
    }

    /**
     * Status 1 comes from the next button and status 0 from confirming the back-press dialog.
     */
    private void submitApplication(int status) {
        awardsView.submitAwardsForm(getFyc(), getFyp(), getPolicyNumber(), businessProofFiles, managerProofFiles, status);
    }

    /**
     * Rebuilds the member list from scratch. The add tile is appended only when the criteria is
     * known and the count is under its limit: a limit of 5 with 3 members gives 3 tiles plus the
     * add tile.
     */
    @Override
    public void showTeamMembers(List<TeamMembersModel> members) {
        teamMembers.clear();
        if (members != null && members.size() > 0) {
            for (TeamMembersModel s : members) {
                teamMembers.add(new TeamMembersModel(1, s));
            }
            AwardsCriteriaModel criteria = getInfoModel().getManagerCriter();
            // Without second-section criteria the label is not updated and no add tile is added.
            if (criteria != null) {
                //勾选证明文件 显示 XX/XX  最多团队成员XX人
                int approvalCount = members.size();
                int selectedCount = IdaAwardUtils.countVerifiedMembers(members);
                int sc = criteria.getSubordinates();// 申请下属数量
                binding.llAwards2.awardInfo.tvStaff.setText(getString(R.string.app_apply_ida100, approvalCount, selectedCount, sc));
                if (members.size() < criteria.getSubordinates()) {
                    teamMembers.add(new TeamMembersModel(2, null));
                } else {
                    binding.llAwards2.awardInfo.tvStaffMore.setVisibility(View.GONE);
                }
            }
        } else {
            //勾选证明文件 显示 XX/XX  最多团队成员XX人
            int approvalCount = 0;
            int selectedCount = 0;
            int sc = subordinatesCount;// 申请下属数量
            binding.llAwards2.awardInfo.tvStaff.setText(getString(R.string.app_apply_ida100, approvalCount, selectedCount, sc));
            addEmptyStaff();
        }
        staffAdapter.notifyDataSetChanged();
    }

    /**
     * Clears both lists entirely, type-2 entries included, so neither grid shows an add tile until
     * one is added again.
     */
    @Override
    public void clearManagerProofsAndMembers() {
        managerProofFiles.clear();
        teamMembers.clear();
        managerAdapter.notifyDataSetChanged();
        staffAdapter.notifyDataSetChanged();
    }

    /**
     * Shows only the first section. Award changes are blocked once it is paid or the time has
     * ended, and the step header gives way to the paid state if either section is paid.
     */
    @Override
    public void editBusinessAward(IDAAwardModel award, IDAAwardsInfoModel infoModel, int
            businessPayFlag, int managerPayFlag, boolean timeEnd) {
        binding.llAwards2.getRoot().setVisibility(View.GONE);
        if ((businessPayFlag > 0) || timeEnd) {
            binding.llAwards1.award.tvChangeAwards.setVisibility(View.GONE);
        }
        showBusinessAward(award);
        showProofInfo(infoModel);
        if (businessPayFlag == 0 && managerPayFlag == 0) {
            binding.llIdaTop.getRoot().setVisibility(View.VISIBLE);
        } else {
            showAwardsPaid();
        }

    }

    /**
     * Relabels the next button and hides the step header.
     */
    @Override
    public void showAwardsPaid() {
        binding.btnIdaNext.setText(getString(R.string.app_apply_ida186));
        binding.btnIdaNext.setEnabled(true);
        binding.llIdaTop.getRoot().setVisibility(View.GONE);
    }

    /**
     * Setting empty text also fires the watchers, which ignore empty input. The proof list is
     * emptied, type-2 entry included.
     */
    @Override
    public void clearBusinessAwardInputs() {
        binding.llAwards1.awardInfo.etFyc.setText("");
        binding.llAwards1.awardInfo.etFyp.setText("");
        binding.llAwards1.awardInfo.etPolicyNumber.setText("");
        businessProofFiles.clear();
        businessAdapter.notifyDataSetChanged();
    }

    /**
     * Field codes match those in bindFocusChange; each marker is hidden again by that field's
     * watcher once text is entered.
     */
    @Override
    public void showFieldError(int field) {
        if (field == 1) {
            binding.llAwards1.awardInfo.v1.setVisibility(View.VISIBLE);
        } else if (field == 2) {
            binding.llAwards1.awardInfo.v2.setVisibility(View.VISIBLE);
        } else if (field == 3) {
            binding.llAwards1.awardInfo.v3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirror of editBusinessAward for the second section, using managerPayFlag to lock award
     * changes.
     */
    @Override
    public void editManagerAward(IDAAwardModel award, IDAAwardsInfoModel
            infoModel, int businessPayFlag, int managerPayFlag, boolean timeEnd) {
        binding.llAwards1.getRoot().setVisibility(View.GONE);
        if ((managerPayFlag > 0) || timeEnd) {
            binding.llAwards2.award.tvChangeAwards.setVisibility(View.GONE);
        }
        showManagerAward(award);
        showProofInfo(infoModel);
        if (businessPayFlag == 0 && managerPayFlag == 0) {
            binding.llIdaTop.getRoot().setVisibility(View.VISIBLE);
        } else {
            showAwardsPaid();
        }
    }

    /**
     * Inserts at the tapped add tile, so for [A, add] with the tap at position 1 the list becomes
     * [A, B, add].
     */
    @Override
    public void addBusinessProof(IDAProofFilesModel file) {
        businessProofFiles.add(businessPosition, new IDAProofFilesModel(1, file));//显示当前添加的凭证
        businessAdapter.notifyDataSetChanged();
    }

    @Override
    public void addManagerProof(IDAProofFilesModel file) {
        managerProofFiles.add(managerPosition, new IDAProofFilesModel(1, file));//显示当前添加的凭证
        managerAdapter.notifyDataSetChanged();
    }

    /**
     * Adds the type-2 entry only when hasSpecialMember finds none, so at most one is added here.
     */
    private void addEmptyStaff() {
        if (!IdaAwardUtils.hasSpecialMember(teamMembers)) {
            teamMembers.add(new TeamMembersModel(2, null));
        }
    }

    /**
     * Puts the second section in the not-chosen state, makes next unclickable, and opens the award
     * picker at once.
     */
    @Override
    public void addManagerAward(IDAAwardModel managerAward, IDAAwardsInfoModel infoModel) {
        binding.llAwards2.rlAwards2.setVisibility(View.VISIBLE);
        binding.llAwards2.fee.getRoot().setVisibility(View.VISIBLE);
        binding.llAwards2.tvSelectAwards2.setVisibility(View.VISIBLE);
        disableNext();
        showProofInfo(infoModel);
        awardsView.pickManagerAward();
    }

    @Override
    public void addBusinessAward(IDAAwardModel businessAward, IDAAwardsInfoModel infoModel) {
        binding.llAwards1.fee.getRoot().setVisibility(View.VISIBLE);
        binding.llAwards1.rlAwards1.setVisibility(View.VISIBLE);
        binding.llAwards1.tvSelectAwards1.setVisibility(View.VISIBLE);
        disableNext();
        showProofInfo(infoModel);
        awardsView.pickBusinessAward();
    }

    /**
     * Sends the same inputs and proof lists as submitApplication, but through submitToNextStep
     * with status 0.
     */
    @Override
    public void submitFormToNextStep() {
        awardsView.submitToNextStep(getFyc(), getFyp(), getPolicyNumber(), businessProofFiles, managerProofFiles, 0);
    }

    @Override
    public void onTeamMemberRemoved(long applicationId) {
        // Removes every entry with the matching applicationId; stepping i back keeps the entry
        // that shifted into the slot from being skipped. Entries with null data, such as the
        // type-2 entry, never match.
        for (int i = 0; i < teamMembers.size(); i++) {
            TeamMembersModel item = teamMembers.get(i);
            if (item.getData() != null && applicationId == item.getData().getApplicationId()) {
                teamMembers.remove(item);
                i = i - 1;
            }
        }
        // Adds the add tile and hides tvStaffMore only when the size is neither 1 nor at least
        // subordinatesCount: a limit of 4 leaving [A, B] gets [A, B, add].
        if (teamMembers.size() == 1 || teamMembers.size() >= subordinatesCount) {
        } else {
            addEmptyStaff();
            binding.llAwards2.awardInfo.tvStaffMore.setVisibility(View.GONE);
        }
        staffAdapter.notifyDataSetChanged();
    }

    /**
     * businessProofType of 1 shows the evidence grid for non-self-employed roles, while
     * self-employed roles never see it. The hint, template links and address are always shown.
     */
    @Override
    public void showBusinessProofType() {
        //每次调整时，为了UI的变化，都需要把Evidence的UI调整回去
        if (!isSelfEmployed) {
            binding.llAwards1.awardInfo.tv1.setVisibility(businessProofType == 1 ? View.VISIBLE : View.GONE);
            binding.llAwards1.awardInfo.recyclerDocumentaryEvidence.setVisibility(businessProofType == 1 ? View.VISIBLE : View.GONE);
        } else {
            binding.llAwards1.awardInfo.tv1.setVisibility(View.GONE);
            binding.llAwards1.awardInfo.recyclerDocumentaryEvidence.setVisibility(View.GONE);
        }
        binding.llAwards1.awardInfo.tvFileHint.setVisibility(View.VISIBLE);
        binding.llAwards1.awardInfo.llFile.setVisibility(View.VISIBLE);
        binding.llAwards1.awardInfo.llFile2.setVisibility(View.VISIBLE);
        binding.llAwards1.awardInfo.wbAddress.setVisibility(View.VISIBLE);
    }

    /**
     * Second-section counterpart, driven by managerProofType and showing llFile3 as its single
     * template link.
     */
    @Override
    public void showManagerProofType() {
        if (!isSelfEmployed) {
            binding.llAwards2.awardInfo.tv1.setVisibility(managerProofType == 1 ? View.VISIBLE : View.GONE);
            binding.llAwards2.awardInfo.recyclerDocumentaryEvidence.setVisibility(managerProofType == 1 ? View.VISIBLE : View.GONE);
        } else {
            binding.llAwards2.awardInfo.tv1.setVisibility(View.GONE);
            binding.llAwards2.awardInfo.recyclerDocumentaryEvidence.setVisibility(View.GONE);
        }
        binding.llAwards2.awardInfo.tvFileHint.setVisibility(View.VISIBLE);
        binding.llAwards2.awardInfo.llFile3.setVisibility(View.VISIBLE);
        binding.llAwards2.awardInfo.wbAddress.setVisibility(View.VISIBLE);
    }

    /**
     * Applies a new member limit. Over the limit, type-2 entries are stripped and tvStaffMore is
     * shown; otherwise an add tile is ensured and tvStaffMore is hidden.
     */
    @Override
    public void refreshTeamMemberLimit(AwardsCriteriaModel criteria) {
        //刷新下属数量
        subordinatesCount = criteria.getSubordinates();
        if (teamMembers.size() > criteria.getSubordinates()) {
            binding.llAwards2.awardInfo.tvStaffMore.setVisibility(View.VISIBLE);
            for (Iterator<TeamMembersModel> it = teamMembers.iterator(); it.hasNext(); ) {
                if (it.next().getItemType() == 2) {
                    it.remove();
                }
            }
        } else if (teamMembers.size() <= criteria.getSubordinates()) {
            addEmptyStaff();
            binding.llAwards2.awardInfo.tvStaffMore.setVisibility(View.GONE);
        }
        // The type-2 entry is not a member, so [A, add] with a limit of 5 is labeled with a count
        // of 1.
        boolean hasEmptyMember = IdaAwardUtils.hasSpecialMember(teamMembers);
        int approvalCount = teamMembers.size();
        if (hasEmptyMember) {
            approvalCount -= 1;
        }

        int selectedCount = 0;//因為0個被證實所以為0

        int sc = criteria.getSubordinates();// 申请下属数量
        binding.llAwards2.awardInfo.tvStaff.setText(getString(R.string.app_apply_ida100, approvalCount, selectedCount, sc));
        staffAdapter.notifyDataSetChanged();
    }

    /**
     * Shares tipDialog with onBackPressed, so each call replaces its content and both buttons.
     * Only the negative button applies the suggested criteria; the positive one has no listener.
     */
    @Override
    public void suggestBusinessCriteria(String awardName, AwardsCriteriaModel criteria) {
        if (tipDialog == null) {
            tipDialog = new MessageDialogFragment();
        }
        String content = getString(R.string.app_apply_ida272, awardName);

        tipDialog.setContent(content);
        tipDialog.setPositiveButton(getString(R.string.app_apply_ida210), null);
        tipDialog.setNegativeButton(getString(R.string.app_apply_ida173), view -> {
            showBusinessCriteria(criteria);
        });
        tipDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, or results without data, change nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 17://业务奖项的选择结果
                    fillAwardCriteria(data, binding.llAwards1.fee.getRoot(), binding.llAwards1.award.getRoot(), binding.llAwards1.awardInfo.getRoot()
                            , binding.llAwards1.award.ivIdaAward1Pic, binding.llAwards1.award.tvAwardsName, binding.llAwards1.award.tvFyc,
                            binding.llAwards1.award.tvSubordinates, binding.llAwards1.award.tvCasenumber, binding.llAwards1.award.tvFee, binding.llAwards1.tvSelectAwards1, false);
                    // Reads businessCriteria, which fillAwardCriteria has just set, so the two
                    // calls must keep this order.
                    awardsView.onBusinessCriteriaSelected(businessCriteria);
                    break;

                case 18://管理奖项的选择结果
                    fillAwardCriteria(data, binding.llAwards2.fee.getRoot(), binding.llAwards2.award.getRoot(), binding.llAwards2.awardInfo.getRoot()
                            , binding.llAwards2.award.ivIdaAward1Pic, binding.llAwards2.award.tvAwardsName, binding.llAwards2.award.tvFyc,
                            binding.llAwards2.award.tvSubordinates, binding.llAwards2.award.tvCasenumber, binding.llAwards2.award.tvFee, binding.llAwards2.tvSelectAwards2, true);
                    awardsView.onManagerCriteriaSelected(managerCriteria);
                    break;

                // The raw result intent is passed on untouched to onStaffPicked.
                case 273:
                    awardsView.onStaffPicked(data);
                    break;
            }
        }
    }


    /**
     * One dialog instance serves both the back-press prompt and the criteria suggestion.
     */
    private MessageDialogFragment tipDialog;

    /**
     * Does not call super; the screen closes only through the positive button, which first submits
     * with status 0 and then finishes. The negative button has no listener here.
     */
    @Override
    public void onBackPressed() {
        if (tipDialog == null) {
            tipDialog = new MessageDialogFragment();
        }
        tipDialog.setContent(getString(R.string.app_apply_ida190));
        tipDialog.setPositiveButton(getString(R.string.app_apply_ida191), view -> {
            submitApplication(0);
            finish();
        });
        tipDialog.setNegativeButton(getString(R.string.app_apply_ida192), null);
        tipDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Releases both address web views filled by showProofInfo.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        WebViewUtils.destroyWebView(binding.llAwards1.awardInfo.wbAddress);
        WebViewUtils.destroyWebView(binding.llAwards2.awardInfo.wbAddress);
    }

    @OnClick({R.id.btn_ida_next, R.id.ll_ida_way, R.id.ll_ida_way2,
            R.id.ll_file, R.id.ll_file2, R.id.ll_file3, R.id.tv_select_awards1, R.id.tv_select_awards2, R.id.top_user_info, R.id.top_pay_info
    })
    public void onViewClicked(View view) {
        // Hides the keyboard before any action, which also takes focus handling out of the edit
        // fields before the switch runs.
        FormHelper.hideKeyboard(this);
        switch (view.getId()) {
            case R.id.tv_select_awards1:
                awardsView.pickBusinessAward();
                break;
            case R.id.tv_select_awards2:
                awardsView.pickManagerAward();
                break;
            case R.id.btn_ida_next:
                submitApplication(1);
                break;
            case R.id.ll_ida_way:
                // The second argument marks the section, 1 or 2, that chooseProofType applies to
                // along with the tvWay label.
                awardsView.chooseProofType(binding.llAwards1.awardInfo.tvWay, 1);
                break;
            case R.id.ll_ida_way2:
                awardsView.chooseProofType(binding.llAwards2.awardInfo.tvWay, 2);
                break;
            case R.id.ll_file:
                // Arguments are section and template index: the first section has templates 0 and
                // 1, and the second has only 0.
                awardsView.shareProofTemplate(1, 0);
                break;
            case R.id.ll_file2:
                awardsView.shareProofTemplate(1, 1);
                break;
            case R.id.ll_file3:
                awardsView.shareProofTemplate(2, 0);
                break;
            // The header tabs jump to steps 1 and 3; this screen's own tab was activated in
            // onAfterCreate.
            case R.id.top_user_info:
                awardsView.goToStep(1);
                break;
            case R.id.top_pay_info:
                awardsView.goToStep(3);
                break;
        }
    }
}
