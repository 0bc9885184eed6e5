/*
 * Registers the Administration namespace's global XML elements with JAXB, which finds them through
 * the XmlRegistry annotation. The no-argument methods return fresh empty objects. Each
 * one-argument method wraps a ready object in a JAXBElement under its element name. Each wrapper
 * takes that name from one of the static QName constants. Keep the local name in each constant
 * equal to the name in the matching XmlElementDecl annotation.
 */
package com.lanritec.schemas.cws.v2_0.administration;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * All seven names share the Administration namespace string and differ only in local part.
     * Each constant is read by exactly one wrapper method below.
     */
    private final static QName _Claim_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Administration", "Claim");
    private final static QName _UserQuery_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Administration", "UserQuery");
    private final static QName _PaymentApplicationQuery_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Administration", "PaymentApplicationQuery");
    private final static QName _RoleClaim_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Administration", "RoleClaim");
    private final static QName _MerchantQuery_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Administration", "MerchantQuery");
    private final static QName _ClaimOverride_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Administration", "ClaimOverride");
    private final static QName _Role_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Administration", "Role");

    /**
     * Each no-argument factory only calls the public constructor, so every field of the result
     * starts null.
     */
    public MerchantQuery createMerchantQuery() {
        return new MerchantQuery();
    }

    public UserQuery createUserQuery() {
        return new UserQuery();
    }

    public RoleClaim createRoleClaim() {
        return new RoleClaim();
    }

    public PaymentApplicationQuery createPaymentApplicationQuery() {
        return new PaymentApplicationQuery();
    }

    public Claim createClaim() {
        return new Claim();
    }

    public Role createRole() {
        return new Role();
    }

    public ClaimOverride createClaimOverride() {
        return new ClaimOverride();
    }

    /**
     * Passing null as the scope makes JAXBElement treat the element as a global declaration. Any
     * Claim subclass, such as ClaimOverride, is accepted here and is written under the Claim
     * element name.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", name = "Claim")
    public JAXBElement<Claim> createClaim(Claim value) {
        return new JAXBElement<Claim>(_Claim_QNAME, Claim.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", name = "UserQuery")
    public JAXBElement<UserQuery> createUserQuery(UserQuery value) {
        return new JAXBElement<UserQuery>(_UserQuery_QNAME, UserQuery.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", name = "PaymentApplicationQuery")
    public JAXBElement<PaymentApplicationQuery> createPaymentApplicationQuery(PaymentApplicationQuery value) {
        return new JAXBElement<PaymentApplicationQuery>(_PaymentApplicationQuery_QNAME, PaymentApplicationQuery.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", name = "RoleClaim")
    public JAXBElement<RoleClaim> createRoleClaim(RoleClaim value) {
        return new JAXBElement<RoleClaim>(_RoleClaim_QNAME, RoleClaim.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", name = "MerchantQuery")
    public JAXBElement<MerchantQuery> createMerchantQuery(MerchantQuery value) {
        return new JAXBElement<MerchantQuery>(_MerchantQuery_QNAME, MerchantQuery.class, null, value);
    }

    /**
     * Use this wrapper rather than the Claim one when the output element itself must be named
     * ClaimOverride.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", name = "ClaimOverride")
    public JAXBElement<ClaimOverride> createClaimOverride(ClaimOverride value) {
        return new JAXBElement<ClaimOverride>(_ClaimOverride_QNAME, ClaimOverride.class, null, value);
    }

    /**
     * As in the other wrappers, the value is stored as given, and a null value is allowed by the
     * JAXBElement constructor.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Administration", name = "Role")
    public JAXBElement<Role> createRole(Role value) {
        return new JAXBElement<Role>(_Role_QNAME, Role.class, null, value);
    }

}
