/*
 * Manages the team-member list for a manager award: it searches staff by keyword, keeps the
 * members chosen so far and sends the updated list back to the caller. loadData copies the award
 * model passed as the "param1" extra into awardsInfo and selectedStaff. Search results land in
 * searchedStaff and are shown through the subclass's IDAErrorView callbacks. Removing a member
 * submits the whole model at once, while returnSelectedStaff hands the model back in the activity
 * result. The view model is obtained in onInitCompleted, and both network calls need it.
 */
package com.quarovan.instory.mine.ida;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.AwardsCriteriaModel;
import com.quarovan.instory.app.repository.model.IDAAwardModel;
import com.quarovan.instory.app.repository.model.IDAAwardsInfoModel;
import com.quarovan.instory.app.repository.model.TeamMembersModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.helper.FormHelper;
import com.quarovan.library.imui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBinding;

public abstract class IDASelectStaffDelegate<T extends ViewBinding> extends BaseActivity<T> implements IDAErrorView, IDAMessageView {
    private IdaAwardsViewModel viewModel =null;
    /**
     * Results are reported through this activity's own IDAErrorView methods, which the concrete
     * subclass implements.
     */
    private IDAErrorView view = this;
    private IDAAwardsInfoModel awardsInfo;
    /**
     * The search and the removal submit both observe under this same tag.
     */
    private String staffRequestTag = "staff";
    List<TeamMembersModel> selectedStaff = new ArrayList<>();
    List<TeamMembersModel> searchedStaff = new ArrayList<>();
    private String searchKeyword;
    private AwardsCriteriaModel managerCriteria;
    private long applicationId;


    /**
     * The keyword is saved before the request so that the "no staff found" message can quote it
     * once the answer arrives.
     */
    private void searchStaff(String keyword){
        LoadingDialog.showLoading(this);
        this.searchKeyword = keyword;
        viewModel.findTeamMembers(keyword).observeUnique(this, staffRequestTag, new ResultObserver<List<TeamMembersModel>>(){
            @Override
            public void onEmpty() {
                LoadingDialog.dismiss();
            }
            @Override
            public void onSuccess( List<TeamMembersModel> data, String msg) {
                // A null or empty result leaves searchedStaff unchanged, so the previous matches
                // stay in the list.
                if(data!=null && data.size()>0){
                    //已找到用户
                    searchedStaff.clear();
                    searchedStaff.addAll(data);
                    view.showSearchResults();
                }else{
                    view.showNoStaffFound(searchKeyword);
                }
            }
        });
    }

    public List<TeamMembersModel> getSearchedStaff() {
        return searchedStaff;
    }

    /**
     * Every request in this class goes through viewModel, so searching or removing before this
     * runs would throw a NullPointerException.
     */
    @Override
    protected final void onInitCompleted() {
        viewModel = obtainViewModel(this,IdaAwardsViewModel.class);
    }

    /**
     * The index argument is used as an index into selectedStaff, so it must be in 0..size-1 or
     * remove throws; the shrunk list is written back and submitted at once.
     */
    @Override
    public void removeSelectedStaff(int index) {
        selectedStaff.remove(index);
        LoadingDialog.showLoading(this);
        // A new IDAAwardModel is created only when there is no manager award yet. For example,
        // with selected [A, B, C], calling removeSelectedStaff(1) submits [A, C].
        IDAAwardModel awardModel = awardsInfo.getManagerAward();
        if(awardModel ==null){
            awardModel = new IDAAwardModel();
        }
        awardModel.setTeamMembers(selectedStaff);
        awardsInfo.setManagerAward(awardModel);

        // On success requestRefresh redraws the list, which by then no longer holds the removed
        // member.
        viewModel.submitBusinessAwards(awardsInfo).observeUnique(this, staffRequestTag, new ResultObserver<Object>(){
            @Override
            public void onEmpty() {
                LoadingDialog.dismiss();
            }
            @Override
            public void onSuccess( Object data, String msg) {
                requestRefresh();
            }
        });
    }
    @Override
    protected void loadData() {
        // Any early return below leaves selectedStaff empty and skips the refresh; without the
        // extra, applicationId also stays 0.
        awardsInfo =(IDAAwardsInfoModel) getIntent().getSerializableExtra("param1");
        if(awardsInfo ==null){
            return;
        }
        applicationId = awardsInfo.getApplicationId();
        managerCriteria = awardsInfo.getManagerCriter();
        IDAAwardModel awardModel = awardsInfo.getManagerAward();
        if(awardModel==null){
            return;
        }
        List<TeamMembersModel> tempStaff = awardsInfo.getManagerAward().getTeamMembers();
        if(tempStaff==null || tempStaff.size() == 0){
            return;
        }
        selectedStaff.clear();
        selectedStaff.addAll(tempStaff);
        requestRefresh();
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, but it does not trim, so a keyword of
     * only spaces is still searched.
     */
    @Override
    public void searchByKeyword(String keyword) {
        if(!TextUtils.isEmpty(keyword)){
            searchStaff(keyword);
            FormHelper.hideKeyboard(this);
        }else{
            ToastHelper.showErrorText(getString(R.string.app_apply_ida201));
        }
    }

    public Long getApplicationId() {
        return applicationId;
    }

    public AwardsCriteriaModel getManagerCriteria() {
        return managerCriteria;
    }

    /**
     * The reply uses the same "param1" key that loadData reads, so the caller receives the full
     * awardsInfo with the updated manager team and the other fields unchanged.
     */
    @Override
    public void returnSelectedStaff() {
        IDAAwardModel awardModel = awardsInfo.getManagerAward();
        if(awardModel==null){
            awardModel = new IDAAwardModel();
        }
        awardModel.setTeamMembers(selectedStaff);
        awardsInfo.setManagerAward(awardModel);
        Intent result = new Intent();
        result.putExtra("param1",awardsInfo);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    /**
     * Returns the list itself, not a copy, so any change a caller makes alters what
     * removeSelectedStaff and returnSelectedStaff later write back.
     */
    public List<TeamMembersModel> getSelectedStaff() {
        return selectedStaff;
    }
}
