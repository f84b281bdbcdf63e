/*
 * Runs the job's request loop for one REST call, with the response output stream and the request
 * map placed in a new global map for that call. Afterwards it appends any closing string the loop
 * left in that map, turns any failure into an HTTP 500 error, and always closes passed data source
 * connections.
 */
package alnelin.customersubmit_0_1;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.StreamingOutput;

class RestResponseStreamingOutput implements StreamingOutput {

	private final Map request;
	final CustomerSubmit.RestServiceProviderImpl4TalendJob restServiceProvider;

	RestResponseStreamingOutput(CustomerSubmit.RestServiceProviderImpl4TalendJob restServiceProvider,
			Map request) {
		this.restServiceProvider = restServiceProvider;
		this.request = request;
	}

	public void write(OutputStream outputStream) {
		Map<String, Object> globalMap = new HashMap();
		try {
			globalMap.put("restResponseStream", outputStream);
			globalMap.put("restRequest", this.request);

			this.restServiceProvider.populateRequestWithJobContext(globalMap,
					this.restServiceProvider.job);
			this.restServiceProvider.job.tRESTRequest_1_LoopProcess(globalMap);

			// When this key is absent, nothing more is written.
			if (globalMap.containsKey("restResponseWrappingClosure")) {
				String responsePostamble = (String) globalMap.get("restResponseWrappingClosure");
				// getBytes() with no argument encodes using the platform default charset.
				outputStream.write(responsePostamble.getBytes());
			}
		} catch (Throwable ex) {
			ex.printStackTrace();
			throw new WebApplicationException(ex, 500);
		} finally {
			this.restServiceProvider.closePassedDataSourceConnections(globalMap);
		}
	}
}
