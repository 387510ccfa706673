package com.quarovan.instory.mine.user;

/**
 * Actions on the impression list: delete, star toggle, card filter, paging and the agreement page.
 */
public interface ImpressCallback {
    void deleteComment(int position);

    void toggleStar(int position);

    void setCardFilter(boolean filterOn);

    void reloadFirstPage();

    void loadNextPage();

    void openAgreement();
}
