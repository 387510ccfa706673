/*
 * A MultiItemEntity whose getItemType returns the moduleType given to the constructor, so one list
 * can hold items of several view types. It also carries a pearl amount, a BigDecimal total and a
 * list of name and number pairs.
 */
package com.quarovan.ida.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DonatePearlModel implements Serializable, MultiItemEntity {
    public int moduleType;

    public DonatePearlModel(int type) {
        this.moduleType = type;
    }

    public int pearlAmount;
    public BigDecimal totalAmount;
    public List<PearlNumberModel> pearlNumber;

    @Override
    public int getItemType() {
        return moduleType;
    }

    /**
     * Returns "0" when no total is set; toPlainString avoids exponent notation, so a value of 1E+3
     * prints as 1000.
     */
    public String getTotalAmount() {
        if (totalAmount == null) {
            return "0";
        }
        return totalAmount.toPlainString();
    }

    public List<PearlNumberModel> getPearlNumber() {
        // When the list is null it is filled once with 30 generated entries, names 张三0 to 张三29 and
        // numbers 0 to 29, and kept, so later calls return that same list.
        if (pearlNumber == null) {
            pearlNumber = new ArrayList<>();
            for (int i = 0; i < 30; i++) {
                PearlNumberModel pearlNumberModel = new PearlNumberModel();
                pearlNumberModel.name = "张三" + i;
                pearlNumberModel.number = i;
                pearlNumber.add(pearlNumberModel);
            }

        }
        return pearlNumber;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing DonatePearlModel.
     */
    public class PearlNumberModel {
        public String name;
        public int number;
    }
}
