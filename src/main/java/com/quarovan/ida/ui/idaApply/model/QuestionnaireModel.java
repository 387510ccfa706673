package com.quarovan.ida.ui.idaApply.model;

import java.io.Serializable;

/**
 * 问卷
 */
public class QuestionnaireModel implements Serializable {
}
