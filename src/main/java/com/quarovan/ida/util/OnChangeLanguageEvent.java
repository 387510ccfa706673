/*
 * Carries a language type number in a public field set by the constructor.
 */
package com.quarovan.ida.util;

public class OnChangeLanguageEvent {

    public int languageType;

    public OnChangeLanguageEvent(int languageType){
        this.languageType = languageType;
    }

}
