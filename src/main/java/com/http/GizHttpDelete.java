/*
 * HTTP DELETE request that, unlike Apache's HttpDelete, can carry an entity body, which
 * HttpController.requestUrl uses to send JSON with DELETE.
 */
package com.http;

import java.net.URI;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

public class GizHttpDelete extends HttpEntityEnclosingRequestBase{
	
	public final static String METHOD_NAME = "DELETE";

	@Override
	public String getMethod() {
		return METHOD_NAME;
	}
	public GizHttpDelete(final String uri)
	{
		super();
		setURI(URI.create(uri));
	}
	public GizHttpDelete(final URI uri)
	{
		super();
		setURI(uri);
	}
	public GizHttpDelete()
	{
		super();
	}
}
