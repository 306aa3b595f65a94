/*
 * Collects a sequence into a list, consuming one iterator.
 */
package app.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.ColorUtils;

import collections.NoElementsList;

public abstract class SequenceUtilsKt extends SequenceBuildersKt {
    /**
     * No items gives the shared NoElementsList, one item gives listOfOne, and more gives an
     * ArrayList: a three-item sequence returns an ArrayList of size three.
     */
    public static List toList(ValueSequence sequence) {
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return NoElementsList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return ColorUtils.listOfOne(next);
        }
        ArrayList list = new ArrayList();
        list.add(next);
        while (it.hasNext()) {
            list.add(it.next());
        }
        return list;
    }
}
