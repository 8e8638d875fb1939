/*
 * Loads saved hosts into ConcreteData records and serves them to a swipe-and-drag list, keeping a
 * filtered view and a full set side by side. The constructor reads hosts from Parametros, makes
 * both lists one object through igualarData, then sorts by the saved order option. filtarData
 * swaps the visible list for a filtered copy or back to the full list. removeItem, undoLastRemoval
 * and addItem edit the visible list and mirror the change into the full list only when the two
 * fields hold different objects, checked by reference. refrescarCloud rewrites the cloud address
 * of each host whose name contains '@' from a lookup map.
 */
package advrecyclerview.common.data;

import com.telvedex.objetos.Hosts;
import com.telvedex.utils.Parametros;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds hosts in two lists: mDataVisible is what the list shows and what every edit targets;
 * mDataTotal is what filtarData searches. While a search is active an edit reaches mDataTotal too.
 */
public class ExampleDataProvider extends AbstractDataProvider {
    private List<ConcreteData> mDataVisible;
    private List<ConcreteData> mDataTotal;
    /**
     * The record from the most recent removeItem; it is set back to null by an undo, so a second
     * undo does nothing.
     */
    private ConcreteData mLastRemovedData;
    /**
     * Index in mDataVisible where the last removal happened; -1 after an undo or a move, which
     * makes the next undo append at the end.
     */
    private int mLastRemovedPosition = -1;
    /**
     * Index the removed record had in mDataTotal, read by undo only when the two lists are
     * separate objects.
     */
    private int mLastRemovedPositionTotal = -1;

    /**
     * A null host list from Parametros leaves both lists empty, and the steps after the loop still
     * run.
     */
    public ExampleDataProvider(boolean IPCloudUpdate) {
        List<Hosts> hosts = Parametros.getDBHosts();

        mDataVisible = new LinkedList<>();
        mDataTotal = new LinkedList<>();
        if(hosts != null){
            for (int i = 0; i < hosts.size(); i++) {
                // Ids count up from 0 in load order because size is read before each add, e.g. the
                // third host gets id 2; later sorting or removal does not renumber them.
                final long id = mDataVisible.size();
                final int viewType = 0;
                final String text = "";
                final int swipeReaction = SwipeableItemConstants.REACTION_CAN_SWIPE_BOTH_H;
                final boolean pinnedToSwipeLeft = false;
                String host = hosts.get(i).getHost();
                String puerto = hosts.get(i).getPuerto();
                String usuario = hosts.get(i).getUsuario();
                String nota = hosts.get(i).getNote();
                String clave =   hosts.get(i).getClave();
                boolean ssl = hosts.get(i).isSsl();
                boolean keep = hosts.get(i).isKeep();
                boolean anonymous = hosts.get(i).isAnonymous();
                String group = hosts.get(i).getGroup();
                String rb = hosts.get(i).getRb();
                String ultimaCone = hosts.get(i).getUltimaCone();
                int idRegistro =  hosts.get(i).getIdRegistro();
                int puertogra =  hosts.get(i).getPuertogra();
                String ipCloud =  hosts.get(i).getIpCloud();


                mDataVisible.add(new ConcreteData(id, viewType, text, swipeReaction, pinnedToSwipeLeft, host, puerto, usuario, nota, clave, ssl, keep, anonymous, group, rb, ultimaCone, idRegistro, puertogra, ipCloud));
            }
        }
        // Must come after loading so that both fields point at one list; the sort below then
        // orders both at once.
        igualarData();
        ordenar(Parametros.getOrdernarPor());
    }

    @Override
    public int getCount() {
        // Counts only the rows currently shown, so it shrinks while a filter is active.
        return mDataVisible.size();
    }

    @Override
    public Data getItem(int index) {
        // Out-of-range indices throw instead of returning null, e.g. index 5 on a 5-row list.
        if (index < 0 || index >= getCount()) {
            throw new IndexOutOfBoundsException("index = " + index);
        }

        return mDataVisible.get(index);
    }

