// Stand-in for the Retrofit wrapper's response body: the text of a successful response.
package aghajari.retrofit;

public class Amir_ResponseBody {
	private final String body;

	public Amir_ResponseBody(String body) {
		this.body = body;
	}

	public String getString() {
		return body;
	}
}
