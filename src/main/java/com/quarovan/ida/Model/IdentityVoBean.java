package com.quarovan.ida.Model;

import java.io.Serializable;

/**
 * 身份状态
 */
public class IdentityVoBean implements Serializable {
}
