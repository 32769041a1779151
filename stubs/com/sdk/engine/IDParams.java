// Stand-in for the risk-control engine SDK (com.sdk.engine): the app's source of device ids.
package com.sdk.engine;

import java.util.List;

public interface IDParams {
    List<String> getIDList();

    String getOaid();
}
