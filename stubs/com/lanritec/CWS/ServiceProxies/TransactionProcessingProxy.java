/*
 * Stands in for LanriTec's CWS TransactionProcessing client proxy (not in this code base), with only
 * the members the lanritec PaymentHandler calls. Each marshals its request through the generated
 * classes, posts it with the session token (header X-CWS-Session-Token) and the profile and service
 * ids (query parameters) to <lanritec.cws.url>/Txn/Authorize or /Txn/Undo, and unmarshals the
 * transactions.Response that comes back.
 */
package com.lanritec.CWS.ServiceProxies;

import com.lanritec.schemas.cws.v2_0.transactions.Response;
import com.lanritec.schemas.cws.v2_0.transactions.bankcard.BankcardTransaction;
import com.lanritec.schemas.cws.v2_0.transactions.bankcard.BankcardUndo;

import java.io.IOException;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

public class TransactionProcessingProxy
{
	public Response Authorize(String sessionToken, BankcardTransaction transaction, String applicationProfileId, String merchantProfileId, String serviceId) throws IOException, JAXBException
	{
		String query = CwsEndpoint.query("applicationProfileId", applicationProfileId, "merchantProfileId", merchantProfileId, "serviceId", serviceId);
		return CwsEndpoint.post("/Txn/Authorize" + query, sessionToken, transaction, BankcardTransaction.class, Response.class);
	}

	public Response Undo(String sessionToken, BankcardUndo undo, String applicationProfileId, String serviceId) throws IOException, JAXBException
	{
		String query = CwsEndpoint.query("applicationProfileId", applicationProfileId, "serviceId", serviceId);
		QName name = new QName(BankcardUndo.class.getAnnotation(XmlType.class).namespace(), "BankcardUndo");
		return CwsEndpoint.post("/Txn/Undo" + query, sessionToken, new JAXBElement<BankcardUndo>(name, BankcardUndo.class, undo), BankcardUndo.class, Response.class);
	}
}
