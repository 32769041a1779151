package app.common2;

import com.solroto.clean.ui.main.bean.PathData;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * A Gson TypeToken over a list of PathData that adds no members of its own.
 */
public class PathDataListToken extends TypeToken<List<PathData>> {
}
