package app.clean.config;

import com.solroto.clean.ui.main.bean.BottoomAdList;

import java.util.List;

import tasks.ResultTask;

/**
 * Fixes the ResultTask type to a list of ad data beans and adds nothing.
 */
public class BottomAdListResult extends ResultTask<List<BottoomAdList.DataBean>> {
}
