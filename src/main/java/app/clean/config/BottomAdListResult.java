package app.clean.config;

import com.solroto.clean.ui.main.bean.BottoomAdList;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Fixes the TypeToken type to a list of ad data beans and adds nothing.
 */
public class BottomAdListResult extends TypeToken<List<BottoomAdList.DataBean>> {
}
