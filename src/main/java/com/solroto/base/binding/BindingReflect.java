package com.solroto.base.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Makes the binding of a screen from the ViewBinding type argument its class gives to one of the
 * base classes (BindingActivity<B>, VMActivity<VM, B>, StatefulFragment<VM, B, M> ...); the view
 * model classes are found the same way (VMClasses).
 */
public final class BindingReflect {

    private BindingReflect() {
    }

    /**
     * Walks up from the screen's class to the first superclass whose type arguments name a
     * ViewBinding class, and calls that class's static inflate(LayoutInflater, ViewGroup, boolean).
     * The view is not attached to the container; the container only gives the layout params.
     */
    @SuppressWarnings("unchecked")
    static <B extends ViewBinding> B inflate(Object screen, LayoutInflater inflater, ViewGroup container) {
        Class<?> bindingClass = findTypeArgument(screen.getClass(), ViewBinding.class);
        if (bindingClass == null) {
            throw new IllegalStateException("No ViewBinding type argument on " + screen.getClass().getName());
        }
        try {
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (B) inflate.invoke(null, inflater, container, false);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
    }

    /**
     * The first class among the type arguments of the superclasses of type (nearest first) that
     * is a bound; null when there is none.
     */
    public static Class<?> findTypeArgument(Class<?> type, Class<?> bound) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (argument instanceof Class && bound.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        return null;
    }
}
