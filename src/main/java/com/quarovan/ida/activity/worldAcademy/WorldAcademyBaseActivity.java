/*
 * Base activity for the world-academy screens. It holds two presenters, each created lazily and
 * attached to this activity as its view. Both are released in `onDestroy`. The contract callbacks
 * get empty defaults, so a subclass overrides only the results it uses.
 */
package com.quarovan.ida.activity.worldAcademy;

import com.quarovan.ida.Model.CollegeFromQuery;
import com.quarovan.ida.Model.QuestionnaireListModel;
import com.quarovan.ida.Model.QuestionnaireQuery;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.contract.EvplContract;
import com.quarovan.ida.contract.meeting.WorldAcademyContract;
import com.quarovan.ida.presenter.EvplPresenter;
import com.quarovan.ida.presenter.meeting.worldAcademy.WorldAcademyPresenter;

import java.util.List;

public abstract class WorldAcademyBaseActivity extends BaseActivity implements WorldAcademyContract.View, EvplContract.View {
    protected WorldAcademyPresenter mWorldAcademyPresenter;
    protected QuestionnaireQuery mQuestionnaireQuery;
    protected EvplPresenter presenter;

    /**
     * Idempotent: a presenter is created and attached only when none exists, so calling this on
     * every resume reuses the same instance.
     */
    protected void initWorldAcademyPresenter() {
        if (mWorldAcademyPresenter == null) {
            mWorldAcademyPresenter = new WorldAcademyPresenter();
            mWorldAcademyPresenter.attachView(this);
        }
    }
    /**
     * Same lazy, idempotent setup as the world-academy presenter, for the evpl presenter stored in
     * `presenter`.
     */
    protected void initEvplPresenter() {
        if (presenter == null) {
            presenter = new EvplPresenter();
            presenter.attachView(this);
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each presenter is detached and then nulled, so the init methods would build a fresh one
        // if called again.
        if (mWorldAcademyPresenter!=null){
            mWorldAcademyPresenter.detavh();
            mWorldAcademyPresenter = null;
        }
        if (presenter!=null){
            presenter.detavh();
            presenter = null;

        }
    }

    /**
     * Empty default so that subclasses which never ask for this result need not implement it.
     */
    @Override
    public void collegeFromQuerySucces(CollegeFromQuery query) {

    }

    @Override
    public void questionnaireQuerySuccess(QuestionnaireQuery query) {
    }

    @Override
    public void collegeFromUpdateSucces() {

    }

    @Override
    public void formListSuccess(List<QuestionnaireListModel> list) {

    }

}
