/*
 * Puts several kinds of object behind one set of methods that also acts as a javax.inject
 * Provider. Statement methods send type 4 to private helpers for the net.sqlcipher SQLiteStatement
 * and every other type to the platform SQLiteStatement. get and getFragment read a fragment from
 * one of two FragmentHolder kinds. The constructor used fixes the kind, and getInstance lazily
 * builds one shared wrapper with the no-argument constructor.
 */
package app.common2;

import wifi.core.FragmentHolder;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteStatement;

import javax.inject.Provider;

/**
 * The type field picks what delegate holds: 1 FragmentHolder, 2 app.inject.FragmentHolder,
 * 4 net.sqlcipher SQLiteStatement, 5 platform SQLiteStatement, 6 Context, and 0 an ArrayList. Each
 * method casts delegate to the kind it expects, so a mismatched type throws ClassCastException.
 */
public class StatementWrapper implements Provider {
    // Selects which kind of object the delegate holds.
    public final int type;
    public Object delegate;
    /**
     * volatile makes the instance created under the lock fully visible to threads reading it in
     * the unlocked first check.
     */
    public static volatile StatementWrapper instance;

    public static StatementWrapper getInstance() {
        if (instance == null) {
            synchronized (StatementWrapper.class) {
                if (instance == null) {
                    instance = new StatementWrapper();
                }
            }
        }
        return instance;
    }

    /**
     * Like the other private helpers, this is reached only from a type 4 branch and casts delegate
     * to the net.sqlcipher statement.
     */
    private void executeStatement() {
        ((SQLiteStatement) delegate).execute();
    }

    public StatementWrapper() {
        type = 0;
        delegate = new ArrayList<>();
    }

    /**
     * Type 4 runs the net.sqlcipher statement; any other type runs the platform one.
     */
    public void execute() {
        switch (type) {
            case 4:
                executeStatement();
                return;
            default:
                ((android.database.sqlite.SQLiteStatement) delegate).execute();
                return;
        }
    }

    private long executeInsertStatement() {
        return ((SQLiteStatement) delegate).executeInsert();
    }

    private void closeStatement() {
        ((SQLiteStatement) delegate).close();
    }

    /**
     * Type 5 is handled by the default branch of every statement method.
     */
    public StatementWrapper(android.database.sqlite.SQLiteStatement statement) {
        type = 5;
        delegate = statement;
    }

    /**
     * Type 4 is the only type routed to the private helpers.
     */
    public StatementWrapper(SQLiteStatement sqLiteStatement) {
        type = 4;
        delegate = sqLiteStatement;
    }

    private void bindString2(int i, String str) {
        ((SQLiteStatement) delegate).bindString(i, str);
    }

    private void bindLong2(int i, long j) {
        ((SQLiteStatement) delegate).bindLong(i, j);
    }

    private void clearBindings2() {
        ((SQLiteStatement) delegate).clearBindings();
    }

    /**
     * Returns delegate unchanged; the cast only checks its kind.
     */
    private Object getStatement() {
        return (SQLiteStatement) delegate;
    }

    private long simpleQueryForLong2() {
        return ((SQLiteStatement) delegate).simpleQueryForLong();
    }

    public StatementWrapper(app.inject.FragmentHolder fragmentModule) {
        type = 2;
        delegate = fragmentModule;
    }

    public StatementWrapper(Context context) {
        type = 6;
        delegate = context;
    }

    /**
     * Type 1 is the only case in which getFragment reads from wifi.core.FragmentHolder.
     */
    public StatementWrapper(FragmentHolder fragmentHolder) {
        type = 1;
        delegate = fragmentHolder;
    }

    public void clearBindings3() {
        switch (type) {
            case 4:
                clearBindings2();
                return;
            default:
                ((android.database.sqlite.SQLiteStatement) delegate).clearBindings();
                return;
        }
    }

    public void close2() {
        switch (type) {
            case 4:
                closeStatement();
                return;
            default:
                ((android.database.sqlite.SQLiteStatement) delegate).close();
                return;
        }
    }

    /**
     * For the platform statement this is the new row id, or -1 if the insert failed.
     */
    public long executeInsert2() {
        switch (type) {
            case 4:
                return executeInsertStatement();
            default:
                return ((android.database.sqlite.SQLiteStatement) delegate).executeInsert();
        }
    }

    /**
     * Type 1 reads the fragment from FragmentHolder, and any other type from app.inject.FragmentHolder. A
     * null fragment throws instead of being returned.
     */
    public Fragment getFragment() {
        switch (type) {
            case 1:
                Fragment fragment = ((FragmentHolder) delegate).fragment;
                if (fragment == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return fragment;
            default:
                Fragment fragment2 = ((app.inject.FragmentHolder) delegate).fragment;
                if (fragment2 == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return fragment2;
        }
    }

    /**
     * Callers get the underlying statement itself, not this wrapper.
     */
    public Object getRawStatement() {
        switch (type) {
            case 4:
                return getStatement();
            default:
                return (android.database.sqlite.SQLiteStatement) delegate;
        }
    }

    /**
     * i is the 1-based parameter index, and the value stays bound until clearBindings3 runs or
     * that index is bound again.
     */
    public void bindLong3(int i, long j) {
        switch (type) {
            case 4:
                bindLong2(i, j);
                return;
            default:
                ((android.database.sqlite.SQLiteStatement) delegate).bindLong(i, j);
                return;
        }
    }

    /**
     * Returns the first column of the first result row; the platform statement throws
     * SQLiteDoneException when there is no row.
     */
    public long queryForLong() {
        switch (type) {
            case 4:
                return simpleQueryForLong2();
            default:
                return ((android.database.sqlite.SQLiteStatement) delegate).simpleQueryForLong();
        }
    }

    /**
     * The platform statement rejects a null str with IllegalArgumentException.
     */
    public void bindString3(int i, String str) {
        switch (type) {
            case 4:
                bindString2(i, str);
                return;
            default:
                ((android.database.sqlite.SQLiteStatement) delegate).bindString(i, str);
                return;
        }
    }

    /**
     * Both branches call getFragment, which dispatches on type itself, so the result is that
     * method's fragment or its exception.
     */
    @Override
    public Object get() {
        switch (type) {
            case 1:
                return getFragment();
            default:
                return getFragment();
        }
    }
}
