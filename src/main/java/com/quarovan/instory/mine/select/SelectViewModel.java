package com.quarovan.instory.mine.select;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;
import com.quarovan.instory.app.repository.model.OptionModel;

import java.util.List;

public class SelectViewModel extends BaseViewModel {
    private UniqueLiveData<List<OptionModel>> idTypeData;
    private UniqueLiveData<List<OptionModel>> countryCodeData;
    public SelectViewModel() {
        idTypeData=new UniqueLiveData<>();
        countryCodeData=new UniqueLiveData<>();
    }

    public UniqueLiveData<List<OptionModel>> countryCodes() {
        return observeResult(apiService.getCountryCodes(""),countryCodeData);
    }

    public UniqueLiveData<List<OptionModel>> idTypes() {
        return observeResult(apiService.getIdTypes(""),idTypeData);
    }
}
