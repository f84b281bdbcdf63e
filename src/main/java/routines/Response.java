/*
 * Builds JSON reply strings: success and error each fill a fresh map with data, success and msg,
 * and getObject copies each entry into a JSONObject, whose text is returned.
 */
package routines;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import routines.system.JSONObject;

public class Response {
	

	public static HashMap  initiateHashMap(){
		 return new HashMap();
		}	
	
	//get hash Object and return the complete  object as JSONObject
	public static JSONObject getObject(HashMap hash){	  
	   Set set = hash.entrySet();
	   Iterator iterator = set.iterator();
	   JSONObject jobj=new JSONObject();
	 
	   while(iterator.hasNext()) {
	     Map.Entry mentry = (Map.Entry)iterator.next();
	   	  // Keys must be Strings or the cast throws ClassCastException; null values become
	   	  // JSONObject.NULL so the key still appears.
	   	  jobj.put((String) mentry.getKey(),mentry.getValue()==null?JSONObject.NULL:mentry.getValue());
	  }
	
	  return jobj	;
	  }

	 public static String success(String data,String msg){
			HashMap rootHashMap = initiateHashMap();
			rootHashMap.put("data",data);
			rootHashMap.put("success",true);
			rootHashMap.put("msg",msg);
			return getObject(rootHashMap).toString();
		}
	 
	 public static String error (String msg){
			HashMap rootHashMap = initiateHashMap();
			// Null here still yields a "data" key via getObject.
			rootHashMap.put("data",null);
			rootHashMap.put("success",false);
			rootHashMap.put("msg",msg);
			return getObject(rootHashMap).toString();
		}

}
