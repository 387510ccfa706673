package com.quarovan.instory.mine.certification;

import java.util.List;

/**
 * Operations the certification screens expose: replenish section, appeal tip, card types, top tip.
 */
public interface CertificationView {
    void showReplenishInfo(boolean showed);

    void showAppealTip(String realName, String url);

    void showCardTypes(List<String> cardTypes);

    void hideTopTip();
}
