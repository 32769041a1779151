package com.solroto.clean.ui.toolbox.adapter;

import cn.ixrevex.wealth8.R;

/**
 * The rows of the pay environment check, in their own row layout.
 */
public final class PayEnvironmentAdapter extends AccountDetectionAdapter {
    public PayEnvironmentAdapter() {
        super(R.layout.item_pay_environment);
    }
}
