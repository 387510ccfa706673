/*
 * Ticket commodity with an id and a name, both read-only through getters.
 */
package com.quarovan.ida.ui.ticket.model;

import java.io.Serializable;

/**
 * 门票商品
 */
public class CiCommodityBean implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
