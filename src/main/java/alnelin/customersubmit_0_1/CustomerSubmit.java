/*
 * Serves a JAX-RS POST endpoint at /customer that takes the form fields id and name and returns a
 * JSON answer. The endpoint captures both fields in a request map and hands it to
 * RestResponseStreamingOutput. tRESTRequest_1_LoopProcess reads that map under "restRequest" from
 * a per-request global map. It builds a success or error envelope and writes its UTF-8 bytes to
 * the stream stored under "restResponseStream". main starts the CXF server.
 */
package alnelin.customersubmit_0_1;

import java.io.OutputStream;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import javax.ws.rs.FormParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

import org.apache.cxf.jaxrs.JAXRSServerFactoryBean;

import routines.NumericHelper;
import routines.Response;

public class CustomerSubmit {

	final Map<String, Object> globalMap = new HashMap();

	@Path("/")
	public static class RestServiceProviderImpl4TalendJob {

		final CustomerSubmit job;

		RestServiceProviderImpl4TalendJob(CustomerSubmit job) {
			this.job = job;
		}

		/**
		 * Copies every job-level entry into the per-request map so that request handling sees the
		 * job's shared values.
		 */
		void populateRequestWithJobContext(Map<String, Object> requestGlobalMap, CustomerSubmit job) {
			requestGlobalMap.putAll(job.globalMap);
		}

		/**
		 * Closes each JDBC Connection found among the map's values; a failing close is printed and
		 * the loop goes on to the rest.
		 */
		void closePassedDataSourceConnections(Map<String, Object> requestGlobalMap) {
			for (Object value : requestGlobalMap.values()) {
				if (value instanceof Connection) {
					try {
						((Connection) value).close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}

		@POST
		@Path("customer")
		@Produces("application/json")
		public javax.ws.rs.core.Response customer(@FormParam("id") String id, @FormParam("name") String name) {
			Map request = new HashMap();
			request.put("id", id);
			request.put("name", name);
			return javax.ws.rs.core.Response.ok(new RestResponseStreamingOutput(this, request)).build();
		}
	}

	void tRESTRequest_1_LoopProcess(Map<String, Object> globalMap) throws Exception {
		Map request = (Map) globalMap.get("restRequest");
		String id = (String) request.get("id");
		String answer;
		// An id such as "12" gives a success envelope whose data is the customer object as a JSON
		// string; "x" gives the error envelope.
		if (NumericHelper.isInteger(id)) {
			HashMap customer = Response.initiateHashMap();
			customer.put("id", id);
			customer.put("name", request.get("name"));
			answer = Response.success(Response.getObject(customer).toString(), "Customer submitted");
		} else {
			answer = Response.error("id must be an integer");
		}
		((OutputStream) globalMap.get("restResponseStream")).write(answer.getBytes("UTF-8"));
	}

	public static void main(String[] args) {
		JAXRSServerFactoryBean factory = new JAXRSServerFactoryBean();
		// With no argument the server listens on local port 8090; the test passes port 18090
		// instead.
		factory.setAddress(args.length > 0 ? args[0] : "http://127.0.0.1:8090/");
		factory.setServiceBean(new RestServiceProviderImpl4TalendJob(new CustomerSubmit()));
		factory.create();
	}
}
