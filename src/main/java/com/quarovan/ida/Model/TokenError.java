/*
 * Holds a login mode, 0 (SINGLE_TASK) unless the int constructor sets another value.
 */
package com.quarovan.ida.Model;

public class TokenError {
    public static final int SINGLE_TASK = 0;
    public static final int SINGLE_TOP = 1;
    public int loginMode = 0;

    public TokenError(){
    }

    public  TokenError(int loginMode){
        this.loginMode=loginMode;
    }
}
