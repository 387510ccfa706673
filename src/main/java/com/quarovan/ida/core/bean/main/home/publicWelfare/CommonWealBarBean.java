/*
 * Inherits every field and getter of CommonwealConfigBean and adds nothing of its own.
 */
package com.quarovan.ida.core.bean.main.home.publicWelfare;

import java.io.Serializable;

public class CommonWealBarBean extends CommonwealConfigBean implements Serializable {
}
