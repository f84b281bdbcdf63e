/*
 * Starts the real service on port 18090 through CustomerSubmit.main and posts form bodies to
 * /customer over HTTP, checking the JSON envelope for one valid and one invalid id.
 */
package alnelin.customersubmit_0_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.Test;

public class CustomerSubmitTest {

	private static JSONObject post(String form) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18090/customer").openConnection();
		c.setDoOutput(true);
		c.getOutputStream().write(form.getBytes("UTF-8"));
		// The \A delimiter makes the Scanner return the whole response body as one token, which is
		// then parsed as a JSON object.
		return new JSONObject(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next());
	}

	@Test
	public void submitsCustomer() throws Exception {
		CustomerSubmit.main(new String[] { "http://127.0.0.1:18090/" });
		JSONObject valid = post("id=12&name=Ann");
		assertEquals(true, valid.get("success"));
		// The data field holds the customer as a JSON string, so it is parsed a second time.
		JSONObject customer = new JSONObject(valid.getString("data"));
		assertEquals("12 Ann", customer.get("id") + " " + customer.get("name"));
		JSONObject bad = post("id=x&name=Ann");
		assertEquals(false, bad.get("success"));
		assertTrue(bad.isNull("data"));
	}
}
