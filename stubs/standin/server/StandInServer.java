// Stand-in for the app's backend: one server on this machine that answers the app's REST API
// (POST /user/ by eventName, POST /node/ by event_name), serves its static ad pages and images
// (/files/) and runs the socket.io signalling for random video calls and chat, all on one port.
package standin.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketConfig;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.scheduler.CancelableScheduler;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.netty.channel.ChannelPipeline;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;

/**
 * Starts the stand-in server from the setting file standin/standin.properties on the class path.
 * A system property "standin.KEY" overrides the setting KEY. {@link #main(String[])} (run by the
 * build beside the tests) starts it and blocks; a shutdown hook stops it.
 */
public final class StandInServer {

    static final ObjectMapper JSON = new ObjectMapper();

    private static StandInServer running;

    private final Properties settings;
    private final String host;
    private final int port;
    private final Store store = new Store();
    private final Signalling signalling;
    private final RestApi rest;
    private SocketIOServer io;

    private StandInServer(Properties settings) throws IOException {
        this.settings = settings;
        this.host = setting("host");
        this.port = Integer.parseInt(setting("port"));
        this.signalling = new Signalling(this, store);
        this.rest = new RestApi(this, store);
    }

    /** Starts the server from the settings, or returns the one already running. */
    public static synchronized StandInServer start() {
        if (running != null) {
            return running;
        }
        try {
            StandInServer server = new StandInServer(loadSettings());
            server.open();
            running = server;
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start: " + e.getMessage(), e);
        }
    }

    /** Stops the running server, if any. */
    public static synchronized void stop() {
        if (running != null) {
            running.close();
            running = null;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer server = start();
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            stop();
            stopped.countDown();
        }));
        log("listening on " + server.baseUrl() + " (socket.io at /socket.io/, REST at /user/ and /node/, files at /files/)");
        stopped.await();
    }

    public String host() {
        return host;
    }

    public int port() {
        return port;
    }

    /** http://host:port, without a trailing slash. */
    public String baseUrl() {
        return "http://" + host + ":" + port;
    }

    private void open() {
        Configuration config = new Configuration();
        config.setHostname(host);
        config.setPort(port);
        config.setMaxHttpContentLength(1 << 20);
        config.setMaxFramePayloadLength(1 << 20);
        SocketConfig socketConfig = new SocketConfig();
        socketConfig.setReuseAddress(true);
        config.setSocketConfig(socketConfig);
        io = new SocketIOServer(config);
        releaseDefaultInitializer(io);
        io.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                // Plain HTTP (REST and files) is answered here; /socket.io/ goes on to netty-socketio.
                pipeline.addAfter(HTTP_ENCODER, "standinHttp", rest);
            }
        });
        signalling.attach(io);
        io.start();
        log("started on " + baseUrl());
    }

    /**
     * The SocketIOServer constructor builds a default channel initializer, which setPipelineFactory
     * replaces before it is ever started; its timer is stopped here so netty does not report it as
     * leaked once it is collected.
     */
    private static void releaseDefaultInitializer(SocketIOServer io) {
        try {
            Field factory = SocketIOServer.class.getDeclaredField("pipelineFactory");
            factory.setAccessible(true);
            Field scheduler = SocketIOChannelInitializer.class.getDeclaredField("scheduler");
            scheduler.setAccessible(true);
            ((CancelableScheduler) scheduler.get(factory.get(io))).shutdown();
        } catch (ReflectiveOperationException | RuntimeException e) {
            log("could not release the default socket.io initializer: " + e);
        }
    }

    public synchronized void close() {
        if (io != null) {
            io.stop();
            io = null;
            log("stopped");
        }
    }

    String setting(String key) {
        String value = settings.getProperty(key);
        if (value == null) {
            throw new IllegalStateException("setting '" + key + "' missing in standin/standin.properties");
        }
        return value.trim();
    }

    String setting(String key, String fallback) {
        String value = settings.getProperty(key);
        return value == null ? fallback : value.trim();
    }

    static Properties loadSettings() throws IOException {
        Properties settings = new Properties();
        try (InputStream in = resource("standin/standin.properties")) {
            if (in == null) {
                throw new IOException("standin/standin.properties is not on the class path");
            }
            settings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("standin.")) {
                settings.setProperty(key.substring("standin.".length()), System.getProperty(key));
            }
        }
        return settings;
    }

    static InputStream resource(String path) {
        return StandInServer.class.getClassLoader().getResourceAsStream(path);
    }

    /** The bytes of a class-path resource, or null when there is none. */
    static byte[] readResource(String path) throws IOException {
        try (InputStream in = resource(path)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Date text in the app's own format (LibConstant.getCurrentDate). */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    static synchronized void log(String line) {
        System.out.println("[standin " + new SimpleDateFormat("HH:mm:ss.SSS", Locale.ENGLISH).format(new Date()) + "] " + line);
    }
}
