package com.solroto.clean.ui.main.bean;

/**
 * One stored path entry, as the saved path list is read back by Gson.
 */
public class PathData {
}
