package com.quarovan.ida.ui.meeting.model;

import java.io.Serializable;

/**
 * 讲师列表子项
 */
public class ListBean implements Serializable {
}
