package com.eltevel.location.app.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.eltevel.location.app.util.HTTPUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Runs one blocking HttpURLConnection request and turns every outcome, exceptions included, into
 * an HttpRequestResponse instead of throwing.
 */
public class AdvanceHttpHandler {

	private static final String TAG = "AdvanceHttpHandler - ";

	
	public static final String REQUEST_TYPE_GET = "GET";
	public static final String REQUEST_TYPE_POST = "POST";
	
	
	/**
	 * Never throws. The code is the server status, 408 on a socket timeout, or 500 for any other
	 * exception, with the stack trace as the message.
	 */
	public static HttpRequestResponse createHttpConnection(String requestType, String url, 
									Map<String, String> reqParams) {
		return createHttpConnection(requestType, url, reqParams, null);
	}

	/**
	 * With a context, an https connection trusts only the app's bundled server certificate
	 * (HTTPUtils.getSSLCompliance).
	 */
	public static HttpRequestResponse createHttpConnection(String requestType, String url,
									Map<String, String> reqParams, Context context) {
		HttpRequestResponse httpReqRes = new HttpRequestResponse();
		try {			
			// 1. Generate parameters if any
			String params = "";
			if(reqParams != null){
				params = createParams(reqParams);
			}
			// 2. In case of GET add params to URL
			if(!TextUtils.isEmpty(params) && requestType.equalsIgnoreCase(REQUEST_TYPE_GET)){
				// Only GET puts the params in the URL and only POST writes them to the body, so
				// any other method sends none.
				url += "?" + params;
			}			
			
			
			// 3. Create the connection and set parameters (not depending on what reqParams carry)
			URL requestUrl = new URL(url);
			HttpURLConnection httpConnection = null;
			
			httpConnection = (HttpURLConnection) requestUrl.openConnection ();
			if (context != null) {
				httpConnection = HTTPUtils.getSSLCompliance(httpConnection, context);
			}
			
			// Both waits are 60000 ms. The read timeout applies to each blocking read, not to the
			// whole response.
			httpConnection.setConnectTimeout(60 * 1000);      
			httpConnection.setReadTimeout(60 * 1000);
			httpConnection.setAllowUserInteraction(false);
			httpConnection.setInstanceFollowRedirects(true);
			httpConnection.setRequestMethod(requestType);
						
			
			// 4. If reqType is POST then params are written to the request body.
			if(requestType.equalsIgnoreCase(REQUEST_TYPE_POST)) {
				httpConnection.setDoInput(true);
	            httpConnection.setDoOutput(true);
	            // The body has to be written before getResponseCode, because HttpURLConnection
	            // will not open the output stream once the response has been read.
	            OutputStream os = httpConnection.getOutputStream();
	            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
	            writer.write(params);
	            writer.flush();
	            writer.close();
	            os.close();
			}
			
			// 5. CONNECT !!!
			httpConnection.connect();
			
			// 6. Read the output and process
			httpReqRes.setResponseCode(httpConnection.getResponseCode());
			// For error statuses the server's code is kept and the body comes from the error
			// stream, with a non-empty error message.
			StringBuilder total = getOutput(httpConnection);
			Log.e("MAHALOCATION", TAG + "createHttpConnection()-->total: " + total);
			if (null != total){	
				httpReqRes.setResponseBody(total.toString());
				httpReqRes.setErrorMessage(httpReqRes.getResponseCode() < 400 ? "" : "HTTP " + httpReqRes.getResponseCode());
			}
			else{
				httpReqRes.setResponseBody(null);
				httpReqRes.setErrorMessage("No Output");
			}
			
		}catch (SocketTimeoutException soket_exception){
			// This catch must stay ahead of the general Exception catch. The 408 is set here and
			// does not come from the server.
			httpReqRes.setResponseCode(408);
			httpReqRes.setErrorMessage("Request Timeout - Please check your network connection and retry");
		}catch (Exception e) {
			httpReqRes.setResponseCode(500);
			httpReqRes.setErrorMessage("Exception ex-" + getStackTraceToString(e));
		}
		return httpReqRes;
	}
	
	/**
	 * Returns "" when ex is null.
	 */
	private static String getStackTraceToString(Exception ex) {
		String stackTrace = "";
		if (ex != null) {
			StringWriter errorStackTrace = new StringWriter();
			ex.printStackTrace(new PrintWriter(errorStackTrace));
			stackTrace = errorStackTrace.toString();
		}
		return stackTrace;
	}
	
	/**
	 * Create '&' separated, URL encoded name value pairs that are appended to request URL or sent as the body of request in case of POST
	 * 
	 * @param reqParams name-value pairs
	 * @return param-name1=param-value1&param-name2=param-value2 etc.
	 */
	private static String createParams(Map<String, String> reqParams) {
		Set<String> keys = reqParams.keySet();
		
		String compiled = new String("");
		try {
			Iterator<String> i = keys.iterator();
			
			boolean first = true;
			while (i.hasNext()) {
				String key = i.next();
				
				compiled += (first ? "" : "&");
				compiled += URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(reqParams.get(key), "UTF-8");
				first = false;
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return compiled;
	}
	
	
	/**
	 * readLine strips line ends and none are added back, so "a\nb" becomes "ab". Decoding uses the
	 * platform default charset, and the result is never null.
	 */
	private static StringBuilder getOutput(HttpURLConnection conn) throws IOException {
		StringBuilder total = null;
		BufferedReader reader = null;
		try {
			InputStream i = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
			total = new StringBuilder();
			if (i == null)
			  return total;
			reader = new BufferedReader(new InputStreamReader(i));
			String line;
			while ((line = reader.readLine()) != null)
			  total.append(line);
		} finally {
			if (reader != null)
			  reader.close();
			conn.disconnect();
		}
	    
		return total;
	}

	

}
