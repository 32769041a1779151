package com.solroto.base.vm;

import androidx.lifecycle.ViewModel;

/**
 * The view model that the base screens (VMActivity, VMFragment, VMDialogFragment) create for
 * their subclasses; its scope is ViewModelKt.getViewModelScope(this).
 */
public abstract class BaseViewModel extends ViewModel {
}
