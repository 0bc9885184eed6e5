/*
 * Each test builds one bean, wraps it in a JAXBElement from its package's ObjectFactory and passes
 * it to roundTrip. roundTrip marshals the element into a new DOM tree, checks the tree's
 * namespaces, and unmarshals the same document back into a bean. The test then compares the
 * returned bean's fields with the values it set. Nothing is shared between tests: every call
 * builds its own JAXBContext.
 */
package com.lanritec.schemas.cws.v2_0;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.dom.DOMResult;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.lanritec.schemas.cws.v2_0.administration.Role;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.CustomerId;
import com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions.SubscriptionDetail;

/**
 * Marshals one bean of the administration, customermanagement and subscriptions packages through a
 * JAXBContext built on the package's ObjectFactory and reads it back.
 */
public class JaxbRoundTripTest {

    /**
     * Each constant is compared with both the root element's namespace and the namespace of the
     * child named in the same call.
     */
    private static final String ADMIN = "http://schemas.lanritec.com/CWS/v2.0/Administration";
    private static final String CUSTOMER = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement";
    private static final String SUBSCRIPTIONS = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions";

    /** Marshals the element to DOM, checks the namespaces of the root and of the named child, unmarshals it. */
    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(Class<?> objectFactory, JAXBElement<T> element, String ns, String child) throws Exception {
        // Building the context from the ObjectFactory class makes JAXB load that factory's
        // package.
        JAXBContext context = JAXBContext.newInstance(objectFactory);
        // A DOMResult with no node lets the marshaller create a new Document, which is why
        // getNode() can be cast to Document two lines down.
        DOMResult result = new DOMResult();
        context.createMarshaller().marshal(element, result);
        Element root = ((Document) result.getNode()).getDocumentElement();
        assertEquals(ns, root.getNamespaceURI());
        // The root's local name must equal the QName the factory gave the JAXBElement.
        assertEquals(element.getName().getLocalPart(), root.getLocalName());
        // getElementsByTagNameNS searches every descendant, so this fails if the child is missing,
        // comes out in another namespace or appears twice.
        assertEquals(1, root.getElementsByTagNameNS(ns, child).getLength());
        Unmarshaller unmarshaller = context.createUnmarshaller();
        // The cast expects unmarshal to return a JAXBElement wrapper rather than the bean itself;
        // it is unchecked, hence the SuppressWarnings on the method.
        return ((JAXBElement<T>) unmarshaller.unmarshal((Node) root.getOwnerDocument())).getValue();
    }

    @Test
    public void administrationRole() throws Exception {
        Role role = new Role();
        role.setRoleName("Supervisor");
        role.setRoleDescription("Closes batches");
        role.setScopeId(7);
        var factory = new com.lanritec.schemas.cws.v2_0.administration.ObjectFactory();
        Role back = roundTrip(factory.getClass(), factory.createRole(role), ADMIN, "RoleName");
        assertEquals("Supervisor", back.getRoleName());
        assertEquals("Closes batches", back.getRoleDescription());
        // Comparing with Integer.valueOf(7) makes assertEquals compare objects, so the getter's
        // value must be an Integer equal to 7.
        assertEquals(Integer.valueOf(7), back.getScopeId());
    }

    @Test
    public void customerManagementCustomerId() throws Exception {
        var factory = new com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement.ObjectFactory();
        // The no-argument create method gives the bare bean; the overload taking the bean, used
        // below, wraps it in the JAXBElement that roundTrip needs.
        CustomerId id = factory.createCustomerId();
        id.setCustomerReferenceId("C-1001");
        id.setMaskedPAN("XXXXXXXXXXXX1111");
        id.setEmailAddress("a@example.invalid");
        CustomerId back = roundTrip(factory.getClass(),
                factory.createCustomerId(id), CUSTOMER, "MaskedPAN");
        assertEquals("C-1001", back.getCustomerReferenceId());
        assertEquals("XXXXXXXXXXXX1111", back.getMaskedPAN());
        assertEquals("a@example.invalid", back.getEmailAddress());
    }

    /** SubscriptionDetail and its parent Subscription come from the same part; StartDate goes through Adapter1. */
    @Test
    public void subscriptionsSubscriptionDetail() throws Exception {
        var factory = new com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions.ObjectFactory();
        SubscriptionDetail detail = factory.createSubscriptionDetail();
        detail.setDescription("Monthly coffee");
        detail.setAmount(new BigDecimal("12.50"));
        Calendar start = new GregorianCalendar(TimeZone.getTimeZone("GMT-06:00"));
        // The calendar starts at the current time; clear() zeroes every field, milliseconds
        // included, so the instant is exactly the second set below.
        start.clear();
        start.set(2012, Calendar.OCTOBER, 23, 14, 38, 59);
        detail.setStartDate(start);
        detail.setSubscriptionReferenceId("S-42");
        SubscriptionDetail back = roundTrip(factory.getClass(),
                factory.createSubscriptionDetail(detail), SUBSCRIPTIONS, "SubscriptionReferenceId");
        assertEquals("Monthly coffee", back.getDescription());
        // BigDecimal.equals also compares scale, so the amount must come back as 12.50 with scale
        // 2; 12.5 would fail.
        assertEquals(new BigDecimal("12.50"), back.getAmount());
        // Only the instant in milliseconds is compared, so the returned Calendar may be in another
        // time zone.
        assertEquals(start.getTimeInMillis(), back.getStartDate().getTimeInMillis());
        assertEquals("S-42", back.getSubscriptionReferenceId());
    }
}
