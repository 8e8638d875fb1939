/*
 * Sends the shared broadcast packet every five seconds while DiscoverImple.continua stays true.
 */
package com.telvedex.utils;

import android.util.Log;

public class SendUDP implements Runnable{
	final DiscoverImple discover;
    public SendUDP(DiscoverImple dp){
    	discover = dp;
    }
    
	@Override
	public void run() {		
	        while(discover.continua){
	                try {
	                        discover.socket.send(discover.broadcastPacket);
	                        // Interrupting the thread wakes this sleep with InterruptedException,
	                        // which ends the loop; any other failure, such as sending on a closed
	                        // socket, also ends it after logging.
	                        Thread.sleep(5000);
	                } catch (InterruptedException ii) {
	                        Log.d("Discover service","Discover thread interupted");
	                        break;
	                }
	                catch (Exception e) {
	                        Log.d("Discover service","no longer listening for UDP broadcasts cause of error " + e.getMessage());
	                        e.printStackTrace();	                       
	                        break;
	                }
	        }
	    
	}

}
