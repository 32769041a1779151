/*
 * Converts a stored record into the API's TrackEventParam, copying four columns directly and
 * parsing the note column as JSON into the optional extra.
 */
package app.db;

import app.util.StringDecryptor;
import com.google.gson.reflect.TypeToken;

import cn.solroto.api.model.TrackEventParam;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class TrackEventMapper {
    public static final TrackEventParam toTrackEventParam(final EntityRecord param) {
        Intrinsics.checkNotNullParameter(param, StringDecryptor.decrypt("DURYW0QP"));

        TrackEventParam.OptExtra extraNote;
        try {
            // A malformed or unmappable note is printed and becomes a null extra, so one bad row
            // still converts; Gson also returns null for a null note.
            extraNote = (TrackEventParam.OptExtra) (new Gson().fromJson(param.note, new TypeToken<TrackEventParam.OptExtra>() {
            }.getType()));
        } catch (Throwable e) {
            e.printStackTrace();
            extraNote = null;
        }

        return new TrackEventParam(param.title, param.subtitle, param.summary, param.amount, extraNote);
    }
}
