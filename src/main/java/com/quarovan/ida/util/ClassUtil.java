/*
 * Finds, by reflection, the ViewModel class named as a type argument of the generic superclass of
 * an object's class, climbing the class hierarchy until one is found.
 */
package com.quarovan.ida.util;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 反射取泛型
 */
public class ClassUtil {

    /**
     * 取类(或其父类)声明的第一个 ViewModel 泛型参数,没有时返回 null
     */
    @SuppressWarnings("unchecked")
    public static <VM> Class<VM> getViewModel(Object obj) {
        Class<?> currentClass = obj.getClass();
        // Levels are checked from the object's own class upward, so the nearest declaration wins;
        // for class A extends Base<Binding, MainVM> the loop skips Binding and returns MainVM, and
        // type variables such as VM are not Class instances and are skipped.
        while (currentClass != null) {
            Type type = currentClass.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewModel.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<VM>) argument;
                    }
                }
            }
            currentClass = currentClass.getSuperclass();
        }
        // Null when no level names a concrete ViewModel subclass, so callers need a null check
        // before creating the model.
        return null;
    }
}
