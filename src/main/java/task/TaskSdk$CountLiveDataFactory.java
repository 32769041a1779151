/*
 * Lazy initializer for TaskSdk's count LiveData; because the Lazy runs invoke only once, every
 * caller gets the same MutableLiveData.
 */
package task;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TaskSdk$CountLiveDataFactory extends Lambda implements Function0 {
    public static final TaskSdk$CountLiveDataFactory INSTANCE = new TaskSdk$CountLiveDataFactory();

    @Override
    public Object invoke(){
        return new MutableLiveData();
    }

    public TaskSdk$CountLiveDataFactory() {
        super(0);

    }
}