    @Override
    public Data getItemRemovido() {
        // Returns null when no removal is pending, including right after an undo.
        return mLastRemovedData;
    }

    @Override
    public void filtarData(String cadena) {
        // cadena must not be null, since equals is called on it. An empty query drops the filter
        // by pointing mDataVisible back at the full list, so both fields share one object again.
        if(cadena.equals("")){
            mDataVisible = mDataTotal;
        }else{
            List<ConcreteData> mDataFiltrada = new LinkedList<>();
            for(int i = 0; i < mDataTotal.size(); i++) {
                ConcreteData datosConcreteData = mDataTotal.get(i);

                // A case-sensitive substring test on the trimmed host, note, group, rb and
                // usuario, e.g. query "web" keeps host "web01" but not "Web01".
                if(datosConcreteData.getHost().trim().contains(cadena)
                        || datosConcreteData.getNote().trim().contains(cadena)
                        || datosConcreteData.getGroup().trim().contains(cadena)
                        || datosConcreteData.getRb().trim().contains(cadena)
                        || datosConcreteData.getUsuario().trim().contains(cadena)) {
                    mDataFiltrada.add(datosConcreteData);
                }
            }

            // Keeps mDataTotal order. Later edits reach both lists.
            mDataVisible = mDataFiltrada;
        }

    }

    /**
     * Returns the visible index where the row came back, or -1 when no removal is pending.
     */
    @Override
    public int undoLastRemoval() {
        if (mLastRemovedData != null) {
            int insertedPosition;
            // The old index is reused only while it is still inside the list; otherwise, including
            // -1 after a move, the record goes to the end. Example: a row removed at 2 from 5 rows
            // leaves 4, so it goes back at 2.
            if (mLastRemovedPosition >= 0 && mLastRemovedPosition < mDataVisible.size()) {
                insertedPosition = mLastRemovedPosition;
            } else {
                insertedPosition = mDataVisible.size();
            }

            mDataVisible.add(insertedPosition, mLastRemovedData);
            // When both fields are one list, the add above has already restored the record, and a
            // second insert would duplicate it. Math.min clamps the saved index, e.g. a saved 7
            // with 5 items appends at 5.
            if (mDataTotal != mDataVisible)
                mDataTotal.add(Math.min(mLastRemovedPositionTotal, mDataTotal.size()), mLastRemovedData);

            mLastRemovedData = null;
            mLastRemovedPosition = -1;

            return insertedPosition;
        } else {
            return -1;
        }
    }

    @Override
    public void moveItem(int fromPosition, int toPosition) {
        // Moving to the same position does nothing and keeps the pending undo index.
        if (fromPosition == toPosition) {
            return;
        }

        // Removing first and then inserting at toPosition leaves the item at toPosition in the
        // final list, e.g. moving 0 to 2 in [a,b,c] gives [b,c,a].
        final ConcreteData item = mDataVisible.remove(fromPosition);

        mDataVisible.add(toPosition, item);
        // Indices shift after a move, so the saved undo index is dropped and the next undo appends
        // instead. Only mDataVisible is reordered; mDataTotal sees the change only when the two
        // are the same object.
        mLastRemovedPosition = -1;
    }

    @Override
    public void removeItem(int position) {
        // The full-list index is read before removal, while get(position) still finds the item.
        // indexOf compares with equals, which ConcreteData does not override, so it finds this
        // exact object.
        mLastRemovedPositionTotal = mDataTotal.indexOf(mDataVisible.get(position));
        final ConcreteData removedItem = mDataVisible.remove(position);
        // When both fields are one list, the item is already gone and this remove finds nothing.
        mDataTotal.remove(removedItem);

        mLastRemovedData = removedItem;
        mLastRemovedPosition = position;
    }

