/*
 * Shows the entries of an AbstractDataProvider in a RecyclerView and lets each row be swiped
 * sideways through the advrecyclerview swipe library. onBindViewHolder fills the row's text, picks
 * the host text and color, and sets the row's background and slide amount from the swipe flags and
 * the item's pinned state. When a swipe ends, onSwipeItem returns one of three result actions: a
 * left swipe pins the row, a right swipe removes an unpinned row or unpins a pinned one, and a
 * cancel unpins. These actions change the provider item, notify the adapter and report to the
 * optional EventListener, which also receives row clicks.
 */
package com.telvedex;

import advrecyclerview.common.data.AbstractDataProvider;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.utils.Parametros;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionRemoveItem;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils;

public class MySwipeableItemAdapter
        extends RecyclerView.Adapter<MySwipeableItemAdapter.MyViewHolder>
        implements SwipeableItemAdapter<MySwipeableItemAdapter.MyViewHolder> {
    private static final String TAG = "MySwipeableItemAdapter";

    /**
     * Result of a left swipe: the row stays slid out to the left and its item is marked pinned.
     * mSetPinned records whether this action did the pinning, so the listener hears about a new
     * pin only, not about a row that was already pinned.
     */
    private static class SwipeLeftResultAction extends SwipeResultActionMoveToSwipedDirection {
        private MySwipeableItemAdapter mAdapter;
        private final int mPosition;
        private boolean mSetPinned;

        SwipeLeftResultAction(MySwipeableItemAdapter adapter, int position) {
            mAdapter = adapter;
            mPosition = position;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();

            // The position is the one captured when the swipe ended, so it must still index the
            // same item in the provider.
            AbstractDataProvider.Data item = mAdapter.mProvider.getItem(mPosition);

            if (!item.isPinned()) {
                item.setPinned(true);
                // Rebinding makes onBindViewHolder set the slide amount to
                // OUTSIDE_OF_THE_WINDOW_LEFT, which keeps the pinned row off-screen.
                mAdapter.notifyItemChanged(mPosition);
                mSetPinned = true;
            }
        }

        @Override
        protected void onSlideAnimationEnd() {
            super.onSlideAnimationEnd();

            // The listener is told only after the slide animation finishes, not when the data
            // changes in onPerformAction.
            if (mSetPinned && mAdapter.mEventListener != null) {
                mAdapter.mEventListener.onItemPinned(mPosition);
            }
        }

        @Override
        protected void onCleanUp() {
            super.onCleanUp();
            // clear the references
            mAdapter = null;
        }
    }

    /**
     * Result of a right swipe on an unpinned row: the item is deleted from the provider and the
     * row is animated away.
     */
    private static class SwipeRightResultAction extends SwipeResultActionRemoveItem {

        private MySwipeableItemAdapter mAdapter;
        private final int mPosition;

        SwipeRightResultAction(MySwipeableItemAdapter adapter, int position) {
            mAdapter = adapter;
            mPosition = position;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();

            // The provider must shrink before notifyItemRemoved, because RecyclerView reads
            // getItemCount and getItemId right after the notification and expects them to match
            // the new data.
            mAdapter.mProvider.removeItem(mPosition);
            mAdapter.notifyItemRemoved(mPosition);
        }

        @Override
        protected void onSlideAnimationEnd() {
            super.onSlideAnimationEnd();

            // The position passed is where the item sat before it was removed; the provider no
            // longer holds that item.
            if (mAdapter.mEventListener != null) {
                mAdapter.mEventListener.onItemRemoved(mPosition);
            }
        }

        @Override
        protected void onCleanUp() {
            super.onCleanUp();
            // clear the references
            mAdapter = null;
        }
    }

    /**
     * Default result, in which the row slides back into place, plus clearing the pinned flag. It
     * is used for a right swipe on a pinned row and for a cancelled swipe.
     */
    private static class UnpinResultAction extends SwipeResultActionDefault {
        private MySwipeableItemAdapter mAdapter;
        private final int mPosition;

        UnpinResultAction(MySwipeableItemAdapter adapter, int position) {
            mAdapter = adapter;
            mPosition = position;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();

            AbstractDataProvider.Data item = mAdapter.mProvider.getItem(mPosition);

            // The adapter is notified only when the flag actually changes, so an unpinned row is
            // not rebound for nothing.
            if (item.isPinned()) {
                item.setPinned(false);
                mAdapter.notifyItemChanged(mPosition);
            }
        }

        @Override
        protected void onCleanUp() {
            super.onCleanUp();
            // clear the references
            mAdapter = null;
        }
    }

    /**
     * Caches the child views of the inflated row layout. mContainer is the part the library
     * slides, and the itemView behind it shows the swipe background.
     */
    public static class MyViewHolder extends AbstractSwipeableItemViewHolder {
        public ViewGroup mContainer;
        public TextView txtNota;
        public TextView txtUsuario;
        public TextView txtHost;
        public TextView txtRouterB;
        public TextView txtGrupo;
        public ImageView imgSSL;

        public MyViewHolder(View itemView) {
            super(itemView);
            mContainer = (ViewGroup) itemView.findViewById(R.id.container);
            txtNota = (TextView) itemView.findViewById(R.id.txtNota);
            txtUsuario = (TextView) itemView.findViewById(R.id.txtUsuario);
            txtHost = (TextView) itemView.findViewById(R.id.txtHostPuerto);
            txtRouterB = (TextView) itemView.findViewById(R.id.txtRouterB);
            txtGrupo = (TextView) itemView.findViewById(R.id.txtGrupo);
            imgSSL = (ImageView) itemView.findViewById(R.id.imgSSL);

        }

        /**
         * The library moves only this container, so the background set on itemView in
         * onSetSwipeBackground shows through as the row slides.
         */
        @Override
        public View getSwipeableContainerView() {
            return mContainer;
        }
    }

    /**
     * Empty private interface that inherits SwipeableItemConstants, so the constants can be
     * written as Swipeable.X.
     */
    private interface Swipeable extends SwipeableItemConstants{

    }

    /**
     * Positions passed to every callback index into this provider.
     */
    private AbstractDataProvider mProvider;
    /**
     * May be null; every use checks it first, so events are simply dropped when no listener is
     * set.
     */
    private EventListener mEventListener;
    private View.OnClickListener mItemViewOnClickListener;
    private View.OnClickListener mSwipeableViewContainerOnClickListener;

    /**
     * onItemRemoved and onItemPinned receive the position the row had when the swipe ended;
     * onItemClicked receives the clicked view.
     */
    public interface EventListener {
        void onItemRemoved(int position);

        void onItemPinned(int position);

        void onItemViewClicked(View v, boolean pinned);

        void onItemClicked(View v);
    }

    /**
     * Both click listeners are created once here and shared by all holders rather than allocated
     * on each bind.
     */
    public MySwipeableItemAdapter(AbstractDataProvider dataProvider) {
        mProvider = dataProvider;
        mItemViewOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(v);
            }
        };

        mSwipeableViewContainerOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSwipeableViewContainerClick(v);
            }
        };

        // SwipeableItemAdapter requires stable ID, and also
        // have to implement the getItemId() method appropriately.
        setHasStableIds(true);
    }

    private void onItemClick(View v) {
        if (mEventListener != null) {
            mEventListener.onItemClicked(v);
        }
    }

    /**
     * Reports the whole row view, found from the clicked child, and always passes pinned as false.
     */
    private void onSwipeableViewContainerClick(View v) {
        if (mEventListener != null) {
            mEventListener.onItemViewClicked(RecyclerViewAdapterUtils.getParentViewHolderItemView(v), false);
        }
    }

    /**
     * The provider's ids must be unique and stay fixed per item, because the swipe library tracks
     * rows by stable id.
     */
    @Override
    public long getItemId(int position) {
        return mProvider.getItem(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        return mProvider.getItem(position).getViewType();
    }

    /**
     * viewType is not used; every type inflates the same row layout.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View v = inflater.inflate(R.layout.li, parent, false);

        v.setOnClickListener(mItemViewOnClickListener);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final AbstractDataProvider.Data item = mProvider.getItem(position);
        // The sliding container gets the same listener as the row, so a tap on either one ends up
        // in onItemClicked.
        holder.mContainer.setOnClickListener(mItemViewOnClickListener);

        holder.txtUsuario.setText(item.getUsuario());
        // 8728/8729 are the default API ports and are not shown
        if (item.getHost().contains("@")){
            if(Parametros.isCloud()) {
                if (item.getIpCloud()==null || item.getIpCloud().equals("")) {
                    holder.txtHost.setText(item.getHost()+"  "
                            + ((item.getPuerto().equals("8728") || item.getPuerto().equals("8729")) ? "":"0.0.0.0:")
                            + ((item.getPuerto().equals("8728") || item.getPuerto().equals("8729")) ? "0.0.0.0":item.getPuerto()));
                    holder.txtHost.setTextColor(Color.RED);
                }else{
                    // Example: with cloud IP C, port 8729 shows "a@b  C" and port 9000 shows "a@b
                    // C:9000", in orange.
                    holder.txtHost.setText(item.getHost()+"  "
                            +item.getIpCloud()
                            + ((item.getPuerto().equals("8728") || item.getPuerto().equals("8729"))? "":":")
                            + ((item.getPuerto().equals("8728") || item.getPuerto().equals("8729"))? "":item.getPuerto()));
                    holder.txtHost.setTextColor(Color.parseColor("#fff9930d"));
                }
            }else {
                holder.txtHost.setText(item.getHost()+"  "
                        + ((item.getPuerto().equals("8728") || item.getPuerto().equals("8729")) ? "":"0.0.0.0:")
                        + ((item.getPuerto().equals("8728") || item.getPuerto().equals("8729")) ? "0.0.0.0":item.getPuerto()));
                holder.txtHost.setTextColor(Color.RED);
            }
        }else {
            // Plain host: "r1" on port 9000 shows "r1:9000", and on port 8728 shows just "r1", in
            // black.
            holder.txtHost.setText(item.getHost()
                    + ((item.getPuerto().equals("8728") || item.getPuerto().equals("8729"))? "":":")
                    + ((item.getPuerto().equals("8728") || item.getPuerto().equals("8729"))? "":item.getPuerto()));
            holder.txtHost.setTextColor(Color.BLACK);
        }

        holder.txtNota.setText(item.getNote());
        holder.txtGrupo.setText(item.getGroup());

        // The image is cleared when SSL is off, so a recycled holder does not keep the lock icon
        // from an earlier SSL row.
        if(item.isSsl())
            holder.imgSSL.setImageResource(R.drawable.ic_lock_outline_black_48dp);
        else
            holder.imgSSL.setImageDrawable(null);

        holder.txtRouterB.setText(item.getRb());

        // The background is recomputed only when the library flags the swipe state as updated.
        // Active takes precedence over swiping, and swiping over normal. After this, a pinned
        // item's slide amount is set off-screen left and any other item's to 0, which returns an
        // unpinned row to its place.
        final int swipeState = holder.getSwipeStateFlags();

        if ((swipeState & Swipeable.STATE_FLAG_IS_UPDATED) != 0) {
            int bgResId;

            if ((swipeState & Swipeable.STATE_FLAG_IS_ACTIVE) != 0) {
                bgResId = R.drawable.bg_item_swiping_active_state;
            } else if ((swipeState & Swipeable.STATE_FLAG_SWIPING) != 0) {
                bgResId = R.drawable.bg_item_swiping_state;
            } else {
                bgResId = R.drawable.bg_item_normal_state;
            }

            holder.mContainer.setBackgroundResource(bgResId);
        }

        // set swiping properties
        holder.setSwipeItemHorizontalSlideAmount(
                item.isPinned() ? Swipeable.OUTSIDE_OF_THE_WINDOW_LEFT : 0);
    }

    @Override
    public int getItemCount() {
        return mProvider.getCount();
    }

    /**
     * Rebinds every row so that each one picks up its new swipe flags and background once a swipe
     * begins.
     */
    @Override
    public void onSwipeItemStarted(MyViewHolder holder, int position) {
        notifyDataSetChanged();
    }

    /**
     * Picks the drawable shown behind the sliding container for the direction being swiped. An
     * unknown type leaves bgRes at 0, which removes the background.
     */
    @Override
    public void onSetSwipeBackground(MyViewHolder holder, int position, int type) {
        int bgRes = 0;
        switch (type) {
            case Swipeable.DRAWABLE_SWIPE_NEUTRAL_BACKGROUND:
                bgRes = R.drawable.bg_swipe_item_neutral;
                break;
            case Swipeable.DRAWABLE_SWIPE_LEFT_BACKGROUND:
                bgRes = R.drawable.bg_swipe_item_left;
                break;
            case Swipeable.DRAWABLE_SWIPE_RIGHT_BACKGROUND:
                bgRes = R.drawable.bg_swipe_item_right;
                break;
        }

        holder.itemView.setBackgroundResource(bgRes);
    }

    /**
     * Every row can be swiped both left and right, whatever the touch point or position.
     */
    @Override
    public int onGetSwipeReactionType(MyViewHolder holder, int position, int x, int y) {
        return SwipeableItemConstants.REACTION_CAN_SWIPE_BOTH_H;
    }

    @Override
    public SwipeResultAction onSwipeItem(MyViewHolder holder, int position, int result) {
        Log.d(TAG, "onSwipeItem(position = " + position + ", result = " + result + ")");

        switch (result) {
            // swipe right --- remove
            case Swipeable.RESULT_SWIPED_RIGHT:


                // The pinned flag is read when the swipe ends, so a pinned row swiped right comes
                // back instead of being deleted.
                if (mProvider.getItem(position).isPinned()) {
                    // pinned --- back to default position
                    return new UnpinResultAction(this, position);
                }
                else {
                    // not pinned --- remove
                    return new SwipeRightResultAction(this, position);
                }
            // swipe left -- pin
            case Swipeable.RESULT_SWIPED_LEFT:
                return new SwipeLeftResultAction(this, position);
            // other --- do nothing
            case Swipeable.RESULT_CANCELED:
            default:
                // A holder that is no longer bound reports NO_POSITION. No action is returned
                // then, because UnpinResultAction would look up that position in the provider.
                if (position != RecyclerView.NO_POSITION) {
                    return new UnpinResultAction(this, position);
                }
                else {
                    return null;
                }
        }
    }

    public EventListener getEventListener() {
        return mEventListener;
    }

    /**
     * Passing null is allowed and silences all events.
     */
    public void setEventListener(EventListener eventListener) {
        mEventListener = eventListener;
    }
}
