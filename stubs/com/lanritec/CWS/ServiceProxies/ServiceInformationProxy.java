/*
 * Stands in for LanriTec's CWS ServiceInformation client proxy (not in this code base), with only
 * the member the lanritec PaymentHandler calls. SignOn posts the identity token as a
 * <SignOnWithToken> element (the generated serviceinformation.SignOnWithToken's root name) to
 * <lanritec.cws.url>/SvcInfo/SignOnWithToken and returns the session token of the
 * <SignOnWithTokenResponse> that comes back. It throws no checked exception, as the caller expects.
 */
package com.lanritec.CWS.ServiceProxies;

import com.lanritec.schemas.cws.v2_0.serviceinformation.SignOnWithToken;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.namespace.QName;

public class ServiceInformationProxy
{
	public String SignOn(String identityToken)
	{
		XmlRootElement root = SignOnWithToken.class.getAnnotation(XmlRootElement.class);
		JAXBElement<String> request = new JAXBElement<String>(new QName(root.namespace(), root.name()), String.class, identityToken);
		try
		{
			return CwsEndpoint.post("/SvcInfo/SignOnWithToken", null, request, String.class, String.class);
		}
		catch (Exception e)
		{
			throw new IllegalStateException("Sign on failed: " + e.getMessage(), e);
		}
	}
}
