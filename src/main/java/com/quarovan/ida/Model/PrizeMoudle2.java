/*
 * Groups a list of ManagerMoudle entries and a list of SalesmanMoudle entries; both stay null
 * until set, and the getters hand back the stored lists themselves.
 */
package com.quarovan.ida.Model;

import java.util.List;

public class PrizeMoudle2 {

    private List<ManagerMoudle> managerList;
    private List<SalesmanMoudle> salesmanList;

    public List<ManagerMoudle> getManagerList() {
        return managerList;
    }

    public void setManagerList(List<ManagerMoudle> managerList) {
        this.managerList = managerList;
    }

    public List<SalesmanMoudle> getSalesmanList() {
        return salesmanList;
    }

    public void setSalesmanList(List<SalesmanMoudle> salesmanList) {
        this.salesmanList = salesmanList;
    }
}
