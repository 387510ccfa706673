/*
 * Lets a user pick reward standards for the salesman role, the manager role or both, saves the
 * choice, and routes to the next application screen. On start it reads the user from the intent
 * and asks mUserDataPresenter for the standards. getApplyStandardSuccess marks the user's saved
 * picks and fills the list shown by ApplyProductAdapter. The next button runs idaCreate, which
 * turns the isSelect flags into request params and writes them into userModle.
 * saveApplyStandardSuccess then sends the user to a proof, record, pay or home screen, and
 * applyIntent, read once from the intent, decides whether those exits lead towards payment.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarovan.ida.Model.UserModle;
import com.quarovan.ida.R;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.ui.idaApply.adapter.ApplyProductAdapter;
import com.quarovan.ida.ui.idaApply.model.ProductData;
import com.quarovan.ida.ui.idaApply.model.applyStandard.ListBean;
import com.quarovan.ida.ui.idaApply.model.applyStandard.ProductManagerData;
import com.quarovan.ida.ui.idaApply.model.applyStandard.ProductSaleManData;
import com.quarovan.ida.ui.idaApply.model.applyStandard.UserAndPrizeInfo;
import com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment;
import com.quarovan.ida.util.ActivityManagerApplication;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.IntentUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IDAApplyActivity extends ApplyBaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar_tv_left_ida)
    TextView mTvLeft;

    @BindView(R.id.tv_title_ida)//页面标题
            TextView mTvcentenTitle;

    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * 为1时：提交后跳转到支付页面
     */
    private int applyIntent;
    /**
     * Set by getApplyStandardSuccess; idaCreate reads the isSelect flags of its two lists back
     * when building the save request.
     */
    private ProductData mProductData;
    //列表数据（业务员标准、经理标准）
    private List<ProductData> list = new ArrayList<>();

    private ApplyProductAdapter mAdapter;

    /**
     * oldUserModle is given the same object reference as userModle, not a copy, so standards
     * written through userModle in idaCreate also show through oldUserModle.
     */
    private UserModle userModle, oldUserModle;
    /**
     * Recomputed on every idaCreate call: true when at least one row of that role's list is
     * selected.
     */
    boolean hasChooseSaleman = false;
    boolean hasChooseManager = false;
    /**
     * Selected salesman standard from the last idaCreate, or a fresh empty instance when none is
     * selected; saleman() compares its fyc against the application records.
     */
    private ProductSaleManData mProductSaleManData;

    @Override
    protected void afterContentViewSet() {
        // Later steps dereference userModle without a null check, so callers must pass the user
        // under "param1".
        userModle = (UserModle) getIntent().getSerializableExtra("param1");
        oldUserModle = userModle;
        applyIntent = getIntent().getIntExtra("apply_intent", 0);
        ActivityManagerApplication.addActivity(this);
        mTvcentenTitle.setText(R.string.award);
        // With applyIntent 1 the button reads submit, matching the branches in saleman() and
        // manager() that lead towards PayActivity.
        tvNext.setText(getString(applyIntent == 1 ? R.string.submit : R.string.next));


        // The adapter must exist before the standards request is sent, because
        // getApplyStandardSuccess calls mAdapter.notifyDataSetChanged.
        initRecyclerView();
        initApplyUserDataPresenter();
        mUserDataPresenter.getApplyStandard();
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_idaapply;
    }


    @Override
    public void getApplyStandardSuccess(ProductData productData) {
        mProductData = productData;
        List<ProductSaleManData> mSalesmanList = productData.salesmanList;
        List<ProductManagerData> mManagerList = productData.managerList;

        // Caches the whole salesman list, null included, under CURRENCY_PRICE before any role
        // filtering.
        Hawk.put(Constants.CURRENCY_PRICE, mSalesmanList);

        // A pure manager gets no salesman section and a pure salesman no manager section; a
        // TYPE_ALL user gets both, salesman first. Both sections wrap the same productData, tagged
        // 2 for salesman and 1 for manager.
        if (mSalesmanList != null && userModle.type != UserModle.TYPE_MANAGER) {

            for (int i = 0; i < mSalesmanList.size(); i++) {
                ProductSaleManData productSaleManData = mSalesmanList.get(i);
                // Preselects every row whose prizeId equals the standard already saved on the
                // user, so a returning user sees the earlier choice.
                if (productSaleManData.prizeId == userModle.idaSalesmanStandard) {
                    productSaleManData.isSelect = true;
                }
            }

            list.add(new ProductData(2, productData));
        }

        if (mManagerList != null && userModle.type != UserModle.TYPE_SALEMAN) {

            for (int i = 0; i < mManagerList.size(); i++) {
                ProductManagerData productManagerData = mManagerList.get(i);
                if (productManagerData.prizeId == userModle.idaManagerStandard) {
                    productManagerData.isSelect = true;
                }
            }
            list.add(new ProductData(1, productData));
        }


        // list is only appended to here, never cleared.
        mAdapter.notifyDataSetChanged();

    }

    /**
     * recyclerView 初始化
     */
    private void initRecyclerView() {

        mAdapter = new ApplyProductAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 创建尊享
     */
    private void idaCreate() {
        //判断是否可以认证
        boolean[] canApplyIda = userModle.canApply();
        // canApply() returns a flag array and only index 0 is checked. When it is false the user
        // is told of the yearly deadline and nothing is saved.
        if (!canApplyIda[0]) {
            showWarningDialog(getString(R.string.confirm),
                    DataUtil.getCurrentYear() + getString(R.string.apply_deadline),
                    false, false, new ErrorDialogFragment.OnErrorClickListener() {
                        @Override
                        public void onClick(ErrorDialogFragment errorDialogFragment) {
                            // With no standard saved the user goes home; otherwise to the salesman
                            // proof screen when that role has a standard, else to the manager one.
                            if (userModle.idaSalesmanStandard == 0 && userModle.idaManagerStandard == 0) {
                                startActivity(IntentUtil.getIntent(ApplyHomeActivity.class));
                                ActivityManagerApplication.finishActivity();
                                finish();
                            } else {
                                if (oldUserModle.idaSalesmanStandard != 0) {
                                    IntentUtil.startActivitySerialable(ApplySalemanProofActivity.class, oldUserModle);
                                } else {
                                    IntentUtil.startActivitySerialable(ApplyManagerProofActivity.class, oldUserModle);
                                }

                            }
                        }
                    });

            return;
        }

        HashMap<String, Object> hashMap = IdaParams.commonParams();
        // If the standards have not arrived or either list is null, nothing is sent and the button does nothing.
        if (mProductData != null && mProductData.salesmanList != null && mProductData.managerList != null) {
            // Flags are reset so a row deselected since the last tap is not carried over.
            hasChooseManager = hasChooseSaleman = false;
            List<ProductSaleManData> salesmanList = mProductData.salesmanList;
            List<ProductManagerData> managerList = mProductData.managerList;
            mProductSaleManData = new ProductSaleManData();
            // If several rows are marked, the last one wins in both hashMap and
            // mProductSaleManData; for example, selected rows with prizeId 3 and then 5 send 5.
            for (int i = 0; i < salesmanList.size(); i++) {
                ProductSaleManData productSaleManData = salesmanList.get(i);
                if (productSaleManData.isSelect) {
                    hashMap.put("idaSalesmanStandard", productSaleManData.prizeId);
                    userModle.idaSalesmanStandard = productSaleManData.prizeId;

                    hasChooseSaleman = true;
                    mProductSaleManData = productSaleManData;
                }
            }

            for (int i = 0; i < managerList.size(); i++) {
                ProductManagerData productManagerData = managerList.get(i);
                if (productManagerData.isSelect) {
                    hashMap.put("idaManagerStandard", productManagerData.prizeId);
                    userModle.idaManagerStandard = productManagerData.prizeId;

                    hasChooseManager = true;
                }
            }
            // A TYPE_ALL user sends no "id"; an unselected salesman role is zeroed, while an
            // unselected manager role is simply left out.
            if (userModle.type == UserModle.TYPE_SALEMAN) {
                hashMap.put("id", userModle.id);

                if (!hasChooseSaleman) {
                    hashMap.put("idaSalesmanStandard", 0);
                    userModle.idaSalesmanStandard = 0;
                }
            } else if (userModle.type == UserModle.TYPE_MANAGER) {
                hashMap.put("id", userModle.managerId); // 如果是经理，则要更换id
                if (!hasChooseManager) {
                    hashMap.put("idaManagerStandard", 0);
                    userModle.idaManagerStandard = 0;
                }
            } else if (userModle.type == UserModle.TYPE_ALL && !hasChooseSaleman) {
                hashMap.put("idaSalesmanStandard", 0);
                userModle.idaSalesmanStandard = 0;
            }
            // userModle already holds the new standards before the save returns, and
            // saveApplyStandardSuccess branches on them.
            mUserDataPresenter.saveApplyStandard(hashMap);
        }
    }


    @Override
    public void saveApplyStandardSuccess(UserAndPrizeInfo userAndPrizeInfo) {
        super.saveApplyStandardSuccess(userAndPrizeInfo);
        // Both standards zero means nothing was chosen in any role, so the flow returns home.
        if (userModle.idaSalesmanStandard == 0 && userModle.idaManagerStandard == 0) {
            startActivity(IntentUtil.getIntent(ApplyHomeActivity.class));
            ActivityManagerApplication.finishActivity();
        } else {
            userModle.applicationList = userAndPrizeInfo.list;
            if (userModle.type ==
                    UserModle.TYPE_ALL) {
                // A TYPE_ALL user with a salesman standard continues only through saleman(); the
                // manager step is not started from here.
                if (userModle.idaSalesmanStandard != 0) {
                    saleman(userAndPrizeInfo);
                } else {
                    manager(userAndPrizeInfo);
                }
            } else if (userModle.type == UserModle.TYPE_SALEMAN) {
                saleman(userAndPrizeInfo);
            }else if (userModle.type == UserModle.TYPE_MANAGER) {
                manager(userAndPrizeInfo);
            }

        }
    }


    /**
     * 业务员
     */
    private void saleman(UserAndPrizeInfo userAndPrizeInfo) {
        // A null salesman record in the save response sends the user home instead of continuing.
        ListBean userSalemanInfo = userAndPrizeInfo.getListBeanSaleman();
        if (userSalemanInfo == null) {
            startActivity(IntentUtil.getIntent(ApplyHomeActivity.class));
            ActivityManagerApplication.finishActivity();
            return;
        } else {
            //存放业务员信息id
            userModle.id = userSalemanInfo.id;
            if (applyIntent == 1) {
                String mFyc = null;
                // mFyc ends as the fyc of the last record whose fyc is non-null, since earlier
                // values are overwritten; with an empty list or all-null fyc it stays null.
                for (int i = 0; i < userModle.applicationList.size(); i++) {
                    Log.d(TAG, "saleman: " + userModle.applicationList.get(i).getFyc());
                    if (userModle.applicationList.get(i).getFyc() == null) {
                    } else {
                        mFyc = userModle.applicationList.get(i).getFyc().toString();
                    }
                }
                String propertyFyc = mProductSaleManData.getFyc().toString();
                // Example: last record fyc 3000 and selected standard fyc 5000 gives 3000 < 5000,
                // so the proof screen opens; at 5000 or more the user goes to PayActivity. A fyc
                // that is not a number makes parseDouble throw NumberFormatException.
                if (mFyc == null || Double.parseDouble(mFyc)< Double.parseDouble(propertyFyc)){
                    IntentUtil.startActivitySerialableReorderToFront(ApplySalemanProofActivity.class,userModle, applyIntent);
                }else {
                    IntentUtil.startActivitySerialable(PayActivity.class, userModle);
                }

                finish();
            } else {
                IntentUtil.startActivitySerialable(ApplySalemanProofActivity.class, userModle);
                // Only a TYPE_ALL user's screen closes; a single-role user can return here from
                // the proof screen.
                if (userModle.type == UserModle.TYPE_ALL) {
                    finish();
                }
            }
        }


    }

    /**
     * 经理
     */
    private void manager(UserAndPrizeInfo userAndPrizeInfo) {
        ListBean userManagerInfo = userAndPrizeInfo.getListBeanManager();
        if (userManagerInfo == null) {
            startActivity(IntentUtil.getIntent(ApplyHomeActivity.class));
            ActivityManagerApplication.finishActivity();
            return;
        } else {
            // Stores the manager record id, which idaCreate sends as "id" for TYPE_MANAGER users.
            userModle.managerId = userManagerInfo.id;
            if (applyIntent == 1) {
                // A manager standard of exactly 1 leads to ApplyCelebrityRecordActivity; any other
                // nonzero value goes to payment.
                if (userModle.idaManagerStandard==1){
                    IntentUtil.startActivitySerialableReorderToFront(ApplyCelebrityRecordActivity.class,userModle, applyIntent);
                }else {
                    IntentUtil.startActivitySerialable(PayActivity.class, userModle);
                }

                finish();
            } else {
                IntentUtil.startActivitySerialable(ApplyManagerProofActivity.class, userModle);
                if (userModle.type == UserModle.TYPE_ALL) {
                    finish();
                }
            }

        }


    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then setFinish starts the follow-up screen.
        super.onBackPressed();
        setFinish();
    }

    @OnClick({R.id.toolbar_tv_left_ida, R.id.tv_next, R.id.toolbar_right_iv_ida})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_tv_left_ida:
                setFinish();
                break;
            case R.id.tv_next: //提交
                idaCreate();
                break;
            case R.id.toolbar_right_iv_ida: //返回首页
                startActivity(IntentUtil.getIntent(ApplyHomeActivity.class));
                ActivityManagerApplication.finishActivity();
                break;
            default:
                break;
        }

    }

    /**
     * 完成关闭事件
     */
    private void setFinish() {
        // With applyIntent 1, leaving this screen still leads to PayActivity; otherwise the user
        // goes home and this screen slides out with no enter animation.
        if (applyIntent == 1) {
            IntentUtil.startActivitySerialable(PayActivity.class, userModle);
            finish();
        } else {
            startActivity(IntentUtil.getIntent(ApplyHomeActivity.class));
            ActivityManagerApplication.finishActivity();
            overridePendingTransition(0, R.anim.translate_out);
        }
    }
}
