package com.quarovan.ida.Model;

import java.io.Serializable;

/**
 * 冠军奖杯
 */
public class CrownPrizeBean implements Serializable {
}
