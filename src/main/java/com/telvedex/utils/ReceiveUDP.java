/*
 * Runs DiscoverImple.receiveLoop on its own thread, so the blocking receive stays off the UI
 * thread.
 */
package com.telvedex.utils;

import java.net.DatagramSocket;

public class ReceiveUDP implements Runnable {

	final DiscoverImple discover;
	private DatagramSocket socket;


	public ReceiveUDP(DiscoverImple dp) {
		discover = dp;
	}

	@Override
	public void run() {
		discover.receiveLoop();

	}

}
