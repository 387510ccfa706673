/*
 * Builds a grouped, searchable company list for a picker screen and returns the chosen company.
 * loadData takes companies from the local store, or fetches and stores them when none are cached,
 * and hands them to groupAndShow. groupAndShow buckets companies by pinyin initial, or by the
 * stroke count of the first character when the language type is 2, then appends a fixed own-entry
 * group and keeps a deduplicated copy in allItems. afterTextChanged filters allItems into
 * displayItems. onCompanySelected may ask for a name first, then submitSelection either returns
 * the company directly or saves it remotely before returning it.
 */
package com.quarovan.instory.mine.info;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.CompanyModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.app.network.api.LanguageHelper;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.quarovan.library.util.text.PinyinUtils;
import com.quarovan.library.util.text.Stroke;
import com.quarovan.library.util.text.StrokeDictionary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import log.util.Logger;

public abstract class CompanyDelegate<T extends ViewBinding> extends BaseActivity<T> implements StringArrayListener, CompanyInputListener {

    private InfoViewModel viewModel = null;
    /**
     * Points at this activity, so showLetterIndex lands on the subclass's StringArrayListener
     * implementation.
     */
    private StringArrayListener indexBar = this;
    /**
     * Full grouped list set by groupAndShow. It stays null until the first grouping, and search
     * returns early while it is null.
     */
    private List<CompanyModel> allItems = null;
    /**
     * Groups currently on screen. Grouping and search clear and refill this same list, and
     * getDisplayItems exposes it live.
     */
    private List<CompanyModel> displayItems = new ArrayList<>();
    /**
     * Copied from LanguageHelper.getLanguageType() in loadData. Value 2 selects stroke-count
     * grouping; any other value groups by pinyin initial.
     */
    private int sortMode = 0;
    /**
     * Read from the launch intent's "param1" extra, defaulting to true. It decides whether an
     * empty-named company opens the name dialog.
     */
    private boolean promptForName;
    /**
     * Read from "param2", defaulting to true. When set, the selection is saved remotely before
     * being returned.
     */
    private boolean syncRemote;

    /**
     * Looks up the name's first code point, as a decimal string, in the stroke dictionary and
     * parses its stroke total. It returns -1 when the character is missing, so such names form a
     * "-1" group. The name must be non-empty; groupAndShow skips empty names before calling.
     */
    private int getCharIndex(String name) {
        int unicode = name.codePointAt(0);
        Stroke stroke = StrokeDictionary.getInstance(this).lookup(unicode + "");
        if (null != stroke) {
            return Integer.parseInt(stroke.getStrokeSum());
        }
        return -1;
    }

    private void submitSelection(CompanyModel model) {
        Logger.log(new Gson().toJson(model));
        if (!syncRemote) {
            returnResult(model);
        } else {
            LoadingDialog.showLoading(this);
            // Language type 1 sends the simplified name; any other type sends the traditional
            // name.
            String name = LanguageHelper.getLanguageType() == 1 ? model.getSim() : model.getTra();
            viewModel.updateCompany(name, model.getKey() + "").observe(this, new ResultObserver<Object>() {
                @Override
                public void onEmpty() {
                    LoadingDialog.dismiss();
                }

                @Override
                public void onSuccess(Object data, String msg) {
                    Logger.log(new Gson().toJson(data));
                    returnResult(model);
                }
            });
        }
    }

    private void returnResult(CompanyModel model) {
        Intent in = new Intent();
        in.putExtra("param1", model);
        setResult(Activity.RESULT_OK, in);
        finish();
    }

