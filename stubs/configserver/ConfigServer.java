// Stand-in for the game's config server: answers POST /tamiratapp/appconfig.php with [appconfig.json].
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Run from the project folder: java stubs/configserver/ConfigServer.java [port [json file]]
 * (port 8089 and stubs/configserver/appconfig.json by default). Listens on the loopback address only.
 */
public class ConfigServer {
	public static final String PATH = "/tamiratapp/appconfig.php";
	public static final String JSON = "stubs/configserver/appconfig.json";

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089, args.length > 1 ? args[1] : JSON);
		System.out.println("config server on http://127.0.0.1:" + server.getAddress().getPort() + PATH);
	}

	/** Port 0 takes any free port: read it from getAddress().getPort(). */
	public static HttpServer start(int port) throws IOException {
		return start(port, JSON);
	}

	/** The json file holds the one config object; it is read again on each request. */
	public static HttpServer start(int port, final String jsonFile) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			int status = !PATH.equals(exchange.getRequestURI().getPath()) ? 404 : !"POST".equals(exchange.getRequestMethod()) ? 405 : 200;
			String text = status == 200 ? "[" + new String(Files.readAllBytes(Paths.get(jsonFile)), StandardCharsets.UTF_8).trim() + "]"
					: status == 404 ? "not found" : "method not allowed";
			byte[] body = text.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
			exchange.sendResponseHeaders(status, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}
}
