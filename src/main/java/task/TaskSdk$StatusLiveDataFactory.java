/*
 * Lazy initializer for TaskSdk's status LiveData; because the Lazy runs invoke only once, every
 * caller gets the same MutableLiveData.
 */
package task;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TaskSdk$StatusLiveDataFactory extends Lambda implements Function0 {
    public static final TaskSdk$StatusLiveDataFactory INSTANCE = new TaskSdk$StatusLiveDataFactory();

    @Override
    public Object invoke(){
        return new MutableLiveData();
    }

    public TaskSdk$StatusLiveDataFactory() {
        super(0);

    }
}
