/*
 * Lets a presenter fetch the list of published forms and query one questionnaire by string id; the
 * view receives either the list of QuestionnaireListModel entries or the single
 * QuestionnaireQuery.
 */
package com.quarovan.ida.contract.meeting;

import com.quarovan.ida.Model.QuestionnaireListModel;
import com.quarovan.ida.Model.QuestionnaireQuery;
import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;

import java.util.List;

public interface WorldAcademyContract {

    interface Presenter extends BasePresenter<View> {
     //发布列表中获表单列表
     void formList();
     //查询问卷
      void questionnaireQuery(String id);

    }

    interface View extends BaseView {
        void formListSuccess(List<QuestionnaireListModel> list);

        void questionnaireQuerySuccess(QuestionnaireQuery questionnaireQuery);

    }

}
