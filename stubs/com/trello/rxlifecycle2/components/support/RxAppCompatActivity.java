// Stand-in for RxLifecycle's RxAppCompatActivity (com.trello.rxlifecycle2:rxlifecycle-components),
// whose served build extends the old support library: the same base activity on AndroidX.
package com.trello.rxlifecycle2.components.support;

import androidx.appcompat.app.AppCompatActivity;

public abstract class RxAppCompatActivity extends AppCompatActivity {
}