    @Override
    public void addItem(int VETE, int position, ConcreteData data, int vienede) {
        // vienede 0 appends a new record to the end of the visible list and, when the lists
        // differ, the full list; any other value edits the record at position in place.
        if(vienede == 0) {
            mDataVisible.add(data);
            if (mDataTotal != mDataVisible)
                mDataTotal.add(data);
        }else{
            // Only the copied fields change; the record keeps its id, view type, swipe settings,
            // pin flags and idRegistro.
            ConcreteData removedItem = mDataVisible.remove(position);
            removedItem.setHost(data.getHost());
            removedItem.setPuerto(data.getPuerto());
            removedItem.setUsuario(data.getUsuario());
            removedItem.setClave(data.getClave());
            removedItem.setNote(data.getNote());
            removedItem.setGroup(data.getGroup());
            removedItem.setSsl(data.isSsl());
            removedItem.setKeep(data.isKeep());
            removedItem.setAnonymous(data.isAnonymous());
            removedItem.setRb(data.getRb());
            removedItem.setUltimaCone(data.getUltimaCone());
            removedItem.setPuertogra(data.getPuertogra());
            removedItem.setIpCloud(data.getIpCloud());

            // Reinserted at the same index so the row keeps its place; mDataTotal holds the same
            // object, so the edit shows there too.
            mDataVisible.add(position, removedItem);
        }
    }

    @Override
    public void refrescarCloud() {
        // The first loop updates mDataTotal and the second mDataVisible; when both fields point at
        // one list, both loops visit the same records.
        for (int i = 0; i < mDataTotal.size(); i++) {
            String Host = mDataTotal.get(i).getHost().toString();
            if (Host.contains("@")) {
                String resultHost = Parametros.getHosts_cloud().get(mDataTotal.get(i).getHost().toString().substring((1)));
                String Ip = "0.0.0.0";
                if (resultHost != null) {
                    Ip = Parametros.getHosts_cloud().get(mDataTotal.get(i).getHost().toString().substring((1)));
                }
                mDataTotal.get(i).setIpCloud(Ip);
            }
        }

        for (int i = 0; i < mDataVisible.size(); i++) {
            String Host = mDataVisible.get(i).getHost().toString();

            if (Host.contains("@")) {
                String resultHost = Parametros.getHosts_cloud().get(mDataVisible.get(i).getHost().toString().substring((1)));
                String Ip = "0.0.0.0";
                if (resultHost != null) {
                    Ip = Parametros.getHosts_cloud().get(mDataVisible.get(i).getHost().toString().substring((1)));
                }
                mDataVisible.get(i).setIpCloud(Ip);
            }
        }
    }

    public void igualarData() {
        // Assigns the reference without copying, so afterwards a change through either field shows
        // in both, and the identity checks in undoLastRemoval and addItem skip the second insert.
        mDataTotal = mDataVisible;
    }

    @Override
    public void ordenar(final int opcion) {
        // Sorts mDataVisible in place by upper-cased text: 0 by note, 1 by group, 2 by host, any
        // other value by idRegistro ascending. Collections.sort is stable, so equal keys keep
        // their current order, e.g. option 1 with groups "b", "A", "a" gives "A", "a", "b".
        // mDataTotal is sorted too only when it is the same object.
        Collections.sort(mDataVisible, new Comparator<ConcreteData>() {
            @Override
            public int compare(ConcreteData distance1, ConcreteData distance2) {
                if (opcion == 0) {
                    return distance1.getNote().toUpperCase().compareTo(distance2.getNote().toUpperCase());
                } else if (opcion == 1) {
                    return distance1.getGroup().toUpperCase().compareTo(distance2.getGroup().toUpperCase());
                } else if (opcion == 2) {
                    return distance1.getHost().toUpperCase().compareTo(distance2.getHost().toUpperCase());
                } else {
                    return Integer.valueOf(distance1.getIdRegistro()).compareTo(Integer.valueOf(distance2.getIdRegistro()));
                }

            }
        });
    }



    /**
     * One host row: the final fields fix list identity and swipe behavior at creation, and the
     * rest are connection settings that addItem overwrites on edit and refrescarCloud updates.
     */
    public static final class ConcreteData extends Data {
        /**
         * In this provider it holds the load index given by the constructor loop.
         */
        private final long mId;
        private final String mText;
        private final int mViewType;
        private final int mSwipeReaction;
        /**
         * Unlike the list-state fields it can change; it is a filter field and the sort key for
         * option 1.
         */
        private String group;
        private boolean mPinned;
        private boolean mPinnedToSwipeLeft;

