// Stand-in for the offer server (an ad service, not rebuilt): answers the app's protocol from
// offers.jsonl beside it, one offer per line, and serves the files beside it for GET.
// Run alone: java stubs/OfferServer.java [port]
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OfferServer {
	static final Path DIR = Path.of("stubs");
	// The form fields of each POST handled, for tests to read.
	public static final List<Map<String, String>> received = Collections.synchronizedList(new ArrayList<>());

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
	}

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", OfferServer::handle);
		server.start();
		System.out.println("offer server on port " + port);
		return server;
	}

	static void handle(HttpExchange exchange) throws IOException {
		byte[] answer;
		int status = 200;
		if (exchange.getRequestMethod().equals("POST")) {
			Map<String, String> form = new LinkedHashMap<>();
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
				String[] kv = pair.split("=", 2);
				form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
			System.out.println("POST " + form);
			received.add(form);
			answer = answer(form, "http://" + exchange.getRequestHeaders().getFirst("Host") + "/").getBytes(StandardCharsets.UTF_8);
		} else {
			Path file = DIR.resolve(exchange.getRequestURI().getPath().substring(1));
			System.out.println("GET " + file);
			if (Files.isRegularFile(file)) {
				answer = Files.readAllBytes(file);
			} else {
				answer = new byte[0];
				status = 404;
			}
		}
		exchange.sendResponseHeaders(status, answer.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(answer);
		}
	}

	static String answer(Map<String, String> form, String base) throws IOException {
		List<String> offers = new ArrayList<>();
		for (String line : Files.readAllLines(DIR.resolve("offers.jsonl"))) {
			offers.add(line.replace("\"o_icon\":\"", "\"o_icon\":\"" + base).replace("\"o_url\":\"", "\"o_url\":\"" + base));
		}
		switch (form.getOrDefault("act", "")) {
			case "olist":
				return "{\"success\":1,\"olist\":[" + String.join(",", offers) + "]}";
			case "ocheckin":
				for (String offer : offers) {
					// Each line starts with the offer's "o_pkg_name".
					if (form.getOrDefault("ocheckin", "").contains(offer.substring(1, offer.indexOf(',')))) {
						return "{\"success\":1,\"ocheckin\":" + offer + "}";
					}
				}
				return "{\"success\":0,\"msg\":\"No such offer\"}";
			case "oevent":
				return "{\"success\":1}";
			default:
				return "{\"success\":0,\"msg\":\"Unknown act\"}";
		}
	}
}
