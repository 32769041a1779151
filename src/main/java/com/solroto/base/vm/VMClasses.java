package com.solroto.base.vm;

import com.solroto.base.binding.BindingReflect;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The view model class that a VM screen (VMActivity, VMFragment, VMDialogFragment and their
 * subclasses) names as its BaseViewModel type argument.
 */
public final class VMClasses {

    private VMClasses() {
    }

    /**
     * Runs while the screen is being constructed, so it reads only the screen's class.
     */
    @SuppressWarnings("unchecked")
    public static <VM extends BaseViewModel> KClass<VM> kClassOf(Object owner) {
        Class<?> vmClass = BindingReflect.findTypeArgument(owner.getClass(), BaseViewModel.class);
        if (vmClass == null) {
            throw new IllegalStateException("No BaseViewModel type argument on " + owner.getClass().getName());
        }
        return JvmClassMappingKt.getKotlinClass((Class<VM>) vmClass);
    }
}
