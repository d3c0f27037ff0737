/*
 * Static helpers that send HTTP requests and move bytes. requestUrl sends GET parameters in the
 * query string and POST, PUT or DELETE parameters as a JSON body, then hands back the raw
 * response. requestString posts a string and rejects JSON replies whose "status" is not 1.
 * uploadFile, download and getInputStreamFromFile move whole files or bodies through memory. Only
 * requestUrl and requestString use getNewHttpClient's 20-second timeouts and user agent, and each
 * getNewHttpClient call replaces the shared static httpParams.
 */
package com.http;

import android.content.Context;
import android.util.Log;

import com.gizwits.gizwifisdk.log.SDKLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.text.MessageFormat;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers over Apache HttpClient. Each requestUrl or requestString call builds its own
 * client.
 */
public class HttpController {

	private static HttpClient httpClient = null;
	private final static String tag = "HttpController";
	/**
	 * Replaced on every getNewHttpClient call; each client built there keeps the params object
	 * that was current when it was built.
	 */
	private static HttpParams httpParams;
	
	public static HttpResponse requestUrl(String url, String TYPE,
            HttpParameters parameters, Map<String, String> headers) throws HttpException {
		HttpResponse httpResponse = null;
		JSONObject JsonBody = null;
		// A null argument becomes an empty parameter set, so the toUrl and toJSONObject calls
		// below always have an object to run on.
		if(parameters == null){
			parameters = new HttpParameters();
		}
		HttpRequestBase httpRequest = null;
		// A fresh client per call, kept in this call alone, so the timeouts and the https scheme
		// registered below apply to this request's client only.
		HttpClient httpClient = HttpController.getNewHttpClient();
		try {
            if (TYPE == "GET") {
                httpRequest = new HttpGet(url + "?" + parameters.toUrl());
                SDKLog.d(url + parameters.toUrl());
            } else if (TYPE == "POST") {
                httpRequest = new HttpPost(url);
                // POST, DELETE and PUT all put the parameters in the body as the UTF-8 text of one
                // JSON object.
                JsonBody = parameters.toJSONObject();
                ((HttpPost) httpRequest).setEntity(new StringEntity(
                        JsonBody.toString(), "UTF-8"));
                SDKLog.d(url + JsonBody.toString());
            } else if (TYPE == "DELETE") {
                httpRequest = new GizHttpDelete(url);
                JsonBody = parameters.toJSONObject();
                ((GizHttpDelete) httpRequest).setEntity(new StringEntity(
                        JsonBody.toString(), "UTF-8"));
                SDKLog.d(url + JsonBody.toString());
            } else if (TYPE == "PUT") {
                httpRequest = new HttpPut(url);
                JsonBody = parameters.toJSONObject();
                ((HttpPut) httpRequest).setEntity(new StringEntity(
                        JsonBody.toString(), "UTF-8"));
                SDKLog.d(url + JsonBody.toString());
            }
			// headers must not be null; a null map throws a NullPointerException here, which the
			// catch below rethrows as an HttpException.
			for (String key : headers.keySet()) {
				httpRequest.setHeader(key, headers.get(key));
                SDKLog.d("header:" + key + " " + headers.get(key));
			}
            httpClient.getConnectionManager().getSchemeRegistry()
                    .register(new Scheme("https", SSLSocketFactory
                            .getSocketFactory(), 443));
			// The status code is not checked, so error replies come back as ordinary responses and
			// the caller must read and consume the entity.
			httpResponse = httpClient.execute(httpRequest);
			} catch (Exception e) {
				// Every failure inside the try, including network errors and bad URIs from the
				// request constructors, reaches the caller wrapped in an HttpException.
				throw  new HttpException(e);
			} 
		return httpResponse;
    }
	
	public static String requestString(String url, String entityStr,
			String TYPE) throws HttpException {
		String result = null;
		HttpPost httpPost = null;
		HttpClient httpClient = HttpController.getNewHttpClient();
		try {
			if (TYPE == "GET") {
				} else if (TYPE == "POST") {
					httpPost = new HttpPost(url);
					httpPost.setEntity(new StringEntity(entityStr,"UTF-8"));
					}
			// Only the POST branch builds a request, so the string body is sent with POST.
			HttpResponse httpResponse = httpClient.execute(httpPost);
			/** 请求发送成功，并得到响应 **/
			result = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
			System.out.println(result + "result");
			JSONObject json;
			try {
				json = new JSONObject(result);
				// A status other than 1 throws an HttpException that carries the reply's status
				// and its "message" run through CharsetHandle.toUrlEncode. If the body is not
				// JSON, or lacks "status" or "message", the JSONException is only logged and the
				// raw body is returned.
				if (json.getInt("status") != 1) {
					throw new HttpException(CharsetHandle.toUrlEncode(json
							.getString("message"),"UTF-8"), json.getInt("status"));
				}
			} catch (JSONException e) {
				Log.e(tag, e.toString());
			}
		} catch (IOException e) {
			// Only IOException is wrapped here, so the status HttpException above and runtime
			// exceptions propagate unchanged.
			throw new HttpException(e);
		}
		return result;
	}
    /**
     * 获取一个新的 HttpClient
     *
     * @return 一个新的 HttpClient 实例
     */
    static HttpClient getNewHttpClient() {
		//HTTP 参数设置
		httpParams = new BasicHttpParams();
		// The same 20000 ms serves as both the connect timeout and the socket read timeout.
		int connectionTimeout = 20000;
		HttpConnectionParams.setConnectionTimeout(httpParams, connectionTimeout); //设置链接超时
		HttpConnectionParams.setSoTimeout(httpParams, connectionTimeout);//设置请求超时
		HttpConnectionParams.setSocketBufferSize(httpParams, 8192);// 设置缓存大小
		HttpClientParams.setRedirecting(httpParams, true);	// 是否允许重定向

		//user agent设置
		String userAgent = "Mozilla/5.0 (Windows; U; Windows NT 5.1; zh-CN; rv:1.9.2) Gecko/20100115 Firefox/3.6";
		HttpProtocolParams.setUserAgent(httpParams, userAgent); // 设置 user agent

        return new DefaultHttpClient(httpParams);
    }
	
