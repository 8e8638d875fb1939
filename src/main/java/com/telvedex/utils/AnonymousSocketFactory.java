/*
 * Builds TLS sockets from the platform default SSLSocketFactory and narrows each one to the
 * anonymous Diffie-Hellman cipher suites before returning it. Every createSocket overload,
 * including the unconnected one, passes its socket through fixSocket. getDefault hands out one
 * lazily created instance, since the constructor is private.
 */
package com.telvedex.utils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.LinkedList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class AnonymousSocketFactory extends SocketFactory {
    private static AnonymousSocketFactory fact;

    public Socket createSocket(String host, int port) throws IOException,
                    UnknownHostException {
            return fixSocket((SSLSocket) SSLSocketFactory.getDefault()
                            .createSocket(host, port));
    }

    public Socket createSocket(String host, int port, InetAddress localHost,
            int localPort) throws IOException, UnknownHostException {
            return fixSocket((SSLSocket) SSLSocketFactory.getDefault()
                            .createSocket(host, port, localHost, localPort));
    }

    public Socket createSocket(InetAddress host, int port) throws IOException {
            return fixSocket((SSLSocket) SSLSocketFactory.getDefault()
                            .createSocket(host, port));
    }

    public Socket createSocket(InetAddress address, int port,
            InetAddress localAddress, int localPort) throws IOException {
            return fixSocket((SSLSocket) SSLSocketFactory.getDefault()
                            .createSocket(address, port, localAddress, localPort));
    }

    private Socket fixSocket(SSLSocket socket) {
		// solo se habilitan las suites anonimas TLS_DH_anon
		List<String> liCiper  = new LinkedList<String>();
		// Filters the suites the socket supports, not the ones enabled by default, and keeps only
		// names starting with TLS_DH_anon; if the platform supports none, the list enabled below
		// is empty.
		String[] ciphers = socket.getSupportedCipherSuites();		
		for(String cp: ciphers){
			if(cp.startsWith("TLS_DH_anon")){				
				liCiper.add(cp);				
			}
		}
		
		String[] liFinal = liCiper.toArray(new String[0]);	  
		socket.setEnabledCipherSuites(liFinal);		 
		return socket;
    }

    public static SocketFactory getDefault() {
            if (fact == null) {
                    fact = new AnonymousSocketFactory();
            }
            return fact;
    }

    private AnonymousSocketFactory() {
    }

	@Override
	public Socket createSocket() throws IOException {
		// The unconnected socket has its suites restricted before the caller connects it, so the
		// restriction is already in place for the later handshake.
		return fixSocket((SSLSocket) SSLSocketFactory.getDefault().createSocket());
	}
}