    private void groupAndShow(List<CompanyModel> companies) {
        // Orders keys so "@" sorts before and "#" sorts after the others, which keep natural
        // string order.
        Map<String, List<CompanyModel>> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String group1, String group2) {
                if (group1.equals("@") || group2.equals("#")) {
                    return -1;
                } else if (group1.equals("#") || group2.equals("@")) {
                    return 1;
                } else {
                    return group1.compareTo(group2);
                }
            }
        });
        for (int i = 0; i < companies.size(); i++) {
            String className = "";
            String name = "";
            // The traditional name is preferred, with the simplified name used only when the
            // traditional one is empty.
            if (TextUtils.isEmpty(companies.get(i).getTra())) {
                name = companies.get(i).getSim();
            } else {
                name = companies.get(i).getTra();
            }
            // Skips unnamed entries and any entry whose name equals the own-entry label, since
            // that group is appended separately after sorting.
            if (StringUtils.isEmpty(name) || name.equals(getString(R.string.app_personal_details_text32))) {
                continue;
            }
            // A name whose first character has 8 strokes lands in group "8". As strings, "10"
            // sorts before "8" in the map, which is why stroke groups are re-sorted numerically
            // below.
            if (sortMode == 2) {
                int num = getCharIndex(name);
                className = String.valueOf(num);
                Log.d("", i + "--------" + className);
            } else {
                if (name.contains("")) {
                    className = "";
                } else {
                    className = PinyinUtils.toPinyin(name).substring(0, 1).toUpperCase();
                }
            }
            if (map.containsKey(className)) {
                map.get(className).add(companies.get(i));
            } else {
                List<CompanyModel> tmp = new ArrayList<>();
                tmp.add(companies.get(i));
                map.put(className, tmp);
            }
        }

        // Each map entry becomes one header model carrying its key and its members, added in map
        // order.
        displayItems.clear();
        for (Map.Entry<String, List<CompanyModel>> entry : map.entrySet()) {
            String key = entry.getKey();
            List<CompanyModel> value = entry.getValue();
            // 输出结果集
            Logger.log(key + "");
            CompanyModel item = new CompanyModel(key, value);
            displayItems.add(item);
        }
        // Numeric sort turns keys "8", "10", "-1" into "-1", "8", "10". It runs before the
        // own-entry group is appended, so parseInt never sees that non-numeric label.
        if (sortMode == 2) {
            Collections.sort(displayItems, new Comparator<CompanyModel>() {
                @Override
                public int compare(CompanyModel t1, CompanyModel t2) {
                    int n1 = Integer.parseInt(t1.getClassify());
                    int n2 = Integer.parseInt(t2.getClassify());
                    return n1 - n2;
                }
            });
        }

        // The index bar gets one label per group, excluding the own-entry group added next. A slot
        // whose classify is empty stays null.
        String[] options = new String[displayItems.size()];
        for (int i = 0; i < displayItems.size(); i++) {
            if (!StringUtils.isEmpty(displayItems.get(i).getClassify())) {
                options[i] = displayItems.get(i).getClassify();
            }
        }
        if (options.length > 0) {
            indexBar.showLetterIndex(options);
        }
        // Appends a last group holding a single placeholder company whose classify, traditional
        // and simplified names are all the own-entry text.
        CompanyModel empty = new CompanyModel();
        empty.setClassify(getString(R.string.app_personal_details_text32));
        empty.setTra(getString(R.string.app_personal_details_text32));
        empty.setSim(getString(R.string.app_personal_details_text32));
        List<CompanyModel> o = new ArrayList<>();
        o.add(empty);
        displayItems.add(new CompanyModel(getString(R.string.app_personal_details_text32), o));

        Log.d(logTag, "sortList: " + displayItems.size());
        // The deduplicated copy is a new list, so later clears of displayItems leave allItems
        // intact. It includes the own-entry group.
        allItems = removeDuplicates(displayItems);
        requestRefresh();
    }

    @Override
    protected final void onInitCompleted() {
        viewModel = obtainViewModel(this, InfoViewModel.class);
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        promptForName = getIntent().getBooleanExtra("param1", true);
        syncRemote = getIntent().getBooleanExtra("param2", true);
    }

    /**
     * Keeps the first occurrence of each element by equals and preserves order. Each contains call
     * scans the result list, so the cost grows with the square of the size.
     */
    private ArrayList removeDuplicates(List list) {
        ArrayList newList = new ArrayList();
        //Iterating List
        for (Object o : list) {
            //If newList doesn't contain this object
            if (!newList.contains(o)) {
                newList.add(o);
            }
        }
        return newList;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Non-empty text filters the groups; empty text restores the full grouping from allItems.
        if (!TextUtils.isEmpty(s.toString())) {
            String searchText = s.toString();
            List<CompanyModel> result = new ArrayList<>();
            if (null == allItems) {
                return;
            }

            Map<String, List<CompanyModel>> map = new TreeMap<>(new Comparator<String>() {
                @Override
                public int compare(String group1, String group2) {
                    if (group1.equals("@") || group2.equals("#")) {
                        return -1;
                    } else if (group1.equals("#") || group2.equals("@")) {
                        return 1;
                    } else {
                        return group1.compareTo(group2);
                    }
                }
            });
            // A company matches when either name contains the text as a case-sensitive substring,
            // and it keeps its original group key.
            for (CompanyModel item : allItems) {
                for (CompanyModel subItem : item.getList()) {
                    if (subItem.getTra().contains(searchText) || subItem.getSim().contains(searchText)) {
                        if (map.containsKey(item.getClassify())) {
                            map.get(item.getClassify()).add(subItem);
                        } else {
                            List<CompanyModel> tmp = new ArrayList<>();
                            tmp.add(subItem);
                            map.put(item.getClassify(), tmp);
                        }
                    }
                }
            }
            displayItems.clear();
            // When nothing matches, displayItems stays empty and the refresh shows an empty list.
            if (map.size() > 0) {
                for (String key : map.keySet()) {
                    List<CompanyModel> list = map.get(key);
                    CompanyModel item = new CompanyModel(key, list);
                    displayItems.add(item);
                }
                // The own-entry key is not numeric, so it is mapped to Integer.MAX_VALUE and sorts
                // last. For example, keys "12", own, "3" become "3", "12", own.
                if (sortMode == 2) {
                    String own = getString(R.string.app_personal_details_text32);
                    Collections.sort(displayItems, new Comparator<CompanyModel>() {
                        @Override
                        public int compare(CompanyModel t1, CompanyModel t2) {
                            int n1 = own.equals(t1.getClassify()) ? Integer.MAX_VALUE : Integer.parseInt(t1.getClassify());
                            int n2 = own.equals(t2.getClassify()) ? Integer.MAX_VALUE : Integer.parseInt(t2.getClassify());
                            return Integer.compare(n1, n2);
                        }
                    });
                }
            }
            requestRefresh();
            Log.d(logTag, "afterTextChanged: " + searchText + "---" + result.size());
        } else {
            displayItems.clear();
            if (null != allItems) {
                displayItems.addAll(allItems);
            }
            requestRefresh();
        }
    }

    @Override
    protected void loadData() {
        // sortMode must be set before groupAndShow runs, on both the cached and the network path.
        sortMode = LanguageHelper.getLanguageType();
        List<CompanyModel> companies = UserDataStore.getCompanyList();
        if (null != companies && companies.size() > 0) {
            groupAndShow(companies);
        } else {
            LoadingDialog.showLoading(this);
            viewModel.getCompanyList().observe(this, new ResultObserver<List<CompanyModel>>() {
                @Override
                public void onEmpty() {
                    LoadingDialog.dismiss();
                }

                @Override
                public void showMessage(String errMsg) {
                    LoadingDialog.dismiss();
                    ToastHelper.showErrorText(errMsg);
                }

                @Override
                public void onSuccess(List<CompanyModel> companies, String msg) {
                    LoadingDialog.dismiss();
                    if (null != companies && companies.size() > 0) {
                        // Caching the fetched list means the next opening takes the local branch
                        // without a request.
                        UserDataStore.saveCompanyList(companies);
                        Logger.log(new Gson().toJson(companies));
                        groupAndShow(companies);
                    }
                }
            });
        }
    }

    @Override
    public void onCompanySelected(CompanyModel model) {
        Logger.log(new Gson().toJson(model));
        // The dialog opens only when promptForName is on and the traditional name is exactly "".
        // On confirm, the entered text goes into both names and the key becomes 0 before
        // submitting.
        if (promptForName && "".equals(model.getTra())) {
            CompanyNameDialog dialog = new CompanyNameDialog();
            dialog.setConfirmListener(new CompanyNameDialog.ConfirmListener() {
                @Override
                public void onConfirm(String name) {
                    model.setTra(name);
                    model.setSim(name);
                    model.setKey(0);
                    submitSelection(model);
                }
            });
            dialog.setCanceledOnTouchOutside(true);
            dialog.showDialog(getSupportFragmentManager());
        } else {
            submitSelection(model);
        }
    }

    public List<CompanyModel> getDisplayItems() {
        return displayItems;
    }
}
