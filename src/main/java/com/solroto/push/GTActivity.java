package com.solroto.push;

import android.app.Activity;

/** The activity the Getui SDK is given to open from a push; it shows nothing of its own. */
public class GTActivity extends Activity {
}
