/*
 * Part of the stand-in server (see StandInServer): stand-in for the app's chat socket server,
 * which can't be had. A socket.io server (netty-socketio, which speaks the socket.io 1.x protocol
 * of the app's com.github.nkzawa client) on a loopback port. NewChatRoomActivity listens on the
 * event named by its room's ChatroomID; ChatCalls emits each message posted to a room on that
 * event, with the Main_Type and Type the activity reads. Point the app at it with the system
 * property chat.socket.url set to url().
 */
package com.syvatix.newcallkisan.standin;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Map;

class ChatSocket {

    private final SocketIOServer io;
    private final int port;

    ChatSocket() {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port = freePort());
        io = new SocketIOServer(config);
        io.start();
    }

    /** "http://127.0.0.1:PORT", the value for the system property chat.socket.url. */
    String url() {
        return "http://127.0.0.1:" + port;
    }

    /** Sends the event to every connected client; each screen listens only on its own room's event. */
    void emit(String event, Map<String, Object> data) {
        io.getBroadcastOperations().sendEvent(event, data);
    }

    /** Ends the server; netty's graceful shutdown (some seconds) goes on in the background, since each server has a port of its own. */
    void stop() {
        Thread stop = new Thread(io::stop, "chat socket stop");
        stop.setDaemon(true);
        stop.start();
    }

    private static int freePort() {
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return probe.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException("no free port for the chat socket", e);
        }
    }
}
