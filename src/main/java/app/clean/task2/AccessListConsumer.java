/*
 * Hands an access list emitted by an RxJava stream to the presenter's PhoneCleanActivity. The
 * consumer is built with a presenter and an int. On each item it closes the loading dialog and
 * passes the list to one of two activity methods. Nothing is done while the presenter's extra is
 * null.
 */
package app.clean.task2;

import io.reactivex.functions.Consumer;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;

import java.util.ArrayList;

public final class AccessListConsumer implements Consumer {
    public final int id;
    public final PhoneCleanPresenter presenter;

    public AccessListConsumer(PhoneCleanPresenter phoneCleanPresenter, int i) {
        this.id = i;
        this.presenter = phoneCleanPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // id selects which activity callback receives the list
        switch (id) {
            // Id 0 goes to getAccessListBelow; every other id, not only 1, falls into default and
            // reaches getAccessListAbove22.
            case 0:
                PhoneCleanPresenter phoneCleanPresenter = presenter;
                // The emitted item must be an ArrayList; any other type throws ClassCastException
                // inside accept.
                ArrayList arrayList = (ArrayList) obj;
                if (phoneCleanPresenter.extra != null) {
                    ((PhoneCleanActivity) phoneCleanPresenter.extra).cancelLoadingDialog();
                    ((PhoneCleanActivity) phoneCleanPresenter.extra).getAccessListBelow(arrayList);
                    return;
                }
                return;
            default:
                PhoneCleanPresenter phoneCleanPresenter2 = presenter;
                ArrayList arrayList2 = (ArrayList) obj;
                if (phoneCleanPresenter2.extra != null) {
                    ((PhoneCleanActivity) phoneCleanPresenter2.extra).cancelLoadingDialog();
                    ((PhoneCleanActivity) phoneCleanPresenter2.extra).getAccessListAbove22(arrayList2);
                    return;
                }
                return;
        }
    }
}
