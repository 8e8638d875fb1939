/*
 * Declares the contract a swipeable, draggable host list reads from: a count and index lookup,
 * reordering, text filtering, sorting by an option code, removal with a single-step undo, and a
 * cloud address refresh. Data is the record for one row, combining list state (view type, id,
 * swipe reaction, pin flags) with one host's connection settings.
 */
package advrecyclerview.common.data;

public abstract class AbstractDataProvider {
    public abstract static class Data {
        public abstract int getViewType();
        public abstract long getId();
        public abstract String getGroup();
        public abstract String getText();
        public abstract String getNote();
        public abstract String getRb();
        public abstract String getUltimaCone();
        public abstract boolean isPinned();
        public abstract void setPinned(boolean pinned);
        public abstract int getSwipeReactionType();
        public abstract boolean isPinnedToSwipeLeft();
        public abstract void setPinnedToSwipeLeft(boolean pinnedToSwipeLeft);
        public abstract String getHost();
        public abstract String getPuerto();
        public abstract String getUsuario();
        public abstract String getClave();
        public abstract boolean isKeep();
        public abstract boolean isAnonymous();
        public abstract boolean isSsl();
        public abstract int getIdRegistro();
        public abstract int getPuertogra();
        public abstract String getIpCloud();
    }

    public abstract int getCount();
    public abstract AbstractDataProvider.Data getItem(int index);
    /**
     * Gives the record taken by the last removal, so the caller can show it or restore it.
     */
    public abstract AbstractDataProvider.Data getItemRemovido();

    public abstract void moveItem(int fromPosition, int toPosition);
    public abstract void filtarData(String cadena);
    public abstract void ordenar(int ordernarPor);
    public abstract void removeItem(int position);
    public abstract int undoLastRemoval();
    public abstract void refrescarCloud();

    /**
     * The default body is empty, so a subclass that does not override it ignores every add;
     * ExampleDataProvider overrides it.
     */
    public void addItem(int VETE, int position, ExampleDataProvider.ConcreteData data, int vienede){
    };


}
