package com.quarovan.ida.Model;

import java.io.Serializable;

/**
 * 公司
 */
public class CompanyVoBean implements Serializable {
}
