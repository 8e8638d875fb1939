/*
 * Shows the host activity's data provider as a list whose items can be swiped and clicked, and
 * passes item events back to the activity. The host must be MikroWinboxMD, because the data,
 * removal, pinning and clicks are all reached through casts to it. onViewCreated wraps a plain
 * adapter for swiping and attaches the touch guard before the swipe manager. onDestroyView
 * releases the managers, then the views, then the wrapped adapter. The activity calls the notify
 * methods after it changes the data.
 */
package com.telvedex;

import advrecyclerview.common.data.AbstractDataProvider;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;

public class RecyclerListViewFragment extends Fragment {

	private RecyclerViewSwipeManager mRecyclerViewSwipeManager;
	private RecyclerViewTouchActionGuardManager mRecyclerViewTouchActionGuardManager;

	private RecyclerView mRecyclerView;
	/**
	 * The plain adapter, kept so the notify methods can reach it. The RecyclerView itself holds
	 * the wrapped adapter.
	 */
	private RecyclerView.Adapter mAdapter;
	private RecyclerView.Adapter mWrappedAdapter;
	private RecyclerView.LayoutManager mLayoutManager;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_recycler_list_view, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		mRecyclerView = (RecyclerView) getView().findViewById(R.id.recycler_view);
		mLayoutManager = new LinearLayoutManager(getActivity());

		// touch guard manager  (this class is required to suppress scrolling while swipe-dismiss animation is running)
		mRecyclerViewTouchActionGuardManager = new RecyclerViewTouchActionGuardManager();
		mRecyclerViewTouchActionGuardManager.setInterceptVerticalScrollingWhileAnimationRunning(true);
		mRecyclerViewTouchActionGuardManager.setEnabled(true);

		// swipe manager
		mRecyclerViewSwipeManager = new RecyclerViewSwipeManager();

		//adapter
		final MySwipeableItemAdapter myItemAdapter = new MySwipeableItemAdapter(getDataProvider());
		// Removal and pinning are forwarded with the item position, and pinning also passes 1 as
		// its second argument. onItemViewClicked is left empty, and onItemClicked goes through
		// onItemViewClick.
		myItemAdapter.setEventListener(new MySwipeableItemAdapter.EventListener() {
			@Override
			public void onItemRemoved(int position) {
				((MikroWinboxMD)getActivity()).onItemRemoved(position);
			}

			@Override
			public void onItemPinned(int position) {
				((MikroWinboxMD)getActivity()).onItemPinned(position,1);
			}

			@Override
			public void onItemViewClicked(View v, boolean pinned) {

			}

			@Override
			public void onItemClicked(View v) {

				onItemViewClick(v);
			}

		});


		mAdapter = myItemAdapter;

		// The wrapper is built around the plain adapter, so notifications sent to mAdapter still
		// reach the list through it.
		mWrappedAdapter = mRecyclerViewSwipeManager.createWrappedAdapter(myItemAdapter);      // wrap for swiping

		final SwipeDismissItemAnimator animator = new SwipeDismissItemAnimator();

		mRecyclerView.setLayoutManager(mLayoutManager);
		mRecyclerView.setAdapter(mWrappedAdapter);  // requires *wrapped* adapter
		mRecyclerView.setItemAnimator(animator);

		// additional decorations
		//noinspection StatementWithEmptyBody

		if (supportsViewElevation()) {
			// Lollipop or later has native drop shadow feature. ItemShadowDecorator is not required.
		}
		// Adds a divider drawable between items. This happens whether or not elevation is
		// supported.
		mRecyclerView.addItemDecoration(new SimpleListDividerDecorator(getResources().getDrawable(R.drawable.list_divider), true));


		// NOTE:
		// The initialization order is very important! This order determines the priority of touch event handling.
		//
		// priority: TouchActionGuard > Swipe
		mRecyclerViewTouchActionGuardManager.attachRecyclerView(mRecyclerView);
		mRecyclerViewSwipeManager.attachRecyclerView(mRecyclerView);

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * The managers are released first, so they detach from the RecyclerView while it still exists.
	 * The adapter and animator are then cleared, and the wrapper chain is released last. Nulling
	 * the fields leaves the fragment holding no views once its view is gone.
	 */
	@Override
	public void onDestroyView() {
		if (mRecyclerViewSwipeManager != null) {
			mRecyclerViewSwipeManager.release();
			mRecyclerViewSwipeManager = null;
		}


		if (mRecyclerViewTouchActionGuardManager != null) {
			mRecyclerViewTouchActionGuardManager.release();
			mRecyclerViewTouchActionGuardManager = null;
		}


		if (mRecyclerView != null) {
			mRecyclerView.setItemAnimator(null);
			mRecyclerView.setAdapter(null);
			mRecyclerView = null;
		}

		if (mWrappedAdapter != null) {
			WrapperAdapterUtils.releaseAll(mWrappedAdapter);
			mWrappedAdapter = null;
		}
		mAdapter = null;
		mLayoutManager = null;

		super.onDestroyView();
	}

	private void onItemViewClick(View v) {
		// A click counts only when the clicked view's parent class name is exactly FrameLayout, so
		// a subclass does not match. That parent is taken as the item view whose position is
		// looked up.
		if (v.getParent().getClass().getName().equals("android.widget.FrameLayout")){
		int position = mRecyclerView.getChildPosition((View)v.getParent());
		// NO_POSITION is returned when the view is not bound to an adapter item, and such clicks
		// are dropped.
		if (position != RecyclerView.NO_POSITION) {
			((MikroWinboxMD)getActivity()).onItemViewClicked(position);
		}
		}
	}

	private boolean supportsViewElevation() {
		return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
	}

	/**
	 * Called during onViewCreated, so the fragment must already be attached to a MikroWinboxMD.
	 */
	public AbstractDataProvider getDataProvider() {

		return ((MikroWinboxMD)getActivity()).getDataProvider();
	}

	public void notifyItemChanged(int position) {
		   mAdapter.notifyItemChanged(position);
	}
	   
	public void notifyDataChange() {
		   mAdapter.notifyDataSetChanged();
	}
	   
	/**
	 * After announcing the insertion, scrolls so the new item is visible.
	 */
	public void notifyItemInserted(int position) {
		   mAdapter.notifyItemInserted(position);
		    mRecyclerView.scrollToPosition(position);
	}

}
