/*
 * Stand-in for net.datawire.vxn3.SelfRegistration of the Datawire VXN3 client library (a vendor
 * jar that no registry serves), with only the members DatawireSelfRegistration calls. It asks the
 * service-discovery URLs it is given (the first that answers) over HTTP, in the XML exchange
 * described in Wire.java: registerMerchant sends <Registration> and returns the DID the service
 * answers, activateMerchant sends <Activation> with that DID and keeps the transaction URL list the
 * service answers, which getUrlList returns. A registration that fails (no URL answers, or a
 * Status of Retry) is tried again up to the set number of attempts, waiting the set time between.
 */
package net.datawire.vxn3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class SelfRegistration {

	private final List urls;
	private final String mid, tid, serviceId, appId;
	private int maxRegisterAttempts = 1;
	private int registerAttemptsWaitMilliseconds = 0;
	private int timeout = 30000;
	private String did;
	private List urlList = new ArrayList();

	public SelfRegistration(List urls, String mid, String tid, String serviceId, String appId) {
		this.urls = urls == null ? new ArrayList() : new ArrayList(urls);
		this.mid = mid;
		this.tid = tid;
		this.serviceId = serviceId;
		this.appId = appId;
	}

	public void setMaxRegisterAttempts(int attempts) {
		this.maxRegisterAttempts = attempts;
	}

	public void setRegisterAttemptsWaitMilliseconds(int wait) {
		this.registerAttemptsWaitMilliseconds = wait;
	}

	public String registerMerchant() throws VXNException {
		VXNException last = null;
		for (int attempt = 1; attempt <= Math.max(1, maxRegisterAttempts); attempt++) {
			if (attempt > 1 && registerAttemptsWaitMilliseconds > 0) {
				try {
					Thread.sleep(registerAttemptsWaitMilliseconds);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					throw new VXNException("Registration interrupted", e);
				}
			}
			try {
				Element response = ask("Registration", null);
				Element r = Wire.child(response, "RegistrationResponse");
				did = Wire.text(r, "DID");
				if (did == null || did.length() == 0)
					throw new VXNException("No DID in the registration response");
				urlList = urls(r);
				return did;
			} catch (VXNStatusException e) {
				if (!"Retry".equalsIgnoreCase(e.getStatusCode()))
					throw e;
				last = e;
			} catch (VXNException e) {
				if (e.getCause() == null)
					throw e;
				last = e; // no URL answered
			}
		}
		throw last;
	}

	public void activateMerchant() throws VXNException {
		if (did == null)
			throw new VXNException("Merchant is not registered");
		Element response = ask("Activation", did);
		List list = urls(Wire.child(response, "ActivationResponse"));
		if (!list.isEmpty())
			urlList = list;
	}

	public List getUrlList() {
		return urlList;
	}

	private Element ask(String what, String withDid) throws VXNException {
		try {
			Document doc = Wire.request(withDid, appId, mid, tid, "");
			Element e = Wire.add(doc.getDocumentElement(), what, null);
			Wire.add(e, "ServiceID", serviceId);
			return Wire.exchange(urls, doc, timeout, null);
		} catch (IOException | ParserConfigurationException | SAXException e) {
			throw new VXNException(what + " failed: " + e.getMessage(), e);
		}
	}

	private static List urls(Element parent) {
		List list = new ArrayList();
		if (parent != null)
			for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
				if (n instanceof Element && "URL".equals(((Element) n).getTagName()))
					list.add(n.getTextContent().trim());
		return list;
	}
}
