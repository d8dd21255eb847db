/*
 * Content server stand-in for the House of Color app (see README.md beside this file).
 *
 * The app's backend can't be had on this machine, so this small server takes its place on the
 * loopback address. It answers the two requests the app makes:
 *   GET /configuration          {"id", "releaseDate" ("yyyy-MM-dd'T'HH:mm:ss.SSS"), "packageUri"}
 *   GET /package/<name>.zip     the content package, zipped at request time from a content folder
 * The release date is the newest last-modified time in the content folder, so changed content
 * gives a newer date.
 *
 * Plain Java 17, no dependencies. Start it with
 *   java stubs/content-server/ContentServer.java [port] [contentDir]
 * or in-process (tests): ContentServer.start(port, contentDir) ... server.stop().
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** A running content server stand-in; {@link #start(int, Path)} makes one, {@link #stop()} ends it. */
public final class ContentServer implements AutoCloseable {

    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_CONTENT_DIR = "stubs/content-server/content";

    /** Settings: system properties, then environment variables, then the defaults above. */
    public static final String PROPERTY_PORT = "contentServer.port";
    public static final String PROPERTY_CONTENT_DIR = "contentServer.contentDir";
    public static final String ENV_PORT = "CONTENT_SERVER_PORT";
    public static final String ENV_CONTENT_DIR = "CONTENT_SERVER_CONTENT_DIR";

    private static final String HOST = "127.0.0.1";
    /** The format the app's TimeHelper parses, in this machine's time zone as the app reads it. */
    private static final DateTimeFormatter RELEASE_DATE_FORMAT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path contentDir;
    private volatile boolean verbose;

    private ContentServer(HttpServer server, ExecutorService executor, Path contentDir) {
        this.server = server;
        this.executor = executor;
        this.contentDir = contentDir;
    }

    /**
     * Starts a server on 127.0.0.1:port (0 picks a free port) serving contentDir.
     *
     * @throws IllegalArgumentException when contentDir is not a folder
     * @throws IOException when the port can't be bound
     */
    public static ContentServer start(int port, Path contentDir) throws IOException {
        Path dir = contentDir.toAbsolutePath().normalize();
        if (!Files.isDirectory(dir)) {
            throw new IllegalArgumentException("Content folder not found: " + dir);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "content-server");
            thread.setDaemon(true);
            return thread;
        });
        ContentServer contentServer = new ContentServer(http, executor, dir);
        http.createContext("/", contentServer::handle);
        http.setExecutor(executor);
        http.start();
        return contentServer;
    }

    /** Starts a server with the port and folder from args ([port] [contentDir]), settings or defaults. */
    public static ContentServer start(String... args) throws IOException {
        String port = args.length > 0 ? args[0] : setting(PROPERTY_PORT, ENV_PORT, String.valueOf(DEFAULT_PORT));
        String dir = args.length > 1 ? args[1] : setting(PROPERTY_CONTENT_DIR, ENV_CONTENT_DIR, DEFAULT_CONTENT_DIR);
        return start(Integer.parseInt(port.trim()), Paths.get(dir));
    }

    /** The bound port (the free one chosen when started with 0). */
    public int port() {
        return server.getAddress().getPort();
    }

    /** The app's base URL for this server, e.g. "http://127.0.0.1:8089/". */
    public String baseUrl() {
        return "http://" + HOST + ":" + port() + "/";
    }

    public Path contentDir() {
        return contentDir;
    }

    /** Newest last-modified time (ms) of the content folder and everything in it. */
    public long releaseMillis() {
        try (Stream<Path> paths = Files.walk(contentDir)) {
            return paths.mapToLong(ContentServer::lastModified).max().orElse(0L);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The package URL as GET /configuration sends it. */
    public String packageUri() {
        return baseUrl() + "package/content-" + (int) (releaseMillis() / 1000L) + ".zip";
    }

    /** Logs each request to standard error when on (main turns it on). */
    public ContentServer verbose(boolean on) {
        verbose = on;
        return this;
    }

    /** Stops the server at once and frees the port. */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    @Override
    public void close() {
        stop();
    }

    public static void main(String[] args) throws Exception {
        ContentServer contentServer = start(args).verbose(true);
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            contentServer.stop();
            stopped.countDown();
        }));
        System.out.println("Content server stand-in listening on " + contentServer.baseUrl()
                + " serving " + contentServer.contentDir());
        System.out.flush();
        stopped.await();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if (verbose) {
                String language = exchange.getRequestHeaders().getFirst("Accept-Language");
                System.err.println("content-server: " + method + " " + exchange.getRequestURI()
                        + (language != null ? " (Accept-Language: " + language + ")" : ""));
            }
            if (!method.equals("GET")) {
                exchange.getResponseHeaders().set("Allow", "GET");
                send(exchange, 405, "text/plain; charset=utf-8", bytes("Method not allowed\n"));
            } else if (path.equals("/configuration")) {
                send(exchange, 200, "application/json; charset=utf-8", bytes(configurationJson()));
            } else if (path.startsWith("/package/") && path.endsWith(".zip")) {
                send(exchange, 200, "application/zip", zipContent());
            } else {
                send(exchange, 404, "text/plain; charset=utf-8", bytes("Not found: " + path + "\n"));
            }
        } catch (RuntimeException | IOException e) {
            System.err.println("content-server: request failed: " + e);
            throw e;
        }
    }

    private String configurationJson() {
        long release = releaseMillis();
        int id = (int) (release / 1000L);
        return "{\"id\": " + id
                + ", \"releaseDate\": \"" + formatReleaseDate(release) + "\""
                + ", \"packageUri\": \"" + baseUrl() + "package/content-" + id + ".zip\"}\n";
    }

    /**
     * The content folder's files at the top of the zip (no enclosing folder), each folder's entry
     * ("images/") before the files inside it; hidden files are left out.
     */
    private byte[] zipContent() throws IOException {
        List<Path> paths;
        try (Stream<Path> walk = Files.walk(contentDir)) {
            paths = walk.filter(path -> !path.equals(contentDir))
                    .filter(path -> !path.getFileName().toString().startsWith("."))
                    .sorted()
                    .collect(Collectors.toList());
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(buffer)) {
            for (Path path : paths) {
                String name = contentDir.relativize(path).toString().replace('\\', '/');
                boolean directory = Files.isDirectory(path);
                ZipEntry entry = new ZipEntry(directory ? name + "/" : name);
                entry.setLastModifiedTime(FileTime.fromMillis(lastModified(path)));
                zip.putNextEntry(entry);
                if (!directory) {
                    Files.copy(path, zip);
                }
                zip.closeEntry();
            }
        }
        return buffer.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String formatReleaseDate(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(RELEASE_DATE_FORMAT);
    }

    private static long lastModified(Path path) {
        try {
            return Files.getLastModifiedTime(path).toMillis();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static String setting(String property, String env, String fallback) {
        String value = System.getProperty(property);
        if (value == null || value.isBlank()) {
            value = System.getenv(env);
        }
        return value == null || value.isBlank() ? fallback : value;
    }
}
