/*
 * Declares a two-level contract for an expandable list, with groups that hold children. Both
 * levels share swipe and pin state through BaseData, and each level has its own id type. The
 * provider counts, looks up, moves within or across groups, removes at either level, and undoes
 * the last removal.
 */
package advrecyclerview.common.data;

public abstract class AbstractExpandableDataProvider {
    public abstract static class BaseData {
        public abstract boolean isPinnedToSwipeLeft();
        public abstract void setPinnedToSwipeLeft(boolean pinnedToSwipeLeft);
        public abstract int getSwipeReactionType();
        public abstract String getText();
    }

    public abstract static class GroupData extends BaseData {
        public abstract long getGroupId();
    }

    public abstract static class ChildData extends BaseData {
        public abstract long getChildId();
    }

    public abstract int getGroupCount();
    public abstract int getChildCount(int groupPosition);
    public abstract GroupData getGroupItem(int groupPosition);
    public abstract ChildData getChildItem(int groupPosition, int childPosition);

    public abstract void moveGroupItem(int fromGroupPosition, int toGroupPosition);
    public abstract void moveChildItem(int fromGroupPosition, int fromChildPosition, int toGroupPosition, int toChildPosition);
    public abstract void removeGroupItem(int groupPosition);
    public abstract void removeChildItem(int groupPosition, int childPosition);

    /**
     * Returns a long here, unlike the int returned by the flat provider's undo.
     */
    public abstract long undoLastRemoval();
}
