// Stand-in for the Retrofit wrapper class: form posts over HttpURLConnection, answered with events.
package aghajari.retrofit;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import anywheresoftware.b4a.BA;

/** The system property retrofit.baseurl, when set, replaces the base address given to Initialize2. */
public class Retrofit {
	private BA ba;
	private String baseUrl;

	public void Initialize2(BA ba, String baseUrl) {
		this.ba = ba;
		this.baseUrl = System.getProperty("retrofit.baseurl", baseUrl);
	}

	/**
	 * Posts the fields form-urlencoded to baseUrl + path on a background thread. Raises, on the main
	 * looper, prefix_onnext(Amir_ResponseBody) for HTTP 2xx, else prefix_onerror(String firstFrame,
	 * int statusCode) with the error body, or the exception message and -1 when the request failed.
	 */
	public void Post(String eventName, final String path, final java.util.Map<?, ?> fields) {
		final String prefix = eventName.toLowerCase(BA.cul);
		new Thread(new Runnable() {
			public void run() {
				try {
					StringBuilder form = new StringBuilder();
					for (java.util.Map.Entry<?, ?> e : fields.entrySet()) {
						form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(String.valueOf(e.getKey()), "UTF-8"))
								.append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
					}
					HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
					connection.setRequestMethod("POST");
					connection.setDoOutput(true);
					connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					OutputStream out = connection.getOutputStream();
					out.write(form.toString().getBytes("UTF-8"));
					out.close();
					int code = connection.getResponseCode();
					if (code / 100 == 2)
						ba.post(null, prefix, "onnext", new Amir_ResponseBody(read(connection.getInputStream())));
					else
						ba.post(null, prefix, "onerror", read(connection.getErrorStream()), code);
				} catch (IOException e) {
					ba.post(null, prefix, "onerror", e.getMessage(), -1);
				}
			}
		}).start();
	}

	private static String read(InputStream in) throws IOException {
		if (in == null)
			return "";
		Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
		String text = scanner.hasNext() ? scanner.next() : "";
		in.close();
		return text;
	}
}