        //Datos de Host
        private String host;
        private String puerto;
        private String usuario;
        private String note;
        private String clave;
        private boolean keep;
        private boolean anonymous;
        private boolean ssl;
        private String rb;
        private String ultimaCone;
        /**
         * Sort key for order options above 2; an edit through addItem does not copy it.
         */
        private int idRegistro;
        private int puertogra;
        /**
         * Cloud address for hosts whose name contains '@', rewritten by refrescarCloud.
         */
        private String ipCloud;

        public ConcreteData(long id, int viewType, String text, int swipeReaction, boolean pinnedToSwipeLeft, String host, String puerto, String usuario, String note, String clave, boolean ssl, boolean keep, boolean anonymous, String group, String rb, String ultimaCone, int idRegistro, int puertogra, String ipCloud) {
            mId = id;
            mViewType = viewType;
            // The text argument is not stored, so mText is always empty and both getText and
            // toString return "". The pin flags are not set here either, so both start false.
            mText = "";
            mSwipeReaction = swipeReaction;
            this.host = host;
            this.puerto = puerto;
            this.usuario = usuario;
            this.note = note;
            this.group = group;
            this.clave = clave;
            this.ssl = ssl;
            this.keep = keep;
            this.anonymous = anonymous;
            this.rb = rb;
            this.ultimaCone = ultimaCone;
            this.idRegistro = idRegistro;
            this.puertogra = puertogra;
            this.ipCloud = ipCloud;
        }

        public void setKeep(boolean keep) {
            this.keep = keep;
        }

        public void setAnonymous(boolean anonymous) {
            this.anonymous = anonymous;
        }

        public int getPuertogra() {
            return puertogra;
        }

        public void setPuertogra(int puertogra) {
            this.puertogra = puertogra;
        }

        public int getIdRegistro() {
            return idRegistro;
        }

        public void setIdRegistro(int idRegistro) {
            this.idRegistro = idRegistro;
        }

        @Override
        public int getViewType() {
            return mViewType;
        }

        @Override
        public long getId() {
            return mId;
        }

        @Override
        public String toString() {
            return mText;
        }

        @Override
        public int getSwipeReactionType() {
            return mSwipeReaction;
        }

        @Override
        public String getText() {
            return mText;
        }

        @Override
        public boolean isPinnedToSwipeLeft() {
            return mPinnedToSwipeLeft;
        }

        @Override
        public void setPinnedToSwipeLeft(boolean pinnedToSwipeLeft) {
            mPinnedToSwipeLeft = pinnedToSwipeLeft;
        }

        public String getHost() {
            return host;
        }

        public String getGroup() {
            return group;
        }


        public void setGroup(String group) {
            this.group = group;
        }

        public String getPuerto() {
            return puerto;
        }

        public void setPuerto(String puerto) {
            this.puerto = puerto;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getUsuario() {
            return usuario;
        }

        public void setUsuario(String usuario) {
            this.usuario = usuario;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }


        public String getClave() {
            return clave;
        }

        public void setClave(String clave) {
            this.clave = clave;
        }


        public boolean isKeep() {
            return keep;
        }

        public boolean isAnonymous() {
            return anonymous;
        }

        public boolean isSsl() {
            return ssl;
        }

        public void setSsl(boolean ssl) {
            this.ssl = ssl;
        }

        public String getRb() {
            return rb;
        }

        public void setRb(String rb) {
            this.rb = rb;
        }

        public String getUltimaCone() {
            return ultimaCone;
        }

        public void setUltimaCone(String ultimaCone) {
            this.ultimaCone = ultimaCone;
        }

        @Override
        public boolean isPinned() {
            return mPinned;
        }

        @Override
        public void setPinned(boolean pinned) {
            mPinned = pinned;
        }

        public String getIpCloud() {
            return ipCloud;
        }

        public void setIpCloud(String ipCloud) {
            this.ipCloud = ipCloud;
        }
    }
}
