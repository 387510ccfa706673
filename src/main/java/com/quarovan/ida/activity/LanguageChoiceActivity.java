/*
 * Lets the user pick the app language from a two-entry checkbox list and applies the choice. On
 * display the list is built with the entry at the index stored in Hawk under Constants.LANGUAGE
 * checked, or the first entry when nothing is stored, and tapping a row leaves only that row
 * checked. Saving writes the checked index back to Hawk and maps it to a Locale. That Locale goes
 * to MyMultiLanguageUtil.changeAppLanguage for both this activity and the application context, and
 * MenuActivity is then started anew in a cleared task.
 */
package com.quarovan.ida.activity;

import android.content.Intent;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.CheckMoudle;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.util.MyMultiLanguageUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 语言切换
 */
public class LanguageChoiceActivity extends BaseActivity {


    @BindView(R.id.recyclerView_language)
    RecyclerView mRecyclerView;

    /**
     * Row models shown by the adapter, which is given this same list, so changing the checked
     * flags here and notifying the adapter redraws the checkboxes.
     */
    private List<CheckMoudle> mList;

    @Override
    protected void afterContentViewSet() {
        mList = new ArrayList<>();
        mList.add(new CheckMoudle(getString(R.string.chinese), false));
        mList.add(new CheckMoudle(getString(R.string.chinese_traditional), false));
        if (Hawk.get(Constants.LANGUAGE)!=null) {
            int languaePostition=(int)Hawk.get(Constants.LANGUAGE);
            // A stored index at or beyond the list size leaves every entry unchecked, and saving
            // then falls back to index 0 through getSelectPosition.
            if (languaePostition<mList.size()){
                mList.get(languaePostition).setChecked(true);
            }
        }else {
            mList.get(0).setChecked(true);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter adapter = new BaseQuickAdapter<CheckMoudle, BaseViewHolder>(R.layout.item_langua_choice, mList) {
            @Override
            protected void convert(BaseViewHolder helper, CheckMoudle item) {
                ((CheckBox) helper.getView(R.id.item_checkBox)).setChecked(item.isChecked());
                helper.setText(R.id.item_text, item.getMsg());

            }

        };

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag before checking the tapped row, so at most one entry is
                // checked at a time.
                for (CheckMoudle moudle : mList) {
                    moudle.setChecked(false);

                }
                mList.get(position).setChecked(true);
                adapter.notifyDataSetChanged();

            }
        });

    }


    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // With this two-entry list the position is 0 or 1, and each branch below stores it
                // unchanged.
                int position = getSelectPosition();
                switch (position) {
                    case 1:
                        Hawk.put(Constants.LANGUAGE, position);
                        break;
                    case 2:
                        Hawk.put(Constants.LANGUAGE, position);
                        break;
                    case 0:
                    default:
                        Hawk.put(Constants.LANGUAGE, position);
                        break;
                }

                changeLanguage(position);
                break;
        }
    }

    /**
     * Maps the saved index to a Locale: 2 gives Locale.US, 0 gives simplified Chinese, and any
     * other value gives traditional Chinese. Example: saving the second row passes 1 and yields
     * Locale.TRADITIONAL_CHINESE.
     */
    private void changeLanguage(int value) {

        Locale mlocale;
        if(value ==2){
            mlocale=Locale.US;
        } else if(value ==0){
            mlocale=Locale.SIMPLIFIED_CHINESE;
        } else {
            mlocale=Locale.TRADITIONAL_CHINESE;
        }
        MyMultiLanguageUtil.changeAppLanguage(this,mlocale,true);
        MyMultiLanguageUtil.changeAppLanguage(MyApplication.getContext(),mlocale,true);
        Intent intent = new Intent(MyApplication.getContext(), MenuActivity.class);
        // NEW_TASK is needed because the start goes through the application context, and
        // CLEAR_TASK drops the activities of the existing task, this one included, before
        // MenuActivity opens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("param1",3);
        MyApplication.getContext().startActivity(intent);
    }

    /**
     * Variant taking language and country codes: when either is non-empty it builds that Locale
     * and applies it to both contexts, otherwise it blanks the stored language and country through
     * PreferenceConfig. Either way it restarts MenuActivity in a cleared task and then ends the
     * current process.
     */
    private void changeLanguage(String language, String Country) {

        if (!TextUtils.isEmpty(language) || !TextUtils.isEmpty(Country)) {

            Locale mlocale = new Locale(language, Country);
            MyMultiLanguageUtil.changeAppLanguage(this, mlocale, true);
            MyMultiLanguageUtil.changeAppLanguage(MyApplication.getContext(), mlocale, true);
        } else {
            PreferenceConfig.setLocaleLanguage(MyApplication.getContext(), "");
            PreferenceConfig.setLocaleCountry(MyApplication.getContext(), "");
        }

        Intent intent = new Intent(MyApplication.getContext(), MenuActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        MyApplication.getContext().startActivity(intent);
        Process.killProcess(Process.myPid());

    }

    /**
     * Returns the index of the last checked entry, or 0 when none is checked; for example, flags
     * false, true give 1.
     */
    private int getSelectPosition() {
        int currPosition = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isChecked()) {
                currPosition = i;
            }
        }
        return currPosition;
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_language_choice;
    }
}
