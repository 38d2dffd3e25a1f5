package dev.dev7.lib.v2ray;

import android.content.Context;

import dev.dev7.lib.v2ray.utils.V2rayConfigs;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Stand-in for the v2ray library's controller, which drives a device-level tunnel. No tunnel is
 * built: while started it listens on a local SOCKS5 port (V2rayConfigs.currentConfig) and
 * forwards each connection from 127.0.0.2, the address traffic leaves the tunnel by here.
 */
public final class V2rayController {
    public static final byte[] EXIT_ADDRESS = {127, 0, 0, 2};
    private static ServerSocket listener;

    /**
     * The context is never used here, whereas the library uses it to start its service.
     */
    public static synchronized void startV2ray(Context context, String remark, String config) throws IOException {
        stopV2ray(context);
        listener = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        V2rayConfigs.currentConfig.localSocksPort = listener.getLocalPort();
        V2rayConfigs.currentConfig.remark = remark;
        // The config is only stored, never parsed: unlike the real core, no outbound it names is
        // used, and each connection goes straight to the requested host from EXIT_ADDRESS.
        V2rayConfigs.currentConfig.fullJsonConfig = config;
        ServerSocket accepting = listener;
        daemon(() -> {
            while (!accepting.isClosed()) {
                try {
                    Socket client = accepting.accept();
                    daemon(() -> forward(client));
                } catch (IOException closed) {
                    return;
                }
            }
        });
    }

    public static synchronized void stopV2ray(Context context) throws IOException {
        if (listener != null) {
            listener.close();
            listener = null;
        }
    }

    public static synchronized boolean isConnected() {
        return listener != null;
    }

    /** One SOCKS5 connection: no authentication, CONNECT to an IPv4 address or a host name. */
    private static void forward(Socket client) {
        try (Socket in = client) {
            DataInputStream request = new DataInputStream(in.getInputStream());
            OutputStream reply = in.getOutputStream();
            request.readUnsignedByte();
            request.readFully(new byte[request.readUnsignedByte()]);
            reply.write(new byte[] {5, 0});
            byte[] head = new byte[4];
            // head[1], the command, is never checked, so every request is handled as CONNECT,
            // while a v2ray SOCKS inbound can also serve UDP ASSOCIATE.
            request.readFully(head);
            String host;
            if (head[3] == 1) {
                byte[] ip = new byte[4];
                request.readFully(ip);
                host = InetAddress.getByAddress(ip).getHostAddress();
            } else {
                byte[] name = new byte[request.readUnsignedByte()];
                request.readFully(name);
                host = new String(name, "US-ASCII");
            }
            int port = request.readUnsignedShort();
            try (Socket out = new Socket()) {
                out.bind(new InetSocketAddress(InetAddress.getByAddress(EXIT_ADDRESS), 0));
                out.connect(new InetSocketAddress(host, port), 5000);
                reply.write(new byte[] {5, 0, 0, 1, 0, 0, 0, 0, 0, 0});
                Thread back = daemon(() -> pipe(out, in));
                pipe(in, out);
                back.join();
            } catch (IOException refused) {
                reply.write(new byte[] {5, 5, 0, 1, 0, 0, 0, 0, 0, 0});
            }
        } catch (IOException | InterruptedException ended) {
            // The client went away.
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            InputStream source = from.getInputStream();
            source.transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException ended) {
            // One side closed.
        }
    }

    private static Thread daemon(Runnable work) {
        Thread thread = new Thread(work, "v2ray");
        thread.setDaemon(true);
        thread.start();
        return thread;
    }
}
