/*
 * Inflates a ViewBinding for each list item by reflection. It climbs from the concrete binder's
 * class through its generic superclasses and takes the first type argument that is a ViewBinding
 * class. It then calls that class's static inflate(LayoutInflater, ViewGroup, boolean). It also
 * exposes the list host of the owning AppAdapter.
 */
package binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ixnovik.adapter.AppAdapter
import java.lang.reflect.ParameterizedType

 abstract class ViewBindingItemBinder<T, VH : ViewBinding> :
    QuickViewBindingItemBinder<T, VH>() {
    val pageInterface2: ListHost
        get() {
            // Reading this from a binder held by any other adapter type throws
            // IllegalArgumentException.
            require(adapter is AppAdapter) { "can only obtain PageInterface in AppAdapter" }
            return (adapter as AppAdapter).pageInterface
        }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        var bindingClass: Class<*>? = null
        var javaClass: Class<*>? = javaClass
        // Each pass checks one level of the hierarchy, then moves to its superclass. If no level
        // has a ViewBinding argument, the chain reaches a null superclass and the cast below
        // throws.
        while (bindingClass == null) {
            val superclass = javaClass!!.genericSuperclass
            if (superclass is ParameterizedType) {
                // For MyBinder : ViewBindingItemBinder<Item, ItemBinding>, Item is skipped and
                // ItemBinding matches.
                for (type in superclass.actualTypeArguments) {
                    var genericClass: Class<*>? = null
                    if (type is Class<*>) {
                        genericClass = type
                    } else if (type is ParameterizedType) {
                        // An argument such as List<X> is reduced to its raw class before the
                        // ViewBinding check.
                        val rawType = type.rawType
                        if (rawType !is Class<*>) {
                            continue
                        }
                        genericClass = rawType
                    } else {
                        continue
                    }
                    if (ViewBinding::class.java.isAssignableFrom(genericClass)) {
                        bindingClass = genericClass
                        break
                    }
                }
            }
            javaClass = javaClass.superclass as Class<*>
        }
        // The method is static, so invoke below is given a null receiver.
        val inflateMethod = bindingClass!!.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // attachToParent is false so that the list itself attaches the item view later.
        @Suppress("UNCHECKED_CAST")
        return inflateMethod.invoke(null, layoutInflater, parent, false) as VH
    }
}
