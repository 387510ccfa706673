/*
 * Base activity for data-binding layouts: calling setContentView inflates the layout into
 * bindingView, puts its root in the window, sets up the toolbar and then fetches a view model of
 * the class ClassUtil resolves from this activity.
 */
package com.quarovan.ida.base;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quarovan.ida.MyApplication;
import com.quarovan.ida.util.ClassUtil;

public class BaseBindingActivity<VM extends AndroidViewModel, SV extends ViewDataBinding> extends BaseCommonActiviy {

    protected VM viewModel;
    protected SV bindingView;

    @Override
    public void setContentView(int layoutResID) {
        beforeContentViewSet();
        // Inflated with no parent, so the binding root can be handed straight to the window.
        bindingView = DataBindingUtil.inflate(this.getLayoutInflater(), layoutResID, null, false);
        getWindow().setContentView(bindingView.getRoot());
        initCommonView();
        initViewModel();
    }


    private void initViewModel() {
        Class<VM> vmcls = ClassUtil.getViewModel(this);
        if (vmcls != null) {
            // The provider is scoped to this activity; when ClassUtil finds no class, viewModel
            // stays null.
            viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(MyApplication.getInstance())).get(vmcls);
        }
    }

}
