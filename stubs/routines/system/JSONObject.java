// Stand-in for the job framework's routines.system.JSONObject: hands on to org.json.
package routines.system;

public class JSONObject extends org.json.JSONObject {
}
