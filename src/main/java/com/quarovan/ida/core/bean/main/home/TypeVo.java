/*
 * Wraps a title and declares nested holders that each carry a HomeModule reference.
 */
package com.quarovan.ida.core.bean.main.home;

public  class TypeVo {

    public String title;

    public TypeVo(String title) {
        this.title = title;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing TypeVo instance, as with Type4;
     * Type2 is static and needs none.
     */
    public class Type3{

        public HomeModule homeModule;

        public Type3(HomeModule homeModule) {
            this.homeModule = homeModule;
        }
    }


    public static class Type2{

        public HomeModule homeModule;

        public Type2(HomeModule homeModule) {
            this.homeModule = homeModule;
        }
    }

    public class Type4{

        public HomeModule homeModule;

        public Type4(HomeModule homeModule) {
            this.homeModule = homeModule;
        }
    }

}
