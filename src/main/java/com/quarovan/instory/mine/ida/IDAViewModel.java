/*
 * Each request method passes one repository call and a holder to observeResult and returns what
 * observeResult gives back. firstScreenData and unreadCountData are public, so screens can also
 * observe them directly. prizeData is private and is reached only through the value
 * queryAwardMembers returns.
 */
package com.quarovan.instory.mine.ida;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;

/**
 * The home page's requests: the IDA member search, the first screen data (daily sign count) and
 * the unread message count.
 */
public class IDAViewModel extends BaseViewModel {
    public UniqueLiveData firstScreenData = new UniqueLiveData<>();
    public UniqueLiveData unreadCountData = new UniqueLiveData<>();
    private UniqueLiveData prizeData = new UniqueLiveData<>();

    public UniqueLiveData queryAwardMembers(String memberName) {
        return observeResult(repository.queryAwardMembers(memberName), prizeData);
    }

    public UniqueLiveData getFirstScreen() {
        return observeResult(repository.getFirstScreen(), firstScreenData);
    }

    public UniqueLiveData getUnreadMessageCount() {
        return observeResult(repository.getUnreadMessageCount(), unreadCountData);
    }
}
