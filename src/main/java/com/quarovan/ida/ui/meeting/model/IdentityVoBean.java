package com.quarovan.ida.ui.meeting.model;

import java.io.Serializable;

/**
 * 讲师身份状态
 */
public class IdentityVoBean implements Serializable {
}
