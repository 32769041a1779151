/*
 * WeakCache subclass grouping clean results: a totalSize, a list of SecondLevelEntity children and
 * six separately named SecondLevelEntity slots. All are public and are written by callers, because
 * nothing here assigns them.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.bean.SecondLevelEntity;

import java.util.ArrayList;
import java.util.List;

import app.storage2.WeakCache;

public class CleanGroupNode extends WeakCache {
    public long totalSize;
    public List<SecondLevelEntity> children = new ArrayList<>();
    public SecondLevelEntity entityOne;
    public SecondLevelEntity entityTwo;
    public SecondLevelEntity entityThree;
    public SecondLevelEntity entityFour;
    public SecondLevelEntity entityFive;
    public SecondLevelEntity entitySix;

    public CleanGroupNode() {
        super(4);
    }
}