	/** * 上传文件到服务器 * @param url 需要上传到的地址 * @param f 上传的文件 * @return 上传成功，返回响应内容 失败，返回相应的 HTTP 状态行 */ 
	public static String uploadFile(String url, File f) throws HttpException , Exception{ 
		if(url == null || f==null){ 
			Log.e(tag,"upoadfile not found"); 
		} 
            // A plain client is used, so the timeouts and user agent from getNewHttpClient do not
            // apply to uploads.
            HttpClient httpclient = new DefaultHttpClient();
            HttpPost post = new HttpPost(url); 
            HttpResponse res = null; 
            try { 
                    MultipartEntity mpEntity = new MultipartEntity(); 
                    ContentBody cbFile = new FileBody(f); 
                    // The server receives the file as the multipart part named file1.
                    mpEntity.addPart("file1", cbFile); 
                    post.setEntity(mpEntity); 
                    res = httpclient.execute(post); 
            } catch (Exception e) { 
                    throw new HttpException(e);
            } 
            if (res != null && res.getStatusLine().getStatusCode() == HttpURLConnection.HTTP_OK) { 
                    Log.d("r-base.net", MessageFormat.format( "upload xml success! url = [{0}],file size = [{1}]", url, f.length())); 
                    return EntityUtils.toString(res.getEntity()); 
            } 
		// When the status is not 200, the status line text is returned rather than thrown, so
		// callers must tell it apart from a body.
		return res.getStatusLine().toString(); 
	}
	
	public static InputStream getInputStreamFromFile(String filePath, Context context)
			throws Exception {
		Log.i("home", filePath);
		File file = new File(filePath);
		// The whole file is read into memory before anything is returned.
		FileInputStream fIs = new FileInputStream(file);
		byte[] buffer = new byte[1024];
		int byteSread = 0;
		ByteArrayOutputStream obs = new ByteArrayOutputStream();
		while ((byteSread = fIs.read(buffer)) != -1) {
			obs.write(buffer, 0, byteSread);
		}
		byte[] b = obs.toByteArray();
		// The content is logged as text decoded with the platform default charset.
		Log.i("home", new String(b).toString());
		// Both streams are closed before returning, so the returned stream reads from memory and
		// holds no file handle.
		ByteArrayInputStream sbs = new ByteArrayInputStream(b);
		obs.close();
		fIs.close();
		return sbs;
	}
	
	public static byte[] download(String url) {

		// A plain client with no configured timeouts; the response status is not checked, so an
		// error page's body comes back as data.
		HttpClient client = new DefaultHttpClient();
		HttpGet httpGet = new HttpGet(url);
		byte[] data = null;
		try {
			HttpResponse response = client.execute(httpGet);
			InputStream in = response.getEntity().getContent();
			data = new byte[0];
			byte[] b = new byte[1024];
			int n = 0;
			while ((n = in.read(b)) != -1) {
				// A short read is trimmed to exactly n bytes before merging, so no stale buffer
				// bytes are appended. For example, 2500 bytes read as 1024, 1024 and 452 give
				// arrays of 1024, 2048 and 2500.
				if (n < 1024) {
					byte[] bN = new byte[n];
					System.arraycopy(b, 0, bN, 0, n);
					data = byteMerger(data, bN);
				} else {
					data = byteMerger(data, b);
				}
			}
			in.close();
			return data;
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure yields null, while an empty body yields a zero-length array.
			return null;
		}
	}

	public static byte[] byteMerger(byte[] bt1, byte[] bt2) {
		// Returns a new array of bt1 followed by bt2, so lengths 3 and 2 give 5; neither input may
		// be null.
		byte[] bt3 = new byte[bt1.length + bt2.length];
		System.arraycopy(bt1, 0, bt3, 0, bt1.length);
		System.arraycopy(bt2, 0, bt3, bt1.length, bt2.length);
		return bt3;
	}

}
