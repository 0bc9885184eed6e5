/*
 * Stands in for the transport of LanriTec's CWS web-service client (com.lanritec.CWS.ServiceProxies),
 * which is not in this code base. ServiceInformationProxy and TransactionProcessingProxy post their
 * JAXB-marshalled requests through it to the endpoint named by the system property
 * lanritec.cws.url (default http://127.0.0.1:20900), e.g. the stand-in
 * com.torberix.stub.host.lanritec.CwsService.
 */
package com.lanritec.CWS.ServiceProxies;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

final class CwsEndpoint
{
	static final String URL_PROPERTY = "lanritec.cws.url";
	static final String DEFAULT_URL = "http://127.0.0.1:20900";
	static final String SESSION_HEADER = "X-CWS-Session-Token";

	private CwsEndpoint() { }

	/** Joins name=value pairs (values URL-encoded, null as empty) into a query string. */
	static String query(String... nameValuePairs)
	{
		StringBuilder q = new StringBuilder();
		for (int i = 0; i + 1 < nameValuePairs.length; i += 2)
		{
			q.append(q.length() == 0 ? "?" : "&").append(nameValuePairs[i]).append('=');
			q.append(URLEncoder.encode(nameValuePairs[i + 1] == null ? "" : nameValuePairs[i + 1], StandardCharsets.UTF_8));
		}
		return q.toString();
	}

	/**
	 * Marshals request (a root element or a JAXBElement) with a context on contextClass, posts it to
	 * endpoint + path and unmarshals the answer as responseType.
	 */
	static <T> T post(String path, String sessionToken, Object request, Class<?> contextClass, Class<T> responseType) throws IOException, JAXBException
	{
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		Marshaller m = JAXBContext.newInstance(contextClass).createMarshaller();
		m.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
		m.marshal(request, body);

		String base = System.getProperty(URL_PROPERTY, DEFAULT_URL);
		HttpURLConnection con = (HttpURLConnection) new URL(base.replaceAll("/+$", "") + path).openConnection();
		con.setConnectTimeout(30000);
		con.setReadTimeout(60000);
		con.setRequestMethod("POST");
		con.setDoOutput(true);
		con.setRequestProperty("Content-Type", "application/xml; charset=UTF-8");
		if (sessionToken != null)
			con.setRequestProperty(SESSION_HEADER, sessionToken);
		try
		{
			try (OutputStream out = con.getOutputStream())
			{	body.writeTo(out);	}
			int status = con.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK)
			{
				InputStream err = con.getErrorStream();
				String text = err == null ? "" : new String(err.readAllBytes(), StandardCharsets.UTF_8).trim();
				throw new IOException("CWS " + path + " failed: HTTP " + status + (text.isEmpty() ? "" : " " + text));
			}
			try (InputStream in = con.getInputStream())
			{
				Unmarshaller u = JAXBContext.newInstance(responseType).createUnmarshaller();
				return u.unmarshal(new StreamSource(in), responseType).getValue();
			}
		}
		finally
		{	con.disconnect();	}
	}
}
