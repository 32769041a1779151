/*
 * Uses provider creation as a startup hook. When the system creates this provider, onCreate stores
 * the context as the process Application in ApplicationHolder and registers
 * ActivityTrackerHolder.instance for activity lifecycle callbacks. Every data method is a stub
 * that returns 0 or null, so no data is served.
 */
package com.ixnovik.util_kit

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import app.holder.ApplicationHolder
import app.header.ActivityTracker

class UtilsContentProvider : ContentProvider() {
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String?>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun onCreate(): Boolean {
        // The cast assumes the provider's context is the Application itself. The holder must be
        // set here because the next line reads it back.
        ApplicationHolder.application = context as Application
        ApplicationHolder.application.registerActivityLifecycleCallbacks(app.tracker.ActivityTrackerHolder.instance)
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }


    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String?>?
    ): Int {
        return 0
    }

}
