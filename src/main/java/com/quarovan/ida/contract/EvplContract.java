/*
 * Pairs a presenter that loads and saves the college form of a given QuestionnaireListModel with a
 * view told of each success; the update receives the edited form together with that same
 * questionnaire.
 */
package com.quarovan.ida.contract;

import com.quarovan.ida.Model.CollegeFromQuery;
import com.quarovan.ida.Model.QuestionnaireListModel;
import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;

/**
 * Contract for reading and updating the college form of a questionnaire.
 */
public interface EvplContract {
    interface View extends BaseView {
        void collegeFromQuerySucces(CollegeFromQuery query);

        void collegeFromUpdateSucces();
    }

    interface Presenter extends BasePresenter<EvplContract.View> {
        void collegeFromQuery(QuestionnaireListModel questionnaire);

        void collegeFromUpdate(CollegeFromQuery collegeFrom, QuestionnaireListModel questionnaire);
    }
}
