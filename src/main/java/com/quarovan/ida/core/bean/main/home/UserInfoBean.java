/*
 * Serializable type with no fields or methods of its own.
 */
package com.quarovan.ida.core.bean.main.home;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
}
